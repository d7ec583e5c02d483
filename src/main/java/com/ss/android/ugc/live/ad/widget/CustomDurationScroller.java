package com.ss.android.ugc.live.ad.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager whose page change takes a set duration; a negative duration keeps the
 * duration that the ViewPager asks for.
 */
public class CustomDurationScroller extends Scroller {
    private int customDuration = -1;

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setCustomDuration(int customDuration) {
        this.customDuration = customDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.customDuration < 0 ? duration : this.customDuration);
    }
}
