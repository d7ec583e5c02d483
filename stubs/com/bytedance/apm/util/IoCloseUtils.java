// Stand-in for the maker's APM helper that closes a stream quietly.
package com.bytedance.apm.util;

import java.io.Closeable;
import java.io.IOException;

public class IoCloseUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
