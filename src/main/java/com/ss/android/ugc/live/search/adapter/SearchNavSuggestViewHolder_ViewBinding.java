/*
 * Connects SearchNavSuggestViewHolder's tabView to the RecyclerView with ID tab_recycleview,
 * failing if that view is missing or is not a RecyclerView. unbind clears the field and drops the
 * holder, so the binding can be released only once.
 */
package com.ss.android.ugc.live.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchNavSuggestViewHolder_ViewBinding<T extends SearchNavSuggestViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchNavSuggestViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_recycleview, "field 'tabView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12752, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12752, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A null target shows the binding was already released, so a repeated unbind throws
            // IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.tabView = null;
                this.target = null;
            }
        }
    }
}
