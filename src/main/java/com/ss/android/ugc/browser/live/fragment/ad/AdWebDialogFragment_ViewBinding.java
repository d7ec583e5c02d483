/*
 * ButterKnife binding that finds the required close view in the inflated source view and assigns
 * it to the fragment's mCloseView. unbind clears that field and the target reference, and a second
 * unbind is rejected.
 */
package com.ss.android.ugc.browser.live.fragment.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AdWebDialogFragment_ViewBinding<T extends AdWebDialogFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 427, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 427, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // The target is nulled on the first unbind, so a repeated call reaches this throw.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mCloseView = null;
        this.target = null;
    }

    public AdWebDialogFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredView throws if the layout lacks web_dialog_close, using the quoted field
        // description in its message.
        target.mCloseView = Utils.findRequiredView(source, R.id.web_dialog_close, "field 'mCloseView'");
    }
}
