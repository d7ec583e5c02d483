/*
 * Second step of the Single built by CountryCodeHelper.setCurrentCountyCode. It takes the MCC
 * table emitted by CountryCodeCallable and turns it into the country code string via
 * getSimCountryCode. Because the Function is raw, the cast to ArrayMap is unchecked.
 */
package com.ss.android.ugc.core.utils;

import android.support.v4.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CountryCodeMapper implements io.reactivex.functions.Function {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Function instance = new CountryCodeMapper();

    private CountryCodeMapper() {
    }

    @Override
    public Object apply(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 2266, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 2266, new Class[]{Object.class}, Object.class);
        }
        return CountryCodeHelper.getSimCountryCode((ArrayMap) obj);
    }
}
