/*
 * Click listener that hands every click to its BrowserFragment's onViewClick with the clicked
 * view. When MossProxy.iS reports true for index 375, MossProxy.aD runs in place of the forward.
 */
package com.ss.android.ugc.browser.live.fragment;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BrowserClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final BrowserFragment owner;

    BrowserClickListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 375, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 375, new Class[]{View.class}, Void.TYPE);
        } else {
            this.owner.onViewClick(view);
        }
    }
}
