// Stand-in for the maker's video cache helper that closes streams, sockets and data sources quietly.
package com.bytedance.ies.videocache.util;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** For objects that have a close() but are not Closeable, such as the cache's data sources. */
    public static void closeQuietly(Object closeable) {
        if (closeable instanceof Closeable) {
            closeQuietly((Closeable) closeable);
            return;
        }
        if (closeable == null) {
            return;
        }
        try {
            closeable.getClass().getMethod("close").invoke(closeable);
        } catch (Exception ignored) {
        }
    }
}
