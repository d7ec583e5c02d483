// Stand-in for the maker's applog SDK helper that uploads the user profile; holds its callbacks.
package com.ss.android.common.applog;

public class UserProfileHelper {
    public static abstract class UserProfileCallback {
        private Runnable runnable;

        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        public abstract void onSuccess();

        public abstract void onFail(int code);
    }

    public static abstract class UserProfileRetryCallback extends UserProfileCallback {
    }
}
