/*
 * Stateless RxJava Consumer that forwards each received value, cast to ApiResponse, to the static
 * LoginRepository.exchangeTokenForCode as a side effect of a chain.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StoreResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Shared singleton; without fields there is nothing to keep apart per use.
     */
    static final Consumer INSTANCE = new StoreResultConsumer();

    private StoreResultConsumer() {
    }

    @Override
    public void accept(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14972, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14972, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an ApiResponse throws ClassCastException before
            // exchangeTokenForCode runs.
            LoginRepository.exchangeTokenForCode(
                    (com.ss.android.ugc.core.model.account.ApiResponse) response);
        }
    }
}
