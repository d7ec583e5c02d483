// Stand-in for the maker's router RouteIntent: a route being opened, its url, host and intent.
package com.bytedance.router;

import android.content.Intent;

public class RouteIntent {
    private final String url;
    private final String host;
    private final Intent extra;

    RouteIntent(String url, String host, Intent extra) {
        this.url = url;
        this.host = host;
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    /** The first segment of the route: "feedback" for //feedback/submit. */
    public String getHost() {
        return host;
    }

    /** The intent that will open the screen; interceptors may change it. */
    public Intent getExtra() {
        return extra;
    }
}
