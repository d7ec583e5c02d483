/*
 * Implements InstallStateListener with an empty onStateChange, so every install state it receives
 * is ignored.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.inappupdate.api.InstallStateListener;
import com.ss.android.ugc.live.inappupdate.api.InstallState;

public class UpdateStateListenerImpl
implements InstallStateListener {
    public static IMoss changeQuickRedirect;

    @Override
    public void onStateChange(InstallState installState) {
    }
}
