/*
 * Background task that reports a push event. It reads four strings in fixed positions, builds a
 * JSON body from the non-empty ones and posts it gzip-compressed through NetworkUtils.executePost.
 * It then parses the response and checks it with isSuccessResponse. Any exception is caught, and
 * outside the proxy path the task returns null, so the caller learns nothing of the outcome.
 */
package com.ss.android.ugc.push.message;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

public class PushReportTask extends AsyncTask {
    public static IMoss changeQuickRedirect;

    // Forwards the untyped AsyncTask call to the String variant
    @Override
    public Object doInBackground(Object[] objArr) {
        if (MossProxy.iS(new Object[]{objArr}, this, changeQuickRedirect, false, 15192, new Class[]{Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{objArr}, this, changeQuickRedirect, false, 15192, new Class[]{Object[].class}, Object.class);
        }
        // The cast throws ClassCastException unless the runtime array really is a String[].
        return doInBackground((String[]) objArr);
    }

    private static boolean isSuccessResponse(JSONObject object) {
        if (MossProxy.iS(new Object[]{object}, null, changeQuickRedirect, true, 15190, new Class[]{JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{object}, null, changeQuickRedirect, true, 15190, new Class[]{JSONObject.class}, Boolean.TYPE)).booleanValue();
        } else if (object == null || !"success".equals(object.optString("message"))) {
            return false;
        } else {
            return true;
        }
    }

    public Void doInBackground(String... strings) {
        if (MossProxy.iS(new Object[]{strings}, this, changeQuickRedirect, false, 15191, new Class[]{String[].class}, Void.class)) {
            return (Void) MossProxy.aD(new Object[]{strings}, this, changeQuickRedirect, false, 15191, new Class[]{String[].class}, Void.class);
        } else if (strings == null || strings.length <= 0) {
            return null;
        } else {
            try {
                String aid = strings[0];
                String device_id = strings[1];
                String push_id = strings[2];
                String url = strings[3];
                // An empty aid skips the request entirely. The aid is passed to executePost as its
                // second argument.
                if (!TextUtils.isEmpty(aid)) {
                    if (Logger.debug()) {
                    }
                    // Empty values are left out: with device_id "42", push_id "" and url "u", the
                    // body holds only did and url.
                    JSONObject json = new JSONObject();
                    if (!TextUtils.isEmpty(device_id)) {
                        json.put("did", device_id);
                    }
                    if (!TextUtils.isEmpty(push_id)) {
                        json.put("id", push_id);
                    }
                    if (!TextUtils.isEmpty(url)) {
                        json.put("url", url);
                    }
                    // The body is sent as UTF-8 JSON. A response that is not valid JSON makes the
                    // JSONObject constructor throw, and the catch below absorbs it.
                    JSONObject result = new JSONObject(NetworkUtils.executePost(-1, aid, json.toString().getBytes("UTF-8"), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8"));
                    if (isSuccessResponse(result)) {
                        Logger.debug();
                    }
                }
            } catch (Throwable th) {
            }
            return null;
        }
    }
}
