// Stand-in for Play Core's obfuscated install state listener (not served): told each new install state (a com.google.android.play.core.install.InstallState).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(Object state);
}
