/*
 * Receives fetched rate settings on the main looper for the owning BitRateManagerImpl and applies
 * them. A message with what 1 and a RateSettingsResponse payload stamps the owner's receive time
 * and goes through updateConfig. When accepted, the settings are serialized to SharedPreferences
 * on an io thread through RateSettingsSaver, under the key that loadRateSettings reads first on
 * the next local load.
 */
package com.ss.android.ugc.live.player.bitrate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ConfigHandler extends Handler {
    public static IMoss changeQuickRedirect;
    /**
     * Manager whose receive time and regulator config this handler updates.
     */
    final BitRateManagerImpl owner;

    @Override
    public void handleMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 11284, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 11284, new Class[]{Message.class}, Void.TYPE);
            return;
        }

        // Other what values, and any payload that is not a RateSettingsResponse, are ignored, so
        // the receive time stays unchanged and syncBitRateConfig may ask again after two minutes.
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof RateSettingsResponse) {
                    // Stamped before validation, so even settings that updateConfig rejects hold
                    // off syncBitRateConfig for an hour.
                    owner.mLastReceiveConfigTime = System.currentTimeMillis();

                    RateSettingsResponse settings = (RateSettingsResponse) msg.obj;
                    boolean writeOK = owner.updateConfig(settings);

                    // Cache the accepted settings in the background
                    if (writeOK) {
                        Single.fromCallable(new RateSettingsSaver(settings))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }
                }
                break;
        }
    }

    /**
     * Writes the settings as JSON under the key loadRateSettings reads, and returns true without
     * checking the write.
     */
    static final Boolean saveRateSettings(RateSettingsResponse settings) {
        if (MossProxy.iS(new Object[]{settings}, null, changeQuickRedirect, true, 11285,
                new Class[]{RateSettingsResponse.class}, Boolean.class)) {
            return (Boolean) MossProxy
                    .aD(new Object[]{settings}, null, changeQuickRedirect, true, 11285,
                            new Class[]{RateSettingsResponse.class}, Boolean.class);
        }

        final SharedPrefHelper helper = SharedPrefHelper.from(GlobalContext.getContext());
        helper.putEnd("BIT_RATE_MANAGER_SP_RATE_SETTING", JSON.toJSONString(settings));
        return true;
    }


    ConfigHandler(BitRateManagerImpl owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
