/*
 * Parses a JSON push response string into a list of LocalPushItem entries. fromJson returns null
 * for empty input, unparsable JSON or a non-zero status. Otherwise the list holds only the items
 * that LocalPushItem.fromJson returned as non-null, and isValid reports whether that list has any
 * entries.
 */
package com.ss.android.newmedia.message.localpush;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalPushResponse {

    private static boolean isSuccessStatus(JSONObject json) {
        // optInt gives 0 when status is missing, so a missing status counts as success.
        int status = json.optInt("status");
        return status == 0;
    }

    public static LocalPushResponse fromJson(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject json = new JSONObject(content);
                if (isSuccessStatus(json)) {
                    JSONArray jsonArray = json.optJSONArray("data");
                    List<LocalPushItem> localPushItems = null;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        localPushItems = new ArrayList<>(jsonArray.length());
                        for (int i = 0, N = jsonArray.length(); i < N; i++) {
                            // Each element is read as a string and parsed on its own. optString
                            // turns an object element into its JSON text.
                            LocalPushItem nativePushMsg = LocalPushItem.fromJson(jsonArray.optString(i));
                            if (nativePushMsg != null) {
                                localPushItems.add(nativePushMsg);
                            }
                        }
                        // If no element parses, dataList becomes null rather than an empty list,
                        // so it is either null or non-empty.
                        if (localPushItems.size() <= 0) {
                            localPushItems = null;
                        }
                    }
                    // A success with no data array still returns a non-null response, and isValid
                    // reports it as invalid.
                    LocalPushResponse resp = new LocalPushResponse(localPushItems);
                    return resp;
                }
            } catch (Throwable e) {
            }
        }

        return null;
    }

    public final List<LocalPushItem> dataList;

    public boolean isValid() {
        return this.dataList != null && this.dataList.size() > 0;
    }


    public LocalPushResponse(List<LocalPushItem> dataList) {
        this.dataList = dataList;
    }
}
