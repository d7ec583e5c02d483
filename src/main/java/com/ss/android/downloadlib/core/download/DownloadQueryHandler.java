/*
 * A static single-thread executor, shared by every instance, runs queries and updates one at a
 * time in the order they are submitted. An update queued before a query is therefore applied
 * before that query reads. startQuery wraps the raw cursor and posts it to the main thread, while
 * startUpdate reports nothing back.
 */
package com.ss.android.downloadlib.core.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queries and updates of the download table off the calling thread, one at a time and in
 * order. A query's result reaches its listener (the cookie) on the main thread, as a
 * DownloadManagerWrapper.DownloadCursor, so its "status" reads as the translated code.
 */
public class DownloadQueryHandler {
    public interface QueryListener {
        void onQueryComplete(int token, Cursor cursor);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final DownloadDatabase mDatabase;
    private final Uri mBaseUri;
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadQueryHandler(DownloadDatabase database, Uri baseUri, Context context) {
        mDatabase = database;
        mBaseUri = baseUri;
        mContext = context.getApplicationContext();
    }

    public void startQuery(final int token, final Object cookie, final Uri uri, final String[] projection,
                           final String selection, final String[] selectionArgs, final String orderBy) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Cursor raw = null;
                try {
                    // A failing query is swallowed and delivered as a null cursor.
                    raw = mDatabase.query(uri, projection, selection, selectionArgs, orderBy);
                } catch (Exception e) {
                    //ignore;
                }
                // Wrapping needs the base URI and context, so the wrapper can report translated
                // status codes.
                final Cursor cursor = raw == null ? null : new DownloadManagerWrapper.DownloadCursor(raw, mBaseUri, mContext);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A cookie that is not a QueryListener gets nothing, and the cursor is
                        // closed here; a listener owns the cursor it receives and is responsible
                        // for closing it.
                        if (cookie instanceof QueryListener) {
                            ((QueryListener) cookie).onQueryComplete(token, cursor);
                        } else if (cursor != null) {
                            cursor.close();
                        }
                    }
                });
            }
        });
    }

    public void startUpdate(int token, Object cookie, final Uri uri, final ContentValues values,
                            final String selection, final String[] selectionArgs) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Failures are swallowed, so a caller cannot learn whether the update was
                    // applied.
                    mDatabase.update(uri, values, selection, selectionArgs);
                } catch (Exception e) {
                    //ignore;
                }
            }
        });
    }
}
