/*
 * Stateless Callable asking SessionChecker whether the session has expired; refreshUserInfoIfStale
 * runs it through AsyncTasks and feeds the Boolean to ExpiredStateConsumer.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.http.legacy.client.HttpResponseException;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class SessionValidCallable implements Callable {
    static final Callable instance = new SessionValidCallable();

    private SessionValidCallable(){
    }

    @Override
    public Object call() throws HttpResponseException, JSONException {
        return SessionChecker.isSessionExpired();
    }
}
