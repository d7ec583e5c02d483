/*
 * Connects FollowVideoViewHolder's five view fields to views in the item layout and routes
 * debounced avatar taps to onEnterProfileClick. The constructor fills each field from a required
 * view. unbind nulls those fields, detaches the avatar listener and clears the target, and a
 * second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class FollowVideoViewHolder_ViewBinding<T extends FollowVideoViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View avatarClickView;

    @Override
    public void unbind() {
        // When MossProxy.iS reports true for this method's id, MossProxy.aD runs instead and
        // nothing below is cleared.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7937, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7937, new Class[0], Void.TYPE);
            return;
        }
        // A null target means the bindings were already cleared.
        T t = this.target;
        if (t != null) {
            t.mVideoCoverView = null;
            t.mAvatarView = null;
            t.mVideoTitle = null;
            t.mPublishTime = null;
            t.mDislike = null;
            // The listener is removed before the reference is dropped, so the view no longer holds
            // the anonymous listener and, through it, the target.
            this.avatarClickView.setOnClickListener(null);
            this.avatarClickView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public FollowVideoViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        target.mVideoCoverView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        // The avatar is both a bound field and a click target, so it is found once and then cast
        // separately.
        View view = Utils.findRequiredView(source, R.id.user_avatar, "field 'mAvatarView' and method 'onEnterProfileClick'");
        // castView throws if the view found under this id is not an HSImageView.
        target.mAvatarView = Utils.castView(view, R.id.user_avatar, "field 'mAvatarView'", HSImageView.class);
        this.avatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 7938, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 7938, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onEnterProfileClick();
                }
            }
        });
        target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'mPublishTime'", TextView.class);
        target.mDislike = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'mDislike'", ImageView.class);
    }
}
