/*
 * RxJava Consumer that passes each Boolean to showLiveAvatarEffect of the DetailBottomNameBlock
 * given at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class NameBlockStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock nameBlock;

    NameBlockStateConsumer(DetailBottomNameBlock nameBlock) {
        this.nameBlock = nameBlock;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, MossProxy.aD takes the value with the number 5876 and
        // the avatar call is skipped.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5876, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5876, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Values that are not Booleans throw ClassCastException.
            nameBlock.showLiveAvatarEffect((Boolean) value);}
    }
}
