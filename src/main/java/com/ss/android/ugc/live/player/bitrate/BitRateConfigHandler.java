/*
 * Runs on the main looper and receives fetched rate settings. A message with code 1 that carries a
 * RateSettingsResponse stamps the manager's last-receive time and passes the settings to
 * BitRateManager.updateConfig. Only when updateConfig accepts them are they serialised to shared
 * preferences on an io thread through SaveSettingsTask. That stored JSON is what
 * BitRateManager.loadSettings reads back on the next local load.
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

public class BitRateConfigHandler extends Handler {
    public static IMoss changeQuickRedirect;
    /**
     * The manager whose config and receive timestamp this handler updates.
     */
    final BitRateManager bitRateManager;

    BitRateConfigHandler(BitRateManager manager, Looper looper) {
        super(looper);
        this.bitRateManager = manager;
    }

    /**
     * Writes the settings as fastjson text under the key that loadSettings reads. It is called
     * from SaveSettingsTask off the main thread and returns true unless the MossProxy branch is
     * taken.
     */
    static final Boolean saveSettings(RateSettingsResponse response) {
        if (MossProxy.iS(new Object[]{response}, (Object) null, changeQuickRedirect, true, 11335, new Class[]{RateSettingsResponse.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{response}, (Object) null, changeQuickRedirect, true, 11335, new Class[]{RateSettingsResponse.class}, Boolean.class);
        } else {
            SharedPrefHelper.from(GlobalContext.getContext()).putEnd("BIT_RATE_MANAGER_SP_RATE_SETTING", JSON.toJSONString(response));
            return true;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 11334, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 11334, new Class[]{Message.class}, Void.TYPE);
        } else {
            // Only code 1, the code the fetch is committed with, is handled; other codes do
            // nothing.
            switch (msg.what) {
                case 1:
                    if (msg.obj instanceof RateSettingsResponse) {
                        // Stamped before validation, so even a response that updateConfig rejects
                        // holds off further syncs for an hour.
                        this.bitRateManager.mLastReceiveConfigTime = System.currentTimeMillis();
                        RateSettingsResponse info = (RateSettingsResponse) msg.obj;
                        if (this.bitRateManager.updateConfig(info)) {
                            // Persisting only accepted settings keeps rejected responses out of
                            // the stored copy used by loadSettings.
                            Single.fromCallable(new SaveSettingsTask(info)).subscribeOn(Schedulers.io()).subscribe();
                        }
                    }
                default:
            }
        }
    }
}
