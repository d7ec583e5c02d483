/*
 * Binds and releases the tv_signature view of UserProfileSignatureBlockV2: the constructor looks
 * it up in the given root and stores it in mUserSignature, and unbind nulls it.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.profile.userprofilev2.widget.ExpandOrCloseTextView;

public class UserProfileSignatureBlockV2_ViewBinding<T extends UserProfileSignatureBlockV2> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public UserProfileSignatureBlockV2_ViewBinding(T t, View view) {
        this.target = t;
        t.mUserSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'mUserSignature'", ExpandOrCloseTextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12223, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12223, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        // Removes this binding's references to the view and to the block.
        t.mUserSignature = null;
        this.target = null;
    }
}
