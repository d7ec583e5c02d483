package com.ss.android.ugc.core.network.legacy;

import com.bytedance.common.utility.NetworkClient;
import com.ss.android.common.util.NetworkUtils;

import java.util.Map;

/**
 * The app-wide NetworkClient: a request that asks for the common parameters gets them added to
 * its URL before it is posted.
 */
public class LegacyNetworkClient extends NetworkClient {

    @Override
    public String post(String url, byte[] data, Map<String, String> headers, ReqContext ctx) throws Exception {
        if (ctx != null && ctx.addCommonParams) {
            url = NetworkUtils.addCommonParams(url, true);
        }
        return super.post(url, data, headers, ctx);
    }
}
