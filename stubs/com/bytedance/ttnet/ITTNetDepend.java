// Stand-in for the maker's network stack: what the app supplies to it (hosts, storage, events).
package com.bytedance.ttnet;

import android.content.Context;
import android.location.Address;

import com.ss.android.http.legacy.client.HttpResponseException;

import java.util.Map;

import org.json.JSONObject;

public interface ITTNetDepend {
    String getHostSuffix();

    String getCdnHostSuffix();

    String getApiIHostPrefix();

    String[] getConfigServers();

    boolean isCronetPluginInstalled();

    Map<String, String> getHostReverseMap();

    void onNetConfigUpdate(JSONObject configData, boolean applied);

    void onAppConfigUpdated(Context context, JSONObject configData);

    void onColdStartFinish();

    int checkHttpRequestException(Throwable e, String[] mApiArray);

    String getShareCookieMainDomain();

    Address getLocationAdress(Context context);

    String executeGet(int maxBuffSize, String url) throws HttpResponseException;

    Context getContext();

    void saveMapToProvider(Context context, Map<String, ?> map);

    int getProviderInt(Context context, String key, int defValue);

    String getProviderString(Context context, String key, String defValue);

    void mobOnEvent(Context context, String eventName, String label, JSONObject params);

    void monitorLogSend(String serviceName, JSONObject jsonObject);
}
