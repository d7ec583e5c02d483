// Stand-in for the device-register SDK's adapter: an AppContext that asks the provider for the app's AppContext on each call.
package com.ss.android.deviceregister.core;

import android.content.Context;

import com.ss.android.common.AppContext;
import com.ss.android.deviceregister.AppContextProvider;

public class AppContextAdapter implements AppContext {
    private final AppContextProvider provider;

    public AppContextAdapter(AppContextProvider provider) {
        this.provider = provider;
    }

    private AppContext target() {
        return provider.getAppContext();
    }

    @Override
    public Context getContext() {
        return target().getContext();
    }

    @Override
    public String getVersion() {
        return target().getVersion();
    }

    @Override
    public int getUpdateVersionCode() {
        return target().getUpdateVersionCode();
    }

    @Override
    public int getVersionCode() {
        return target().getVersionCode();
    }

    @Override
    public int getManifestVersionCode() {
        return target().getManifestVersionCode();
    }

    @Override
    public String getChannel() {
        return target().getChannel();
    }

    @Override
    public String getFeedbackAppKey() {
        return target().getFeedbackAppKey();
    }

    @Override
    public String getDeviceId() {
        return target().getDeviceId();
    }

    @Override
    public int getAid() {
        return target().getAid();
    }

    @Override
    public String getAppName() {
        return target().getAppName();
    }

    @Override
    public String getTweakedChannel() {
        return target().getTweakedChannel();
    }
}
