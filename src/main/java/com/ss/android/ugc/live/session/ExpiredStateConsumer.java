/*
 * Receives the Boolean from the session check started in refreshUserInfoIfStale and hands it to
 * onSessionExpiredChanged, which may log out.
 */
package com.ss.android.ugc.live.session;

import io.reactivex.functions.Consumer;

public final class ExpiredStateConsumer implements Consumer {
    private final SessionManager owner;
    
    ExpiredStateConsumer(SessionManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object result) throws Exception {
        owner.onSessionExpiredChanged((Boolean) result);
    }
}
