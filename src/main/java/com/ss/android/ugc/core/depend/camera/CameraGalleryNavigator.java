/*
 * Declares two screen-launch calls. Each takes an Activity, a support-library Fragment and a
 * request code, and the camera call also takes two strings.
 */
package com.ss.android.ugc.core.depend.camera;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 录制界面、选择作品界面跳转
 */
public interface CameraGalleryNavigator {
    void startGalleryActivity(Activity activity, Fragment fragment, int requestCode);

    void startCameraActivity(Activity activity, Fragment fragment, int requestCode, String pageType, String enterUp);
}
