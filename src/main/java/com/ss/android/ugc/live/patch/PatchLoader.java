/*
 * Sets up the hotfix PatchManager singleton at application start and triggers a remote patch load.
 * init registers a PatchConfig as the host together with a patch listener and an error listener,
 * sets the request interval, and calls loadPatch as its last step, so loading starts only after
 * the manager has its host and settings.
 */
package com.ss.android.ugc.live.patch;

import android.app.Application;

import com.bytedance.hotfix.PatchListener;
import com.bytedance.hotfix.PatchManager;
import com.bytedance.hotfix.error.ErrorInfo;
import com.bytedance.hotfix.error.ErrorListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.patcher.model.PatchInfo;

public class PatchLoader {
    public static IMoss changeQuickRedirect;

    public static void loadPatch() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10394, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10394, new Class[0], Void.TYPE);
        } else {
            PatchManager.getInstance().loadRemotePatch();
        }
    }

    public static void init(Application application) {
        if (MossProxy.iS(new Object[]{application}, null, changeQuickRedirect, true, 10393, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, null, changeQuickRedirect, true, 10393, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        PatchConfig patchConfig = new PatchConfig(application);
        // Every callback of this listener is empty, so patch info responses, download results,
        // apply results and exception logs are received but not acted on here.
        PatchManager.getInstance().init(patchConfig, new PatchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void exceptionLog(String msg) {
            }

            @Override
            public void onPatchInfoResponse(String response) {
            }

            @Override
            public void onPatchDownloadResult(int code, String patchFile) {
            }

            @Override
            public void onPatchResult(boolean result, PatchInfo patchInfo) {
            }
        });
        // Error info reported through this listener is discarded.
        PatchManager.getInstance().addMossErrorListener(new ErrorListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void getErrorInfo(ErrorInfo errorInfo) {
            }
        });
        PatchManager.getInstance().setRequestInterval(3600000);
        // Runs after init and the interval setting so the request uses the configured host.
        loadPatch();
    }
}
