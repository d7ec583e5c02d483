/*
 * doOnNext step of forceUpdateTTSetting(): hands each TT settings object to onTtSettingsLoaded,
 * which stores the app and default parts, stamps the time, clears ttUpdating and publishes it.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class TTSettingsUpdateConsumer implements Consumer<JSONObject>{
    public static IMoss changeQuickRedirect;
    private final SettingModelImpl model;

    TTSettingsUpdateConsumer(SettingModelImpl model){
        this.model=model;
    }

    @Override public void accept(JSONObject p1){
        // If the hook takes the call, ttUpdating is left for doOnTerminate to clear.
        if(MossProxy.iS(new Object[]{p1},this,changeQuickRedirect,false,13780,new Class[]{Object.class},Void.TYPE)) {
            MossProxy.aD(new Object[]{p1},this,changeQuickRedirect,false,13780,new Class[]{Object.class},Void.TYPE);
        } else {
            this.model.onTtSettingsLoaded(p1);
        }
    }
}
