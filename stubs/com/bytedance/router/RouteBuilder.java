// Stand-in for the maker's router RouteBuilder: a route with its parameters, opened or turned into an intent.
package com.bytedance.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

public class RouteBuilder {
    private final Context context;
    private final String url;
    private final Intent intent = new Intent();

    RouteBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RouteBuilder withParam(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public RouteBuilder withParam(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    /** The intent for the route's screen (no component when the route is unknown). */
    public Intent buildIntent() {
        return SmartRouter.resolve(context, url, intent);
    }

    public boolean open() {
        return open(-1);
    }

    /** Runs the interceptors, then starts the screen; for a result when requestCode is not negative. */
    public boolean open(int requestCode) {
        Intent target = buildIntent();
        RouteIntent routeIntent = new RouteIntent(url, SmartRouter.hostOf(url), target);
        if (SmartRouter.intercept(context, routeIntent)) {
            return true;
        }
        if (target.getComponent() == null || context == null) {
            return false;
        }
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(target, requestCode);
            } else {
                context.startActivity(target);
            }
        } else {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
        return true;
    }
}
