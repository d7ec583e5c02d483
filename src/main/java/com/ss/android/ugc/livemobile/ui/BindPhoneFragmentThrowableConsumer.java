/*
 * Error consumer that routes each emitted Throwable to the fragment's handleSendCodeError.
 * BindPhoneFragmentErrorHandler is its counterpart and routes errors to showBindError.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentThrowableConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentThrowableConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS returns true, MossProxy.aD handles the error in place of the fragment.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14488, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14488, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.handleSendCodeError((Throwable) throwable);
        }
    }
}
