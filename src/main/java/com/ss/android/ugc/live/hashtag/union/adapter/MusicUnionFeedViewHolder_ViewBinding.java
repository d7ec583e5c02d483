/*
 * Attaches the views of a MusicUnionFeedViewHolder to its fields, wires taps on the cover view to
 * coverClick, and undoes all of this in unbind. The constructor looks up each view by id in the
 * given source view. It also keeps the cover view so unbind can remove that view's click listener.
 * Once unbind has run, target is null, and a second call throws IllegalStateException.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class MusicUnionFeedViewHolder_ViewBinding<T extends MusicUnionFeedViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View coverClickView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9090, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9090, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mVideoCoverView = null;
            target.mUserAvatar = null;
            target.mUserTitleView = null;
            target.mVideoTitleView = null;
            target.orderTypeView = null;
            // The listener is cleared before the reference is dropped, so the cover view stops
            // calling into the unbound holder.
            this.coverClickView.setOnClickListener(null);
            this.coverClickView = null;
            this.target = null;
        }
    }

    public MusicUnionFeedViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error message.
        View view = Utils.findRequiredView(source, R.id.video_cover, "field 'mVideoCoverView' and method 'coverClick'");
        target.mVideoCoverView = Utils.castView(view, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        this.coverClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and
        // coverClick then applies its own repeat check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 9091, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 9091, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.coverClick();
                }
            }
        });
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
        target.mUserTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mUserTitleView'", TextView.class);
        target.mVideoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleView'", TextView.class);
        target.orderTypeView = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderTypeView'", TextView.class);
    }
}
