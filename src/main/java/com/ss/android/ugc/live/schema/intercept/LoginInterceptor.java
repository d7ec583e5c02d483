/*
 * Sends signed-out users to MainActivity instead of opening routes whose host is in a fixed set.
 * matchInterceptRules selects routes by exact host. When the user center reports no login,
 * onInterceptRoute launches MainActivity with a login-panel extra and returns true to consume the
 * route. A signed-in user gets false, so routing goes on unchanged.
 */
package com.ss.android.ugc.live.schema.intercept;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.RouteIntent;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.main.MainActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * 该interceptor 处理需要登录才能访问的路由
 */
public class LoginInterceptor implements com.bytedance.router.d.RouteInterceptor {
    public static IMoss changeQuickRedirect;
    /**
     * Filled once in the static block and only read afterwards. Matching is exact and
     * case-sensitive.
     */
    private static final Set<String> loginHosts = new HashSet<>();

    static {
        loginHosts.add("profile_manager");
        loginHosts.add("account_manager");
        loginHosts.add("profileedit");
        loginHosts.add("notification");

    }

    @Override
    public boolean onInterceptRoute(Context context, RouteIntent routeIntent) {
        // When MossProxy.iS returns true for method id 12628, the body is skipped and
        // MossProxy.aD's value is returned instead. Every method in these files opens with the
        // same pattern under its own id.
        if (MossProxy.iS(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12628, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12628, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE);
        }
        if (!DependencyHolder.combinationGraph().provideIUserCenter().isLogin()) {
            Intent toMainIntent = new Intent(context, MainActivity.class);
            // If MainActivity already runs in the current task, the activities above it are closed
            // and this intent goes to that instance.
            toMainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            toMainIntent.putExtra("show_login_panel", 1);
            context.startActivity(toMainIntent);
            // Consuming the route keeps the guarded page from opening while signed out.
            return true;
        }
        return false;
    }

    @Override
    public boolean matchInterceptRules(RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12629, new Class[]{RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12629, new Class[]{RouteIntent.class}, Boolean.TYPE);
        }
        // A null host is never intercepted, because HashSet.contains(null) is false when no null
        // was added.
        return loginHosts.contains(routeIntent.getHost());
    }
}
