/*
 * Binds three MainActivity views from a source view by id and later releases them. The constructor
 * fills mTitle, mTitleLayout and mIVShot. unbind sets those three fields and the target reference
 * to null, and it may run only once.
 */
package com.ss.android.ugc.live.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // This view is kept as a plain View, so only its presence is checked, not its type.
        target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        // Like mTitle, this lookup throws if R.id.shot is absent or is not an ImageView.
        target.mIVShot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'mIVShot'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9491, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9491, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A null target means unbind has already run; calling it again throws
            // IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mTitle = null;
                target.mTitleLayout = null;
                target.mIVShot = null;
                this.target = null;
            }
        }
    }
}
