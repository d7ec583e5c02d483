/*
 * Connects SetDebugInfoBlock's two text fields to views in its inflated layout and clears them
 * again. ButterKnife.bind, called in the block's onViewCreated, creates this class by its name.
 * The constructor looks up R.id.app_info and R.id.debug_app_info as required TextViews, and unbind
 * nulls both fields and target.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SetDebugInfoBlock_ViewBinding<T extends SetDebugInfoBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9917, new Class[0], Void.TYPE)) {
            T t = this.target;
            if (t == null) {
                // A second unbind finds target already null and throws instead of clearing the
                // fields twice.
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.appInfo = null;
            t.debugAppInfo = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9917, new Class[0], Void.TYPE);
    }

    public SetDebugInfoBlock_ViewBinding(T t, View view) {
        this.target = t;
        t.appInfo = Utils.findRequiredViewAsType(view, R.id.app_info, "field 'appInfo'", TextView.class);
        t.debugAppInfo = Utils.findRequiredViewAsType(view, R.id.debug_app_info, "field 'debugAppInfo'", TextView.class);
    }
}
