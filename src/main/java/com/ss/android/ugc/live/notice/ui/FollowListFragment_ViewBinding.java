/*
 * Binds and clears FollowListFragment's three view fields. The constructor looks each one up by id
 * in the given root view and stores it on the target. unbind nulls those fields and drops the
 * target, so it can succeed only once.
 */
package com.ss.android.ugc.live.notice.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FollowListFragment_ViewBinding<T extends FollowListFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public FollowListFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has a different type;
        // the quoted field name is used in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.follow_list_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_list_fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10728, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10728, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A second unbind finds target already null and throws instead of clearing a fragment
            // that was already released.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.recyclerView = null;
                target.swipeRefreshLayout = null;
                target.emptyTv = null;
                this.target = null;
            }
        }
    }
}
