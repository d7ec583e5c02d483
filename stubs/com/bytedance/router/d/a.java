// Stand-in for the maker's router obfuscated d.a: an interceptor that may take over a route before its screen opens.
package com.bytedance.router.d;

import android.content.Context;

import com.bytedance.router.b_2;

public interface a {
    /** Whether this interceptor looks at the route. */
    boolean matchInterceptRules(b_2 routeIntent);

    /** Returns true when it handled the route, so that nothing else opens. */
    boolean onInterceptRoute(Context context, b_2 routeIntent);
}
