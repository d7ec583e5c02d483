package com.ss.android.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The debug HTTP monitor: answers each request with the app's package and the monitor's port, so
 * a desktop tool can tell which app listens there.
 */
public class HttpMonitorServer extends NanoHTTPD {
    private final Context context;
    private final int port;

    public HttpMonitorServer(Context context, int port) {
        super(port);
        this.context = context;
        this.port = port;
    }

    @Override
    protected String serve(String method, String uri) {
        try {
            return new JSONObject().put("package", context.getPackageName()).put("port", port).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
