/*
 * Consumer that receives the Disposable of a subscription and hands it to the fragment's
 * disableSendButton. The value arrives as Object and is cast first.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentDisposableConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentDisposableConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 14490, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 14490, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Anything that is not a Disposable throws ClassCastException here, before the
            // fragment is touched.
            this.fragment.disableSendButton((Disposable) disposable);
        }
    }
}
