/*
 * Joins an API path onto ApiConstants.API_URL_PREFIX_I, so a path "/a/" becomes the configured
 * scheme and authority followed by "/a/".
 */
package com.ss.android.ugc.core.api;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class UrlBuilder2 {

    public static String buildUrl(String apiPath) {

        // When this MossProxy check returns true, the MossProxy result replaces the concatenation
        // below.
        if (MossProxy.iS(new Object[]{apiPath}, null, changeQuickRedirect, true, 759, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{apiPath}, null, changeQuickRedirect, true, 759, new Class[]{String.class}, String.class);
        }

        return ApiConstants.API_URL_PREFIX_I + apiPath;
    }

    public static IMoss changeQuickRedirect;
}
