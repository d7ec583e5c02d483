// Stand-in for the maker's applog SDK holder of the application context.
package com.ss.android.common.applog;

import android.content.Context;

public class GlobalContext {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}
