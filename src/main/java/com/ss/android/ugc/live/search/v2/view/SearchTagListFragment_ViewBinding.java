/*
 * Binds SearchTagListFragment's recycler and refresh-layout fields from a root view and clears
 * them again: the constructor looks up each view by id as its required type, and unbind nulls both
 * fields and the target.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchTagListFragment_ViewBinding<T extends SearchTagListFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13636, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13636, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind throws, since target is already null after the first one.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.mRecyclerView = null;
        t.mRefreshLayout = null;
        this.target = null;
    }

    public SearchTagListFragment_ViewBinding(T t, View source) {
        this.target = t;

        // Each lookup throws if the view is missing or has another type, naming the field in its
        // message.
        t.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        t.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reflash_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }
}
