/*
 * Process-wide holder for a session ID string. inst lazily creates the single SessionManager with
 * double-checked locking, and callers read or replace the ID through the getter and setter.
 */
package com.ss.android.ugc.live.app.initialization.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SessionManager {

    /**
     * volatile so that a thread which sees a non-null instance without taking the lock also sees a
     * fully constructed object.
     */
    private static volatile SessionManager instance;
    public static IMoss changeQuickRedirect;
    /**
     * Starts empty. setSessionId stores whatever it is given, including null, with no
     * synchronization.
     */
    private String sessionId = "";

    public String getSessionId() {
        return this.sessionId;
    }

    private SessionManager() {
    }

    public static SessionManager inst() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3916, new Class[0], SessionManager.class)) {
            return (SessionManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3916, new Class[0], SessionManager.class);
        }
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
