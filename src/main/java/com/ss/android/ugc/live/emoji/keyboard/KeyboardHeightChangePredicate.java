/*
 * Filter step of the background keyboard-height chain. It passes an emitted height on only when it
 * differs from the height the monitor last recorded, so unchanged measurements never reach the
 * main-thread consumer.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class KeyboardHeightChangePredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final KeyboardHeightMonitor monitor;

    KeyboardHeightChangePredicate(KeyboardHeightMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public boolean test(Object height) {
        // When MossProxy reports a redirect, its result replaces the body.
        if (MossProxy.iS(new Object[]{height}, this, changeQuickRedirect, false, 7608, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{height}, this, changeQuickRedirect, false, 7608, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The cast to Integer holds because the chain's source emits the measured height as an
        // int.
        return monitor.isHeightChanged((Integer) height);
    }
}
