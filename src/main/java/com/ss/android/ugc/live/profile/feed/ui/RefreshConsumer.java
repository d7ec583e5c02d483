/*
 * Passes each emission of the profile feed's refresh stream to its fragment's refreshOnEnter. The
 * value is cast to Integer, so any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.profile.feed.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer<Object> {
  public static IMoss changeQuickRedirect;
  private final ProfileFeedFragment fragment;

  /**
   * Created by ProfileFeedFragment for its subscription and keeps that fragment referenced.
   */
  RefreshConsumer(ProfileFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object maxId) {
    if (MossProxy.iS(new Object[]{maxId}, this, changeQuickRedirect, false, 11810, new Class[]{Object.class},
        void.class)) {
      MossProxy.aD(new Object[]{maxId}, this, changeQuickRedirect, false, 11810, new Class[]{Object.class},
          void.class);
      return;
    }
    fragment.refreshOnEnter((Integer) maxId);
  }
}
