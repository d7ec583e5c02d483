/*
 * Builds a view holder by passing the members injector it was given, the parent ViewGroup and
 * extra arguments to SearchResultViewHolderModule.createHashTagViewHolder.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class HashTagViewHolderFactory implements ViewHolderFactory {
  public static IMoss changeQuickRedirect;
  /**
   * Raw Dagger MembersInjector set once at construction and handed unchanged to every create call.
   */
  private final dagger.MembersInjector provider;

  HashTagViewHolderFactory(dagger.MembersInjector provider) {
    this.provider = provider;
  }

  @Override
  public BaseViewHolder create(ViewGroup parent, Object[] extras) {
    // When MossProxy.iS returns true, MossProxy.aD's result is returned and the module method is
    // never called.
    if (MossProxy.iS(new Object[]{parent, extras}, this, changeQuickRedirect, false,
        13229, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
      return (BaseViewHolder) MossProxy.aD(new Object[]{parent, extras}, this,
          changeQuickRedirect, false, 13229, new Class[]{ViewGroup.class,
              Object[].class}, BaseViewHolder.class);
    }

    return SearchResultViewHolderModule.createHashTagViewHolder(provider, parent, extras);
  }
}
