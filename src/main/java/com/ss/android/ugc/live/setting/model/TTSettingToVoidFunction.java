/*
 * Last step of forceUpdateTTSetting(): maps each TT settings object to Void through
 * SettingModelImpl.consumeTtSettings, which returns null, after TTSettingsUpdateConsumer has
 * stored and published it.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class TTSettingToVoidFunction implements Function<JSONObject, Void>{
    public static IMoss changeQuickRedirect;
    final static Function<JSONObject, Void> instance = new TTSettingToVoidFunction();

    private TTSettingToVoidFunction() {
    }

    @Override public Void apply(JSONObject p1){
        // A redirected call returns aD's result cast to Void.
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13781, new Class[] {Object.class}, Object.class)) {
            return (Void) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13781, new Class[] {Object.class}, Object.class);
        } else {
            return SettingModelImpl.consumeTtSettings(p1);
        }
    }
}
