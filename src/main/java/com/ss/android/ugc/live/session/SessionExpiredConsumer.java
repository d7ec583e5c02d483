/*
 * Receives the Boolean emitted by the logout started on session expiry and passes it to
 * SessionManager.onLogoutCompleted, whose body is empty.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class SessionExpiredConsumer implements Consumer {
    static final Consumer instance = new SessionExpiredConsumer();

    private SessionExpiredConsumer(){
    }

    @Override
    public void accept(Object result) throws Exception {
        SessionManager.onLogoutCompleted((Boolean) result);
    }
}
