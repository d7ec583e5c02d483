/*
 * Delivers a logout result from an RxJava stream to SetLogoutBlock.onLogoutSuccess, unless
 * MossProxy.iS claims the call.
 */
package com.ss.android.ugc.live.manager.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LogoutConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SetLogoutBlock block;

    LogoutConsumer(SetLogoutBlock setLogoutBlock) {
        this.block = setLogoutBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9949, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9949, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The raw Consumer receives an Object, so this cast accepts only a Boolean or null; any
        // other type throws ClassCastException.
        this.block.onLogoutSuccess((Boolean) value);
    }
}
