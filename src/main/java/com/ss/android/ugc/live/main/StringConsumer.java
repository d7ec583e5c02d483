/*
 * Passes each String emitted to this Consumer on to MainActivity.onTabSelected, unless MossProxy
 * redirects the call.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class StringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    StringConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a String fails the cast with ClassCastException, while null passes
        // the cast unchanged.
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 9483, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 9483, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onTabSelected((String) o);
        }
    }
}
