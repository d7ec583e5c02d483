/*
 * Defers FullScreenMobileInputFragment.loadMccTable into a Callable, so it runs only when some
 * caller invokes call(), and on that caller's thread.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class InputCallable implements Callable {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileInputFragment fragment;

    InputCallable(FullScreenMobileInputFragment fullScreenMobileInputFragment) {
        this.fragment = fullScreenMobileInputFragment;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws JSONException {
        // A JSONException from loadMccTable propagates out of call() unchanged. When MossProxy
        // diverts the call, MossProxy.aD's value is returned instead.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14842, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14842, new Class[0], Object.class) : this.fragment.loadMccTable();
    }
}
