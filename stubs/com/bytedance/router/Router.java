// Stand-in for the maker's router under the name Router: the same static routing entry points as SmartRouter.
package com.bytedance.router;

public class Router extends SmartRouter {
    private Router() {
    }
}
