/*
 * Stateless RxJava Consumer that hands each received value, cast to ApiResponse, to the static
 * LoginRepository.exchangeTokenForMobile, for use as a side-effect step.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ResultRecordConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The class holds no state, so every caller can share this one instance.
     */
    static final Consumer INSTANCE = new ResultRecordConsumer();

    private ResultRecordConsumer() {
    }

    @Override
    public void accept(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14976, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14976, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Values that are not an ApiResponse fail at this cast with ClassCastException.
            LoginRepository.exchangeTokenForMobile(
                    (com.ss.android.ugc.core.model.account.ApiResponse) response);
        }
    }
}
