/*
 * Error handler for the logout triggered by session expiry; supplying it means RxJava delivers the
 * error here, where the empty body discards it.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class SessionExpiredErrorConsumer implements Consumer {
    static final Consumer instance = new SessionExpiredErrorConsumer();

    private SessionExpiredErrorConsumer(){
    }

    @Override
    public void accept(Object throwable) throws Exception {
    }
}
