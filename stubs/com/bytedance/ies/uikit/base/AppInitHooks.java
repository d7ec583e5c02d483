// Stand-in for the maker's uikit AppInitHooks: hands out the init hook set in BaseActivityHooks.
package com.bytedance.ies.uikit.base;

import android.content.Context;

public final class AppInitHooks {
    public interface InitHook {
        void tryInit(Context context);
    }

    private AppInitHooks() {
    }

    /** The hook that BaseActivityHooks holds, or null when none is set. */
    public static InitHook getInitHook() {
        final com.bytedance.ies.uikit.base.hooks.AppInitHook hook = BaseActivityHooks.getInitHook();
        return hook == null ? null : hook::tryInit;
    }
}
