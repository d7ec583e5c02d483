/*
 * Wires a notification comment row's views into a NotificationCommentViewHolder and routes their
 * taps to it. The constructor looks up each view by id, casts it into the holder's field, keeps
 * every clickable one in a private field and gives it a debounced listener. The listeners call
 * back into the holder: the head opens onClickHead, all three text lines share onContentClicked,
 * and the image calls onCoverClicked. The constructor also copies six string resources into the
 * holder. unbind reverses the wiring and works only once per binding.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class NotificationCommentViewHolder_ViewBinding<T extends NotificationCommentViewHolder> implements Unbinder {
  public static IMoss changeQuickRedirect;
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared", so a second
   * unbind throws instead of touching views again.
   */
  protected T target;

  /**
   * Each clickable view is kept so that unbind can detach its listener after the holder's fields
   * are nulled.
   */
  private View headClickView;

  private View contentClickView;

  private View contentSecClickView;

  private View contentThirdClickView;

  private View coverClickView;

  public NotificationCommentViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails fast when the layout lacks the id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.head, "field 'headView' and method 'onClickHead'");
    target.headView = Utils.castView(view, R.id.head, "field 'headView'", LiveHeadView.class);
    headClickView = view;
    // The listener captures the final target parameter, so as long as it stays attached the view
    // holds the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When MossProxy.iS reports a redirect for this listener's id, MossProxy.aD handles the
        // tap and the holder callback is skipped; each listener and unbind check their own id in
        // the same way.
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10772, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10772, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onClickHead();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'contentView' and method 'onContentClicked'");
    target.contentView = Utils.castView(view, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10773, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10773, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onContentClicked();
        }
      }
    });
    // The time text has no listener, so unbind only nulls its field and keeps no private reference
    // to it.
    target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
    // The second and third text lines call the same onContentClicked as the main text, so a tap on
    // any of the three lines has the same effect.
    view = Utils.findRequiredView(source, R.id.content_text_sec, "field 'contentTextViewSec' and method 'onContentClicked'");
    target.contentTextViewSec = Utils.castView(view, R.id.content_text_sec, "field 'contentTextViewSec'", TextView.class);
    contentSecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10774, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10774, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onContentClicked();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text_third, "field 'contentTextViewThird' and method 'onContentClicked'");
    target.contentTextViewThird = Utils.castView(view, R.id.content_text_third, "field 'contentTextViewThird'", TextView.class);
    contentThirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10775, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10775, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onContentClicked();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'coverView' and method 'onCoverClicked'");
    target.coverView = Utils.castView(view, R.id.image, "field 'coverView'", ImageView.class);
    coverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 10776, new Class[]{View.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 10776, new Class[]{View.class}, Void.TYPE);
        } else {
          target.onCoverClicked();
        }
      }
    });

    // The strings are read once per binding from the row view's resources, so the holder has them
    // without a lookup on each bind.
    Resources res = source.getResources();
    target.COMMENT_PATTERN = res.getString(R.string.comment_video);
    target.REPLY_COMMENT_PATTERN = res.getString(R.string.comment_reply);
    target.AT_SOMEONE_PATTERN = res.getString(R.string.at_someone);
    target.COMMENT_IS_DELETE = res.getString(R.string.comment_is_delete);
    target.ITEM_AT_SOMEONE_PATTERN = res.getString(R.string.at_someone_in_detail);
    target.MY_COMMENT_PREFIX = res.getString(R.string.my_comment_prefix);
  }

  @Override
  public void unbind() {
    // A redirected unbind returns at once, which leaves the fields and listeners as they were.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10771, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10771, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.contentView = null;
    target.contentViewTime = null;
    target.contentTextViewSec = null;
    target.contentTextViewThird = null;
    target.coverView = null;

    // The listeners are removed as well, because each one still captures the holder and would keep
    // it reachable through the view.
    headClickView.setOnClickListener(null);
    headClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    contentSecClickView.setOnClickListener(null);
    contentSecClickView = null;
    contentThirdClickView.setOnClickListener(null);
    contentThirdClickView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;

    // Clearing target last makes any later unbind hit the IllegalStateException guard.
    this.target = null;
  }
}
