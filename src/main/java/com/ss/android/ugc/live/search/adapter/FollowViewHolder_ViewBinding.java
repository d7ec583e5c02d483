/*
 * Binds FollowViewHolder's views and avatar size from its item view and clears them again. The
 * constructor looks up five views by id, failing when one is missing or has the wrong type, and
 * reads the head size in pixels. unbind nulls those view fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class FollowViewHolder_ViewBinding<T extends FollowViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12697, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12697, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.headerImg = null;
        t.title = null;
        t.descTv = null;
        t.followBtn = null;
        t.followProgressBar = null;
        this.target = null;
    }

    public FollowViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImg'", LiveHeadView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.follow_title, "field 'title'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'descTv'", TextView.class);
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.follow_relationship, "field 'followBtn'", TextView.class);
        target.followProgressBar = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'followProgressBar'", ProgressBar.class);
        // size is read from resources rather than looked up by id, and unbind leaves it untouched.
        target.size = source.getResources().getDimensionPixelSize(R.dimen.feed_user_head_size);
    }
}
