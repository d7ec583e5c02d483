package com.ss.android.ugc.live.app.initialization;

import android.app.Activity;

import com.bytedance.moss.IMoss;

import java.util.List;

public interface Task extends Runnable {

    /**
     * AbstractTask.getName joins this to the priority as "PRIORITY:name" for profiling labels.
     */
    String getTaskName();

    Priority getPriority();

    /**
     * Determines whether this task is only performed in the main process.
     *
     * @return {@code true} to run task only in main process
     */
    boolean isMainProcessOnly();

    /**
     * The scheduler never runs a task that returns true here.
     */
    boolean isDebugOnly();

    boolean isLocalTestOnly();

    boolean isI18nOnly();

    boolean isHotSoonOnly();

    /**
     * Becomes true once run() has completed. Activity-bound tasks that are already inited are
     * skipped.
     */
    boolean isInited();

    boolean isDebug();

    long getDuration();

    /**
     * When true, the task runs on the first created activity that is an instance of none of the
     * black-listed classes.
     */
    boolean isActivityBlackList();

    List<Class<? extends Activity>> getActivityBlackList();

    /**
     * When true, the task runs on the first created activity that is an instance of a white-listed
     * class.
     */
    boolean isActivityWhiteList();

    List<Class<? extends Activity>> getActivityWhiteList();

    enum Priority {
        /**
         * Used for configurations that must run synchronously at {@code Application#onCreate}.
         */
        EMERGENCY,

        /**
         * Used for configurations that run synchronously after {@code Application#onCreate}.
         */
        URGENT,

        /**
         * Used for configurations that run asynchronously after {@code Application#onCreate}.
         */
        BACKGROUND,

        /**
         * Used for configurations that run synchronously once the UI is first shown.
         */
        DELAYED,

        /**
         * Used for configurations that run asynchronously once the UI is first shown.
         */
        DELAYED_BACKGROUND,

        /**
         * Used for configurations that must run only after the feed is ended.
         *
         * <p>
         * It runs synchronously (blocking the UI thread for a while)
         * after the feed ended.
         */
        FEED_END,

        /**
         * Used for asynchronous configurations that must run only after the feed is ended.
         */
        FEED_END_BACKGROUND,

        /**
         * Used for configurations that run synchronously once the settings are loaded.
         */
        SETTINGS_END,

        SETTINGS_END_BACKGROUND,

        /**
         * Used for asynchronous configurations that run once the TT settings are loaded.
         */
        TT_SETTINGS_END_BACKGROUND;

        public static IMoss changeQuickRedirect;
    }
}
