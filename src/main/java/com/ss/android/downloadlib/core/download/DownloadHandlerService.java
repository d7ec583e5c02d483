/*
 * startPendingDownloads picks runnable rows, oldest lastmod first, and hands each id to a
 * two-thread pool; the static RUNNING set keeps one worker per id even when the service is started
 * again. runDownload reads the row, picks the target file and marks the row running, then streams
 * the body, resuming with a Range header from the bytes already on disk. Every 64 KiB it rereads
 * the control and deleted columns through readControl, saves current_bytes and tells listeners.
 * finish writes the final row values and tells them once more; notifyListeners rebuilds a
 * DownloadInfo from the row for DownloadExtraManager.
 */
package com.ss.android.downloadlib.core.download;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.ss.android.download.api.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the pending rows of the download table (status 190, not paused, not deleted): fetches each
 * URI over HTTP into its file, keeping status, bytes and etag in the row (192 running, 193 paused,
 * 200 done, the HTTP code or 495 on failure), and tells the row's listeners as it goes.
 */
public class DownloadHandlerService extends Service {
    /**
     * Two worker threads, so at most two downloads transfer at once while the rest wait in the
     * queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Holds ids that are queued or running. When add returns false the id is already handled and
     * is skipped, and the task's finally block removes the id even if runDownload throws.
     */
    private static final Set<Long> RUNNING = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Progress is saved and the control flag checked once per 65536 bytes received, not on each
     * 8192-byte read.
     */
    private static final long PROGRESS_INTERVAL_BYTES = 64 * 1024;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startPendingDownloads(this);
        // Not sticky, so a killed service is not restarted, and pending rows wait for the next
        // start command.
        return START_NOT_STICKY;
    }

    static void startPendingDownloads(Context context) {
        final DownloadDatabase database = DownloadDatabase.getInstance(context);
        // Rows with control 1 or deleted 1 are skipped, and the rest come in ascending lastmod
        // order.
        Cursor cursor = database.query(DownloadContract.DownloadsTable.CONTENT_URI, new String[] {"_id"},
                "status = '190' AND control != '1' AND deleted != '1'", null, "lastmod");
        if (cursor == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        try {
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(0);
                if (RUNNING.add(id)) {
                    EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runDownload(appContext, database, id);
                            } finally {
                                RUNNING.remove(id);
                            }
                        }
                    });
                }
            }
        } finally {
            cursor.close();
        }
    }

    static void runDownload(Context context, DownloadDatabase database, long id) {
        Uri rowUri = ContentUris.withAppendedId(DownloadContract.DownloadsTable.CONTENT_URI, id);
        String uri;
        File file;
        String headers;
        long currentBytes;
        Cursor cursor = database.query(rowUri, null, null, null, null);
        try {
            // When the row is gone, nothing is written and no one is told.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
            headers = cursor.getString(cursor.getColumnIndexOrThrow("headers"));
            currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow("current_bytes"));
            file = targetFile(context, cursor, uri);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The file is null only when the hint URI has no path, and the row then ends as 492.
        if (file == null) {
            finish(context, database, rowUri, id, 492, 0, -1, null);
            return;
        }
        long start = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // Marks the row running and stores the chosen path before any network traffic, so the row
        // shows _data even if the connection fails.
        values.put("status", 192);
        values.put("_data", file.getAbsolutePath());
        database.update(rowUri, values, null, null);

        HttpURLConnection connection = null;
        long total = -1;
        // The resume point is the smaller of the saved count and the file length: 100000 saved
        // with 90000 bytes on disk gives 90000, and a missing file gives 0.
        long received = file.exists() ? Math.min(currentBytes, file.length()) : 0;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.addRequestProperty("User-Agent", DownloadConstants.DEFAULT_USER_AGENT);
            // Asking for the identity encoding keeps Content-Length and the Range offset in the
            // same bytes that are written to the file.
            connection.setRequestProperty("Accept-Encoding", "identity");
            if (!TextUtils.isEmpty(headers)) {
                // Stored headers are one per line as "name: value"; a line with no colon, or one
                // that starts with a colon, is dropped.
                for (String header : headers.split("\n")) {
                    int colon = header.indexOf(':');
                    if (colon > 0) {
                        connection.addRequestProperty(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                    }
                }
            }
            if (received > 0) {
                connection.setRequestProperty("Range", "bytes=" + received + "-");
            }
            // A 3xx code that reaches this point is stored as 494, while 4xx and 5xx codes are
            // stored as they are, for example 404.
            int code = connection.getResponseCode();
            if (code >= 300) {
                finish(context, database, rowUri, id, code >= 400 && code < 600 ? code : 494, received, total, null);
                return;
            }
            // Only 206 means the server honoured the Range header. A 200 sends the whole body, so
            // the count restarts at 0 and the file is overwritten.
            boolean append = code == 206;
            if (!append) {
                received = 0;
            }
            long length = connection.getContentLength();
            // Example: resuming at 90000 with a Content-Length of 10000 gives a total of 100000,
            // and an unknown length leaves -1.
            total = length < 0 ? -1 : received + length;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            ContentValues progress = new ContentValues();
            progress.put("total_bytes", total);
            progress.put("etag", connection.getHeaderField("ETag"));
            database.update(rowUri, progress, null, null);

            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buffer = new byte[8192];
                // Holds the count at which progress was last saved.
                long reported = received;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    if (received - reported >= PROGRESS_INTERVAL_BYTES) {
                        reported = received;
                        int control = readControl(database, rowUri);
                        if (control != 0) {
                            // Paused (control 1) or deleted (-1): keep the bytes so far for a resume.
                            out.close();
                            if (control < 0) {
                                file.delete();
                            }
                            // Stops with status 193 and the count reached, which also sets
                            // received as the next resume point.
                            finish(context, database, rowUri, id, 193, received, total, null);
                            return;
                        }
                        progress = new ContentValues();
                        progress.put("current_bytes", received);
                        database.update(rowUri, progress, null, null);
                        notifyListeners(context, database, rowUri, id);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // On success an unknown total is replaced by the bytes received, and the elapsed
            // milliseconds are saved as time_cost.
            finish(context, database, rowUri, id, 200, received, total < 0 ? received : total, System.currentTimeMillis() - start);
        } catch (IOException e) {
            // Any I/O failure, such as a timeout, a lost connection or a failed file write, ends
            // as 495 with the count reached.
            finish(context, database, rowUri, id, 495, received, total, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** 0 to go on, 1 when paused, -1 when the row was deleted. */
    private static int readControl(DownloadDatabase database, Uri rowUri) {
        Cursor cursor = database.query(rowUri, new String[] {"control", "deleted"}, null, null, null);
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }
            // A missing row counts as deleted, and deleted takes precedence over paused.
            return cursor.getInt(1) == 1 ? -1 : (cursor.getInt(0) == 1 ? 1 : 0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes the status, the counts and the optional time_cost in one update, then reloads the row
     * so listeners see what was stored.
     */
    private static void finish(Context context, DownloadDatabase database, Uri rowUri, long id, int status,
                               long received, long total, Long timeCost) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("current_bytes", received);
        values.put("total_bytes", total);
        if (timeCost != null) {
            values.put("time_cost", timeCost);
        }
        // Any status other than 200 or 193 sets numfailed to 1.
        if (status != 200 && status != 193) {
            values.put("numfailed", 1);
        }
        database.update(rowUri, values, null, null);
        notifyListeners(context, database, rowUri, id);
    }

    private static void notifyListeners(Context context, DownloadDatabase database, Uri rowUri, long id) {
        Cursor cursor = database.query(rowUri, null, null, null, null);
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            DownloadInfo info = new DownloadInfo();
            info.id = id;
            // status keeps the stored code for notifyDownloadChanged, while info.status holds the
            // translated code.
            int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            info.status = DownloadManagerWrapper.translateStatus(status);
            info.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("total_bytes"));
            info.currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow("current_bytes"));
            info.fileName = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            info.url = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
            DownloadExtraManager.inst(context).notifyDownloadChanged(info, status);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The hint (a file URI) when the request gave one, else the title or the URI's last segment in
     * the app's download folder.
     */
    private static File targetFile(Context context, Cursor cursor, String uri) {
        String hint = cursor.getString(cursor.getColumnIndexOrThrow("hint"));
        if (!TextUtils.isEmpty(hint)) {
            String path = Uri.parse(hint).getPath();
            return path == null ? null : new File(path);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // Without external storage the file goes to a Downloads folder in internal files, and
            // runDownload creates any missing parent folders later.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        String name = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(uri).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            // When neither the title nor the URI yields a name, the URI string's hashCode is used,
            // and it may be negative, for example "-12345".
            name = String.valueOf(uri.hashCode());
        }
        return new File(dir, name);
    }
}
