/*
 * Connects SearchRecommendTitleViewHolder's title field to the TextView with ID title, failing if
 * that view is missing or has the wrong type. unbind clears the field and releases the holder, and
 * it may run only once.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchRecommendTitleViewHolder_ViewBinding<T extends SearchRecommendTitleViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchRecommendTitleViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12755, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12755, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // After the first unbind the target is null, so a second call throws
            // IllegalStateException instead of silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.title = null;
                this.target = null;
            }
        }
    }
}
