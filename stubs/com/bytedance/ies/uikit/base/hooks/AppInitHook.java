// Stand-in for the maker's uikit AppInitHook: the app's one-time setup, run by the first screen.
package com.bytedance.ies.uikit.base.hooks;

import android.content.Context;

public interface AppInitHook {
    void tryInit(Context context);
}
