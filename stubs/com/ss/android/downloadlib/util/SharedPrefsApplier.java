// Stand-in for the maker's ad download SDK: writes shared preferences in the background.
package com.ss.android.downloadlib.util;

import android.content.SharedPreferences;

public class SharedPrefsApplier {
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
