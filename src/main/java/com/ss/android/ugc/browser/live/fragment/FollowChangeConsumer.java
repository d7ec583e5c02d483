/*
 * RxJava Consumer that delivers each emitted value to BrowserFragment.onFollowChanged as a
 * FollowPair. When MossProxy.iS reports true for index 376, MossProxy.aD runs instead.
 */
package com.ss.android.ugc.browser.live.fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Consumer;

public final class FollowChangeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BrowserFragment owner;

    FollowChangeConsumer(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 376, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 376, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The stream must emit FollowPair values; anything else throws ClassCastException
            // here.
            this.owner.onFollowChanged((FollowPair) value);
        }
    }
}
