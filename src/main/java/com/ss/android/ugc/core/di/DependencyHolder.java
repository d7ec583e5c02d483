/*
 * Keeps one process-wide Dependencies graph in a static field so code can reach it without
 * injection; every getter returns null before init.
 */
package com.ss.android.ugc.core.di;

import com.bytedance.moss.IMoss;
import com.ss.di.provider.AppServiceProvider;

public class DependencyHolder {
    public static IMoss changeQuickRedirect;
    private static Dependencies mDependencies;

    public static Dependencies depends() {
        return mDependencies;
    }

    public static AppServiceProvider combinationGraph() {
        return (AppServiceProvider) mDependencies;
    }

    public static <T> T binding(Class<T> cls) {
        // cls is never consulted: the stored graph comes back under an unchecked cast, so a wrong
        // type fails only where the caller uses it.
        return (T) mDependencies;
    }

    // Only the first graph handed in is kept; later calls are ignored.
    public static void init(Dependencies dependencies) {
        if (mDependencies == null) {
            mDependencies = dependencies;
        }
    }
}
