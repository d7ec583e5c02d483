/*
 * Looks up the folded-count text view for a NotificationFoldedViewHolder and nulls it on unbind;
 * no listener is set here, because bind attaches it.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class NotificationFoldedViewHolder_ViewBinding<T extends NotificationFoldedViewHolder> implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  public NotificationFoldedViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with the field name in its message if the row layout has no foldedLikeNum
    // view.
    target.foldedNum = Utils.findRequiredViewAsType(source, R.id.foldedLikeNum, "field 'foldedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10796, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10796, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.foldedNum = null;

    this.target = null;
  }
}
