/*
 * Binds the fragment's close button and its retry, loading, container and bottom-close views from
 * a layout by id, and releases them on unbind. The constructor writes the target's fields
 * directly, and Utils throws if any required id is missing from source. unbind clears those fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class WebDialogFragment_ViewBinding<T extends WebDialogFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public WebDialogFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Only the close button is cast to ImageView; the other four stay plain Views.
        target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
        target.mRetry = Utils.findRequiredView(source, R.id.retry, "field 'mRetry'");
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mContainer = Utils.findRequiredView(source, R.id.web_browser_fragment, "field 'mContainer'");
        target.mBottomClose = Utils.findRequiredView(source, R.id.iv_bottom_close, "field 'mBottomClose'");
    }

    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 505, new Class[0], Void.TYPE)) {
            T target = this.target;
            // A null target means an earlier unbind already cleared the bindings.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mCloseBtn = null;
                target.mRetry = null;
                target.mLoading = null;
                target.mContainer = null;
                target.mBottomClose = null;
                // Dropping the target is what makes the next unbind fail instead of clearing
                // fields twice.
                this.target = null;
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 505, new Class[0], Void.TYPE);
        }
    }
}
