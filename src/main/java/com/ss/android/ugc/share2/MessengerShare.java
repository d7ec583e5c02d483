/*
 * Checks whether the Messenger package is installed, and sends a video URI straight to it with
 * ACTION_SEND.
 */
package com.ss.android.ugc.share2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Shares a saved video to the Messenger app.
 */
public class MessengerShare {
    private static final String PACKAGE_NAME = "com.facebook.orca";

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which becomes false.
     */
    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean shareVideo(Activity activity, Uri videoUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // Setting the package sends the intent to that app alone, with no chooser; the read grant
        // lets it open the URI.
        intent.setPackage(PACKAGE_NAME);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, videoUri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
