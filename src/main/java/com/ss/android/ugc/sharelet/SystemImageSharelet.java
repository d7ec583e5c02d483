/*
 * Sends an image, by a URI built from its file path, to an app the user chooses, and reports
 * whether the chooser could be opened.
 */
package com.ss.android.ugc.sharelet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.ugc.core.model.share.ShareImageInfo;
import com.ss.android.ugc.core.utils.FileUriHelper;
import com.ss.android.ugc.share3.ShareChannel;

import java.io.File;

/**
 * Shares an image file to any app the user picks.
 */
public class SystemImageSharelet implements ShareChannel, ImageShareChannel {
    /**
     * Always offered, since the system chooser is used rather than a fixed app.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean share(Activity activity, ShareImageInfo imageInfo) {
        // A null info or an empty path returns false before any intent is built.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getImagePath())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getUriForFile(activity, new File(imageInfo.getImagePath())));
        intent.putExtra(Intent.EXTRA_TITLE, imageInfo.getTitle());
        try {
            // The chooser gets an empty title. Only ActivityNotFoundException becomes false; any
            // other exception passes to the caller.
            activity.startActivity(Intent.createChooser(intent, ""));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
