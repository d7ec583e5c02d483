/*
 * Binds and clears the fragment's status view and recycler view. The constructor looks each one up
 * by id in the given root view and assigns it to the fragment; unbind sets both fields and the
 * stored target to null.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.FixFlingRecyclerView;

public class SearchResultListFragment_ViewBinding<T extends SearchResultListFragment> implements Unbinder {
    protected T target;

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mStatusView = null;
        target.mFixFlingRecyclerView = null;
        this.target = null;
    }

    public SearchResultListFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LoadingStatusView.class);
        target.mFixFlingRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFixFlingRecyclerView'", FixFlingRecyclerView.class);
    }
}
