// Stand-in for Play Core's obfuscated install state listener (not served): told each new install state (a com.google.android.play.core.install.a).
package com.google.android.play.core.install;

public interface b {
    void onStateUpdate(Object state);
}
