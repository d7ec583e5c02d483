/*
 * Declares the hook entry point and a base class whose two callbacks do nothing until a subclass
 * overrides one.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.app.Application;

import com.bytedance.moss.IMoss;

public interface MainProcessHook {
    void hook(Application application);

    public static abstract class BaseActivityHook {
        public static IMoss changeQuickRedirect;
        /**
         * Holds whatever object a subclass replaced, so that the subclass can delegate to it.
         */
        public Object mRawObject;

        public void onHookActivityThread(Object activityThread) {
        }

        public void onHookApplication(Application application) {
        }
    }
}
