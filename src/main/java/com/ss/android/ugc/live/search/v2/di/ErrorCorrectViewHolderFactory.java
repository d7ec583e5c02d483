/*
 * Shared factory that turns a parent ViewGroup and extra arguments into a view holder by
 * delegating to SearchResultViewHolderModule.createErrorCorrectViewHolder; it carries no
 * per-instance state.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class ErrorCorrectViewHolderFactory implements ViewHolderFactory {
  public static IMoss changeQuickRedirect;
  /**
   * Single instance; the private constructor stops other code from making more, so callers in this
   * package share it.
   */
  static final ViewHolderFactory INSTANCE = new ErrorCorrectViewHolderFactory();

  private ErrorCorrectViewHolderFactory() {
  }

  @Override
  public BaseViewHolder create(ViewGroup parent, Object[] extras) {
    // When MossProxy.iS returns true, the value from MossProxy.aD is returned and the module
    // method is skipped.
    if (MossProxy.iS(new Object[]{parent, extras}, this, changeQuickRedirect, false, 13235,
        new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
      return (BaseViewHolder) MossProxy.aD(new Object[]{parent, extras}, this,
          changeQuickRedirect, false, 13235, new Class[]{ViewGroup.class,
              Object[].class}, BaseViewHolder.class);
    }

    return SearchResultViewHolderModule.createErrorCorrectViewHolder(parent, extras);
  }
}
