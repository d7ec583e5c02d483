/*
 * Process-wide holder for a LeakCanary RefWatcher. init stores the watcher on the single static
 * instance, and each watch call forwards the object to it, so init must run before any watch. Both
 * watch overloads first give MossProxy the chance to take over the call.
 */
package com.ss.android.ugc.core.leak;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.leakcanary.RefWatcher;

public class LeakWatcher {
    private static final LeakWatcher instance = new LeakWatcher();
    private RefWatcher refWatcher;

    private LeakWatcher() {

    }

    public static LeakWatcher inst() {
        return instance;
    }

    public void init(RefWatcher aRefWatcher) {
        instance.refWatcher = aRefWatcher;
    }

    public void watch(Object obj) {
        if (!MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1194, new Class[]{Object.class}, Void.TYPE)) {
            // The one-argument form watches the object under an empty name.
            watch(obj, "");
        } else {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1194, new Class[]{Object.class}, Void.TYPE);
        }
    }

    public void watch(Object obj, String name) {
        if (!MossProxy.iS(new Object[]{obj, name}, this, changeQuickRedirect, false, 1195, new Class[]{Object.class, String.class}, Void.TYPE)) {
            // Watching before init fails at once with this RuntimeException rather than a
            // NullPointerException on the next line.
            if (refWatcher == null) {
                throw new RuntimeException("call LeakCanaryInst#init first");
            }
            refWatcher.watch(obj, name);
        } else {
            MossProxy.aD(new Object[]{obj, name}, this, changeQuickRedirect, false, 1195, new Class[]{Object.class, String.class}, Void.TYPE);
        }
    }

    public static IMoss changeQuickRedirect;
}
