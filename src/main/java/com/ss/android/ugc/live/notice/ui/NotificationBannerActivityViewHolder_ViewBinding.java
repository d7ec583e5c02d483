/*
 * Binds the views of a NotificationBannerActivityViewHolder layout onto the holder's fields and
 * sends clicks on the head, name and root views to the holder's onClick. The constructor looks up
 * each view by id through Utils, which fails at once when a required view is missing or has the
 * wrong type. It keeps the three clickable views so that unbind can detach their listeners. unbind
 * clears the holder's fields, the listeners and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.VHeadView;

public class NotificationBannerActivityViewHolder_ViewBinding<T extends NotificationBannerActivityViewHolder> implements Unbinder {
  /**
   * Read only by unbind: when MossProxy.iS returns true, MossProxy.aD handles the call and the
   * normal unbinding is skipped.
   */
  public static IMoss changeQuickRedirect;

  /**
   * The holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; viewName and
   * viewRoot serve the same purpose.
   */
  private View viewHead;

  private View viewName;

  private View viewRoot;

  public NotificationBannerActivityViewHolder_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    // The description string names both the field and the click method, and Utils uses it in the
    // error it raises when the head view is absent.
    view = Utils.findRequiredView(source, R.id.head, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = Utils.castView(view, R.id.head, "field 'mAvatar'", VHeadView.class);
    viewHead = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When MossProxy.iS reports a redirect, MossProxy.aD takes the click and the holder's
        // onClick is not called.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10753, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10753, new Class[]{View.class}, void.class);
          return;
        }
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10754, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10754, new Class[]{View.class}, void.class);
          return;
        }
        target.onClick(v);
      }
    });
    // These views get no listener, so each is looked up and cast in one step, and no reference is
    // kept for unbind.
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.join, "field 'mJoin'", TextView.class);
    target.mActivity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'mActivity'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The root is bound only for its click, so no holder field receives it.
    view = Utils.findRequiredView(source, R.id.root, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10755, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10755, new Class[]{View.class}, void.class);
          return;
        }
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10752, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10752, new Class[0], void.class);
      return;
    }
    T target = this.target;
    // target is null only after an earlier unbind, so this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mAvatar = null;
    target.mName = null;
    target.mJoin = null;
    target.mActivity = null;
    target.mImage = null;
    target.mTitle = null;
    // Each listener is removed before its reference is dropped, because the view cannot be reached
    // once the field is null.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    this.target = null;
  }
}
