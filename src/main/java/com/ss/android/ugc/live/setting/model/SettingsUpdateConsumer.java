/*
 * Bridges the doOnNext step of forceUpdateSetting() to the model: each parsed settings object goes
 * to onSettingsLoaded, which stores it, stamps the time and publishes it.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class SettingsUpdateConsumer implements Consumer<JSONObject>{
    public static IMoss changeQuickRedirect;
    private final SettingModelImpl model;

    SettingsUpdateConsumer(SettingModelImpl model){
        this.model=model;
    }

    @Override public void accept(JSONObject p1){
        // Redirected calls skip the model, so nothing is stored or published.
        if(MossProxy.iS(new Object[]{p1},this,changeQuickRedirect,false,13776,new Class[]{Object.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{p1},this,changeQuickRedirect,false,13776,new Class[]{Object.class},Void.TYPE);
        } else {
            this.model.onSettingsLoaded(p1);
        }
    }
}
