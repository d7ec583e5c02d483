/*
 * RxJava Consumer that passes each value, whatever its type, to showFollowGuideEvent of the
 * DetailBottomNameBlock it was built with.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class NameBlockObjectConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock nameBlock;

    NameBlockObjectConsumer(DetailBottomNameBlock nameBlock) {
        this.nameBlock = nameBlock;
    }

    @Override
    public void accept(Object value) {
        // On a true MossProxy.iS result, the value goes to MossProxy.aD with the number 5877.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5877, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5877, new Class[] {Object.class}, Void.TYPE);
        } else {
            // No cast is made here, so any object, null included, reaches showFollowGuideEvent.
            nameBlock.showFollowGuideEvent(value);}
    }
}
