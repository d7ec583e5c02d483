/*
 * Fires ad tracking requests at a URL: sendAdTrackingByHead sends a HEAD request and drops the
 * response, while sendAdTrackingByGet sends a GET, requires status 200 and returns the body as
 * text. Both methods reject an empty URL with IllegalArgumentException and get their connection
 * from openTrackingConnection. Both disconnect in a finally block whenever a connection was
 * opened. Each method first passes its arguments to MossProxy, and if that check returns true, it
 * returns MossProxy's result without running the body.
 */
package com.ss.android.ugc.live.tools.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.network.util.NetworkUtils2;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdTrackingUtils {
    /**
     * Passed to every MossProxy check in this class; it is not assigned anywhere in this class.
     */
    public static IMoss changeQuickRedirect;

    public static void sendAdTrackingByHead(String trackUrl) throws IOException {
        if (MossProxy.iS(new Object[]{trackUrl}, null, changeQuickRedirect, true, 14075, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{trackUrl}, null, changeQuickRedirect, true, 14075, new Class[]{String.class}, Void.TYPE);
            return;
        }
        HttpURLConnection urlc = null;
        try {
            // The check sits inside the try, so on an empty URL the finally block sees a null
            // connection and has nothing to disconnect.
            if (TextUtils.isEmpty(trackUrl)) {
                throw new IllegalArgumentException("Tracking url is empty");
            }

            urlc = openTrackingConnection(trackUrl, "HEAD");
            // Opening the input stream is what actually sends the request, and a HEAD response has
            // no body, so the stream is closed at once. A 4xx or 5xx status makes getInputStream
            // throw an IOException, which reaches the caller.
            urlc.getInputStream().close();
        } finally {
            if (urlc != null) {
                // Errors from disconnect are swallowed so they cannot replace an exception already
                // thrown in the try block.
                try {
                    urlc.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String sendAdTrackingByGet(String trackUrl) throws IOException {
        if (MossProxy.iS(new Object[]{trackUrl}, null, changeQuickRedirect, true, 14074, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{trackUrl}, null, changeQuickRedirect, true, 14074, new Class[]{String.class}, String.class);
        }
        HttpURLConnection urlc = null;
        BufferedReader reader = null;
        try {
            if (TextUtils.isEmpty(trackUrl)) {
                throw new IllegalArgumentException("Tracking url is empty");
            }
            urlc = openTrackingConnection(trackUrl, "GET");
            urlc.connect();

            final int responseCode = urlc.getResponseCode();
            // Only exactly 200 counts as success, so a 204 No Content, for example, is reported as
            // an IllegalStateException.
            if (responseCode != 200) {
                throw new IllegalStateException("Response error with " + responseCode);
            }

            reader = new BufferedReader(new InputStreamReader(urlc.getInputStream(), "UTF-8"));
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine strips line terminators and nothing is put back, so a body of "a\nb" is
            // returned as "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } finally {
            // The reader is closed before the connection is disconnected, and a failing close is
            // ignored so the read result or original exception still comes through.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (urlc != null) {
                try {
                    urlc.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static HttpURLConnection openTrackingConnection(String url, String requestMethod) throws IOException {
        if (MossProxy.iS(new Object[]{url, requestMethod}, null, changeQuickRedirect, true, 14076, new Class[]{String.class, String.class}, HttpURLConnection.class)) {
            return (HttpURLConnection) MossProxy.aD(new Object[]{url, requestMethod}, null, changeQuickRedirect, true, 14076, new Class[]{String.class, String.class}, HttpURLConnection.class);
        }
        HttpURLConnection urlc;
        urlc = (HttpURLConnection) new URL(url).openConnection();
        urlc.setRequestMethod(requestMethod);
        urlc.setRequestProperty("Accept-Charset", "UTF-8");
        // Caching is turned off for each request.
        urlc.setUseCaches(false);
        // The custom User-Agent is set only when the TRACK_USE_CUSTOM_UA setting is on; otherwise
        // the connection keeps its default User-Agent.
        if (AppSettingKeys.TRACK_USE_CUSTOM_UA.getValue()) {
            urlc.setRequestProperty("User-Agent", NetworkUtils2.generateTrackingUserAgent(GlobalContext.getContext()));
        }
        return urlc;
    }
}
