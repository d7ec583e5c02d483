// Stand-in for the maker's SmartRouter: a table of routes ("//feedback" -> activity class) that opens screens and runs the app's interceptors.
package com.bytedance.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.router.autowired.AutowiredInjector;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmartRouter {
    /** The schemes that a route may come with besides "//". */
    public static class Config {
        public Config withOtherSchemes(String[] schemes) {
            if (schemes != null) {
                for (String scheme : schemes) {
                    SCHEMES.add(scheme);
                }
            }
            return this;
        }
    }

    private static final Map<String, String> ROUTES = new HashMap<>();
    private static final Set<String> SCHEMES = new HashSet<>();
    private static final List<com.bytedance.router.d.RouteInterceptor> INTERCEPTORS = new ArrayList<>();
    private static final Gson SERIALIZATION = new Gson();
    private static Context sContext;

    protected SmartRouter() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Config configRouter(String scheme) {
        SCHEMES.add(scheme);
        return new Config();
    }

    /** Registers the screen that opens for a route, e.g. addRoute("//feedback", "com.example.FeedbackActivity"). */
    public static void addRoute(String route, String activityClassName) {
        ROUTES.put(normalize(route), activityClassName);
    }

    public static void addInterceptor(com.bytedance.router.d.RouteInterceptor interceptor) {
        if (interceptor != null) {
            INTERCEPTORS.add(interceptor);
        }
    }

    public static RouteBuilder buildRoute(Context context, String url) {
        return new RouteBuilder(context != null ? context : sContext, url);
    }

    /** Whether a screen is registered for the url. */
    public static boolean canOpen(String url) {
        return target(url) != null;
    }

    /** Fills the target's @Autowired fields from its intent, through its generated injector. */
    public static void autowire(Object target) {
        if (target == null) {
            return;
        }
        try {
            Class<?> type = Class.forName(target.getClass().getName() + "$$SmartRouter$$Autowired");
            ((AutowiredInjector) type.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // no injector for this class
        }
    }

    public static Gson getSerializationService() {
        return SERIALIZATION;
    }

    // ---- used by the route builder ----

    /** "//feedback/submit?x=1" and "scheme://feedback/submit?x=1" give "//feedback/submit"; null if not a route. */
    static String routeOf(String url) {
        if (url == null) {
            return null;
        }
        String rest;
        if (url.startsWith("//")) {
            rest = url.substring(2);
        } else {
            int index = url.indexOf("://");
            if (index <= 0 || !SCHEMES.contains(url.substring(0, index))) {
                return null;
            }
            rest = url.substring(index + 3);
        }
        int query = rest.indexOf('?');
        if (query >= 0) {
            rest = rest.substring(0, query);
        }
        return normalize("//" + rest);
    }

    static String hostOf(String url) {
        String route = routeOf(url);
        if (route == null) {
            return null;
        }
        String path = route.substring(2);
        int slash = path.indexOf('/');
        return slash >= 0 ? path.substring(0, slash) : path;
    }

    private static String normalize(String route) {
        String result = route;
        while (result.length() > 2 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /** The class registered for the url's route. */
    private static String target(String url) {
        String route = routeOf(url);
        return route == null ? null : ROUTES.get(route);
    }

    /** The intent for the url: its query parameters as string extras, then the given extras. */
    static Intent resolve(Context context, String url, Intent extras) {
        Intent intent = new Intent();
        if (url != null && url.indexOf('?') >= 0) {
            Uri uri = Uri.parse(url.startsWith("//") ? "route:" + url : url);
            for (String key : uri.getQueryParameterNames()) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
        }
        intent.putExtras(extras);
        String name = target(url);
        Context base = context != null ? context : sContext;
        if (name != null && base != null) {
            intent.setClassName(base, name);
        }
        return intent;
    }

    static boolean intercept(Context context, RouteIntent routeIntent) {
        for (com.bytedance.router.d.RouteInterceptor interceptor : new ArrayList<>(INTERCEPTORS)) {
            if (interceptor.matchInterceptRules(routeIntent) && interceptor.onInterceptRoute(context, routeIntent)) {
                return true;
            }
        }
        return false;
    }
}
