/*
 * Connects AdBottomActionNewBlock to its layout. The constructor finds each required view by id,
 * writes the four view fields directly into the block, and gives five clickable views a
 * DebouncingOnClickListener that calls the matching block handler; share_video_layout and
 * turn_video_layout both go to onShareClick with the tapped view. unbind reverses this by clearing
 * the block fields and listeners, and a second call throws because block is already null.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AdBottomActionNewBlock_ViewBinding<T extends AdBottomActionNewBlock> implements Unbinder {
   public static IMoss changeQuickRedirect;
   /**
    * Nulled by unbind, which is how a repeated unbind is detected.
    */
   protected T block;
   /**
    * These five views are kept only so unbind can remove the listeners set in the constructor.
    */
   private View commentsNumClickView;
   private View commentVideoView;
   private View likeVideoLayout;
   private View shareVideoLayout;
   private View turnVideoLayout;

   public AdBottomActionNewBlock_ViewBinding(final T block, View source) {
      this.block = block;
      // findRequiredView throws when the id is absent from the layout, and the quoted text names
      // the field in that error.
      block.mDividerView = Utils.findRequiredView(source, R.id.action_divider, "field 'mDividerView'");
      block.mLikeVideoView = Utils.findRequiredViewAsType(source, R.id.like_video, "field 'mLikeVideoView'", TextView.class);
      // comments_num is both a field and a click target, so one lookup serves both, and castView
      // checks that it is a TextView.
      View view = Utils.findRequiredView(source, R.id.comments_num, "field 'mCommentsNumView' and method 'onCommentViewClick'");
      block.mCommentsNumView = Utils.castView(view, R.id.comments_num, "field 'mCommentsNumView'", TextView.class);
      this.commentsNumClickView = view;
      // ButterKnife's debouncing listener ignores further clicks until the current one has been
      // handled, on top of the block's own DoubleClickUtils checks.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            // Like the block's methods, each listener asks MossProxy with its own number before
            // forwarding.
            if (!MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3335, new Class[]{View.class}, Void.TYPE)) {
               block.onCommentViewClick();
            } else {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3335, new Class[]{View.class}, Void.TYPE);
            }

         }
      });
      View commentView = Utils.findRequiredView(source, R.id.comment_video, "field 'commentVideo' and method 'onCommentPublicClick'");
      block.commentVideo = Utils.castView(commentView, R.id.comment_video, "field 'commentVideo'", TextView.class);
      this.commentVideoView = commentView;
      commentView.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            if (!MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3336, new Class[]{View.class}, Void.TYPE)) {
               block.onCommentPublicClick();
            } else {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3336, new Class[]{View.class}, Void.TYPE);
            }

         }
      });
      // like_video_layout gets only a handler, with no field in the block.
      view = Utils.findRequiredView(source, R.id.like_video_layout, "method 'onLikeVideoClick'");
      this.likeVideoLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            if (!MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3337, new Class[]{View.class}, Void.TYPE)) {
               block.onLikeVideoClick();
            } else {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3337, new Class[]{View.class}, Void.TYPE);
            }

         }
      });
      view = Utils.findRequiredView(source, R.id.share_video_layout, "method 'onShareClick'");
      this.shareVideoLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            if (!MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3338, new Class[]{View.class}, Void.TYPE)) {
               // Forwards the tapped view, though onShareClick treats both layouts the same.
               block.onShareClick(clicked);
            } else {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3338, new Class[]{View.class}, Void.TYPE);
            }

         }
      });
      view = Utils.findRequiredView(source, R.id.turn_video_layout, "method 'onShareClick'");
      this.turnVideoLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static IMoss changeQuickRedirect;

         @Override
         public void doClick(View clicked) {
            if (!MossProxy.iS(new Object[]{clicked}, this, changeQuickRedirect, false, 3339, new Class[]{View.class}, Void.TYPE)) {
               block.onShareClick(clicked);
            } else {
               MossProxy.aD(new Object[]{clicked}, this, changeQuickRedirect, false, 3339, new Class[]{View.class}, Void.TYPE);
            }

         }
      });
   }

   /**
    * Throws IllegalStateException on a second call, since the first nulled block. Otherwise it
    * clears the four view fields and detaches all five listeners, so the views stop holding the
    * block through them.
    */
   @Override
   public void unbind() {
      if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3334, new Class[0], Void.TYPE)) {
         T target = this.block;
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            target.mDividerView = null;
            target.mLikeVideoView = null;
            target.mCommentsNumView = null;
            target.commentVideo = null;
            this.commentsNumClickView.setOnClickListener(null);
            this.commentsNumClickView = null;
            this.commentVideoView.setOnClickListener(null);
            this.commentVideoView = null;
            this.likeVideoLayout.setOnClickListener(null);
            this.likeVideoLayout = null;
            this.shareVideoLayout.setOnClickListener(null);
            this.shareVideoLayout = null;
            this.turnVideoLayout.setOnClickListener(null);
            this.turnVideoLayout = null;
            this.block = null;
         }
      } else {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3334, new Class[0], Void.TYPE);
      }
   }
}
