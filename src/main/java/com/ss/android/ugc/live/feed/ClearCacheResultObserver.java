/*
 * Forwards each value from a LiveData the ForYouFeedFragment observes to that fragment's
 * showClearCacheDialog, cast to Boolean. A null value passes through and is ignored there, while a
 * value of any other type fails the cast.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ClearCacheResultObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ForYouFeedFragment fragment;

    ClearCacheResultObserver(ForYouFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object isfirst) {
        if (MossProxy.iS(new Object[]{isfirst}, this, changeQuickRedirect, false, 7774, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isfirst}, this, changeQuickRedirect, false, 7774, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.showClearCacheDialog((Boolean) isfirst);
    }
}
