/*
 * Wires a SearchActivity's views into its fields and routes clicks on two buttons to its onCancel
 * method, then undoes all of it in unbind. The constructor looks up each view by id in the given
 * source view, stores it on the target, and keeps its own references to the two clickable views.
 * unbind clears the target's fields and those listeners, and it can succeed only once per binding.
 * Both click handlers and unbind first pass through a MossProxy check that can bypass their normal
 * body.
 */
package com.ss.android.ugc.live.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The two clickable views are kept here as well as on the target so that unbind can detach
     * their listeners after it has nulled the target's fields.
     */
    private View cancelBtnView;
    private View slideBackBtnView;

    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The quoted text names the field in the failure message raised when the id is missing
        // from source.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEt'", EditText.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchRecyclerView'", RecyclerView.class);
        target.searchSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.search_swipe_refresh, "field 'searchSwipeRefresh'", SwipeRefreshLayout.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_list_view, "field 'recommendRecyclerView'", RecyclerView.class);
        // One view lookup serves both the slideBackBtn field and the onCancel click handler.
        View view = Utils.findRequiredView(source, R.id.back_btn_i18n, "field 'slideBackBtn' and method 'onCancel'");
        target.slideBackBtn = view;
        this.slideBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When MossProxy.iS returns true, aD is called instead and onCancel does not run
                // for this click.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12658, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12658, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCancel();
                }
            }
        });
        // The cancel button leads to the same onCancel as the back button, so both paths leave
        // search in the same way.
        View view2 = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancel'");
        target.cancelBtn = view2;
        this.cancelBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12659, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12659, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCancel();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // A true result from the redirect check returns early and leaves every binding in place.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12657, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12657, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran, so a second call ends in the
        // IllegalStateException below.
        if (target != null) {
            target.searchEt = null;
            target.searchRecyclerView = null;
            target.searchSwipeRefresh = null;
            target.recommendRecyclerView = null;
            target.slideBackBtn = null;
            target.cancelBtn = null;
            // The listeners are reached through the saved views because the target's fields were
            // nulled just above.
            this.slideBackBtnView.setOnClickListener(null);
            this.slideBackBtnView = null;
            this.cancelBtnView.setOnClickListener(null);
            this.cancelBtnView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
