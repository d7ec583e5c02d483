/*
 * Shared stateless error handler for the checkout request in SessionManager.logoutLocally; its
 * empty body ignores every throwable.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class CheckoutErrorConsumer implements Consumer {
    static final Consumer instance = new CheckoutErrorConsumer();

    private CheckoutErrorConsumer(){
    }

    @Override
    public void accept(Object throwable) throws Exception {
    }
}
