/*
 * Plugs into the network library's API-processing hook: it appends AppLog common parameters to a
 * few endpoint URLs and forwards success and error callbacks to overloads typed with the ttnet
 * request-info class. The URL and base-typed callback methods first call MossProxy.iS with their
 * arguments, a fixed number and the static changeQuickRedirect; when that returns true,
 * MossProxy.aD runs instead of the method's own logic.
 */
package com.ss.android.ugc.core.network.hook;

import android.text.TextUtils;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.BaseApiRequestInfo;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

import java.util.Map;

public class NetworkParamsHook implements NetworkParams.ApiProcessHook {
    /**
     * Static, so every instance shares it in its MossProxy calls.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onTryInit() {
    }

    @Override
    public void putCommonParams(Map map, boolean isApi) {
    }

    // Only a few domain, crash and passport endpoints get the common AppLog parameters appended.
    @Override
    public String addCommonParams(String url, boolean isApi) {
        // A null or empty url, or one containing none of the five substrings, comes back
        // unchanged; for example ".../passport/token/beat?x=1" goes through
        // AppLog.addCommonParams, but ".../passport/token/change" lacks the trailing slash and
        // does not. The flag is boxed as a Byte of 1 or 0.
        return MossProxy.iS(new Object[]{url, new Byte(isApi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1665, new Class[]{String.class, Boolean.TYPE}, String.class) ? (String) MossProxy.aD(new Object[]{url, new Byte(isApi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1665, new Class[]{String.class, Boolean.TYPE}, String.class) : (TextUtils.isEmpty(url) || !(url.contains("/get_domains/") || url.contains("/ttnet_crash/") || url.contains("/passport/user/logout") || url.contains("/passport/token/beat") || url.contains("/passport/token/change/"))) ? url : AppLog.addCommonParams(url, isApi);
    }

    @Override
    public String addRequestVertifyParams(String url, boolean isApi, Object... extra) {
        // The extra arguments are ignored and no verification parameters are added.
        return url;
    }

    @Override
    public void handleApiOk(String url, long time, BaseApiRequestInfo apiInfo) {
        if (MossProxy.iS(new Object[]{url, new Long(time), apiInfo}, this, changeQuickRedirect, false, 1666, new Class[]{String.class, Long.TYPE, BaseApiRequestInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, new Long(time), apiInfo}, this, changeQuickRedirect, false, 1666, new Class[]{String.class, Long.TYPE, BaseApiRequestInfo.class}, Void.TYPE);
        } else {
            // The cast selects the ttnet-typed overload rather than recursing here; apiInfo must
            // be null or that subtype, or a ClassCastException is thrown.
            handleApiOk(url, time, (com.bytedance.ttnet.b.ApiRequestInfo) apiInfo);
        }
    }

    @Override
    public void handleApiError(String url, Throwable error, long time, BaseApiRequestInfo apiInfo) {
        if (MossProxy.iS(new Object[]{url, error, new Long(time), apiInfo}, this, changeQuickRedirect, false, 1667, new Class[]{String.class, Throwable.class, Long.TYPE, BaseApiRequestInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, error, new Long(time), apiInfo}, this, changeQuickRedirect, false, 1667, new Class[]{String.class, Throwable.class, Long.TYPE, BaseApiRequestInfo.class}, Void.TYPE);
        } else {
            // Same cast and overload selection as handleApiOk.
            handleApiError(url, error, time, (com.bytedance.ttnet.b.ApiRequestInfo) apiInfo);
        }
    }

    public void handleApiError(String url, Throwable error, long time, com.bytedance.ttnet.b.ApiRequestInfo apiInfo) {
    }

    public void handleApiOk(String url, long time, com.bytedance.ttnet.b.ApiRequestInfo apiInfo) {
    }
}
