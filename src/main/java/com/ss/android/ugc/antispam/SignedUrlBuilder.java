/*
 * Adds query parameters to a URL for the HTTP layer through the UrlProcessor interface. getUrl
 * hands off to buildUrl, which appends a ts parameter taken from the server clock. Only when
 * encodeParams is true and a list is given does it then append each name/value pair, in list
 * order. An empty or null URL comes back unchanged.
 */
package com.ss.android.ugc.antispam;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.message.BasicNameValuePair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignedUrlBuilder implements UrlProcessor {
    public static IMoss changeQuickRedirect;
    private Context context;

    public SignedUrlBuilder(Context context) {
        this.context = context;
    }

    @Override
    public String getUrl(String url, List<BasicNameValuePair> params, boolean encodeParams) {
        if (MossProxy.iS(new Object[]{url, params, new Byte(encodeParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 63, new Class[]{String.class, List.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, params, new Byte(encodeParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 63, new Class[]{String.class, List.class, Boolean.TYPE}, String.class);
        }
        return buildUrl(url, params, encodeParams);
    }

    /**
     * Synchronized, so concurrent callers sharing one instance build their URLs one at a time.
     */
    private synchronized String buildUrl(String url, List<BasicNameValuePair> params, boolean encodeParams) {
        if (MossProxy.iS(new Object[]{url, params, new Byte(encodeParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64, new Class[]{String.class, List.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, params, new Byte(encodeParams ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 64, new Class[]{String.class, List.class, Boolean.TYPE}, String.class);
        } else if (TextUtils.isEmpty(url)) {
            return url;
        } else {
            // A negative server time, such as -1, is clamped to 0, so the ts value appended below
            // is never negative.
            int serverTime = NetworkUtils.getServerTime();
            if (serverTime < 0) {
                serverTime = 0;
            }
            UrlBuilder builder = new UrlBuilder(url);
            builder.addParam("ts", serverTime);
            url = builder.build();
            Map<String, String> params2 = new HashMap();
            NetUtil.putCommonParams(params2, true);
            params2.remove("_rticket");
            // Caller params are appended only when encodeParams is true. With false, or with a
            // null list, the returned URL carries just the ts parameter.
            if (encodeParams && params != null) {
                UrlBuilder builder2 = new UrlBuilder(url);
                for (BasicNameValuePair param : params) {
                    builder2.addParam(param.getName(), param.getValue());
                }
                url = builder2.toString();
            }
            return url;
        }
    }
}
