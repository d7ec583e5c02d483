/*
 * Stateless RxJava Consumer that passes each received value, cast to ApiResponse, to the static
 * LoginRepository.exchangeTokenForSso. This suits a side-effect hook such as doOnSuccess.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class HandleResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * A single shared instance is enough because the consumer keeps no fields.
     */
    static final Consumer INSTANCE = new HandleResultConsumer();

    private HandleResultConsumer() {
    }

    @Override
    public void accept(Object response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14969, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14969, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an ApiResponse fails here with ClassCastException.
            LoginRepository.exchangeTokenForSso((com.ss.android.ugc.core.model.account.ApiResponse) response);
        }
    }
}
