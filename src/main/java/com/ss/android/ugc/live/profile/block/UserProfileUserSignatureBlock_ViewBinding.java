/*
 * Binds the common-follow text and the signature view onto a UserProfileUserSignatureBlock target,
 * and gives each a debounced click handler calling onCommonFollowClick or goEdit. unbind nulls
 * both target fields, removes both listeners and drops the target, so it can run only once. Each
 * handler and unbind first ask MossProxy.iS whether MossProxy.aD should run instead.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.MentionTextView;

public class UserProfileUserSignatureBlock_ViewBinding<T extends UserProfileUserSignatureBlock> implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;
  private View commonFollowView;
  /**
   * Kept so unbind can clear this listener. bindUser may already have replaced it with its own
   * listener, and unbind clears whichever is set.
   */
  private View userSignatureView;

  public UserProfileUserSignatureBlock_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_common_follow is missing from the source view, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_common_follow, "field 'mCommonFollowTv' and method 'onCommonFollowClick'");
    target.mCommonFollowTv = Utils.castView(view, R.id.tv_common_follow, "field 'mCommonFollowTv'", TextView.class);
    commonFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // A loaded patch may take over this call.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11621, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11621, new Class[]{View.class}, void.class);
        } else {
          target.onCommonFollowClick();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.user_signature, "field 'mUserSignature' and method 'goEdit'");
    // The cast requires the view to be a MentionTextView, because the block calls its span and
    // mention methods.
    target.mUserSignature = Utils.castView(view, R.id.user_signature, "field 'mUserSignature'", MentionTextView.class);
    userSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11622, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11622, new Class[]{View.class}, void.class);
        } else {
          target.goEdit();
        }
      }
    });
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11620, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11620, new Class[0], void.class);
    } else {
      T target = this.target;
      // target is nulled at the end of a successful unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonFollowTv = null;
      target.mUserSignature = null;

      // Removing the listeners stops the views from keeping the handlers, and through them the
      // target, reachable.
      commonFollowView.setOnClickListener(null);
      commonFollowView = null;
      userSignatureView.setOnClickListener(null);
      userSignatureView = null;
      this.target = null;
    }
  }
}
