/*
 * Click listener that passes the clicked view to the fragment's onRefreshClicked. When
 * MossProxy.iS returns true for id 501, the click goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MaskClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final WebDialogFragment fragment;

    /**
     * Keeps a strong reference to the fragment for as long as the listener is attached.
     */
    MaskClickListener(WebDialogFragment fragmentref) {
        this.fragment = fragmentref;
    }

    public void onClick(View v) {
        if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 501, new Class[]{View.class}, Void.TYPE)) {
            this.fragment.onRefreshClicked(v);
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 501, new Class[]{View.class}, Void.TYPE);
        }
    }
}
