/*
 * Sets the crash SDK's upload endpoints for Java crashes, launch crashes, native crashes and alog
 * uploads, then runs the parent CrashInitTask's execute. The constructor passes its context and
 * lazy providers straight to the parent and keeps nothing itself.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import android.content.Context;

import com.bytedance.crash.CrashSdk;
import com.bytedance.crash.config.CrashConfigManager;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public class CrashConfigTask extends CrashInitTask {
    public static IMoss changeQuickRedirect;

    public CrashConfigTask(Context context, dagger.Lazy<AntiSpamService> antiSpam, dagger.Lazy<ApiHook> apiClient, dagger.Lazy<IUserCenter> userCenter) {
        super(context, antiSpam, apiClient, userCenter);
    }

    @Override
    public void execute() {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and the rest of the body
        // is skipped, including super.execute.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4037, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4037, new Class[0], Void.TYPE);
            return;
        }
        // All four URLs go into the shared config manager from CrashSdk.getConfigManager.
        CrashConfigManager configManager = CrashSdk.getConfigManager();
        configManager.setJavaCrashUploadUrl("https://crash-api.example/monitor/collect/c/crash");
        configManager.setLaunchCrashUrl("https://crash-api.example/monitor/collect/c/exception");
        configManager.setNativeCrashUrl("https://crash-api.example/monitor/collect/c/native_bin_crash");
        configManager.setAlogUploadUrl("https://log-monitor.example/monitor/collect/c/logcollect");
        // This call comes after the URL setters, so the parent's execute sees the endpoints
        // already in place.
        super.execute();
    }

    // Routes super-method calls by the hash of the method name.
    private Object proxySuper0d21(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -357196857:
                super.execute();
                break;
            default:
                break;
        }
        return null;
    }
}
