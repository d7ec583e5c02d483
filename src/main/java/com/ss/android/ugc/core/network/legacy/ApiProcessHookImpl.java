package com.ss.android.ugc.core.network.legacy;

import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;

/**
 * Adds AppLog's common query parameters to the URLs of the legacy HTTP calls.
 */
public class ApiProcessHookImpl implements NetworkUtils.ApiProcessHook {

    @Override
    public String addCommonParams(String url, boolean isApi) {
        return AppLog.addCommonParams(url, isApi);
    }
}
