/*
 * Fills and later clears the view fields of a SearchResultVideoViewHolder. The constructor looks
 * up each view by id in source and assigns it to target. unbind nulls those fields and drops
 * target, so it can succeed only once.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class SearchResultVideoViewHolder_ViewBinding<T extends SearchResultVideoViewHolder> implements Unbinder {
   public static IMoss changeQuickRedirect;
   protected T target;

   public SearchResultVideoViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      // findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong
      // type.
      target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", ImageView.class);
      target.userAvater = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvater'", HSImageView.class);
      target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
      target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
      target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
   }

   @Override
   public void unbind() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12867, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12867, new Class[0], Void.TYPE);
      } else {
         T target = this.target;
         // A second unbind finds target null and throws, because the first call cleared it.
         if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            target.videoCover = null;
            target.userAvater = null;
            target.videoTitle = null;
            target.likeNum = null;
            target.userName = null;
            // Clearing target last is what marks the binding as released for the check above.
            this.target = null;
         }
      }
   }
}
