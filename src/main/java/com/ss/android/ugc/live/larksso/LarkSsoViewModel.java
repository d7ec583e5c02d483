/*
 * Starts Lark SSO once app settings are available. innerChannelSSO wires SSOManager to
 * LarkSsoNetwork and LarkSsoTimestampSaver, then listens for the settings-loaded event.
 * SettingsLoadedConsumer routes each event to onSettingsLoaded, which starts sso against the
 * topmost activity from ActivityMonitor. Errors on the settings stream go to NoOpConsumer and are
 * ignored.
 */
package com.ss.android.ugc.live.larksso;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sso.lark.SSOManager;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.setting.model.SettingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class LarkSsoViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private ActivityMonitor activityProvider;
    private SettingModel settingsModel;

    public LarkSsoViewModel(ActivityMonitor activityProvider, SettingModel settingsModel) {
        this.activityProvider = activityProvider;
        this.settingsModel = settingsModel;
    }

    public void innerChannelSSO() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9335, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9335, new Class[0], Void.TYPE);
            return;
        }
        // init runs before the subscription, so the manager already holds its network hooks and
        // timestamp callback when the first settings event calls sso.
        SSOManager.getInstance().init(new LarkSsoNetwork(), new LarkSsoTimestampSaver());
        // SSO is started on the main thread once the settings have been loaded
        register(settingsModel.settingsLoadedEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsLoadedConsumer(this), NoOpConsumer.INSTANCE));
    }

    final void onSettingsLoaded(JSONObject settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 9336, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 9336, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            // The settings object is not read. Each settings event starts a new sso call with
            // whatever activity is on top at that moment.
            SSOManager.getInstance().sso(this.activityProvider.topActivity());
        }
    }
}
