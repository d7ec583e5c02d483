/*
 * Connects UserProfileWatchAllRecUserBlock's views to its layout: the constructor looks up the
 * recycler view and title and attaches a debounced back-button click that calls onBackPressed, and
 * unbind reverses each of these. unbind must follow construction and may run only once.
 */
package com.ss.android.ugc.live.profile.block;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileWatchAllRecUserBlock_ViewBinding<T extends UserProfileWatchAllRecUserBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as released.
     */
    protected T target;
    /**
     * Kept so unbind can detach the back-button listener.
     */
    private View backButtonView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11686, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11686, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mRecyclerView = null;
            target.titleText = null;

            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;

            this.target = null;
            return;
        }
    }

    public UserProfileWatchAllRecUserBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);

        View viewSource = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressed'");
        this.backButtonView = viewSource;
        // DebouncingOnClickListener drops a click arriving right after another, so a fast double
        // tap calls onBackPressed once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11687, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11687, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onBackPressed();
                }
            }
        });
    }
}
