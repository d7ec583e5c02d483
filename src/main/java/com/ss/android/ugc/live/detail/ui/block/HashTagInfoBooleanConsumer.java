/*
 * RxJava Consumer that hands each Boolean it receives to onMusicStyleChanged of the
 * DetailBottomHashTagInfoBlock given at construction, unless MossProxy.iS diverts the call to
 * MossProxy.aD with the number 5810.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HashTagInfoBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomHashTagInfoBlock hashTagInfoBlock;

    HashTagInfoBooleanConsumer(DetailBottomHashTagInfoBlock hashTagInfoBlock) {
        this.hashTagInfoBlock = hashTagInfoBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5810, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5810, new Class[] {Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException; null is passed on uncast.
            hashTagInfoBlock.onMusicStyleChanged((Boolean) value);}
    }
}
