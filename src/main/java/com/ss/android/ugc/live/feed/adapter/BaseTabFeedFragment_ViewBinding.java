/*
 * Butter Knife view binding for BaseTabFeedFragment. The constructor runs the base binding, then
 * finds the required swipe_refresh view in the source, failing when it is missing or of another
 * type, and stores it in the target's swipeRefresh field. unbind releases the base bindings and
 * then clears that field.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.feed.BaseFeedFragment_ViewBinding;

public class BaseTabFeedFragment_ViewBinding<T extends BaseTabFeedFragment> extends BaseFeedFragment_ViewBinding<T> {
  public static IMoss changeQuickRedirect;

  public BaseTabFeedFragment_ViewBinding(T target, View source) {
    super(target, source);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", BannerSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7875, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7875, new Class[0], void.class);
      return;
    }
    // The target is held in a local before super.unbind, so the field can still be cleared
    // afterwards whatever the base unbind does to this.target.
    T target = this.target;
    super.unbind();
    target.swipeRefresh = null;
  }

  /**
   * Routes a hashed name to the base unbind; other hashes do nothing, and it always returns null.
   */
  private Object proxySuper27fa(String s, Object[] os) {
    switch (s.hashCode()) {
      case -194261712:
        super.unbind();
        break;
      default:
        break;
    }
    return null;
  }
}
