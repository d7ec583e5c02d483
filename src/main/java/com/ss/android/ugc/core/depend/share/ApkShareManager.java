/*
 * Declares a resource preload, two boolean shareApk overloads, an availability check and a flag to
 * force the 32-bit APK.
 */
package com.ss.android.ugc.core.depend.share;

import android.app.Activity;

public interface ApkShareManager {
    void preloadApkShareResource();
    boolean shareApk(Activity activity);
    boolean shareApk(Activity activity, String eventName, String from, String enterMethod, String listTitle, String listType);
    boolean isApkShareAvailable();
    void forceShare32BitApk(boolean force);
}
