/*
 * ButterKnife binding for DetailBottomActionBlock. The constructor finds views by id in the source
 * view, stores them in the block's fields, and attaches debouncing click listeners that forward to
 * the block's handlers; unbind reverses this. Each clickable view is also kept in a private field
 * here, so unbind can remove its listener even for the like layout, which has no field on the
 * block. Construction comes first, and unbind can succeed only once.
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

public class DetailBottomActionBlock_ViewBinding<T extends DetailBottomActionBlock> implements Unbinder {
   public static IMoss changeQuickRedirect;
   protected T target;
   /**
    * Views holding a listener set here; unbind detaches each listener and then drops the
    * reference.
    */
   private View commentsNumClickView;
   private View commentVideoClickView;
   private View turnVideoLayoutClickView;
   private View shareVideoLayoutClickView;
   private View likeVideoLayoutClickView;

   public DetailBottomActionBlock_ViewBinding(final T target, View source) {
      this.target = target;
      // The findRequiredView methods throw when the id is absent from source; the string names the
      // field or method in that error message.
      target.mLikeVideoView = Utils.findRequiredViewAsType(source, R.id.like_video, "field 'mLikeVideoView'", TextView.class);
      // The comments count view is both a field and a click target, so it is found once as a plain
      // View, cast for the field and kept uncast for the listener.
      View view = Utils.findRequiredView(source, R.id.comments_num, "field 'mCommentsNumView' and method 'onCommentViewClick'");
      target.mCommentsNumView = Utils.castView(view, R.id.comments_num, "field 'mCommentsNumView'", TextView.class);
      this.commentsNumClickView = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive before it re-arms on the main
      // thread. doClick first offers the click to MossProxy under its own number, and otherwise
      // calls the block's handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5796, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5796, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onCommentViewClick();
            }
         }
      });
      // mTurnVideoView and the two icons are display-only fields with no listener, so unbind only
      // nulls them.
      target.mTurnVideoView = Utils.findRequiredViewAsType(source, R.id.turn_video_text, "field 'mTurnVideoView'", TextView.class);
      view = Utils.findRequiredView(source, R.id.comment_video, "field 'commentVideo' and method 'onCommentPublicClick'");
      target.commentVideo = Utils.castView(view, R.id.comment_video, "field 'commentVideo'", TextView.class);
      this.commentVideoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5797, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5797, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onCommentPublicClick();
            }
         }
      });
      target.turnVideoIcon = Utils.findRequiredViewAsType(source, R.id.turn_video_icon, "field 'turnVideoIcon'", ImageView.class);
      target.shareVideoIcon = Utils.findRequiredViewAsType(source, R.id.share_video_icon, "field 'shareVideoIcon'", ImageView.class);
      // The turn and share layouts both route to onShareClick, and the clicked view passed in is
      // what tells them apart.
      view = Utils.findRequiredView(source, R.id.turn_video_layout, "field 'mTurnVideoLayout' and method 'onShareClick'");
      target.mTurnVideoLayout = view;
      this.turnVideoLayoutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5798, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5798, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onShareClick(v);
            }
         }
      });
      view = Utils.findRequiredView(source, R.id.share_video_layout, "field 'mShareVideoLayout' and method 'onShareClick'");
      target.mShareVideoLayout = view;
      this.shareVideoLayoutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5799, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5799, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onShareClick(v);
            }
         }
      });
      // The like layout is bound only for its click; the block keeps no reference to it.
      view = Utils.findRequiredView(source, R.id.like_video_layout, "method 'onLikeVideoClick'");
      this.likeVideoLayoutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5800, new Class[]{View.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5800, new Class[]{View.class}, Void.TYPE);
            } else {
               target.onLikeVideoClick();
            }
         }
      });
   }

   @Override
   public void unbind() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5795, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5795, new Class[0], Void.TYPE);
      } else {
         // A second unbind finds target null and throws IllegalStateException before it reaches
         // the already-nulled view references.
         T target = this.target;
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            // Block fields are cleared first, then each listener is detached before its view
            // reference is dropped.
            target.mLikeVideoView = null;
            target.mCommentsNumView = null;
            target.mTurnVideoView = null;
            target.commentVideo = null;
            target.turnVideoIcon = null;
            target.shareVideoIcon = null;
            target.mTurnVideoLayout = null;
            target.mShareVideoLayout = null;
            this.commentsNumClickView.setOnClickListener(null);
            this.commentsNumClickView = null;
            this.commentVideoClickView.setOnClickListener(null);
            this.commentVideoClickView = null;
            this.turnVideoLayoutClickView.setOnClickListener(null);
            this.turnVideoLayoutClickView = null;
            this.shareVideoLayoutClickView.setOnClickListener(null);
            this.shareVideoLayoutClickView = null;
            this.likeVideoLayoutClickView.setOnClickListener(null);
            this.likeVideoLayoutClickView = null;
            // Nulling target last is what makes a repeated unbind hit the check above.
            this.target = null;
         }
      }
   }
}
