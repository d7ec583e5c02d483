/*
 * Source of the background keyboard-height chain. When subscribed on the io scheduler, it asks the
 * monitor to measure the visible window frame and emit the keyboard height as the Single's single
 * value.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class KeyboardHeightEmitter implements SingleOnSubscribe {
    public static IMoss changeQuickRedirect;
    private final KeyboardHeightMonitor monitor;

    KeyboardHeightEmitter(KeyboardHeightMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 7607, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 7607, new Class[]{SingleEmitter.class}, Void.TYPE);
            return;
        }
        // emitKeyboardHeight calls onSuccess once, which completes the Single.
        monitor.emitKeyboardHeight(emitter);
    }
}
