package com.ss.android.ugc.live.manager;

import java.lang.reflect.Field;

/**
 * ButterKnife lets one tap through until the main thread next runs; a test that ends right after a tap leaves
 * later taps in the same sandbox shut out, since its looper is reset with the re-enable still queued.
 */
public final class Taps {
    private Taps() {
    }

    /** Lets the next ButterKnife tap through. */
    public static void letThrough() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
