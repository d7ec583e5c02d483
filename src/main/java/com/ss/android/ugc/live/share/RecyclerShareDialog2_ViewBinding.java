/*
 * Binds the share dialog's views from an inflated layout onto fields of the target dialog and
 * wires its cancel button, then undoes all of it in unbind. The constructor looks up each view by
 * resource id, and ButterKnife throws if a required view is absent. It keeps the cancel view so
 * unbind can detach its listener. unbind may run once: a second call finds target null and throws.
 */
package com.ss.android.ugc.live.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class RecyclerShareDialog2_ViewBinding<T extends RecyclerShareDialog2> implements Unbinder {
  /**
   * Hook consulted through MossProxy.iS at the start of each method; when that reports a redirect,
   * MossProxy.aD handles the call and the normal body is skipped.
   */
  public static IMoss changeQuickRedirect;
  protected T target;

  /**
   * Held only so unbind can clear its click listener; the other views live on the target.
   */
  private View cancelView;

  public RecyclerShareDialog2_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'titleTv'",
        TextView.class);
    target.shareImList = Utils.findRequiredViewAsType(source, R.id.share_im, "field 'shareImList'",
        RecyclerView.class);
    target.imDivider = Utils.findRequiredView(source, R.id.im_divider, "field 'imDivider'");
    target.shareThirdRv = Utils.findRequiredViewAsType(source, R.id.share_third, "field 'shareThirdRv'", RecyclerView.class);
    target.shareActionRv = Utils.findRequiredViewAsType(source, R.id.share_action, "field 'shareActionRv'", RecyclerView.class);
    target.shareAdContainer = Utils.findRequiredView(source, R.id.share_ad_container, "field 'shareAdContainer'");
    target.shareAdImageView = Utils.findRequiredViewAsType(source, R.id.share_ad_img, "field 'shareAdImageView'", ImageView.class);
    cancelView = Utils.findRequiredView(source, R.id.share_cancel, "method 'onCancelClick'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // double tap calls onCancelClick once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {

      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13814, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13814, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13813, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13813, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated unbind fail loudly
    // instead of running again.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

    target.titleTv = null;
    target.shareImList = null;
    target.imDivider = null;
    target.shareThirdRv = null;
    target.shareActionRv = null;
    target.shareAdContainer = null;
    target.shareAdImageView = null;


    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
