/*
 * Serves as the title-row ViewHolderFactory. Its single INSTANCE forwards parent and args to
 * SearchResultViewHolderModule.createTitleViewHolder after its own MossProxy redirect check.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class TitleViewHolderFactory implements ViewHolderFactory {
  static final ViewHolderFactory INSTANCE = new TitleViewHolderFactory();

  /**
   * The private constructor leaves INSTANCE as the only object, which is what
   * SearchResultViewHolderModule.titleFactory returns.
   */
  private TitleViewHolderFactory() {
  }

  public static IMoss changeQuickRedirect;

  @Override public BaseViewHolder create(ViewGroup parent, Object[] args) {
    return (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 13225, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) ?
        (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 13225, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SearchResultViewHolderModule.createTitleViewHolder(parent, args);
  }
}
