/*
 * Static pass-throughs that return the URL processor and HTTP requester held by NetworkApi.
 */
package com.ss.android.common.http;

import com.bytedance.ies.network.NetworkApi;

public class HttpClientProvider {
    public static UrlProcessor getProcessUrl()
    {
       return NetworkApi.getIProcesessUrl();
    }

    public static HttpRequester getHttpClient()
    {
        return NetworkApi.getHttpClient();
    }
}
