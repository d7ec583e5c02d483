/*
 * Binding for UserFollowViewHolder. The constructor looks up five views by id in the row and
 * writes them into the holder's fields, and unbind nulls those fields and drops the holder. Each
 * required lookup fails if the view is missing or has another type, and the message names the
 * field.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class UserFollowViewHolder_ViewBinding<T extends UserFollowViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    public UserFollowViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImg'", LiveHeadView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.follow_title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'desc'", TextView.class);
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.follow_relationship, "field 'followBtn'", TextView.class);
        target.followProgressBar = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'followProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10933, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10933, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind throws IllegalStateException, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the same five fields the constructor filled, so the holder no longer refers to the
        // row's views.
        target.headerImg = null;
        target.title = null;
        target.desc = null;
        target.followBtn = null;
        target.followProgressBar = null;

        this.target = null;
    }
}
