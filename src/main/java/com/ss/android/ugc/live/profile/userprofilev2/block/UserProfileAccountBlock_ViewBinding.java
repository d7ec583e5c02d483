/*
 * Copies the block's title and icon views from the inflated layout into its fields and clears them
 * again. The constructor looks both up as required views of the expected types and keeps the
 * target. unbind nulls both fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileAccountBlock_ViewBinding<T extends UserProfileAccountBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public UserProfileAccountBlock_ViewBinding(T target2, View source) {
        this.target = target2;
        target2.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target2.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12157, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12157, new Class[0], Void.TYPE);
            return;
        }
        // The target doubles as the bound flag: null means unbind has already run.
        T target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target2.mTitle = null;
        target2.mImageView = null;
        this.target = null;
    }
}
