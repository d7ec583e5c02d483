/*
 * Shared stateless success handler for the checkout request: it casts each item to String and
 * passes it to SessionManager.onCheckoutSuccess, whose body is empty.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class CheckoutSuccessConsumer implements Consumer {
    static final Consumer instance = new CheckoutSuccessConsumer();

    private CheckoutSuccessConsumer(){
    }

    @Override
    public void accept(Object result) throws Exception {
        SessionManager.onCheckoutSuccess((String) result);
    }
}
