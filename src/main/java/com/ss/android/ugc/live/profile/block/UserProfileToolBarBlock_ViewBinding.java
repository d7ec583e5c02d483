/*
 * Binds the profile toolbar views found under a source view onto the fields of a
 * UserProfileToolBarBlock target, and wires five of them to debounced click handlers that call the
 * target's onClick, createChat, onFollow and handleSharing. The constructor looks up each view by
 * resource id. Butter Knife's Utils lookups throw if a view is absent or has the wrong type. The
 * constructor keeps each clickable view in a private field so unbind can later detach its
 * listener. unbind nulls the target's fields, removes those listeners and drops the target, so a
 * second call throws. Each handler and unbind first asks MossProxy.iS whether MossProxy.aD should
 * run in place of the normal body.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileToolBarBlock_ViewBinding<T extends UserProfileToolBarBlock> implements Unbinder {
  /**
   * Read only by unbind's check; each anonymous listener below declares its own
   * changeQuickRedirect, which shadows this one inside doClick.
   */
  public static IMoss changeQuickRedirect;
  protected T target;
  /**
   * These five views have click listeners, so they are kept here for unbind to clear; views bound
   * without listeners need no such field.
   */
  private View backView;
  private View headerView;
  private View createChatView;
  private View followTitleView;
  private View shareView;

  public UserProfileToolBarBlock_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup's error message shows when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_btn, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // A loaded patch may take over this call.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11603, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11603, new Class[]{View.class}, void.class);
        } else {
          // The back button and the header both end in the same target.onClick, so the target has
          // to tell them apart by the clicked view.
          target.onClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_header, "field 'mHeader' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type under profile_header is accepted.
    target.mHeader = view;
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11604, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11604, new Class[]{View.class}, void.class);
        } else {
          target.onClick(v);
        }
      }
    });
    // These lookups only assign the target's fields; with no listener attached they are not
    // remembered here.
    target.mFloatTopRightLy = Utils.findRequiredView(source, R.id.float_top_right_layout, "field 'mFloatTopRightLy'");
    target.mFollowTitleLayout = Utils.findRequiredView(source, R.id.follow_title_layout, "field 'mFollowTitleLayout'");
    view = Utils.findRequiredView(source, R.id.float_create_chat, "field 'mCreateChat' and method 'createChat'");
    target.mCreateChat = Utils.castView(view, R.id.float_create_chat, "field 'mCreateChat'", TextView.class);
    createChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11605, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11605, new Class[]{View.class}, void.class);
        } else {
          target.createChat();
        }
      }
    });
    target.mUserNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mUserNickName'", TextView.class);
    target.mTopRightLy = Utils.findRequiredView(source, R.id.top_right_ly, "field 'mTopRightLy'");
    target.mHeadDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'mHeadDivider'");
    view = Utils.findRequiredView(source, R.id.follow_title, "field 'mFollowTitle' and method 'onFollow'");
    target.mFollowTitle = Utils.castView(view, R.id.follow_title, "field 'mFollowTitle'", TextView.class);
    followTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11606, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11606, new Class[]{View.class}, void.class);
        } else {
          target.onFollow();
        }
      }
    });
    target.mProgressTitle = Utils.findRequiredView(source, R.id.follow_title_progress, "field 'mProgressTitle'");
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mShare' and method 'handleSharing'");
    target.mShare = Utils.castView(view, R.id.btn_share, "field 'mShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 11607, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 11607, new Class[]{View.class}, void.class);
        } else {
          target.handleSharing();
        }
      }
    });
  }

  @Override
  public void unbind() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11602, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11602, new Class[0], void.class);
    } else {
      T target = this.target;
      // The last step below sets target to null, so this guard makes any repeated unbind fail
      // instead of dereferencing cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBack = null;
      target.mHeader = null;
      target.mFloatTopRightLy = null;
      target.mFollowTitleLayout = null;
      target.mCreateChat = null;
      target.mUserNickName = null;
      target.mTopRightLy = null;
      target.mHeadDivider = null;
      target.mFollowTitle = null;
      target.mProgressTitle = null;
      target.mShare = null;

      // Detaching each listener stops the view from keeping the anonymous handler, and through it
      // the target, reachable after unbind.
      backView.setOnClickListener(null);
      backView = null;
      headerView.setOnClickListener(null);
      headerView = null;
      createChatView.setOnClickListener(null);
      createChatView = null;
      followTitleView.setOnClickListener(null);
      followTitleView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      // Cleared last, after every use of target above, and is what arms the repeated-unbind guard.
      this.target = null;
    }
  }
}
