/*
 * Shares a video URI with its title through an ACTION_SEND intent shown in a chooser, optionally
 * restricted to a package and class. shareVideo builds the intent only when isAvailable passes. It
 * returns true only if the chooser started, and catches only ActivityNotFoundException.
 */
package com.ss.android.ugc.share3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.share.ShareFileData;

public class PackageVideoShareChannel implements AppShareTarget {

    protected String packageName;
    protected String className;

    @Override
    public boolean isAvailable() {
        // An empty package name counts as available, and the intent then goes to no fixed package.
        return TextUtils.isEmpty(packageName) || ToolUtils.isInstalledApp(DependencyHolder.depends().context(), packageName);
    }

    public PackageVideoShareChannel(String packageName, String className) {
        this.className = className;
        this.packageName = packageName;
    }

    public boolean shareVideo(Activity activity, ShareFileData fileData) {
        boolean result = false;
        if (isAvailable()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            if (!TextUtils.isEmpty(this.className)) {
                intent.setClassName(this.packageName, this.className);
            }
            intent.putExtra(Intent.EXTRA_STREAM, fileData.getFileUri());
            intent.putExtra(Intent.EXTRA_TEXT, fileData.getTitle());
            try {
                // The chooser has an empty title. result becomes true only if startActivity does
                // not throw.
                activity.startActivity(Intent.createChooser(intent, ""));
                result = true;
            } catch (ActivityNotFoundException e) {
            }
        }
        return result;
    }
}
