/*
 * Relays each release event from the view model as a Long media id to
 * DetailFragment.onPlayerRelease, which stores it under event_player_release. When MossProxy.iS
 * returns true, MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.live.detail.ui;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ReleaseEventObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;

    ReleaseEventObserver(DetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Object it) {
        if (MossProxy.iS(new Object[]{it}, this, changeQuickRedirect, false, 5624, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, this, changeQuickRedirect, false, 5624, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.onPlayerRelease((Long)it);
        }
    }
}
