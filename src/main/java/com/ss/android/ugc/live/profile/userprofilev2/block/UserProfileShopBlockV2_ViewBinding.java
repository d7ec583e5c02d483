/*
 * Connects UserProfileShopBlockV2 to its inflated view. The constructor finds the
 * profile_shop_title TextView and assigns it to the block's shopTitle, and ButterKnife fails if it
 * is absent or not a TextView. unbind nulls that field and the stored target.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileShopBlockV2_ViewBinding<T extends UserProfileShopBlockV2> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public UserProfileShopBlockV2_ViewBinding(T target, View view) {
        this.target = target;
        target.shopTitle = Utils.findRequiredViewAsType(view, R.id.profile_shop_title, "field 'shopTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12216, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12216, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target is cleared by the first unbind, so calling it again throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.shopTitle = null;
        this.target = null;
    }
}
