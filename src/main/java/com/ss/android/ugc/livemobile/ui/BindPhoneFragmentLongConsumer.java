/*
 * Consumer that casts each emitted value to Long and passes it to the fragment's
 * updateCountdownText. Any value that is not a Long fails the cast with ClassCastException.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentLongConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object countdown) {
        // If MossProxy.iS returns true, MossProxy.aD takes the call and the text is not updated.
        if (MossProxy.iS(new Object[]{countdown}, this, changeQuickRedirect, false, 14484, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countdown}, this, changeQuickRedirect, false, 14484, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.updateCountdownText((Long) countdown);
        }
    }
}
