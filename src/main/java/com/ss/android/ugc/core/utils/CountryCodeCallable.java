/*
 * Supplies the MCC-to-country-code table as a Callable. Its shared instance is what
 * CountryCodeHelper.setCurrentCountyCode hands to Single.fromCallable. Any JSONException from
 * loading the table leaves call() and becomes the Single's error.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class CountryCodeCallable implements Callable {
    public static IMoss changeQuickRedirect;
    static final Callable instance = new CountryCodeCallable();

    private CountryCodeCallable() {
    }

    @Override
    public Object call() throws JSONException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2265, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2265, new Class[0], Object.class);
        }
        return CountryCodeHelper.getMccTable();
    }
}
