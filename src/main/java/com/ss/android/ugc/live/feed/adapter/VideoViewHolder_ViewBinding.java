/*
 * Wires the annotated views of VideoViewHolder. The constructor looks up the cover, avatar and
 * title views in source by id, failing if any is missing or of the wrong type. It then sets a
 * debouncing click listener on the avatar that calls onEnterProfileClick. unbind clears those
 * fields and the listener.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class VideoViewHolder_ViewBinding<T extends VideoViewHolder> implements Unbinder {
    protected T target;
    private View userAvatarClickView;

    public VideoViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mVideoCoverView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCoverView'", HSImageView.class);
        View clickAvatarView = Utils.findRequiredView(source, R.id.user_avatar, "field 'mUserAvatarView' and method 'onEnterProfileClick'");
        target.mUserAvatarView = Utils.castView(clickAvatarView, R.id.user_avatar, "field 'mUserAvatarView'", HSImageView.class);
        // Kept so unbind can detach the listener from the same view.
        userAvatarClickView = clickAvatarView;
        userAvatarClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnterProfileClick();
            }
        });
        target.mVideoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoCoverView = null;
        target.mUserAvatarView = null;
        target.mVideoTitleView = null;

        userAvatarClickView.setOnClickListener(null);
        userAvatarClickView = null;

        this.target = null;
    }
}
