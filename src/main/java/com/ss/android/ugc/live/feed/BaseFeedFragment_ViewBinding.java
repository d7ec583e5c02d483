/*
 * Fills and clears BaseFeedFragment's recyclerView for ButterKnife: the constructor looks up the
 * required R.id.list view as a RecyclerView, and unbind nulls it and drops the target.
 */
package com.ss.android.ugc.live.feed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class BaseFeedFragment_ViewBinding<T extends BaseFeedFragment> implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7742, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7742, new Class[0], Void.TYPE);
      return;
    }
    final T target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.recyclerView = null;
    this.target = null;
  }

  public BaseFeedFragment_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType fails with the field name when the layout lacks the id or the view is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'",
        RecyclerView.class);
  }
}
