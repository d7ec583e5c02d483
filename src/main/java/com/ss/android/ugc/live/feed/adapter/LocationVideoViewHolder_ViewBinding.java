/*
 * Connects a LocationVideoViewHolder to its layout. The constructor finds eight required child
 * views by id, stores them in the holder's fields, and attaches debounced click listeners to the
 * cover and avatar that forward to onCoverClick and onEnterProfileClick. The two clickable views
 * are also kept in fields so unbind can detach their listeners. unbind nulls every view field,
 * removes both listeners and drops the target, and a second call throws IllegalStateException. The
 * listeners and unbind first ask MossProxy.iS, and when it answers true, pass the call to
 * MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class LocationVideoViewHolder_ViewBinding<T extends LocationVideoViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove this view's click listener, since that listener captures
     * target.
     */
    private View viewVideoCover;
    private View viewUserAvatar;

    public LocationVideoViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // Lookup and cast are split here because this view gets both a field and a click method,
        // and the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.video_cover, "field 'mVideoCoverView' and method 'onCoverClick'");
        target.mVideoCoverView = Utils.castView(view, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        this.viewVideoCover = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap calls onCoverClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7962, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7962, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCoverClick();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'mAvatarView' and method 'onEnterProfileClick'");
        target.mAvatarView = Utils.castView(view, R.id.user_avatar, "field 'mAvatarView'", HSImageView.class);
        this.viewUserAvatar = view;
        // Same debounced forwarding for the avatar, leading to onEnterProfileClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7963, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 7963, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onEnterProfileClick();
                }
            }
        });
        // The remaining six views have no click methods, so each is found and cast in a single
        // call.
        target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitle'", TextView.class);
        target.mVideoLocation = Utils.findRequiredViewAsType(source, R.id.location_distance, "field 'mVideoLocation'", TextView.class);
        target.mRecommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'mRecommendTv'", TextView.class);
        target.mRecommendIconIV = Utils.findRequiredViewAsType(source, R.id.recommend_icon_iv, "field 'mRecommendIconIV'", ImageView.class);
        target.mRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
        target.mDislikeIv = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'mDislikeIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7961, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7961, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mVideoCoverView = null;
        target.mAvatarView = null;
        target.mVideoTitle = null;
        target.mVideoLocation = null;
        target.mRecommendTv = null;
        target.mRecommendIconIV = null;
        target.mRecommendLayout = null;
        target.mDislikeIv = null;
        // Listeners are removed before the view references are dropped; otherwise the views would
        // keep calling into the unbound holder.
        this.viewVideoCover.setOnClickListener(null);
        this.viewVideoCover = null;
        this.viewUserAvatar.setOnClickListener(null);
        this.viewUserAvatar = null;
        this.target = null;
    }
}
