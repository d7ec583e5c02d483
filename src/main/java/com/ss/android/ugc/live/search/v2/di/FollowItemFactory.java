/*
 * Creates follow-result row holders for the search tag list. SearchTagModule.createFollowFactory
 * builds it with a fragment and a members injector. Each create call forwards both, with the
 * caller's parent and args, to SearchTagModule.createFollowViewHolder, unless MossProxy.iS returns
 * true, in which case MossProxy.aD's result is returned instead.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;

import dagger.MembersInjector;

public final class FollowItemFactory implements ViewHolderFactory {
   public static IMoss changeQuickRedirect;
   private final MembersInjector viewHolderProvider;
   /**
    * The fragment is kept rather than its activity, so getActivity is read each time a holder is
    * made, not when the factory is built.
    */
   private final SearchTagListFragment fragment;

   FollowItemFactory(SearchTagListFragment fragment, MembersInjector viewHolderProvider) {
      this.fragment = fragment;
      this.viewHolderProvider = viewHolderProvider;
   }

   @Override
   public BaseViewHolder create(ViewGroup parent, Object[] args) {
      return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 13305, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 13305, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SearchTagModule.createFollowViewHolder(this.fragment, this.viewHolderProvider, parent, args);
   }
}
