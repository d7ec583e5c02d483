/*
 * Click listener that passes the clicked view to the fragment's onBottomCloseClicked, or to
 * MossProxy.aD when MossProxy.iS returns true for id 500. The fragment is held strongly for the
 * listener's lifetime.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CloseClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final WebDialogFragment fragment;

    CloseClickListener(WebDialogFragment fragmentref) {
        this.fragment = fragmentref;
    }

    public void onClick(View v) {
        if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 500, new Class[]{View.class}, Void.TYPE)) {
            this.fragment.onBottomCloseClicked(v);
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 500, new Class[]{View.class}, Void.TYPE);
        }
    }
}
