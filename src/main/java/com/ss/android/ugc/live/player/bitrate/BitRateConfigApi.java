/*
 * Fetches the bit-rate settings with an HTTP GET to a fixed URL and parses the JSON reply into a
 * RateSettingsResponse. The single static method returns MossProxy's value when that route is
 * taken; otherwise it performs the request itself, and network, server and parsing failures
 * surface as the declared checked exceptions.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.ies.api.ApiClient;
import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.local.ResponseWrongFormatException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.api.ApiConstants;

import org.json.JSONException;

public class BitRateConfigApi {
    public static IMoss changeQuickRedirect;
    private static final String apiPrefix = ApiConstants.API_URL_PREFIX_I;
    /**
     * Built once at class load by appending the settings path to the shared API prefix, so the
     * value of ApiConstants.API_URL_PREFIX_I at that moment is fixed for the life of the process.
     */
    public static final String RATE_SETTINGS_URL = (apiPrefix + "/hotsoon/settings/rate_settings/");

    public static RateSettingsResponse queryBitRateConfig() throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException {
        // When MossProxy.iS returns true for this method, the result of MossProxy.aD is returned
        // and no request is made; otherwise the URL goes through UrlBuilder before ApiClient runs
        // the GET.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 11263, new Class[0], RateSettingsResponse.class) ? (RateSettingsResponse)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 11263, new Class[0], RateSettingsResponse.class) : ApiClient.executeGetJSONObject((new UrlBuilder(RATE_SETTINGS_URL)).build().toString(), RateSettingsResponse.class);
    }
}
