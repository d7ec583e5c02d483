/*
 * Creates music-result row holders. create hands the stored members injector, the parent and the
 * args to SearchTagModule.createMusicViewHolder, which inflates the music item layout into a
 * SearchMusicViewHolder, unless MossProxy.iS returns true, in which case MossProxy.aD's result is
 * returned. It is built by SearchTagModule.createMusicFactory and holds no fragment.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.MembersInjector;

public final class MusicItemFactory implements ViewHolderFactory {
   public static IMoss changeQuickRedirect;
   private final MembersInjector viewHolderProvider;

   MusicItemFactory(MembersInjector viewHolderProvider) {
      this.viewHolderProvider = viewHolderProvider;
   }

   @Override
   public BaseViewHolder create(ViewGroup parent, Object[] args) {
      return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 13307, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder)MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 13307, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SearchTagModule.createMusicViewHolder(this.viewHolderProvider, parent, args);
   }
}
