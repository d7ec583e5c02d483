/*
 * Final step of the background keyboard-height chain, run on the main thread. It hands each height
 * that passed the filter to the monitor, which rechecks it against the stored height and notifies
 * the observer.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class KeyboardHeightConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final KeyboardHeightMonitor monitor;

    KeyboardHeightConsumer(KeyboardHeightMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void accept(Object height) {
        if (MossProxy.iS(new Object[]{height}, this, changeQuickRedirect, false, 7609, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{height}, this, changeQuickRedirect, false, 7609, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        monitor.dispatchHeightChange((Integer) height);
    }
}
