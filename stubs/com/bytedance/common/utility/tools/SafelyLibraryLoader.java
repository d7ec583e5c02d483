// Stand-in for the maker's common-utility SafelyLibraryLoader: loads a native library, false when it is missing.
package com.bytedance.common.utility.tools;

import android.content.Context;

public final class SafelyLibraryLoader {
    private SafelyLibraryLoader() {
    }

    public static boolean loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
