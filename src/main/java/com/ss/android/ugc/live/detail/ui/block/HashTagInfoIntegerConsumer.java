/*
 * RxJava Consumer that passes each Integer to onShowCountChanged of the
 * DetailBottomHashTagInfoBlock captured at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HashTagInfoIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomHashTagInfoBlock hashTagInfoBlock;

    HashTagInfoIntegerConsumer(DetailBottomHashTagInfoBlock hashTagInfoBlock) {
        this.hashTagInfoBlock = hashTagInfoBlock;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, the value goes to MossProxy.aD under the number 5809
        // instead.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5809, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5809, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Other types throw ClassCastException; null is passed on as is.
            hashTagInfoBlock.onShowCountChanged((Integer) value);}
    }
}
