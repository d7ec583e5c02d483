/*
 * Connects UserProfileLocationBlockV2 to its inflated view. The constructor finds the
 * verify_layout FlowLayout and assigns it to the block's layout field, and ButterKnife fails if
 * that view is missing or of another type. unbind clears the field and the stored target.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.FlowLayout;

public class UserProfileLocationBlockV2_ViewBinding<T extends UserProfileLocationBlockV2> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public UserProfileLocationBlockV2_ViewBinding(T target, View view) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(view, R.id.verify_layout, "field 'layout'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12199, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12199, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing anything.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.layout = null;
        this.target = null;
    }
}
