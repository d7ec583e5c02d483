/*
 * Binds a FindFriendActivity's views from an inflated layout and wires its search and back clicks,
 * then undoes all of it in unbind. The constructor looks up each required view by id, stores it on
 * the target, and keeps its own references to the two clickable views so unbind can detach their
 * listeners. unbind may run only once, because it clears target and a second call then throws.
 * Clicks go through debouncing listeners that call back into the target.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FindFriendActivity_ViewBinding<T extends FindFriendActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Held only so unbind can remove the click listener.
     */
    private View searchView;
    private View backView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4697, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4697, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            // A second unbind finds target already null and fails here instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.title = null;
        t.recyclerView = null;
        t.loadingStatusView = null;
        t.searchIv = null;
        t.contentLayout = null;
        // The anonymous listeners capture target, so detaching them before dropping the references
        // stops the views from holding the activity.
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }

    public FindFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingStatusView = (LoadingStatusView) Utils.findRequiredViewAsType(source, R.id.status_view, "field 'loadingStatusView'", LoadingStatusView.class);
        // One lookup serves both the field and the click listener, so castView checks the
        // ImageView type as a separate step.
        View view = Utils.findRequiredView(source, R.id.search, "field 'searchIv' and method 'onSearchClick'");
        target.searchIv = (ImageView) Utils.castView(view, R.id.search, "field 'searchIv'", ImageView.class);
        this.searchView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so
        // rapid taps call onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4698, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4698, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onSearchClick();
                }
            }
        });
        target.contentLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // The back view has no field on the target; this binding alone keeps it, for unbind.
        View view2 = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 4699, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 4699, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onBack();
                }
            }
        });
    }
}
