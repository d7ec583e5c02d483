/*
 * Declares Context-taking setup calls for common, main-process and push-process startup, plus a
 * callback for a device-id change.
 */
package com.ss.android.ugc.core.depend.push;

import android.content.Context;

public interface PushInitializer {
    void initCommon(Context context);

    void initInMainProcess(Context context);

    void initInPushProcess(Context context);

    void onDeviceIdChanged(Context context, String oldDeviceId, String newDeviceId);
}
