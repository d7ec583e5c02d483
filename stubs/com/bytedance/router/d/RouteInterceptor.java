// Stand-in for the maker's router interceptor: it may take over a route before its screen opens.
package com.bytedance.router.d;

import android.content.Context;

import com.bytedance.router.RouteIntent;

public interface RouteInterceptor {
    /** Whether this interceptor looks at the route. */
    boolean matchInterceptRules(RouteIntent routeIntent);

    /** Returns true when it handled the route, so that nothing else opens. */
    boolean onInterceptRoute(Context context, RouteIntent routeIntent);
}
