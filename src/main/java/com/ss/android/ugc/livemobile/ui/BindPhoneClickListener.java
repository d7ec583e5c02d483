/*
 * Click listener bound to one BindPhoneFragment that forwards each click, with the clicked view,
 * to onCountrySelectClick. Unlike the listeners set up in BindPhoneFragment_ViewBinding, it does
 * no debouncing of its own.
 */
package com.ss.android.ugc.livemobile.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BindPhoneClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneClickListener(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void onClick(View view) {
        // If MossProxy.iS returns true, MossProxy.aD runs in place of the forward.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14482, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14482, new Class[]{View.class}, Void.TYPE);
        } else {
            this.fragment.onCountrySelectClick(view);
        }
    }
}
