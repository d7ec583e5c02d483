/*
 * Contract for loading two settings sets, main and TT: the start methods begin refreshing, and the
 * loaded events publish each parsed result.
 */
package com.ss.android.ugc.live.setting.model;

import io.reactivex.Observable;

import org.json.JSONObject;

public interface SettingModel {
    Observable<JSONObject> settingsLoadedEvent();

    Observable<Void> forceUpdateSetting();

    void start();

    void startTT();

    Observable<JSONObject> ttSettingsLoadedEvent();
}
