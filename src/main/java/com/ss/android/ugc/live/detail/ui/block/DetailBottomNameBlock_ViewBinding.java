/*
 * Wires a DetailBottomNameBlock to its inflated view. Taps on the avatar and the nick name both go
 * to onAuthorClick, taps on the follow prompt go to onFollowClick, and iv_light is bound with no
 * listener. The listeners extend ButterKnife's DebouncingOnClickListener, which ignores a tap that
 * arrives before the main thread has reset after the previous one. Each doClick first checks
 * MossProxy.iS and hands the call to MossProxy.aD when it returns true. unbind nulls the block's
 * four view fields, detaches the three listeners and drops the target; calling it a second time
 * throws IllegalStateException.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class DetailBottomNameBlock_ViewBinding<T extends DetailBottomNameBlock>
    implements Unbinder {
  public static IMoss changeQuickRedirect;
  protected T target;

  /**
   * The three click-view fields keep the views that received listeners, so unbind can still reach
   * those views after it has nulled the block's own fields.
   */
  private View avatarClickView;

  private View nickNameClickView;

  private View followClickView;

  public DetailBottomNameBlock_ViewBinding(final T target, View source) {
    this.target = target;

    // castView checks that the avatar view is a LiveHeadView and fails otherwise; the uncast view
    // is kept to carry the listener.
    View mAvatarView =
        Utils.findRequiredView(source, R.id.avatar, "field 'mAvatarView' and method 'onAuthorClick'");
    target.mAvatarView =
        Utils.castView(mAvatarView, R.id.avatar, "field 'mAvatarView'", LiveHeadView.class);
    avatarClickView = mAvatarView;
    mAvatarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5914, new Class[] { View.class }, Void.TYPE)) {
          MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5914, new Class[] { View.class }, Void.TYPE);
        } else {
          // The listener captures the final target parameter, so the view keeps the block
          // reachable until unbind removes the listener.
          target.onAuthorClick(v);
        }
      }
    });
    // The nick name is a second tap target for the same onAuthorClick, so tapping the name or the
    // avatar behaves alike.
    View mNameView = Utils.findRequiredView(source, R.id.nick_name,
        "field 'mNameView' and method 'onAuthorClick'");
    target.mNameView = Utils.castView(mNameView, R.id.nick_name, "field 'mNameView'", TextView.class);
    nickNameClickView = mNameView;
    mNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5915, new Class[] { View.class }, Void.TYPE)) {
          MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5915, new Class[] { View.class }, Void.TYPE);
        } else {
          target.onAuthorClick(v);
        }
      }
    });
    View mFollowView =
        Utils.findRequiredView(source, R.id.follow_prompt, "field 'mFollowView' and method 'onFollowClick'");
    target.mFollowView = mFollowView;
    followClickView = mFollowView;
    mFollowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5916, new Class[] { View.class }, Void.TYPE)) {
          MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5916, new Class[] { View.class }, Void.TYPE);
        } else {
          target.onFollowClick();
        }
      }
    });
    // iv_light is bound only as an ImageView field; it gets no click handling here.
    target.mLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mLight'", ImageView.class);
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5913, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5913, new Class[0], Void.TYPE);
    } else {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.mAvatarView = null;
        target.mNameView = null;
        target.mFollowView = null;
        target.mLight = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the block; leaving them attached would keep the block reachable from the views.
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
        nickNameClickView.setOnClickListener(null);
        nickNameClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;

        this.target = null;
      }
    }
  }
}
