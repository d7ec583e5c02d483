/*
 * Consumer that casts each emitted value to String and hands it to the fragment's setCountryCode.
 * A value of any other type throws ClassCastException before the fragment sees it.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BindPhoneFragmentStringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentStringConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void accept(Object countryCode) {
        // If MossProxy.iS returns true, MossProxy.aD is called instead and the country code stays
        // as it was.
        if (MossProxy.iS(new Object[]{countryCode}, this, changeQuickRedirect, false, 14483, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countryCode}, this, changeQuickRedirect, false, 14483, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.fragment.setCountryCode((String) countryCode);
        }
    }
}
