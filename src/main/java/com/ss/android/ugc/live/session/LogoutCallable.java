/*
 * Wraps SessionManager.fetchSession for one fixed reason as a Callable so logout can run it
 * through AsyncTasks; HTTP and JSON exceptions propagate unchanged.
 */
package com.ss.android.ugc.live.session;

import com.ss.android.http.legacy.client.HttpResponseException;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class LogoutCallable implements Callable {
    private final String reason;
    
    LogoutCallable(String reason) {
        this.reason = reason;
    }

    @Override
    public Object call() throws HttpResponseException, JSONException {
        return SessionManager.fetchSession(reason);
    }
}
