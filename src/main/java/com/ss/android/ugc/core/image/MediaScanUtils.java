package com.ss.android.ugc.core.image;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class MediaScanUtils {
    public static IMoss changeQuickRedirect;

    private static class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public static IMoss changeQuickRedirect;
        private Context context;
        private String filePath;
        /**
         * Set in startScan and cleared in onScanCompleted; the connection callbacks use it to scan
         * and then disconnect.
         */
        private MediaScannerConnection scanner;

        public MediaScanClient(Context context, String filePath) {
            this.context = context;
            this.filePath = filePath;
        }

        @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
        public void onMediaScannerConnected() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1139, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1139, new Class[0], Void.TYPE);
                return;
            }
            try {
                this.scanner.scanFile(this.filePath, "image/*");
            } catch (Exception unused) {
            }
        }

        @Override // android.media.MediaScannerConnection.OnScanCompletedListener
        public void onScanCompleted(String path, Uri uri) {
            if (MossProxy.iS(new Object[]{path, uri}, this, changeQuickRedirect, false, 1140, new Class[]{String.class, Uri.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{path, uri}, this, changeQuickRedirect, false, 1140, new Class[]{String.class, Uri.class}, Void.TYPE);
            } else if (this.scanner != null) {
                if (this.scanner.isConnected()) {
                    this.scanner.disconnect();
                }
                this.scanner = null;
            }
        }

        public void startScan() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1138, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1138, new Class[0], Void.TYPE);
                return;
            }
            // A connection from an earlier call that is still open is closed before a new one
            // replaces it.
            if (this.scanner != null && this.scanner.isConnected()) {
                this.scanner.disconnect();
            }
            // The field is set before connect so that onMediaScannerConnected can use it.
            this.scanner = new MediaScannerConnection(this.context, this);
            this.scanner.connect();
        }
    }

    public static void addImageMedia(Context context, String path) {
        if (MossProxy.iS(new Object[]{context, path}, null, changeQuickRedirect, true, 1136, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, path}, null, changeQuickRedirect, true, 1136, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        try {
            // A null context or path raises an exception, which the catch below swallows.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
        } catch (Exception unused) {
        }
    }

    public static void addImageMedia2(Context context, String path) {
        if (MossProxy.iS(new Object[]{context, path}, null, changeQuickRedirect, true, 1137, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, path}, null, changeQuickRedirect, true, 1137, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        try {
            // A new client is made for each call, so each path gets its own connection.
            new MediaScanClient(context, path).startScan();
        } catch (Exception unused) {
        }
    }
}
