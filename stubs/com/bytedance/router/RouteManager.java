// Stand-in for the maker's router under the name RouteManager: the same static routing entry points as SmartRouter.
package com.bytedance.router;

public class RouteManager extends SmartRouter {
    private RouteManager() {
    }
}
