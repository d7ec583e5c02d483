/*
 * Static logging facade that forwards each call to one swappable LogImpl backend held in a static
 * field. The field starts as the built-in default, which formats arguments but emits nothing.
 * setMatrixLogImp replaces the backend for every later call in the process, and getImpl returns
 * whichever is current. Each static entry point checks the field for null first, so clearing it
 * turns logging into a no-op instead of throwing.
 */
package com.bytedance.apm.log;

import android.util.Log;

public class Logger2 {
    /**
     * Backend contract using a printf-style format plus arguments, unlike LogPrinter's plain
     * message strings.
     */
    public interface LogImpl {
        void d(String tag, String format, Object... params);

        void e(String tag, String format, Object... params);

        void i(String tag, String format, Object... params);

        void v(String tag, String format, Object... params);

        void w(String tag, String format, Object... params);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... params);
    }

    // Default implementation builds the messages but outputs nothing.
    private static LogImpl defaultImpl = new LogImpl() {
        @Override
        public void d(String tag, String format, Object... params) {
            // Formatting runs only when arguments exist, so an argument-less message keeps a
            // literal '%' untouched; a format that does not match its arguments still makes
            // String.format throw to the caller.
            if (!(params == null || params.length == 0)) {
                String.format(format, params);
            }
        }

        @Override
        public void e(String tag, String format, Object... params) {
            if (!(params == null || params.length == 0)) {
                String.format(format, params);
            }
        }

        @Override
        public void i(String tag, String format, Object... params) {
            if (!(params == null || params.length == 0)) {
                String.format(format, params);
            }
        }

        @Override
        public void v(String tag, String format, Object... params) {
            if (!(params == null || params.length == 0)) {
                String.format(format, params);
            }
        }

        @Override
        public void w(String tag, String format, Object... params) {
            if (!(params == null || params.length == 0)) {
                String.format(format, params);
            }
        }

        @Override
        public void printErrStackTrace(String tag, Throwable tr, final String format, final Object... params) {
            // With no arguments the format string is used as is; with format "x=%d" and params {3}
            // the message becomes "x=3".
            String msg = format;
            if (params != null && params.length != 0) {
                msg = String.format(format, params);
            }

            // A null format with no arguments would otherwise end up as the text "null" in the
            // concatenation below.
            if (msg == null) {
                msg = "";
            }

            // Two spaces separate the message from the throwable's full stack trace text.
            msg = msg + "  " + Log.getStackTraceString(tr);
        }
    };

    /**
     * Shared by all static methods below; reassigning it affects every caller at once.
     */
    private static LogImpl impl = defaultImpl;

    public static LogImpl getImpl() {
        return impl;
    }

    /**
     * Passing null disables all logging, because every static method below skips a null backend.
     */
    public static void setMatrixLogImp(LogImpl imp) {
        impl = imp;
    }


    public static void d(final String tag, final String format, final Object... params) {
        // This null check is what makes a cleared backend silent rather than a
        // NullPointerException.
        if (impl != null) {
            impl.d(tag, format, params);
        }
    }

    public static void e(final String tag, final String format, final Object... params) {
        if (impl != null) {
            impl.e(tag, format, params);
        }
    }

    public static void i(final String tag, final String format, final Object... params) {
        if (impl != null) {
            impl.i(tag, format, params);
        }
    }

    public static void v(final String tag, final String format, final Object... params) {
        if (impl != null) {
            impl.v(tag, format, params);
        }
    }

    public static void w(final String tag, final String format, final Object... params) {
        if (impl != null) {
            impl.w(tag, format, params);
        }
    }

    public static void printErrStackTrace(final String tag, final Throwable tr, final String format, final Object... params) {
        if (impl != null) {
            impl.printErrStackTrace(tag, tr, format, params);
        }
    }


}
