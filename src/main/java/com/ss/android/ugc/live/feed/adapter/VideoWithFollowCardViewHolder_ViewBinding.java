/*
 * ButterKnife view binding for VideoWithFollowCardViewHolder. The constructor looks up each
 * required child view by id, stores it in the holder's fields and attaches debounced click
 * listeners that call the holder's handlers: the follow view calls onFollowClick, and both the
 * avatar and the user name call onProfileClick. The three clickable views are also kept in this
 * binding so unbind can detach their listeners. unbind clears every field it set and then the
 * target, so a second call throws.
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
import com.ss.android.ugc.core.widget.VHeadView;

public class VideoWithFollowCardViewHolder_ViewBinding<T extends VideoWithFollowCardViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which is what the second-call check tests.
     */
    protected T target;

    private View followView;

    private View avatarView;

    private View userNameView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mVideoCoverView = null;
        t.follow = null;
        t.followProgress = null;
        t.headView = null;
        t.userName = null;
        t.mDislikeIv = null;
        // Listeners are removed before the references are dropped, so the detached views stop
        // calling into the holder.
        this.followView.setOnClickListener(null);
        this.followView = null;
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.userNameView.setOnClickListener(null);
        this.userNameView = null;
        this.target = null;
    }

    public VideoWithFollowCardViewHolder_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error.
        t.mVideoCoverView = Utils.findRequiredViewAsType(view, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        View followView = Utils.findRequiredView(view, R.id.follow_relationship, "field 'follow' and method 'onFollowClick'");
        t.follow = Utils.castView(followView, R.id.follow_relationship, "field 'follow'", TextView.class);
        this.followView = followView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, across all its instances, so a quick burst runs doClick once.
        followView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                // When MossProxy.iS returns true the click goes to MossProxy.aD and onFollowClick
                // is skipped.
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8021, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8021, new Class[]{View.class}, Void.TYPE);
                } else {
                    t.onFollowClick();
                }
            }
        });
        // followProgress is stored as a plain View, with no cast.
        t.followProgress = Utils.findRequiredView(view, R.id.follow_progress, "field 'followProgress'");
        View avatarView = Utils.findRequiredView(view, R.id.user_avatar, "field 'headView' and method 'onProfileClick'");
        t.headView = Utils.castView(avatarView, R.id.user_avatar, "field 'headView'", VHeadView.class);
        this.avatarView = avatarView;
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8022, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8022, new Class[]{View.class}, Void.TYPE);
                } else {
                    t.onProfileClick();
                }
            }
        });
        // Name and avatar share onProfileClick, so tapping either runs the same handler.
        View userNameView = Utils.findRequiredView(view, R.id.user_name, "field 'userName' and method 'onProfileClick'");
        t.userName = Utils.castView(userNameView, R.id.user_name, "field 'userName'", TextView.class);
        this.userNameView = userNameView;
        userNameView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8023, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8023, new Class[]{View.class}, Void.TYPE);
                } else {
                    t.onProfileClick();
                }
            }
        });
        // Last lookup; if the dislike view is missing the constructor throws with the earlier
        // fields and listeners already set.
        t.mDislikeIv = Utils.findRequiredViewAsType(view, R.id.dislike, "field 'mDislikeIv'", ImageView.class);
    }
}
