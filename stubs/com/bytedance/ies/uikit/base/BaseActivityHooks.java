// Stand-in for the maker's uikit BaseActivityHooks: where the app hands its init and background hooks to the base activity.
package com.bytedance.ies.uikit.base;

import com.bytedance.ies.uikit.base.hooks.AppBackgroundHook;
import com.bytedance.ies.uikit.base.hooks.AppInitHook;

public final class BaseActivityHooks {
    static volatile AppInitHook sInitHook;
    static volatile AppBackgroundHook sAppBackgroundHook;

    private BaseActivityHooks() {
    }

    public static void setInitHook(AppInitHook hook) {
        sInitHook = hook;
    }

    public static void setAppBackgroundHook(AppBackgroundHook hook) {
        sAppBackgroundHook = hook;
    }

    static AppInitHook getInitHook() {
        return sInitHook;
    }
}
