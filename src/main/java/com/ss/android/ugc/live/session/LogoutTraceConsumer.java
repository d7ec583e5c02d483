/*
 * Side-effect step in the logout stream: for each Pair result it makes its SessionManager log out
 * locally and record a trace event tagged with the stored reason.
 */
package com.ss.android.ugc.live.session;

import android.util.Pair;

import io.reactivex.functions.Consumer;

public final class LogoutTraceConsumer implements Consumer {
    private final SessionManager owner;
    private final String reason;
    
    LogoutTraceConsumer(SessionManager owner, String reason) {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public void accept(Object result) throws Exception {
        owner.onLogoutResult(reason, (Pair<Boolean, String>) result);
    }
}
