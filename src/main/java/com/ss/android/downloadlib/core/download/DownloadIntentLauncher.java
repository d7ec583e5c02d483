/*
 * Looks up one download through DownloadManagerWrapper and, only when its translated status is 8,
 * reads its local URI, media type and file path. It then builds an ACTION_VIEW intent that carries
 * read permission and the caller's flags, and starts it. The single-flag overload calls the array
 * form with no event tag.
 */
package com.ss.android.downloadlib.core.download;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a finished download with ACTION_VIEW (an APK opens the installer).
 */
public class DownloadIntentLauncher {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static boolean startViewIntent(Context context, long downloadId, int intentFlags) {
        return startViewIntent(context, downloadId, new int[] {intentFlags}, null);
    }

    /**
     * The flags are added to the intent. Returns false when the download is not finished or no
     * activity takes the intent. eventTag names the caller in the log.
     */
    public static boolean startViewIntent(Context context, long downloadId, int[] intentFlags, String eventTag) {
        DownloadManagerWrapper wrapper = DownloadManagerWrapper.inst(context);
        Cursor cursor = wrapper.query(new DownloadManagerWrapper.DownloadQuery().setFilterById(downloadId));
        if (cursor == null) {
            return false;
        }
        String localUri = null;
        String mimeType = null;
        String path = null;
        try {
            // 8 is the code that DownloadExtraManager treats as successful. Any other status, a
            // missing row or an error while reading leaves localUri null, so the method returns
            // false.
            if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("status")) == 8) {
                localUri = cursor.getString(cursor.getColumnIndexOrThrow("local_uri"));
                mimeType = cursor.getString(cursor.getColumnIndexOrThrow("media_type"));
                path = cursor.getString(cursor.getColumnIndexOrThrow("local_filename"));
            }
        } catch (Exception e) {
            //ignore;
        } finally {
            cursor.close();
        }
        if (TextUtils.isEmpty(localUri)) {
            return false;
        }
        // A path ending in .apk forces the installer type over any stored media type, and a
        // missing type falls back to it as well.
        if (TextUtils.isEmpty(mimeType) || (path != null && path.endsWith(".apk"))) {
            mimeType = APK_MIME_TYPE;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(localUri), mimeType);
        // Lets the app that receives the intent read the URI even when it is a content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intentFlags != null) {
            for (int flag : intentFlags) {
                intent.addFlags(flag);
            }
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // When no event tag is given, the log line starts with "null".
            com.ss.android.downloadlib.utils.AdLogger.e("DownloadIntentLauncher", eventTag + " cannot open " + localUri);
            return false;
        }
    }
}
