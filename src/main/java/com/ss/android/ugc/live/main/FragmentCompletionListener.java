/*
 * Implements MainActivity.TabSwitchCallback by holding a fragment. When onCompleted fires, it asks
 * its MainActivity$1 owner to switch to that fragment.
 */
package com.ss.android.ugc.live.main;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FragmentCompletionListener implements MainActivity.TabSwitchCallback {
    public static IMoss changeQuickRedirect;
    private final MainActivity$1 owner;
    private final Fragment fragment;

    FragmentCompletionListener(MainActivity$1 owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        // The fragment switched to is the one captured at construction. MossProxy can replace this
        // step entirely.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9487, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9487, new Class[0], Void.TYPE);
        } else {
            this.owner.switchFragment(this.fragment);
        }
    }
}
