// Stand-in for the maker's network library: holds the app's hook for common request parameters.
package com.bytedance.frameworks.baselib.network.http;

import java.util.Map;

public final class NetworkParams {
    private static volatile ApiProcessHook apiProcessHook;

    private NetworkParams() {
    }

    public static void setApiProcessHook(ApiProcessHook hook) {
        apiProcessHook = hook;
    }

    public static ApiProcessHook getApiProcessHook() {
        return apiProcessHook;
    }

    /** The app's hook: adds common parameters and hears each API result. */
    public interface ApiProcessHook {
        void onTryInit();

        void putCommonParams(Map map, boolean z);

        String addCommonParams(String url, boolean z);

        String addRequestVertifyParams(String url, boolean z, Object... extra);

        void handleApiOk(String url, long time, BaseApiRequestInfo apiInfo);

        void handleApiError(String url, Throwable error, long time, BaseApiRequestInfo apiInfo);
    }
}
