/*
 * Reads and writes one SharedPreferences file in the background, named by spName, which setSpName
 * must set first because an empty or null name makes both calls return without doing anything.
 * Each new load cancels an unfinished earlier load, and each new save does the same for saves.
 * Both tasks lock on the spName string object, so a load and a save never run their bodies at the
 * same time while the name is unchanged. Callers supply the actual read or write through the
 * loader and saver interfaces.
 */
package com.ss.android.downloadlib.core.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ss.android.downloadlib.util.SharedPrefsApplier;
import com.ss.android.downloadlib.util.async.AsyncTaskExecutor;

/**
 * 管理杂项配置参数
 * 采用异步读写。
 */
public class MiscConfigManager {
    /**
     * Keeps the most recent load task so that the next load call can cancel it if it has not
     * finished.
     */
    private static AsyncTask<Void, Integer, Void> loadTask;
    private static AsyncTask<Void, Integer, Void> saveTask;

    /**
     * Besides naming the preferences file, this String object is the lock shared by the load and
     * save tasks.
     */
    static String spName;

    public static void setSpName(String spName){
        MiscConfigManager.spName = spName;
    }

    /**
     * 从杂项配置的sp中异步读取
     * 未完成的上一次读取任务会被取消。
     * @param context
     * @param loader 加载配置的接口
     */
    public static void loadFromMiscConfig(final Context context, final MiscConfigLoader loader) {
        if (TextUtils.isEmpty(spName)) {
            return;
        }

        // A task that is still pending or running is cancelled with interruption allowed before
        // the new one replaces it.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        try {
            loadTask = new AsyncTask<Void, Integer, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    // The field is read when the task runs, so if setSpName is called in between,
                    // the task uses the new name and lock.
                    synchronized (spName) {
                        final SharedPreferences sp = context.getSharedPreferences(spName,
                                Context.MODE_PRIVATE);
                        // With a null loader the preferences are still opened, but nothing is
                        // read.
                        if (loader != null) {
                            loader.load(sp);
                        }
                        return null;
                    }
                }
            };
            // Any Throwable from creating or starting the task is ignored, so a failed load gives
            // the caller no signal.
            AsyncTaskExecutor.executeAsyncTask(loadTask);
        } catch (Throwable e) {
        }
    }

    /***
     * 向杂项配置的sp中异步写入
     * 未完成的上一次写入任务会被取消。
     * @param saver 写出配置的接口
     */
    public static void saveToMiscConfig(Context context, final MiscConfigSaver saver) {
        if (TextUtils.isEmpty(spName)) {
            return;
        }

        if (saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED) {
            saveTask.cancel(true);
        }
        // Only the application context is captured by the task, not the context passed in.
        final Context appContext = context.getApplicationContext();
        try {
            saveTask = new AsyncTask<Void, Integer, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    synchronized (spName) {
                        SharedPreferences sp = appContext.getSharedPreferences(spName,
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // With a null saver an empty editor is still applied.
                        if (saver != null) {
                            saver.save(editor);
                        }
                        // Edits made by the saver take effect only through this call; skipping it
                        // would drop them.
                        SharedPrefsApplier.apply(editor);
                        return null;
                    }
                }
            };
            AsyncTaskExecutor.executeAsyncTask(saveTask);
        } catch (Throwable e) {
        }
    }

    public interface MiscConfigLoader {
        void load(SharedPreferences sp);
    }

    public interface MiscConfigSaver {
        void save(SharedPreferences.Editor editor);
    }


}
