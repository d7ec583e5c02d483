/*
 * Binds the title TextView and its container to the holder by id, failing at construction if
 * either is missing. unbind clears both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchResultItemTitleViewHolder_ViewBinding<T extends SearchResultItemTitleViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchResultItemTitleViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.mTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.item_title, "field 'mTextView'", TextView.class);
        t.container = (ViewGroup) Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12801, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12801, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // The target is nulled only after the fields are cleared, so any later call reaches this
        // exception.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mTextView = null;
        t.container = null;
        this.target = null;
    }
}
