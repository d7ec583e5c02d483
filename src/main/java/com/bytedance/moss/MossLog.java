/*
 * Static logging facade that forwards to a swappable LogImpl. The default implementation writes to
 * android.util.Log and formats msg with String.format only when args are given, so a message
 * containing '%' with no args is logged unchanged. disable sets the current implementation to
 * null, after which every static call returns without logging. enable restores the default, and
 * setMossLogImp installs any other, including null.
 */
package com.bytedance.moss;

import android.util.Log;

public class MossLog {

    public interface LogImpl {
        void d(String tag, String msg, Object... args);

        void e(String tag, String msg, Object... args);

        void i(String tag, String msg, Object... args);

        void v(String tag, String msg, Object... args);

        void w(String tag, String msg, Object... args);

    }

    private static LogImpl defaultImpl = new LogImpl() {
        @Override
        public void d(String tag, String msg, Object... args) {
            // Example: d("MossLog", "method :%s cost %s ms", "m", 5) logs "method :m cost 5 ms".
            Log.d(tag, args != null && args.length != 0 ? String.format(msg, args) : msg);
        }

        @Override
        public void e(String tag, String msg, Object... args) {
            Log.e(tag, args != null && args.length != 0 ? String.format(msg, args) : msg);
        }

        @Override
        public void i(String tag, String msg, Object... args) {
            Log.i(tag, args != null && args.length != 0 ? String.format(msg, args) : msg);
        }

        @Override
        public void v(String tag, String msg, Object... args) {
            Log.v(tag, args != null && args.length != 0 ? String.format(msg, args) : msg);
        }

        @Override
        public void w(String tag, String msg, Object... args) {
            Log.w(tag, args != null && args.length != 0 ? String.format(msg, args) : msg);
        }
    };

    /**
     * Starts as the default, so logging is on until disable or setMossLogImp changes it.
     */
    private static LogImpl currentImpl = defaultImpl;

    /**
     * Returns null after disable or setMossLogImp(null).
     */
    public static LogImpl getImpl() {
        return currentImpl;
    }

    public static void disable() {
        currentImpl = null;
    }

    public static void enable() {
        currentImpl = defaultImpl;
    }

    public static void setMossLogImp(LogImpl impl) {
        currentImpl = impl;
    }

    public static void d(String tag, String msg, Object... args) {
        // This null check is what makes disable silence logging instead of failing.
        if (null != currentImpl) {
            currentImpl.d(tag, msg, args);
        }
    }

    public static void e(String tag, String msg, Object... args) {
        if (null != currentImpl) {
            currentImpl.e(tag, msg, args);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (null != currentImpl) {
            currentImpl.i(tag, msg, args);
        }
    }

    public static void v(String tag, String msg, Object... args) {
        if (null != currentImpl) {
            currentImpl.v(tag, msg, args);
        }
    }

    public static void w(String tag, String msg, Object... args) {
        if (null != currentImpl) {
            currentImpl.w(tag, msg, args);
        }
    }


    /**
     * Aliases that go through the same null check as d and e.
     */
    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }
}
