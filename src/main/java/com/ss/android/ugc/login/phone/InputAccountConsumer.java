/*
 * Joins the CountryInfo array captured at construction with the ArrayMap emitted by an RxJava
 * stream and passes both to FullScreenMobileInputFragment.matchCountryByOperator, unless MossProxy
 * diverts the call.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.CountryInfo;

import io.reactivex.functions.Consumer;

public final class InputAccountConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CountryInfo[] accounts;
    private final FullScreenMobileInputFragment fragment;

    InputAccountConsumer(FullScreenMobileInputFragment fullScreenMobileInputFragment, CountryInfo[] countryInfoArr) {
        this.fragment = fullScreenMobileInputFragment;
        this.accounts = countryInfoArr;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14843, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14843, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The emitted value must be an android.support.v4.util.ArrayMap or the cast fails.
            // Every accept call passes the same array reference.
            this.fragment.matchCountryByOperator(this.accounts, (android.support.v4.util.ArrayMap) obj);
        }
    }
}
