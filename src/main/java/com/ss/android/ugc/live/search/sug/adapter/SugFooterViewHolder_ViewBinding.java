/*
 * Wires SugFooterViewHolder's bottomTitle field to its view when constructed and clears it on
 * unbind. unbind works only once: target is nulled, so a second call throws IllegalStateException.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SugFooterViewHolder_ViewBinding<T extends SugFooterViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13055, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13055, new Class[0], Void.TYPE);
            return;
        }
        T sugFooterViewHolder = this.target;
        if (sugFooterViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field and then target drops this binding's references to the view and the
        // holder.
        sugFooterViewHolder.bottomTitle = null;
        this.target = null;
    }

    public SugFooterViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.bottomTitle = Utils.findRequiredViewAsType(view, R.id.bottom_title, "field 'bottomTitle'", TextView.class);
    }
}
