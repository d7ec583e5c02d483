/*
 * Singleton predicate placed before SettingsResponseConsumer in the settings stream. Through
 * AntiSpamServiceImpl.hasData it drops responses whose data is null, so only responses with a
 * payload reach applySettings.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Predicate;

public final class SettingsResponseFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new SettingsResponseFilter();

    private SettingsResponseFilter() {
    }

    @Override
    public boolean test(Object apiResponse2) {
        if (MossProxy.iS(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 41, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 41, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The cast expects ApiResponse2 items from querySettings; a null argument gives false
        // rather than an exception.
        return AntiSpamServiceImpl.hasData((ApiResponse2) apiResponse2);
    }
}
