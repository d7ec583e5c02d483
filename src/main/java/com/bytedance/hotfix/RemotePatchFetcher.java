/*
 * Background request that posts a JSON body with an empty p1 array and a debug flag to the
 * module-settings URL, sent gzip-compressed through the configured request method. From the reply
 * it forwards data.p1 as raw text to getRemoteResponseInfo, then turns each entry that is not
 * offline into a Patch for the current update version. The resulting list, which can be empty,
 * reaches the callback through notifyToPatch.
 */
package com.bytedance.hotfix;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frameworks.baselib.network.dispatcher.BackgroundRequest;
import com.bytedance.hotfix.patch.model.Patch;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemotePatchFetcher extends BackgroundRequest {

    private FetchCallback callback;

    /**
     * Reports whether the host application is built debuggable; any exception, such as a missing
     * application, yields false.
     */
    private boolean isDebuggable() {
        try {
            ApplicationInfo info = HotfixEnvironment.getInstance().getApplication().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void run() {
        // At most two attempts; stops after a successful request or when offline
        for (int i = 0; i < 2; i++) {
            try {
                if (NetworkUtils.isNetworkAvailable(HotfixEnvironment.getInstance().getApplication())) {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    jsonObject.put("p1", jsonArray);
                    jsonObject.put("debug", isDebuggable() ? 1 : 0);
                    String urlStr = ModuleSettings.getModuleSettingUrl();
                    // A null or empty response also ends the loop; it forwards nothing and calls
                    // no callback.
                    String res = HotfixEnvironment.getInstance().getFrankieConfig().executePatchRequest(33554432, urlStr,
                            jsonObject.toString().getBytes(), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
                    Logger.d("Frankie", "server response " + res);
                    if (!StringUtils.isEmpty(res)) {
                        JSONObject dataJson = new JSONObject(res);
                        // getJSONObject throws if data is missing, so that reply counts as a
                        // failure and triggers the second attempt.
                        JSONObject moduleJson = dataJson.getJSONObject("data");
                        JSONArray keyArray = moduleJson.optJSONArray("p1");

                        // Without a p1 array, neither callback runs, because handleRemoteData
                        // returns early on null.
                        if (callback != null && keyArray != null) {
                            callback.getRemoteResponseInfo(keyArray.toString());
                        }
                        handleRemoteData(keyArray);
                    }
                }
                break;
            } catch (Throwable t) {
                Log.e("Frankie", "get remote moss config failed: ", t);
            }
        }
    }

    RemotePatchFetcher(FetchCallback callback) {
        super("RemoteMossFetcher", IRequest.Priority.NORMAL);
        this.callback = callback;
    }

    /**
     * An entry that is null, offline or fails to parse is skipped alone; the rest still become
     * patches.
     */
    private void handleRemoteData(JSONArray array) {
        if (HotfixEnvironment.getInstance().getApplication() == null || array == null) {
            return;
        }
        List<Patch> patches = new ArrayList<>();
        if (array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject object = array.getJSONObject(i);
                    if (object == null || object.optBoolean("offline")) {
                        continue;
                    }
                    String url = object.optString("url");
                    // optString gives an empty string for a missing key, so such an entry still
                    // yields a Patch.
                    String md5 = object.optString("md5");
                    JSONArray backup_urls = object.optJSONArray("backup_urls");
                    JSONArray array2 = new JSONArray();

                    // The primary URL goes first, then the backups in order; for example url a
                    // with backups b and c gives the array a, b, c.
                    array2.put(url);

                    if (backup_urls != null && backup_urls.length() > 0) {
                        for (int j = 0; j < backup_urls.length(); j++) {
                            array2.put(backup_urls.get(j));
                        }
                    }
                    // The whole URL list is stored URL-encoded as its JSON text in the Patch's url
                    // field.
                    String urls = URLEncoder.encode(array2.toString(), "UTF-8");
                    Patch fetchInfo = new Patch(HotfixEnvironment.getInstance().getFrankieConfig().getUpdateVersionCode(),
                            urls, md5);
                    patches.add(fetchInfo);
                } catch (Exception e) {
                    Log.e("Frankie", "parse handleRemoteData json failed.", e);
                }

            }
        }
        if (callback != null) {
            callback.notifyToPatch(patches);
        }
    }

    /**
     * Implemented by PatchManager; getRemoteResponseInfo gets the raw p1 text before notifyToPatch
     * gets the parsed list.
     */
    interface FetchCallback {
        void notifyToPatch(List<Patch> patches);

        void getRemoteResponseInfo(String res);
    }
}
