/*
 * On the error path of a stream, passes the same kind of captured CountryInfo array and the
 * Throwable to FullScreenMobileInputFragment.onCountryListError, so the fragment still has the
 * country list when the lookup fails.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.CountryInfo;

import io.reactivex.functions.Consumer;

public final class InputAccountErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CountryInfo[] accounts;
    private final FullScreenMobileInputFragment fragment;

    InputAccountErrorConsumer(FullScreenMobileInputFragment fullScreenMobileInputFragment, CountryInfo[] countryInfoArr) {
        this.fragment = fullScreenMobileInputFragment;
        this.accounts = countryInfoArr;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14844, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14844, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast to Throwable matches what RxJava hands to error consumers.
            this.fragment.onCountryListError(this.accounts, (Throwable) throwable);
        }
    }
}
