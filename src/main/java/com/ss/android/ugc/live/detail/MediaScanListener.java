/*
 * Provides one shared, stateless listener for media scan results that forwards each completed
 * scan's path and Uri to VideoSaver.ignoreSaveResult.
 */
package com.ss.android.ugc.live.detail;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static IMoss changeQuickRedirect;
    /**
     * Built once in the static initializer; the private constructor means this is the only
     * instance.
     */
    static final MediaScannerConnection.OnScanCompletedListener INSTANCE;

    static {
        INSTANCE = new MediaScanListener();
    }

    private MediaScanListener() {
        super();
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The Android scanner may pass a null Uri when the scan fails; both values are forwarded
        // as they are.
        if(!MossProxy.iS(new Object[]{path, uri}, ((Object) this), MediaScanListener.changeQuickRedirect, false, 5019, new Class[]{String.class, Uri.class}, Void.TYPE)) {
            VideoSaver.ignoreSaveResult(path, uri);
            return;
        }

        MossProxy.aD(new Object[]{path, uri}, ((Object) this), MediaScanListener.changeQuickRedirect, false, 5019, new Class[]{String.class, Uri.class}, Void.TYPE);
    }
}
