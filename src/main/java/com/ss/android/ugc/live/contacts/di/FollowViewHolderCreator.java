/*
 * Adapts FindFriendViewHolderFactory.createFollowViewHolder to the ViewHolderFactory interface by
 * holding the activity and injector. create() then supplies only the parent and args per call.
 * Unless MossProxy.iS returns true, in which case MossProxy.aD's value is returned, each create
 * call builds a new follow holder through the static helper.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

import dagger.MembersInjector;

public final class FollowViewHolderCreator implements ViewHolderFactory {
  public static IMoss changeQuickRedirect;
  /**
   * Fixed at construction, so every holder this creator builds shares the same activity and
   * injector.
   */
  private final FindFriendActivity activity;
  private final MembersInjector injector;

  /**
   * Package-private; FindFriendViewHolderFactory.getFollowCreator creates it.
   */
  FollowViewHolderCreator(FindFriendActivity activity, MembersInjector injector) {
    this.activity = activity;
    this.injector = injector;
  }

  @Override
  public BaseViewHolder create(ViewGroup parent, Object[] args) {
    // Adds no logic of its own beyond the MossProxy check; layout inflation and holder
    // construction happen in createFollowViewHolder.
    return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 4532,
        new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)
        MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false,
            4532, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
        : FindFriendViewHolderFactory.createFollowViewHolder(activity, injector, parent, args);
  }
}
