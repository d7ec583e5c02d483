// Stand-in for the maker's router under the name j: the same static routing entry points as SmartRouter.
package com.bytedance.router;

public class j extends SmartRouter {
    private j() {
    }
}
