// Stand-in for the maker's Oppo push window: keeps the provider it is given; shows nothing.
package com.ss.android.push.window.oppo;

import android.content.Context;

public class OppoPushWindow {
    private static Object sProvider;

    public static void init(Context context, Object provider) {
        sProvider = provider;
    }
}
