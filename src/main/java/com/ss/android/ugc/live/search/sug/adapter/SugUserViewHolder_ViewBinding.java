/*
 * ButterKnife binding for SugUserViewHolder. The constructor finds the required views in source,
 * casts them and assigns them to the holder's fields, and it wires the head view to a debouncing
 * listener that calls onHeadClick. unbind nulls those fields, detaches the listener and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class SugUserViewHolder_ViewBinding<T extends SugUserViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    private View headClickView;

    public SugUserViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the description names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.head, "field 'liveHeadView' and method 'onHeadClick'");
        target.liveHeadView = Utils.castView(view, R.id.head, "field 'liveHeadView'", LiveHeadView.class);
        // The view is kept so unbind can remove its click listener later.
        headClickView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // When MossProxy.iS returns true, MossProxy.aD takes the tap and onHeadClick is
                // not called.
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 13078, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 13078, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onHeadClick();
                }
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13077, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13077, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target is null only after an earlier unbind, which is why a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.liveHeadView = null;
        target.name = null;
        target.desc = null;

        // Removing the listener drops its reference to the holder through the captured target.
        headClickView.setOnClickListener(null);
        headClickView = null;

        this.target = null;
    }
}
