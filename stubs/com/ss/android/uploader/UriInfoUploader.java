// Stand-in for the maker's deep-link info uploader: the opening uri is logged, not uploaded.
package com.ss.android.uploader;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class UriInfoUploader {
    private static UriInfoUploader sInstance;

    public static synchronized UriInfoUploader inst(Context context) {
        if (sInstance == null) {
            sInstance = new UriInfoUploader();
        }
        return sInstance;
    }

    public void uploadInfo(Uri uri) {
        Log.d("UriInfoUploader", "opened with " + uri);
    }
}
