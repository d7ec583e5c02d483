/*
 * LiveData observer that casts each emitted value to Boolean and passes it to
 * FeedFollowFragment.onRecommendVisible on the fragment given at construction; a value of another
 * type throws ClassCastException at the cast.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedFollowBooleanObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final FeedFollowFragment fragment;

    FeedFollowBooleanObserver(FeedFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object isVisible) {
        if (MossProxy.iS(new Object[]{isVisible}, this, changeQuickRedirect, false, 7753, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isVisible}, this, changeQuickRedirect, false, 7753, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.fragment.onRecommendVisible((Boolean) isVisible);
    }
}
