/*
 * Binds the host activity's viewPager field to the VerticalViewPager with id viewpager inside the
 * source view; unbind clears that field and drops the target, and either method returns early when
 * MossProxy.iS claims the call for MossProxy.aD.
 */
package com.ss.android.ugc.live.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.VerticalViewPager;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4968, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4968, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            // A second unbind finds target already null and throws, so each binding can be
            // released only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.viewPager = null;
        this.target = null;
    }

    public DetailActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Butter Knife's findRequiredViewAsType fails when the view is missing or of another type,
        // naming the field through the description string.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", VerticalViewPager.class);
    }
}
