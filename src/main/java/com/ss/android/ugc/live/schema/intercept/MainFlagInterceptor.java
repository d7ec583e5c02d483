/*
 * Adds FLAG_ACTIVITY_CLEAR_TOP to routes whose host is main, notification or failed, without
 * consuming them. matchInterceptRules checks the host against the static set. onInterceptRoute
 * changes the route's own extra intent in place and returns false, so the rest of routing sees the
 * added flag.
 */
package com.ss.android.ugc.live.schema.intercept;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.RouteIntent;

import java.util.HashSet;
import java.util.Set;

public class MainFlagInterceptor implements com.bytedance.router.d.RouteInterceptor {
    public static IMoss changeQuickRedirect;
    /**
     * "notification" is also in LoginInterceptor's set, so a notification route can match both
     * interceptors.
     */
    private static final Set<String> mainHosts = new HashSet<>();

    static {
        mainHosts.add("main");
        mainHosts.add("notification");
        mainHosts.add("failed");
    }

    @Override
    public boolean onInterceptRoute(Context context, RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12630, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12630, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE);
        }
        // addFlags ORs the flag in, so any flags already on the route's intent are kept.
        routeIntent.getExtra().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Never consumes the route; the only effect is the added flag.
        return false;
    }

    @Override
    public boolean matchInterceptRules(RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12631, new Class[]{RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12631, new Class[]{RouteIntent.class}, Boolean.TYPE);
        }
        return mainHosts.contains(routeIntent.getHost());
    }
}
