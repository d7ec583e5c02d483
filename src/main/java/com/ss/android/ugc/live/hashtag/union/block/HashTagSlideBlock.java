/*
 * Closes the page on a horizontal slide gesture whose direction depends on layout direction. In a
 * right-to-left app layout it listens for left slides, otherwise for right slides, and either one
 * calls finish.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.ies.uikit.rtl.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.lightblock.GestureEvents;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class HashTagSlideBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * The direction is chosen once, when the view is created. Only one of the two gesture streams
     * is subscribed, so a later change of layout direction is not picked up here.
     */
    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9123, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9123, new Class[0], Void.TYPE);
        } else if (RtlUtils.isAppRTL(getContext())) {
            GestureEvents.ON_LEFT_SLIDE.getObservableNotNull(this).subscribe(new LeftSlideConsumer(this));
        } else {
            GestureEvents.ON_RIGHT_SLIDE.getObservableNotNull(this).subscribe(new RightSlideConsumer(this));
        }
    }

    /**
     * Both slide handlers ignore the event value and just finish the block.
     */
    final void onRightSlide(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9124, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9124, new Class[]{Object.class}, Void.TYPE);
        } else {
            finish();
        }
    }

    final void onLeftSlide(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9125, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9125, new Class[]{Object.class}, Void.TYPE);
        } else {
            finish();
        }
    }
}
