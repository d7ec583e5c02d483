/*
 * Wraps a local download database behind a download-manager style API: callers build a
 * DownloadRequest and enqueue it, read rows back through a DownloadQuery, and pause, resume,
 * restart or soft-delete rows by id. Reads go through QUERY_COLUMNS and are wrapped in
 * DownloadCursor, which rewrites the stored status into the codes 1, 2, 4, 8 and 16 and computes
 * the reason and local_uri columns. Pause, resume and restart first run an asynchronous query
 * whose listener checks the status of every matching row, and only then issue one update through
 * the shared DownloadQueryHandler. Most methods swallow their exceptions and return null, -1 or
 * nothing instead of throwing.
 */
package com.ss.android.downloadlib.core.download;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.ss.android.download.api.constant.Downloads;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadlib.addownload.AdDownloadEvents;
import com.ss.android.downloadlib.addownload.AppEventHandler;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.downloadlib.utils.AdLogger;
import com.ss.android.downloadlib.utils.DownloadUtils;
import com.ss.android.downloadlib.utils.async.AsyncTaskExecutor;

public class DownloadManagerWrapper {

    /**
     * Projection used for every read made through query(). Its aliases expose stored columns under
     * the names callers read, such as local_filename for _data and total_size for total_bytes. The
     * two 'placeholder' literal columns exist only so that DownloadCursor finds columns named
     * local_uri and reason, whose values it computes instead of returning the literal.
     */
    private static final String[] QUERY_COLUMNS = {
            "_id",
            "_data AS local_filename",
            "mediaprovider_uri",
            "destination",
            "title",
            "description",
            "uri",
            "status",
            "hint",
            "mimetype AS media_type",
            "total_bytes AS total_size",
            "lastmod AS last_modified_timestamp",
            "current_bytes AS bytes_so_far",
            "allow_write",
            "time_cost",
            "etag",
            "'placeholder' AS local_uri",
            "'placeholder' AS reason",
    };
    /**
     * Table URI used by the synchronous and asynchronous queries, by the pause, resume and restart
     * updates, and as the base that getDownloadUri and markRowDeleted append ids to.
     */
    public Uri mBaseUri = DownloadContract.DownloadsTable.CONTENT_URI;
    private Context mContext;
    private ContentResolver mContentResolver;
    /**
     * Shared asynchronous handler. Every status and deleted-flag update here goes through its
     * startUpdate, and queries given a token are started on it instead of being run synchronously.
     */
    public DownloadQueryHandler mQueryHandler;
    /**
     * Single instance created by inst(); its package name is fixed by the context of the first
     * caller.
     */
    private static DownloadManagerWrapper sInstance;
    private String mPackageName;
    private DownloadDatabase mDatabase;

    /**
     * Keeps only the application context, so the context passed in, for example an activity, is
     * not held by this object.
     */
    private DownloadManagerWrapper(Context context, String packageName) {
        mContext = context.getApplicationContext();
        mContentResolver = context.getApplicationContext().getContentResolver();
        mDatabase = DownloadDatabase.getInstance(mContext.getApplicationContext());
        mPackageName = packageName;
        mQueryHandler = new DownloadQueryHandler(mDatabase, mBaseUri, mContext);
    }

    public DownloadQueryHandler getQueryHandler() {
        return mQueryHandler;
    }

