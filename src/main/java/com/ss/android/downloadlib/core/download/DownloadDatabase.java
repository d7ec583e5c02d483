/*
 * Keeps download rows in the SQLite file ss_downloads.db through one process-wide helper. query
 * and update share rowSelection to turn a row URI into an extra id condition, while insert builds
 * its row from the caller's values alone. Writes that change something go through onChanged, so
 * observers and the handler service hear of each one.
 */
package com.ss.android.downloadlib.core.download;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The download table in SQLite, addressed by content URIs: DownloadsTable.CONTENT_URI for the
 * table, CONTENT_URI/id for one row. Each insert or update is announced to observers of the URI
 * and starts the handler service, which runs the pending downloads.
 */
public class DownloadDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "ss_downloads.db";
    private static final int DB_VERSION = 1;
    private static final String HEADER_PREFIX = "http_header_";

    /**
     * Guarded by the synchronized getInstance, so only one helper is ever built.
     */
    private static DownloadDatabase sInstance;
    private final Context mContext;

    private DownloadDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    public static synchronized DownloadDatabase getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept so the singleton does not hold an Activity.
            sInstance = new DownloadDatabase(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // current_bytes, numfailed and deleted start at 0 and total_bytes at -1; columns with no
        // default start null.
        db.execSQL("CREATE TABLE " + DownloadContract.DownloadsTable.TABLE_NAME + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT, _data TEXT, mediaprovider_uri TEXT,"
                + " destination INTEGER, hint TEXT, title TEXT, description TEXT, mimetype TEXT,"
                + " status INTEGER, control INTEGER DEFAULT 0, no_integrity INTEGER DEFAULT 0,"
                + " visibility INTEGER, total_bytes INTEGER DEFAULT -1, current_bytes INTEGER DEFAULT 0,"
                + " lastmod INTEGER, allow_write INTEGER DEFAULT 0, time_cost INTEGER DEFAULT 0, etag TEXT,"
                + " numfailed INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, notificationpackage TEXT,"
                + " InExternalPublicDir INTEGER, scanned INTEGER, allowed_network_types INTEGER,"
                + " allow_roaming INTEGER, is_visible_in_downloads_ui INTEGER, headers TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table and every stored download with it, then builds it empty
        // again.
        db.execSQL("DROP TABLE IF EXISTS " + DownloadContract.DownloadsTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * A row URI (CONTENT_URI/id) adds "_id = id" to the selection.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        List<String> args = new ArrayList<>();
        String where = rowSelection(uri, selection, selectionArgs, args);
        return getReadableDatabase().query(DownloadContract.DownloadsTable.TABLE_NAME, projection, where,
                args.toArray(new String[0]), null, null, orderBy);
    }

    /**
     * New rows start pending (status 190) unless the values say otherwise. The request headers
     * (http_header_0, http_header_1, ...) are kept one a line in the column "headers".
     */
    public Uri insert(Uri uri, ContentValues values) {
        // The row is a copy, so the caller's values keep their header keys; looping over values
        // while removing from row also avoids changing the map being iterated.
        ContentValues row = new ContentValues(values);
        StringBuilder headers = new StringBuilder();
        for (String key : values.keySet()) {
            if (key.startsWith(HEADER_PREFIX)) {
                headers.append(values.getAsString(key)).append('\n');
                row.remove(key);
            }
        }
        if (headers.length() > 0) {
            row.put("headers", headers.toString());
        }
        // Status is filled in only when missing, so a caller can insert a row in another state.
        if (!row.containsKey("status")) {
            row.put("status", 190);
        }
        // lastmod always takes the current time, replacing any value the caller passed; update
        // does the same.
        row.put("lastmod", System.currentTimeMillis());
        long id = getWritableDatabase().insert(DownloadContract.DownloadsTable.TABLE_NAME, null, row);
        // SQLiteDatabase.insert returns -1 on failure; the caller then gets null and nobody is
        // notified.
        if (id < 0) {
            return null;
        }
        onChanged();
        return ContentUris.withAppendedId(DownloadContract.DownloadsTable.CONTENT_URI, id);
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = rowSelection(uri, selection, selectionArgs, args);
        ContentValues row = new ContentValues(values);
        row.put("lastmod", System.currentTimeMillis());
        int count = getWritableDatabase().update(DownloadContract.DownloadsTable.TABLE_NAME, row, where,
                args.toArray(new String[0]));
        // An update that matches no row sends no notice and starts no service.
        if (count > 0) {
            onChanged();
        }
        return count;
    }

    private void onChanged() {
        // Observers are told first, then the handler service is started with an empty Intent.
        ContentChangeNotifier.notifyChange(mContext.getContentResolver(), DownloadContract.DownloadsTable.CONTENT_URI, null);
        NetworkStateImpl.inst(mContext).startHandlerService(new Intent());
    }

    private static String rowSelection(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        String where = selection;
        // The caller's args come first because the caller's placeholders come first in the final
        // clause, before the added _id one.
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                args.add(arg);
            }
        }
        // CONTENT_URI has one path segment (downloads) and a row URI two (downloads/7), so only a
        // row URI gets the id condition. Example: downloads/7 with selection "status = ?" and args
        // ["190"] gives "(status = ?) AND _id = ?" with ["190", "7"]; the parentheses keep an OR
        // in the caller's selection inside its own group.
        if (uri != null && uri.getPathSegments().size() > 1) {
            String rowWhere = "_id = ?";
            args.add(uri.getLastPathSegment());
            where = TextUtils.isEmpty(selection) ? rowWhere : "(" + selection + ") AND " + rowWhere;
        }
        return where;
    }
}
