/*
 * Looks up the contact holder's single text view by id when created and clears it on unbind; a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchContactViewHolder_ViewBinding<T extends SearchContactViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12706, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12706, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.contactDescription = null;
        this.target = null;
    }

    public SearchContactViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Fails at construction if the layout has no text view with this id, or if that view is
        // not a TextView.
        target.contactDescription = Utils.findRequiredViewAsType(source, R.id.text, "field 'contactDescription'", TextView.class);
    }
}