    /**
     * Counts rows in three status bands with separate queries and reports them in one event: below
     * 198 as downloading, 200 up to 300 as finished, and 400 up to 600 plus 198 and 199 as failed.
     * A query that returns null leaves its count at 0, and any exception before the event call
     * drops the event entirely.
     */
    public void collectDatabaseInfo() {
        Cursor cursor = null;
        try {
            int unfinishedCount = 0;
            cursor = mDatabase.query(DownloadContract.DownloadsTable.CONTENT_URI, new String[] {"_id"},
                    "status < '198' ",
                    null, "lastmod");
            if (cursor != null) {
                unfinishedCount = cursor.getCount();
                cursor.close();
            }
            int completeCount = 0;
            cursor = mDatabase.query(DownloadContract.DownloadsTable.CONTENT_URI, new String[] {"_id"},
                    "status >= '200' AND status < '300' ",
                    null, "lastmod");
            if (cursor != null) {
                completeCount = cursor.getCount();
                cursor.close();
            }
            int failCount = 0;
            cursor = mDatabase.query(DownloadContract.DownloadsTable.CONTENT_URI, new String[] {"_id"},
                    "( status >= '400' AND status < '600') OR status = '198' OR status = '199' ",
                    null, "lastmod");
            if (cursor != null) {
                failCount = cursor.getCount();
                cursor.close();
            }
            JSONObject extJson = new JSONObject();
            try {
                extJson.put("count_downloading", unfinishedCount);
                extJson.put("count_download_finish", completeCount);
                extJson.put("count_download_failed", failCount);
            } catch (JSONException e) {
                //ignore;
            }
            AdDownloadEvents.onEvent("old_collect", "old_collect", true, -1L, null, -1L, extJson, -1);
        } catch (Exception ex) {

        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ex) {
                //ignore;
            }
        }
    }

    /**
     * Builds a row URI; for example id 42 gives the base URI with /42 appended.
     */
    public Uri getDownloadUri(long id) {
        return ContentUris.withAppendedId(this.mBaseUri, id);
    }

    public static void setAppEventHandler(AppEventHandler eventHandler) {
        AppEventDispatcher.setAppEventHandler(eventHandler);
    }

    /**
     * Soft-deletes: rows are flagged deleted rather than removed, and DownloadQuery.runQuery hides
     * them from later reads.
     */
    public void remove(long... ids) {
        this.markRowDeleted(ids);
    }

    public Cursor query(DownloadQuery query) {
        return this.query(query, null);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the contexts of later
     * callers are ignored.
     */
    public static synchronized DownloadManagerWrapper inst(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManagerWrapper(context, context.getPackageName());
        }
        return sInstance;
    }

    /**
     * info.status is compared against 8, the translated success code that queryDownloadInfo
     * produces through DownloadCursor. When a successful row's file is missing, the row is
     * soft-deleted and true is returned; null info or any other status returns false.
     */
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo info) {
        boolean fileNotExist = false;
        if (info != null && info.status == 8
                && !DownloadUtils.isDownloadFileExist(info.fileName)) {
            remove(info.id);
            fileNotExist = true;
        }
        return fileNotExist;
    }

    /**
     * Pause is a two-step asynchronous action: the rows are queried by id with a listener, and
     * only when every returned row has status 1 or 2 is control set to 1 on all the ids. A row
     * with any other status throws inside the listener, the exception is swallowed, and no id is
     * paused, not even the valid ones.
     */
    public void pauseDownload(final long... ids) {
        this.query(new DownloadQuery().setFilterById(ids), new DownloadQueryHandler.QueryListener() {
            @Override
            public void onQueryComplete(int token, Cursor cursor) {
                try {
                    if (cursor != null) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != 2 && status != 1) {
                                throw new IllegalArgumentException("Can only pause a running download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                            }
                        }
                    }

                    ContentValues values = new ContentValues();
                    values.put("control", 1);
                    values.put("no_integrity", 1);
                    // The selection and its arguments are built from the same ids array, so each ?
                    // lines up with one id in order.
                    DownloadManagerWrapper.this.mQueryHandler.startUpdate(0, (Object)null, DownloadManagerWrapper.this.mBaseUri, values, DownloadManagerWrapper.buildIdSelection(ids), DownloadManagerWrapper.toStringArray(ids));
                } catch (Exception e) {
                    //ignore;
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        //ignore;
                    }
                }

            }
        });
    }

    public void resumeDownload(final long... ids) {
        this.query(new DownloadQuery().setFilterById(ids), new DownloadQueryHandler.QueryListener() {
            @Override
            public void onQueryComplete(int token, Cursor cursor) {
                try {
                    if (cursor != null) {
                        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != 4) {
                                throw new IllegalArgumentException("Can only resume a paused download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                            }
                        }
                    }

                    // This is reached only if no row failed the check. A thrown
                    // IllegalArgumentException is swallowed below, and then no id is resumed.
                    ContentValues values = new ContentValues();
                    // Status 190 is the stored code that translateStatus maps to 1, and control 0
                    // replaces the control value 1 that pauseDownload writes.
                    values.put("status", 190);
                    values.put("control", 0);
                    DownloadManagerWrapper.this.mQueryHandler.startUpdate(-1, (Object)null, DownloadManagerWrapper.this.mBaseUri, values, DownloadManagerWrapper.buildIdSelection(ids), DownloadManagerWrapper.toStringArray(ids));
                } catch (Exception e) {
                    //ignore;
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        //ignore;
                    }
                }
            }
        });
    }

    /**
     * With a non-null token, runQuery starts an asynchronous query and returns null, so this
     * method also returns null and the rows reach the token's listener instead. Only synchronous
     * results are wrapped in DownloadCursor.
     */
    public Cursor query(DownloadQuery query, Object queryToken) {
        Cursor underlyingCursor = query.runQuery(this.mDatabase, QUERY_COLUMNS, this.mBaseUri, this.mQueryHandler, queryToken);
        return underlyingCursor == null ? null : new DownloadManagerWrapper.DownloadCursor(underlyingCursor, this.mBaseUri, this.mContext);
    }

    /**
     * Returns a file URI only for a row whose translated status is 8. Any other status, a missing
     * row or an error yields null. local_filename is the alias of _data from QUERY_COLUMNS.
     */
    public Uri getUriForDownloadedFile(long id) {
        Uri uri = null;
        DownloadQuery query = (new DownloadQuery()).setFilterById(id);
        Cursor cursor = null;

        try {
            cursor = this.query(query);
            if (cursor == null) {
                return null;
            }

            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                if (8 == status) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("local_filename"));
                    uri = Uri.fromFile(new File(path));
                }
            }
        } catch (Exception e) {
            //ignore;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                //ignore;
            }
        }

        return uri;
    }

    /**
     * Reads media_type, the alias of mimetype, from the first row and closes the cursor on every
     * path, so the caller must not use the cursor afterwards. An empty cursor or a failed read
     * returns null.
     */
    public String getMimeTypeForDownloadedFile(Cursor cursor) {
        String type = null;
        if (cursor == null) {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                //ignore;
            }

            return null;
        }

        try {
            if (!cursor.moveToFirst()) {
                return null;
            }

            type = cursor.getString(cursor.getColumnIndexOrThrow("media_type"));
        } catch (Exception e) {
            //ignore;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                //ignore;
            }
        }

        return type;
    }

    /**
     * Opens the row URI read-only through the content resolver; the FileNotFoundException declared
     * here is passed to the caller instead of being swallowed.
     */
    public ParcelFileDescriptor openDownloadedFile(long id) throws FileNotFoundException {
        return this.mContentResolver.openFileDescriptor(this.getDownloadUri(id), "r");
    }

    /**
     * Looks up rows whose uri equals the given URL in the default order, newest lastmod first, and
     * copies the first one into a DownloadInfo. Because the cursor is a DownloadCursor, status
     * holds the translated code (1, 2, 4, 8 or 16), not the stored value. Empty input, no row or
     * any exception returns null.
     */
    public DownloadInfo queryDownloadInfo(String downLoadUrl) {
        if (TextUtils.isEmpty(downLoadUrl)) {
            return null;
        }

        DownloadInfo info = null;
        Cursor cursor = null;
        try {
            DownloadQuery query = (new DownloadQuery());
            query.setFilterByUri(downLoadUrl);
            cursor = this.query(query);
            if (cursor == null) {
                return null;
            }

            if (cursor.getCount() < 1) {
                return null;
            }

            cursor.moveToFirst();
            info = new DownloadInfo();
            info.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            info.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            info.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
            info.currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"));
            info.fileName = cursor.getString(cursor.getColumnIndexOrThrow("local_filename"));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                //ignore;
            }
        }

        return info;
    }

    /**
     * Reads the raw row, bypassing DownloadCursor, so status here is the stored value. A row that
     * succeeded, has visibility 0 or 1 and whose file still exists gets visibility 1 and status
     * 201 written. Otherwise a stored status that translateStatus maps to 4 is resumed, and every
     * other status goes to restartDownload with the row's own visibility.
     */
    public void showNotification(long id) {
        Uri contentUri = ContentUris.withAppendedId(DownloadContract.DownloadsTable.CONTENT_URI, id);
        Cursor cursor = this.mDatabase.query(contentUri, (String[])null, (String)null, (String[])null, (String)null);

        try {
            if (!cursor.moveToFirst()) {
                return;
            }

            int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            int visibility = cursor.getInt(cursor.getColumnIndexOrThrow("visibility"));
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            boolean isComplete = Downloads.DownloadStatusUtils.isStatusSuccess(status);
            boolean isFinnalStatus = visibility == 0 || visibility == 1;
            if (isComplete && isFinnalStatus && DownloadUtils.isDownloadFileExist(path)) {
                ContentValues values = new ContentValues();
                values.put("visibility", 1);
                values.put("status", 201);
                // The update targets the single row URI, so no selection or arguments are passed.
                this.mQueryHandler.startUpdate(0, null, contentUri, values, null, null);
            } else {
                int downloadStatus = translateStatus(status);
                if (downloadStatus == 4) {
                    resumeDownload(id);
                } else {
                    // restartDownload runs its own status check in its listener, so this call does
                    // not restart a row that fails that check.
                    restartDownload(visibility, id);
                }
            }
        } catch (Exception e) {
            //ignore;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                //ignore;
            }
        }
    }

    /**
     * Convenience overload with no event tag.
     */
    public static void handleStatusClick(final Context context, final int mStatus, final long mId) {
        handleStatusClick(context, mStatus, mId, null);
    }

    /**
     * Maps a translated status code to its action: 1 or 2 pauses, 4 resumes, 16 restarts with
     * visibility 1, and 8 opens the downloaded file through DownloadIntentLauncher. A null
     * context, a negative id, any other code or any thrown exception does nothing.
     */
    public static void handleStatusClick(final Context context, final int mStatus, final long mId, final String eventTag) {
        try {
            if (context == null) {
                return;
            }
            if (mId < 0) {
                return;
            }
            if (AdLogger.debug()) {
                AdLogger.d("AppAdViewHolder", "mId = " + mId + " mStatus = " + mStatus);
            }
            switch (mStatus) {
                case 1:
                case 2:
                    if (mId >= 0) {
                        DownloadManagerWrapper.inst(context).pauseDownload(mId);
                    }
                    break;
                case 4:
                    if (mId >= 0) {
                        DownloadManagerWrapper.inst(context).resumeDownload(mId);
                    }
                    break;
                case 16:
                    if (mId >= 0) {
                        DownloadManagerWrapper.inst(context).restartDownload(1, mId);
                    }
                    break;
                case 8:
                    if (mId >= 0) {
                        DownloadIntentLauncher.startViewIntent(context, mId, new int[] {Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_SINGLE_TOP}, eventTag);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            //ignore;
        }
    }

    // Reuses an existing download of the same URI; returns its id, or -1 if none exists.
    private long resumeExistingDownload(final DownloadManagerWrapper.DownloadRequest request) {

        // The row used is the first one matching the request URI. Without a stored etag, or
        // without network, the row is handed straight to showNotification. Otherwise a background
        // conditional GET decides: a 304 answer leads to showNotification, and any other response
        // code restarts the row with the request's visibility. The id is returned before that
        // request finishes, and a failed lookup returns -1 so that enqueue inserts a new row.
        Cursor cursor = null;
        try {
            DownloadManagerWrapper.DownloadQuery query = (new DownloadManagerWrapper.DownloadQuery());
            query.setFilterByUri(request.mUri.toString());
            cursor = this.query(query);
            if (cursor == null) {
                return -1L;
            }
            if (cursor.getCount() < 1) {
                return -1L;
            }
            cursor.moveToFirst();
            final long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            final String later = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
            if (TextUtils.isEmpty(later)) {
                this.showNotification(id);
                return id;
            }
            if (!DownloadUtils.isNetworkAvailable(this.mContext)) {
                this.showNotification(id);
                return id;
            }

            AsyncTaskExecutor.executeAsyncTask(new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    HttpURLConnection exception = null;
                    try {
                        exception = (HttpURLConnection) (new URL(request.mUri.toString())).openConnection();
                        // Redirects are not followed, so a redirect answer arrives as a code other
                        // than 304 and leads to a restart.
                        exception.setInstanceFollowRedirects(false);
                        exception.setConnectTimeout(20000);
                        exception.setReadTimeout(20000);
                        exception.addRequestProperty("User-Agent", DownloadConstants.DEFAULT_USER_AGENT);
                        exception.setRequestProperty("Accept-Encoding", "identity");
                        // The stored etag goes in If-None-Match so the server can answer 304 when
                        // its entity is unchanged.
                        exception.addRequestProperty("If-None-Match", later);
                        if (exception.getResponseCode() == 304) {
                            DownloadManagerWrapper.this.showNotification(id);
                        } else {
                            DownloadManagerWrapper.this.restartDownload(request.mNotificationVisibility, id);
                        }
                        return null;
                    } catch (Exception e) {
                        // URL or network failures are dropped here; the id has already been
                        // returned and the row keeps its current state.
                        return null;
                    } finally {
                        if (exception != null) {
                            exception.disconnect();
                        }
                    }
                }
            }, new Void[0]);

            return id;
        } catch (Exception ex) {
            return -1;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Element-by-element copy of the URI filter, used when runQuery adds the URI selection
     * arguments; a null array throws.
     */
    static String[] copyArray(String[] input) {
        String[] output = new String[input.length];

        for(int i = 0; i < input.length; ++i) {
            output[i] = input[i];
        }

        return output;
    }

    /**
     * Returns the existing row's id when resumeExistingDownload finds one for the same URI.
     * Otherwise it inserts the request's values and parses the new id from the last path segment
     * of the returned URI. Any failure, such as a null insert result or a non-numeric segment,
     * returns -1.
     */
    public long enqueue(DownloadRequest request) {
        try {
            long resumeId = this.resumeExistingDownload(request);
            return resumeId != -1L ? resumeId : Long.parseLong(this.mDatabase.insert(DownloadContract.DownloadsTable.CONTENT_URI, request.toContentValues(this.mPackageName)).getLastPathSegment());
        } catch (Exception ex) {
            return -1L;
        }
    }

    /**
     * Turns ids into selection arguments in order; for example {5, 7} gives {"5", "7"}, matching
     * the placeholders from buildIdSelection.
     */
    static String[] toStringArray(long[] longArray) {
        String[] stringArray = new String[longArray.length];

        for(int i = 0; i < longArray.length; ++i) {
            stringArray[i] = Long.toString(longArray[i]);
        }

        return stringArray;
    }

    /**
     * Builds one placeholder per URI, OR-joined inside parentheses; two URIs give "(uri = ? OR uri
     * = ? )". The URI values travel separately as arguments and are not spliced into the SQL.
     */
    static String buildUriSelection(String[] uris) {
        StringBuilder selection = new StringBuilder();
        selection.append("(");

        for(int uriIndex = 0; uriIndex < uris.length; ++uriIndex) {
            if (uriIndex > 0) {
                selection.append("OR ");
            }

            selection.append("uri");
            selection.append(" = ? ");
        }

        selection.append(")");
        return selection.toString();
    }

    /**
     * Same shape as buildUriSelection for the _id column: {5, 7} gives "(_id = ? OR _id = ? )",
     * and an empty array gives "()".
     */
    static String buildIdSelection(long[] ids) {
        StringBuilder selection = new StringBuilder();
        selection.append("(");

        for(int id = 0; id < ids.length; ++id) {
            if (id > 0) {
                selection.append("OR ");
            }

            selection.append("_id");
            selection.append(" = ? ");
        }

        selection.append(")");
        return selection.toString();
    }

    /**
     * Restart is allowed only when every matching row has status 8 or 16; otherwise the listener
     * throws, the exception is swallowed and nothing is updated. Rows that pass are reset in one
     * update to zero bytes, an unknown total of -1, no file path, status 190, no failures, the
     * given visibility and control 0.
     */
    public void restartDownload(final int visibility, final long... ids) {
        this.query(new DownloadQuery().setFilterById(ids), new DownloadQueryHandler.QueryListener() {
            @Override
            public void onQueryComplete(int token, Cursor cursor) {
                try {
                    if (cursor != null) {
                        for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != 8 && status != 16) {
                                throw new IllegalArgumentException("Cannot restart incomplete download: " + cursor.getLong(cursor.getColumnIndex("_id")));
                            }
                        }
                    }

                    ContentValues values = new ContentValues();
                    values.put("current_bytes", 0);
                    values.put("total_bytes", -1);
                    values.putNull("_data");
                    values.put("status", 190);
                    values.put("numfailed", 0);
                    values.put("visibility", Integer.valueOf(visibility));
                    values.put("control", 0);
                    mQueryHandler.startUpdate(-1, (Object)null, mBaseUri, values, buildIdSelection(ids), toStringArray(ids));
                } catch (Exception e) {
                    //ignore;
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        //ignore;
                    }
                }

            }
        });
    }

    /**
     * Collapses stored status codes into five codes: 190 gives 1, 192 gives 2, 193 to 196 give 4,
     * 200 and 201 give 8, and every other value gives 16. For example 195 becomes 4 and 404
     * becomes 16. DownloadQuery.setFilterByStatus takes these same five values as bit flags.
     */
    public static int translateStatus(final int status) {
        byte translatedStatus;
        switch(status) {
            case 190:
                translatedStatus = 1;
                break;
            case 192:
                translatedStatus = 2;
                break;
            case 193:
            case 194:
            case 195:
            case 196:
                translatedStatus = 4;
                break;
            case 200:
            case 201:
                translatedStatus = 8;
                break;
            default:
                translatedStatus = 16;
        }

        return translatedStatus;
    }

    /**
     * Fixed value of 2 GiB (2^31 bytes); the context argument is not read.
     */
    public static Long getMaxBytesOverMobile(Context context) {
        return 2147483648L;
    }

    /**
     * Fixed value of 1 GiB (2^30 bytes); the context argument is not read.
     */
    public static Long getRecommendedMaxBytesOverMobile(Context context) {
        return 1073741824L;
    }

    /**
     * Soft delete: sets deleted to 1 instead of removing rows. A single id updates its own row
     * URI, while several ids use an OR selection. A null or empty array throws inside the try and
     * is swallowed, so nothing happens.
     */
    public void markRowDeleted(long... ids) {
        try {
            if (ids == null || ids.length == 0) {
                throw new IllegalArgumentException("input param \'ids\' can\'t be null");
            }
            ContentValues values = new ContentValues();
            values.put("deleted", 1);
            if (ids.length == 1) {
                this.mQueryHandler.startUpdate(0, null, ContentUris.withAppendedId(this.mBaseUri, ids[0]), values, null, null);
            } else {
                this.mQueryHandler.startUpdate(0, null, this.mBaseUri, values, buildIdSelection(ids), toStringArray(ids));
            }
        } catch (Exception e) {
            //ignore;
        }
    }

    /**
     * Cursor wrapper that presents stored rows in translated form: reads of status return
     * translateStatus codes, reason is computed from the stored status, and local_uri is built
     * from destination and the file path. All other columns pass through unchanged.
     */
    static class DownloadCursor extends CursorWrapper {

        private Uri mBaseUri;
        private Context mContext;

        public DownloadCursor(Cursor cursor, Uri baseUri, Context context) {
            super(cursor);
            this.mBaseUri = baseUri;
            this.mContext = context.getApplicationContext();
        }

        /**
         * Stored codes from 400 to 486 and from 500 to 599 are returned as they are; listed codes
         * map to fixed values, for example 198 gives 1006 and 493 or 494 give 1002. Codes that are
         * not listed, such as 487 or 491, fall back to 1000.
         */
        private long getErrorReason(int status) {
            long errorReason;
            if (400 <= status && status < 487) {
                errorReason = (long)status;
            } else if (500 <= status && status < 600) {
                errorReason = (long)status;
            } else {
                switch(status) {
                    case 198:
                        errorReason = 1006L;
                        break;
                    case 199:
                        errorReason = 1007L;
                        break;
                    case 488:
                        errorReason = 1009L;
                        break;
                    case 489:
                        errorReason = 1008L;
                        break;
                    case 490:
                        errorReason = 1012L;
                        break;
                    case 492:
                        errorReason = 1001L;
                        break;
                    case 493:
                    case 494:
                        errorReason = 1002L;
                        break;
                    case 495:
                        errorReason = 1004L;
                        break;
                    case 497:
                        errorReason = 1005L;
                        break;
                    case 499:
                        errorReason = 1011L;
                        break;
                    default:
                        errorReason = 1000L;
                }
            }

            return errorReason;
        }

        /**
         * 194, 195 and 196 give 1, 2 and 3; any other code, such as 193, gives 4.
         */
        private long getPausedReason(int status) {
            long pausedReason;
            switch(status) {
                case 194:
                    pausedReason = 1L;
                    break;
                case 195:
                    pausedReason = 2L;
                    break;
                case 196:
                    pausedReason = 3L;
                    break;
                default:
                    pausedReason = 4L;
            }

            return pausedReason;
        }

        /**
         * Reason is non-zero only for translated codes 4 and 16, which select the paused table or
         * the error table; 1, 2, 8 and any other code give 0. For example stored 404 translates to
         * 16 and yields reason 404.
         */
        private long getReason(int status) {
            switch(DownloadManagerWrapper.translateStatus(status)) {
                case 4:
                    return this.getPausedReason(status);
                case 8:
                case 2:
                case 1:
                default:
                    return 0L;
                case 16:
                    return this.getErrorReason(status);
            }
        }

        /**
         * Routed through getLong so that an int read of status or reason also gets the translated
         * value; the cast truncates longs outside the int range.
         */
        @Override
        public int getInt(int columnIndex) {
            return (int)this.getLong(columnIndex);
        }

        /**
         * Status is read with super.getInt, not this.getInt, because the overridden getInt would
         * send it back through this method and return the translated code instead of the stored
         * one. Example: stored 194 read as status gives 4, and read as reason gives 1.
         */
        @Override
        public long getLong(int columnIndex) {
            return this.getColumnName(columnIndex).equals("reason") ? this.getReason(super.getInt(this.getColumnIndex("status"))) : (this.getColumnName(columnIndex).equals("status") ? (long)DownloadManagerWrapper.translateStatus(super.getInt(this.getColumnIndex("status"))) : super.getLong(columnIndex));
        }

        @Override
        public String getString(int columnIndex) {
            // Only local_uri is computed; every other string column, including reason, is read
            // from the wrapped cursor.
            return this.getColumnName(columnIndex).equals("local_uri") ? this.getLocalUri() : super.getString(columnIndex);
        }

        /**
         * Destinations 0 and 1 return a URI for local_filename; any other destination returns the
         * row's content URI. On API 24 and later, with a non-empty provider authority from the
         * global settings, a FileProvider content URI is returned instead of a file URI. A null
         * path returns null. destination and _id come back unchanged through this.getLong, because
         * only status and reason are rewritten.
         */
        private String getLocalUri() {
            String providerAuthory = null;
            long destinationType = getLong(getColumnIndex("destination"));
            if (destinationType != 1L && destinationType != 0L) {
                long rowId = this.getLong(this.getColumnIndex("_id"));
                return ContentUris.withAppendedId(this.mBaseUri, rowId).toString();
            } else {
                String localPath = this.getString(this.getColumnIndex("local_filename"));
                if (localPath != null) {
                    if (DownloadContext.getGlobalInfoSettings() != null) {
                        providerAuthory = DownloadContext.getGlobalInfoSettings().getFileProviderAuthority();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !TextUtils.isEmpty(providerAuthory)) {
                        Uri fileProviderUri = FileProvider.getUriForFile(mContext, providerAuthory, new File(localPath));
                        return fileProviderUri.toString();
                    }
                    return Uri.fromFile(new File(localPath)).toString();
                }
                return null;
            }
        }

    }

    /**
     * Builder for one download; toContentValues turns it into the row that enqueue inserts.
     * Setters return this for chaining, and only http and https URIs are accepted.
     */
    public static class DownloadRequest {

        private CharSequence mTitle;
        private CharSequence mDescription;
        public Uri mUri;
        private Uri mDestinationUri;
        private List<Pair<String, String>> mRequestHeaders = new ArrayList<>();
        /**
         * Stored as allowed_network_types; it stays -1 when setAllowedNetworkTypes is never
         * called.
         */
        private int mAllowedNetworkTypes = -1;
        private boolean mAllowedOverRoaming = true;
        private String mMimeType;
        private boolean mVisibleInDownloadsUi = true;
        private boolean mScannable = false;

        /**
         * Written to the row's visibility column, and also used by resumeExistingDownload when it
         * restarts an existing row.
         */
        public int mNotificationVisibility = 0;

        /**
         * Stored as InExternalPublicDir; setDestinationInExternalFilesDir sets it false and
         * setDestinationInExternalPublicDir sets it true.
         */
        private boolean mInExternalPublicDir = true;

        /**
         * A null URI, a missing scheme or a scheme other than http or https is rejected here, so
         * toContentValues and resumeExistingDownload can call mUri.toString() without a null
         * check.
         */
        public DownloadRequest(Uri uri) {
            if (uri == null) {
                throw new NullPointerException();
            } else {
                String scheme = uri.getScheme();
                if (scheme != null && (scheme.equals("http") || scheme.equals("https"))) {
                    this.mUri = uri;
                } else {
                    throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
                }
            }
        }

        public void allowScanningByMediaScanner() {
            this.mScannable = true;
        }

        private void setDestinationFromFile(File base, String path) {
            if (path == null) {
                throw new NullPointerException("subPath cannot be null");
            } else {
                this.mDestinationUri = Uri.withAppendedPath(Uri.fromFile(base), path);
            }
        }

        public DownloadRequest setAllowedNetworkTypes(int flags) {
            this.mAllowedNetworkTypes = flags;
            return this;
        }

        public DownloadRequest setAllowedOverRoaming(boolean allowed) {
            this.mAllowedOverRoaming = allowed;
            return this;
        }

        public DownloadRequest setDescription(CharSequence description) {
            this.mDescription = description;
            return this;
        }

        /**
         * Creates the app-specific external directory when it is missing, and throws
         * IllegalStateException when external storage gives no directory, the path is a file, or
         * mkdirs fails.
         */
        public DownloadRequest setDestinationInExternalFilesDir(Context context, String dirType, String subPath) {
            File parent = context.getExternalFilesDir(dirType);
            if (parent == null) {
                throw new IllegalStateException("Failed to get external storage files directory");
            } else if (parent.exists()) {
                if (!parent.isDirectory()) {
                    throw new IllegalStateException(parent.getAbsolutePath() + " already exists and is not a directory");
                }
            } else if (!parent.mkdirs()) {
                throw new IllegalStateException("Unable to create directory: " + parent.getAbsolutePath());
            }

            this.mInExternalPublicDir = false;
            this.setDestinationFromFile(parent, subPath);
            return this;
        }

        /**
         * Same checks as setDestinationInExternalFilesDir, but under the shared public directory
         * for dirType, and the request is marked as public.
         */
        public DownloadRequest setDestinationInExternalPublicDir(String dirType, String subPath) {
            File parent = Environment.getExternalStoragePublicDirectory(dirType);
            if (parent == null) {
                throw new IllegalStateException("Failed to get external storage public directory");
            } else if (parent.exists()) {
                if (!parent.isDirectory()) {
                    throw new IllegalStateException(parent.getAbsolutePath() + " already exists and is not a directory");
                }
            } else if (!parent.mkdirs()) {
                throw new IllegalStateException("Unable to create directory: " + parent.getAbsolutePath());
            }

            this.mInExternalPublicDir = true;
            this.setDestinationFromFile(parent, subPath);
            return this;
        }

        /**
         * Sets the destination directly without touching mInExternalPublicDir, which keeps
         * whatever value it last had.
         */
        public DownloadRequest setDestinationUri(Uri uri) {
            this.mDestinationUri = uri;
            return this;
        }

        public DownloadRequest setMimeType(String mimeType) {
            this.mMimeType = mimeType;
            return this;
        }

        /**
         * Names containing a colon are rejected, and a null value is stored as an empty string.
         * Headers keep their insertion order, and duplicate names are all kept.
         */
        public DownloadRequest addRequestHeader(String header, String value) {
            if (header == null) {
                throw new NullPointerException("header cannot be null");
            } else if (header.contains(":")) {
                throw new IllegalArgumentException("header may not contain \':\'");
            } else {
                if (value == null) {
                    value = "";
                }

                this.mRequestHeaders.add(Pair.create(header, value));
                return this;
            }
        }

        public DownloadRequest setNotificationVisibility(int visibility) {
            this.mNotificationVisibility = visibility;
            return this;
        }

        public DownloadRequest setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public DownloadRequest setVisibleInDownloadsUi(boolean isVisible) {
            this.mVisibleInDownloadsUi = isVisible;
            return this;
        }

        /**
         * Stores value.toString(), so CharSequence titles are saved as strings; a null value
         * leaves the key absent rather than null.
         */
        private void putIfNotNull(ContentValues contentValues, String key, Object value) {
            if (value != null) {
                contentValues.put(key, value.toString());
            }
        }

        /**
         * Numbers headers from 0 in list order: two headers give http_header_0 and http_header_1,
         * each holding "name: value". The counter advances in the loop update, so the first header
         * gets 0.
         */
        private void putRequestHeaders(ContentValues values) {
            int headerCount = 0 ;

            for(Iterator i = this.mRequestHeaders.iterator(); i.hasNext(); ++headerCount) {
                Pair<String, String> header = (Pair)i.next();
                String headerString = (String)header.first + ": " + (String)header.second;
                values.put("http_header_" + headerCount, headerString);
            }

        }

        /**
         * Builds the row that enqueue inserts. destination is 1 with the destination URI as hint,
         * or 0 when none was set; scanned is 0 for scannable requests and 2 otherwise. Title,
         * description and mimetype are left out when null, while visibility, network types,
         * roaming and UI visibility are always written.
         */
        ContentValues toContentValues(String packageName) {
            ContentValues values = new ContentValues();
            assert this.mUri != null;

            values.put("uri", this.mUri.toString());
            values.put("notificationpackage", packageName);
            values.put("InExternalPublicDir", this.mInExternalPublicDir ? 1 : 0);
            if (this.mDestinationUri != null) {
                values.put("destination", 1);
                values.put("hint", this.mDestinationUri.toString());
            } else {
                values.put("destination", 0);
            }

            values.put("scanned", this.mScannable ? 0 : 2);
            if (!this.mRequestHeaders.isEmpty()) {
                this.putRequestHeaders(values);
            }

            this.putIfNotNull(values, "title", this.mTitle);
            this.putIfNotNull(values, "description", this.mDescription);
            this.putIfNotNull(values, "mimetype", this.mMimeType);
            values.put("visibility", this.mNotificationVisibility);
            values.put("allowed_network_types", this.mAllowedNetworkTypes);
            values.put("allow_roaming", this.mAllowedOverRoaming);
            values.put("is_visible_in_downloads_ui", this.mVisibleInDownloadsUi);
            return values;
        }
    }

    /**
     * Query builder: filters by ids, URIs, status flags and UI visibility, always excludes
     * soft-deleted rows, and orders by lastmod descending unless orderBy says otherwise. runQuery
     * turns it into SQL and either runs it or hands it to the asynchronous handler.
     */
    public static class DownloadQuery {

        private long[] mFilterIds;
        private Integer mStatusFilter;
        private String mOrderColumn;
        private int mOrderDirection;
        private boolean mOnlyVisibleInUi;
        private String[] mFilterUris;

        /**
         * Direction 2 means descending in runQuery, so by default the most recently modified row
         * comes first.
         */
        public DownloadQuery() {
            this.mOrderColumn = "lastmod";
            this.mOrderDirection = 2;
        }

        public DownloadQuery setFilterById(long... ids) {
            this.mFilterIds = ids;
            return this;
        }

        public DownloadQuery setFilterByUri(String... uris) {
            this.mFilterUris = uris;
            return this;
        }

        public DownloadQuery setOnlyIncludeVisibleInDownloadsUi(boolean value) {
            this.mOnlyVisibleInUi = value;
            return this;
        }

        /**
         * Flags are the translated codes 1, 2, 4, 8 and 16 combined with bitwise OR; runQuery
         * expands each set bit into conditions on stored status values.
         */
        public DownloadQuery setFilterByStatus(int flags) {
            this.mStatusFilter = flags;
            return this;
        }

        /**
         * Produces an SQL condition with the code quoted; for example ("=", 190) gives
         * status='190'.
         */
        private String methodBuildSQLColumn(String condition, int flag) {
            return "status" + condition + "'" + flag + "'";
        }

        /**
         * Puts the separator only between items: ["a", "b"] with " AND " gives "a AND b", and an
         * empty group gives an empty string.
         */
        private String methodJoindAll(String split, Iterable<String> group) {
            StringBuilder builder = new StringBuilder();
            boolean isFirst = true;

            for(Iterator i = group.iterator(); i.hasNext(); isFirst = false) {
                String s = (String)i.next();
                if (!isFirst) {
                    builder.append(split);
                }

                builder.append(s);
            }

            return builder.toString();
        }

        /**
         * Only the public names last_modified_timestamp and total_size are accepted, and they are
         * mapped back to the stored lastmod and total_bytes. Direction must be 1 (ascending) or 2
         * (descending); anything else throws.
         */
        public DownloadQuery orderBy(String column, int direction) {
            if (direction == 1 || direction == 2) {
                if (column.equals("last_modified_timestamp")) {
                    this.mOrderColumn = "lastmod";
                } else {
                    if (!column.equals("total_size")) {
                        throw new IllegalArgumentException("Cannot order by " + column);
                    }

                    this.mOrderColumn = "total_bytes";
                }

                this.mOrderDirection = direction;
                return this;
            } else {
                throw new IllegalArgumentException("Invalid direction: " + direction);
            }
        }

        /**
         * Each filter adds one part to an AND-joined selection, with its arguments appended in the
         * same order as its placeholders. For ids {3} alone the result is "(_id = ? ) AND deleted
         * != '1'" with arguments ["3"]. With a token the query is started on the handler and null
         * is returned; without one it runs synchronously on the database and its cursor is
         * returned, or null if it throws.
         */
        Cursor runQuery(DownloadDatabase downloadDb, String[] projection, Uri base, DownloadQueryHandler provider, Object token) {
                List<String> selectionParts = new ArrayList();
                List<String> selectionArgs = new ArrayList();
                if (this.mFilterIds != null) {
                    selectionParts.add(DownloadManagerWrapper.buildIdSelection(this.mFilterIds));
                    selectionArgs.addAll(Arrays.asList(DownloadManagerWrapper.toStringArray(this.mFilterIds)));
                }

                if (this.mFilterUris != null) {
                    selectionParts.add(DownloadManagerWrapper.buildUriSelection(this.mFilterUris));
                    selectionArgs.addAll(Arrays.asList(DownloadManagerWrapper.copyArray(this.mFilterUris)));
                }

                String selection;
                if (this.mStatusFilter != null) {
                    List<String> parts = new ArrayList();
                    if ((this.mStatusFilter & 1) != 0) {
                        parts.add(this.methodBuildSQLColumn("=", 190));
                    }

                    if ((this.mStatusFilter & 2) != 0) {
                        parts.add(this.methodBuildSQLColumn("=", 192));
                    }

                    // Bit 4 expands to the four stored codes that translateStatus maps to 4.
                    if ((this.mStatusFilter & 4) != 0) {
                        parts.add(this.methodBuildSQLColumn("=", 193));
                        parts.add(this.methodBuildSQLColumn("=", 194));
                        parts.add(this.methodBuildSQLColumn("=", 195));
                        parts.add(this.methodBuildSQLColumn("=", 196));
                    }

                    if ((this.mStatusFilter & 8) != 0) {
                        parts.add(this.methodBuildSQLColumn("=", 200));
                    }

                    // Bit 16 matches stored codes from 400 up to but not including 600.
                    if ((this.mStatusFilter & 16) != 0) {
                        parts.add("(" + this.methodBuildSQLColumn(">=", 400) + " AND " + this.methodBuildSQLColumn("<", 600) + ")");
                    }

                    selectionParts.add(this.methodJoindAll(" OR ", parts));
                }

                if (this.mOnlyVisibleInUi) {
                    selectionParts.add("is_visible_in_downloads_ui != \'0\'");
                }

                // Added to every query, so rows flagged by markRowDeleted do not appear in reads
                // made through runQuery.
                selectionParts.add("deleted != \'1\'");
                selection = this.methodJoindAll(" AND ", selectionParts);

                String[] selectionArgsArray = null;
                try {
                    selectionArgsArray = (String[])selectionArgs.toArray(new String[selectionArgs.size()]);
                } catch (ArrayStoreException e) {
                    //ignore;
                }

                // Any direction other than 1 sorts descending.
                String dir = this.mOrderDirection == 1 ? "ASC" : "DESC";
                String orderBy = this.mOrderColumn + " " + dir;
                if (token != null) {
                    // Asynchronous query: the result is delivered to the token listener.
                    if (provider != null) {
                        try {
                            provider.startQuery(0, token, base, projection, selection, selectionArgsArray, orderBy);
                        } catch (Exception e) {
                            //ignore;
                        }
                    }
                    return null;
                } else {
                    try {
                        Cursor cursor = downloadDb.query(base, projection, selection, selectionArgsArray, orderBy);
                        return cursor;
                    } catch (Exception e) {
                        //ignore;
                    }
                }

                return null;
        }

    }

}
