/*
 * Base class for startup tasks. It gives defaults for the Task filters, which are
 * main-process-only and no other restriction, and turns optional activity arrays into lists. It
 * also wraps the subclass's execute in the run method the scheduler calls. run does the work plus
 * onPostExecuted directly when off the main looper, or hands it to Thermometer on the main thread
 * through a TaskRunnable. It then marks the task inited and, when isDebug() is true, records how
 * long the work took.
 */
package com.ss.android.ugc.live.app.initialization;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.thermometer.Thermometer;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTask implements Task {

    /**
     * Static and shared by all instances; each method that starts with MossProxy.iS returns
     * MossProxy.aD's result instead of running its own body when iS returns true.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Elapsed milliseconds of the last run, written only when isDebug() was true during that run.
     */
    private long duration;

    /**
     * Set at the end of run on either path; TaskScheduler.onActivityCreate skips tasks already
     * inited.
     */
    private boolean inited;

    @Override
    public boolean isMainProcessOnly() {
        return true;
    }

    @Override
    public boolean isDebugOnly() {
        return false;
    }

    @Override
    public boolean isLocalTestOnly() {
        return false;
    }

    @Override
    public boolean isI18nOnly() {
        return false;
    }

    @Override
    public boolean isHotSoonOnly() {
        return false;
    }

    @Override
    public boolean isInited() {
        return inited;
    }

    public boolean isActivityBlackList() {
        return false;
    }

    /**
     * Builds a fresh list from getActivityBlackArray on every call; a null array gives an empty
     * list, not null.
     */
    public List<Class<? extends Activity>> getActivityBlackList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3878, new Class[0], List.class)) {
            return (List<Class<? extends Activity>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                    3878, new Class[0], List.class);
        }
        List<Class<? extends Activity>> list = new ArrayList<>();
        Class<? extends Activity>[] classes = getActivityBlackArray();
        if (classes != null) {
            for (Class<? extends Activity> clazz : classes) {
                list.add(clazz);
            }
        }
        return list;
    }

    public Class<? extends Activity>[] getActivityBlackArray() {
        return null;
    }

    public boolean isActivityWhiteList() {
        return false;
    }

    public List<Class<? extends Activity>> getActivityWhiteList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3879, new Class[0], List.class)) {
            return (List<Class<? extends Activity>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                    3879, new Class[0], List.class);
        }
        List<Class<? extends Activity>> list = new ArrayList<>();
        Class<? extends Activity>[] classes = getActivityWhiteArray();
        if (classes != null) {
            for (Class<? extends Activity> clazz : classes) {
                list.add(clazz);
            }
        }

        return list;
    }

    public Class<? extends Activity>[] getActivityWhiteArray() {
        return null;
    }

    /**
     * Subclass work, always followed by onPostExecuted in both run paths and in executeTask.
     */
    public abstract void execute();

    public void onPostExecuted() {
    }

    /**
     * Used by TaskRunnable; unlike run it updates neither duration nor inited.
     */
    final void executeTask() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3880, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3880, new Class[0], void.class);
            return;
        }
        execute();
        onPostExecuted();
    }

    public boolean isDebug() {
        return false;
    }

    /**
     * Example: isDebug() true and a run from 1000 to 1045 ms gives 45; before the first run, or
     * with isDebug() false, it gives 0.
     */
    public long getDuration() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3875, new Class[0], long.class)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3875, new Class[0],
                    long.class);
        }
        if (isDebug() && inited) {
            return duration;
        } else {
            return 0;
        }
    }

    /**
     * Example: priority URGENT and task name foo give "URGENT:foo", the label passed to
     * Thermometer in run.
     */
    public String getName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3876, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3876, new Class[0],
                    String.class);
        }
        return getPriority() + ":" + getTaskName();
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3877, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3877, new Class[0], void.class);
            return;
        }

        // Read once so the start stamp and the duration write below use the same answer.
        boolean debuggable = isDebug();

        long start = 0L;

        if (debuggable) {
            start = System.currentTimeMillis();
        }

        // A thread with no looper has a null myLooper, so it also takes the direct path; only the
        // main thread goes through the measured TaskRunnable.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            execute();
            onPostExecuted();
        } else {
            Thermometer.measureFunction(new TaskRunnable(this), "launch-profile", getName(), null);
        }

        if (debuggable) {
            duration = System.currentTimeMillis() - start;
        }

        // Set whether or not isDebug() is true, after either path.
        inited = true;
    }

}
