/*
 * A double-checked setup: the volatile flag lets later calls return without locking, and the lock
 * lets only one thread build the manager. The base handler is the current default, or a new
 * accept-all CookieManager when there is none or the default is already an SSCookieManager. This
 * keeps one SSCookieManager from wrapping another. The new manager then goes to
 * CookieStoreManager, which sets its store mode.
 */
package com.ss.android.ugc.core.network.cookie;

import android.content.Context;

import com.ss.android.common.http.SSCookieManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Installs, once, the app's cookie handler: an SSCookieManager over the system handler and the
 * persistent store in the prefs "cookieStore_switch".
 */
public class CookieInitializer {
    private static volatile boolean inited;

    public static void ensureCookieInited(Context context) {
        // A null context returns without setting the flag, so a later call that has a context
        // still installs the handler.
        if (inited || context == null) {
            return;
        }
        synchronized (CookieInitializer.class) {
            if (inited) {
                return;
            }
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            CookieHandler system = CookieHandler.getDefault();
            if (system == null || system instanceof SSCookieManager) {
                system = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            }
            SSCookieManager manager = new SSCookieManager(system, app.getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE));
            CookieHandler.setDefault(manager);
            CookieStoreManager.setCookieManager(app, manager);
            inited = true;
        }
    }
}
