/*
 * Abstract hooks the host app supplies: stored timestamp, debug and local-test flags, async HTTP
 * GET, plus overridable intranet, callback-scheme and validation-path settings.
 */
package com.bytedance.sso.lark;

import android.content.Context;

public abstract class LarkSSODepend {

    public abstract long getLastSSOTimestamp();

    public boolean skipInIntranet() {
        // skip webview sso in intranet in default
        return true;
    }

    public abstract boolean isDebugMode(Context context);

    public abstract boolean isLocalTest(Context context);

    public interface ResultCallback {
        void onResult(String result);
    }

    public abstract void doHttpGet(String url, ResultCallback resultCallback);

    /**
     * An empty result makes goLark append nothing to the URL.
     */
    public String getCallbackScheme() {
        return "";
    }

    public String getCustomSecretPath() {
        return null;
    }
}
