/*
 * Sends images, videos or text to the com.whatsapp package through ACTION_SEND intents aimed at
 * that package. The instance isAvailable checks whether the package is installed, using the
 * application context from the dependency holder. The image and text shares run that check before
 * building their intents, and each share method turns a failed activity start into false.
 */
package com.ss.android.ugc.sharing.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.share.ShareImageInfo;
import com.ss.android.ugc.core.model.share.ShareStruct;
import com.ss.android.ugc.core.model.share.ShareFileData;
import com.ss.android.ugc.core.utils.FileUriHelper;
import com.ss.android.ugc.sharelet.ImageShareChannel;
import com.ss.android.ugc.share3.ContentShareChannel;
import com.ss.android.ugc.share3.ShareChannel;
import com.ss.android.ugc.sharelet.VideoShareChannel;

import java.io.File;

public class WhatsAppShareChannel implements ShareChannel, ImageShareChannel, ContentShareChannel, VideoShareChannel {
    @Override
    public boolean isAvailable() {
        return isAvailable(DependencyHolder.depends().context());
    }

    public static boolean isAvailable(Context context) {
        boolean installed;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Lookup succeeding means installed; NameNotFoundException is the only signal of
            // absence.
            packageManager.getPackageInfo("com.whatsapp", 1);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public boolean share(Activity activity, ShareImageInfo imageInfo) {
        if (!isAvailable() || imageInfo == null) {
            return false;
        }
        // The file is exposed through a content URI from FileUriHelper, and the read-permission
        // flag below lets the receiving app open it.
        Uri fromFile = FileUriHelper.getUriForFile(activity, new File(imageInfo.getImagePath()));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.setPackage("com.whatsapp");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.putExtra("android.intent.extra.TITLE", imageInfo.getTitle());
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike the other two share methods this runs no availability check, so a missing target app
     * shows up as the caught exception and a false result.
     */
    public boolean shareVideo(Activity activity, ShareFileData videoInfo) {
        Intent intent = new Intent("android.intent.action.SEND");
        // The wildcard MIME type lets any file type go through the STREAM extra.
        intent.setType("*/*");
        intent.setPackage("com.whatsapp");
        // Grants read access to the shared file URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", videoInfo.getFileUri());
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean share(Activity activity, ShareStruct linkInfo) {
        if (!isAvailable() || linkInfo == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        // The URL and suffix are joined with no separator: description "Look", URL "x/1" and
        // suffix "?s=1" give "Look x/1?s=1"; a null part is concatenated as the text "null".
        intent.putExtra("android.intent.extra.TEXT", linkInfo.getDescription() + " " + linkInfo.getUrl() + linkInfo.getShareSuffix());
        intent.putExtra("android.intent.extra.SUBJECT", linkInfo.getTitle());
        // Failures such as no activity handling the intent are caught here and reported as false.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
