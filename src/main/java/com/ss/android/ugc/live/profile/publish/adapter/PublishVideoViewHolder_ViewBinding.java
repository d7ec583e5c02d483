/*
 * Wires PublishVideoViewHolder's cover, tips, title and comment-count views and its cover click.
 * The constructor finds each required view and assigns it to the holder, and unbind reverses this
 * by nulling the fields and removing the listener. A binding can be unbound once; a second call
 * throws.
 */
package com.ss.android.ugc.live.profile.publish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class PublishVideoViewHolder_ViewBinding<T extends PublishVideoViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Held so unbind can detach the listener installed in the constructor.
     */
    private View coverView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12024, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12024, new Class[0], void.class);
        } else {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mVideoCoverView = null;
            t.mTipsView = null;
            t.mTitleView = null;
            t.mCommentCount = null;
            // The listener is removed before the reference is dropped, which needs coverView to
            // still be set.
            this.coverView.setOnClickListener(null);
            this.coverView = null;
            this.target = null;
        }
    }

    public PublishVideoViewHolder_ViewBinding(final T t, View view) {
        this.target = t;
        View findRequiredView = Utils.findRequiredView(view, R.id.video_cover, "field 'mVideoCoverView' and method 'coverClick'");
        // The cover view found above is cast to ImageView; a view of another type under that id
        // fails here.
        t.mVideoCoverView = Utils.castView(findRequiredView, R.id.video_cover, "field 'mVideoCoverView'", ImageView.class);
        this.coverView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12025, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12025, new Class[]{View.class}, void.class);
                } else {
                    // Delegates to coverClick, which adds its own 500 ms double-click and network
                    // checks.
                    t.coverClick();
                }
            }
        });
        t.mTipsView = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTipsView'", TextView.class);
        t.mTitleView = Utils.findRequiredViewAsType(view, R.id.tv_video_title, "field 'mTitleView'", TextView.class);
        // Each lookup throws if the layout lacks the id, so the layout must contain all three text
        // views.
        t.mCommentCount = Utils.findRequiredViewAsType(view, R.id.comments_count, "field 'mCommentCount'", TextView.class);
    }
}
