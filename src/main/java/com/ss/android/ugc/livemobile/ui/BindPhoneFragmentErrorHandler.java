/*
 * Error consumer that passes each emitted Throwable to the fragment's showBindError.
 * BindPhoneFragmentThrowableConsumer sends errors to handleSendCodeError instead, so which of the
 * two a stream subscribes decides how its failure is shown.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentErrorHandler implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentErrorHandler(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS returns true, MossProxy.aD handles the error and showBindError is
        // skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14486, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14486, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.showBindError((Throwable) throwable);
        }
    }
}
