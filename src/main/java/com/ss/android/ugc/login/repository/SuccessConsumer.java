/*
 * Stateless RxJava Consumer that passes each received value, cast to ApiResponse, to the static
 * LoginRepository.exchangeTokenForQuick as a side effect.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * One instance serves all callers because the class keeps no fields.
     */
    static final Consumer INSTANCE = new SuccessConsumer();

    private SuccessConsumer() {
    }

    @Override
    public void accept(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14996, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14996, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an ApiResponse fails here with ClassCastException.
            LoginRepository.exchangeTokenForQuick(
                    (com.ss.android.ugc.core.model.account.ApiResponse) response);
        }
    }
}
