/*
 * Callback that receives each new InstallState as update progress changes.
 */
package com.ss.android.ugc.live.inappupdate.api;

public interface InstallStateListener {
    void onStateChange(InstallState installState);
}
