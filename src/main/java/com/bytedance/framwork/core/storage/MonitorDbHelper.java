/*
 * Keeps one SQLite helper per process for the monitor log store; the first open at version 1
 * creates the monitor_log table.
 */
package com.bytedance.framwork.core.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.framwork.core.sdkmonitor.ProcessUtils;

public class MonitorDbHelper extends SQLiteOpenHelper {
    /**
     * Built once by getInstance; later calls return it and ignore their context.
     */
    private static MonitorDbHelper instance;

    public MonitorDbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try
        {
            db.execSQL("CREATE TABLE monitor_log ( _id Integer PRIMARY KEY AUTOINCREMENT, aid Integer, type VARCHAR, type2 VARCHAR, time Integer, data TEXT, data2 TEXT, data3 TEXT  )");
        } catch (Exception e) {
        }
    }

    /**
     * Empty, as the version is fixed at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static MonitorDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorDbHelper.class) {
                // Checked again under the lock so two threads that both saw null do not each build
                // a helper.
                if (instance == null) {
                    // One database file per process
                    String processName = ProcessUtils.getShortProcessName(context);
                    instance = new MonitorDbHelper(context, processName+"sdkmon.db");
                }
            }
        }
        return instance;
    }

}
