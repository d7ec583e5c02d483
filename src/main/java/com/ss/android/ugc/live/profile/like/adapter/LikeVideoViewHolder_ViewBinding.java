/*
 * Wires a LikeVideoViewHolder to its inflated item view. The constructor looks up each required
 * child by id, assigns it to the holder's fields and routes cover clicks to coverClick, and unbind
 * undoes all of it. The binding holds the target and the cover view between these two calls, and
 * unbind may run only once.
 */
package com.ss.android.ugc.live.profile.like.adapter;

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

public class LikeVideoViewHolder_ViewBinding<T extends LikeVideoViewHolder>
        implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View coverView;

    public LikeVideoViewHolder_ViewBinding(final T target, View source) {

        this.target = target;
        // findRequiredView throws when the id is missing; the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.video_cover, "field 'mVideoCoverView' and method 'coverClick'");

        target.mVideoCoverView = (ImageView) Utils.castView(view, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        this.coverView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs, and
        // coverClick then applies its own 500 ms check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 11840, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 11840, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.coverClick();
            }
        });
        // Each findRequiredViewAsType call both checks that the view exists and casts it to the
        // field's type, so a layout with the wrong widget type fails here at bind time.
        target.mUserAvatar = Utils.<HSImageView>findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", HSImageView.class);
        target.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mUserTitleView'", TextView.class);
        target.mVideoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleView'", TextView.class);
        target.mDiggCount = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'mDiggCount'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11839, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11839, new Class[0], Void.TYPE);
            return;
        }
        LikeVideoViewHolder localviewHolder = this.target;
        // target is set to null at the end of this method, so a second unbind throws here.
        if (localviewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        localviewHolder.mVideoCoverView = null;
        localviewHolder.mUserAvatar = null;
        localviewHolder.mUserTitleView = null;
        localviewHolder.mVideoTitleView = null;
        localviewHolder.mDiggCount = null;

        // Removing the listener drops the reference from the view back to this binding and its
        // target.
        this.coverView.setOnClickListener(null);
        this.coverView = null;
        this.target = null;
    }
}
