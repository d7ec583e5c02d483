/*
 * Binds SugSearchViewHolder.searchName to R.id.search_name when constructed and releases it in
 * unbind, which throws IllegalStateException if called a second time.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SugSearchViewHolder_ViewBinding<T extends SugSearchViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13068, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13068, new Class[0], Void.TYPE);
            return;
        }
        T sugSearchViewHolder = this.target;
        if (sugSearchViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        sugSearchViewHolder.searchName = null;
        this.target = null;
    }

    public SugSearchViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // Throws at construction if the layout has no TextView with that id.
        t.searchName = Utils.findRequiredViewAsType(view, R.id.search_name, "field 'searchName'", TextView.class);
    }
}
