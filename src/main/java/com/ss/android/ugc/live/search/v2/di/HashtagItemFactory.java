/*
 * Creates hashtag-result row holders. create passes the stored members injector, with the caller's
 * parent and args, to SearchTagModule.createHashtagViewHolder, which inflates the hashtag item
 * layout, unless MossProxy.iS returns true and MossProxy.aD's result is used. Unlike the follow
 * and media factories it keeps no fragment, because the hashtag holder receives no activity.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.MembersInjector;

public final class HashtagItemFactory implements ViewHolderFactory {
   public static IMoss changeQuickRedirect;
   private final MembersInjector viewHolderProvider;

   HashtagItemFactory(MembersInjector viewHolderProvider) {
      this.viewHolderProvider = viewHolderProvider;
   }

   @Override
   public BaseViewHolder create(ViewGroup parent, Object[] args) {
      return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 13306, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 13306, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SearchTagModule.createHashtagViewHolder(this.viewHolderProvider, parent, args);
   }
}
