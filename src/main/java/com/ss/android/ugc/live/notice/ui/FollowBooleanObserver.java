/*
 * Lifecycle observer that hands each change to its fragment's empty-view update. The value is cast
 * to Boolean, so an emission of any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.notice.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowBooleanObserver implements android.arch.lifecycle.Observer {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction; every change goes to this fragment.
     */
    private final FollowListFragment fragment;

    FollowBooleanObserver(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 10722, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 10722, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        fragment.updateEmptyView((Boolean) o);
    }
}
