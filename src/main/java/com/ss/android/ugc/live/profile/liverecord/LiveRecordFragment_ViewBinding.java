/*
 * ButterKnife binding that sets LiveRecordFragment's liveRecordRecyclerView from the R.id.list
 * view and clears it on unbind.
 */
package com.ss.android.ugc.live.profile.liverecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class LiveRecordFragment_ViewBinding<T extends LiveRecordFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public LiveRecordFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is absent or is not a RecyclerView, so the
        // inflated layout must contain R.id.list.
        target.liveRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'liveRecordRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11871, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11871, new Class[0], Void.TYPE);
            return;
        }

        // A second unbind finds target null and throws; after a successful unbind, the fragment's
        // list field is null.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.liveRecordRecyclerView = null;
        this.target = null;
    }
}
