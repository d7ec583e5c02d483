/*
 * Wraps one support fragment in a Runnable so Thermometer can time its injection. run passes the
 * stored fragment to AppInjector.injectSupportFragment unless the changeQuickRedirect hook takes
 * the call. Only code in this package can construct it.
 */
package com.ss.android.ugc.core.di;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FragmentInjectTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Fragment fragment;

    FragmentInjectTask(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 936, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 936, new Class[0], Void.TYPE);
        } else {
            AppInjector.injectSupportFragment(this.fragment);
        }
    }
}
