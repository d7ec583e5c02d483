/*
 * Connects SearchResultCheckoutMoreViewHolder to its layout in the ButterKnife manner: the
 * constructor looks up the label text, the row layout and the icon by id and stores them in the
 * holder's fields. unbind sets those fields and the target to null, and a second unbind throws
 * IllegalStateException.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchResultCheckoutMoreViewHolder_ViewBinding<T extends SearchResultCheckoutMoreViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        // The check is inverted here: the bindings are cleared when no redirect applies, otherwise
        // MossProxy.aD runs instead.
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12779, new Class[0], Void.TYPE)) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.checkoutText = null;
            t.checkoutLayout = null;
            t.searchIcon = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12779, new Class[0], Void.TYPE);
    }

    public SearchResultCheckoutMoreViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType fails with an exception naming the field if the view is missing
        // or has another type.
        t.checkoutText = Utils.findRequiredViewAsType(view, R.id.checkout_topic_tv, "field 'checkoutText'", TextView.class);
        t.checkoutLayout = Utils.findRequiredViewAsType(view, R.id.checkout_more_layout, "field 'checkoutLayout'", ViewGroup.class);
        t.searchIcon = Utils.findRequiredViewAsType(view, R.id.image, "field 'searchIcon'", ImageView.class);
    }
}
