/*
 * Offers routes for a fixed set of hosts to the SchemeRouter from the dependency graph. The route
 * is consumed only when that router handles the full URL. matchInterceptRules picks routes by
 * exact host. onInterceptRoute returns the router's success, or false when no router is available,
 * so normal routing then takes over.
 */
package com.ss.android.ugc.live.schema.intercept;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.RouteIntent;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.route.SchemeRouter;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class SchemaKitInterceptor implements com.bytedance.router.d.RouteInterceptor {
    public static IMoss changeQuickRedirect;
    /**
     * Exact, case-sensitive host names; "i18nUpgradePopup" must match with that mixed case.
     * "notification" also appears in the login and main-flag sets.
     */
    private static final Set<String> schemaHosts = new HashSet<>();

    static {
        schemaHosts.add("notification");
        schemaHosts.add("item");
        schemaHosts.add("profile");
        schemaHosts.add("i18nUpgradePopup");
        schemaHosts.add("find_friend");
        schemaHosts.add("hashtag_collection");
        schemaHosts.add("music_collection");
        schemaHosts.add("webview");
    }

    @Override
    public boolean onInterceptRoute(Context context, RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12632, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context, routeIntent}, this, changeQuickRedirect, false, 12632, new Class[]{Context.class, RouteIntent.class}, Boolean.TYPE);
        }
        // schemaKit() can yield null here, which is why the next line checks it before use.
        SchemeRouter schemeRouter = DependencyHolder.combinationGraph().schemaKit();
        // Passes the route's whole URL, not just its host. A false from action(), like a missing
        // router, falls through to false and leaves the route to the next handler.
        if (schemeRouter != null && schemeRouter.action(context, routeIntent.getUrl())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean matchInterceptRules(RouteIntent routeIntent) {
        if (MossProxy.iS(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12635, new Class[]{RouteIntent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{routeIntent}, this, changeQuickRedirect, false, 12635, new Class[]{RouteIntent.class}, Boolean.TYPE);
        }
        // A null host returns false, since no null was added to the set.
        return schemaHosts.contains(routeIntent.getHost());
    }
}
