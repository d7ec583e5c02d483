/*
 * Shared stateless consumer with an empty body; SessionManager uses it as the error handler for
 * the check-in request.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer2 implements Consumer {
    static final Consumer instance = new NoOpConsumer2();

    private NoOpConsumer2(){
    }

    @Override
    public void accept(Object result) throws Exception {
    }
}
