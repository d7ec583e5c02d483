/*
 * ButterKnife-style binder for SelectCountryActivity: the constructor puts the list view into the
 * activity's mListView and wires the cancel view to onCancel through a debouncing click listener.
 * unbind undoes both and drops the target, and may run only once.
 */
package com.ss.android.ugc.login.phone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SelectCountryActivity_ViewBinding<T extends SelectCountryActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View cancelButton;

    public SelectCountryActivity_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType fails at bind time, naming the field in its message, if the
        // layout has no view with this id or the view is not a RecyclerView.
        t.mListView = Utils.findRequiredViewAsType(view, R.id.listview, "field 'mListView'", RecyclerView.class);
        this.cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        // DebouncingOnClickListener drops further clicks until the next main-thread frame, so
        // rapid taps call onCancel once.
        this.cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14893, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14893, new Class[]{View.class}, Void.TYPE);
                } else {
                    t.onCancel();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14892, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14892, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws, so callers must call it at most
        // once.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mListView = null;
        // Removing the listener releases the anonymous listener, which holds the activity through
        // t.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.target = null;
    }
}
