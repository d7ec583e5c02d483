/*
 * Consumer that passes each emitted value to the fragment's onBindSuccess as a plain Object.
 * Because no cast is done, any type reaches the fragment unchanged.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentObjectConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentObjectConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object obj) {
        // When MossProxy.iS returns true, MossProxy.aD runs in place of onBindSuccess.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14485, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14485, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.onBindSuccess(obj);
        }
    }
}
