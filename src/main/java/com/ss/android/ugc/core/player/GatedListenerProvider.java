/*
 * Supplies the default condition for a GatedListener: a single shared instance whose get() returns
 * the result of GatedListener.alwaysTrue(). Before that, the MossProxy check can replace the
 * result with the value from MossProxy.aD.
 */
package com.ss.android.ugc.core.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.Provider;

public final class GatedListenerProvider implements Provider {
    public static IMoss changeQuickRedirect;

    /**
     * Used by the no-argument GatedListener constructor; the private constructor keeps this the
     * only instance.
     */
    static final Provider instance = new GatedListenerProvider();

    private GatedListenerProvider() { }

    @Override
    public Object get() {
        // When MossProxy.iS answers true for this call, get() returns what MossProxy.aD gives and
        // skips the default below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2012, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2012, new Class[0],
                    Object.class);
        }
        return PlayerListeners.CompositeListener.GatedListener.alwaysTrue();
    }
}
