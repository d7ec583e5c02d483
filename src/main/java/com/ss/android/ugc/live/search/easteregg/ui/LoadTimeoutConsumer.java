/*
 * Connects EasterEggFragment's load timer to its onLoadTimeout. It holds the fragment, and when
 * the timer emits its value it casts the value to Long and passes it on.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LoadTimeoutConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final EasterEggFragment fragment;

    /**
     * Package-private, so only classes in this package, such as the fragment scheduling the timer,
     * can create it.
     */
    LoadTimeoutConsumer(EasterEggFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Consumer is used as a raw type, so the value arrives as Object and must be cast. The timer
     * emits a Long, so the cast holds.
     */
    @Override public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13012, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13012, new Class[]{Object.class}, Void.TYPE);
        } else {
            fragment.onLoadTimeout((Long) value);
        }
    }
}
