/*
 * Final step of forceUpdateSetting(): turns each parsed settings object into the Void callers see,
 * via SettingModelImpl.consumeSettings, which returns null; the MossProxy hook may supply the
 * value instead.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class SettingToVoidFunction implements Function<JSONObject, Void>{
    public static IMoss changeQuickRedirect;
    final static Function<JSONObject, Void> instance = new SettingToVoidFunction();

    /**
     * The input is already stored and published by then, since doOnNext runs before this map.
     */
    @Override public Void apply(JSONObject p1){
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13777, new Class[] {Object.class}, Object.class)) {
            return (Void) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13777, new Class[] {Object.class}, Object.class);
        } else {
            return SettingModelImpl.consumeSettings(p1);
        }
    }

    private SettingToVoidFunction() {
    }
}
