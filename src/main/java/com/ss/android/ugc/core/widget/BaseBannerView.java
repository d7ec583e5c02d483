/*
 * Declares what a banner view must provide on top of FrameLayout: taking one banner or a list,
 * plus play and stop. The three constructors pass straight to FrameLayout for use from code and
 * from XML inflation.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.ugc.core.model.banner.Banner;

import java.util.List;

/**
 * A view that shows banners and can turn them automatically.
 */
public abstract class BaseBannerView extends FrameLayout {
    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads are abstract, so each subclass decides how a single banner relates to the
     * list form.
     */
    public abstract void setBanner(Banner banner);

    public abstract void setBanner(List<Banner> banners);

    public abstract void play();

    public abstract void stop();
}
