package com.ss.android.ugc.live.schema.intercept;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.RouteIntent;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.main.MainActivity;

/**
 * 除 main、item 之外的路由，若 {@link MainActivity} 尚未启动则先启动 MainActivity
 *
 * @see MainActivity
 */
public class MainLaunchInterceptor implements com.bytedance.router.d.RouteInterceptor {
    public static IMoss changeQuickRedirect;

    /**
     * Never consumes the route, because ret stays false. It only starts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP when the activity monitor does not report it as started; in a new
     * task, since the route's context may be the application's.
     */
    @Override
    public boolean onInterceptRoute(Context context, RouteIntent routeIntent) {
        // When MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
        // returned and the body below is skipped. Every method in these files opens with the same
        // guard.
        if (MossProxy.iS(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12626, new Class[]{
                Context.class, RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12626,
                    new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE);
        } else {
            boolean ret = false;
            if (!DependencyHolder.combinationGraph().activityMonitor().isActivityStarted(MainActivity.class)) {
                Intent toMainIntent = new Intent(context, MainActivity.class);
                toMainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(toMainIntent);
            }

            return ret;
        }
    }

    @Override
    public boolean matchInterceptRules(RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12627, new Class[]{RouteIntent.class},
                Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12627,
                    new Class[]{RouteIntent.class}, Boolean.TYPE);
        } else {
            // The host test is exact and case-sensitive. A null host also matches, since
            // equals(null) is false for both literals.
            return !"main".equals(routeIntent.getHost()) && !"item".equals(routeIntent.getHost());
        }
    }
}
