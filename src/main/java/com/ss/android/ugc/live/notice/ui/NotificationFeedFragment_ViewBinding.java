/*
 * Fills the feed fragment's list, refresh layout and push-permission view from its inflated
 * layout, and nulls them again on unbind. No listeners are attached here, so unbind only clears
 * fields and the stored target.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class NotificationFeedFragment_ViewBinding<T extends NotificationFeedFragment> implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;
  public NotificationFeedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the layout lacks the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notice_feed_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notice_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.perOpenView = Utils.findRequiredViewAsType(source, R.id.per_open_float, "field 'perOpenView'", NoticePushPerOpenView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10792, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10792, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.perOpenView = null;

    this.target = null;
  }
}
