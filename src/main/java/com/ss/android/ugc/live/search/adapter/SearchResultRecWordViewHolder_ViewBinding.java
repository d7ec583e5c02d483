/*
 * Binds the related-words holder's single field through ButterKnife. The constructor finds
 * rec_word_container and casts it to LimitWrapLineFlowLayout. unbind nulls that field and then the
 * target, and throws IllegalStateException if called again. No click listeners are installed here,
 * because the holder wires its per-word views itself in bind.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.LimitWrapLineFlowLayout;

public class SearchResultRecWordViewHolder_ViewBinding<T extends SearchResultRecWordViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12821, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12821, new Class[0], Void.TYPE);
            return;
        }
        SearchResultRecWordViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.recWordContainer = null;
            this.target = null;
        }
    }

    public SearchResultRecWordViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType combines the lookup and the type check, failing if the view is
        // absent or is not a LimitWrapLineFlowLayout.
        target.recWordContainer = Utils.findRequiredViewAsType(source, R.id.rec_word_container, "field \'recWordContainer\'", LimitWrapLineFlowLayout.class);
    }
}
