/*
 * Callback the monitor notifies with each changed keyboard height, passing 0 second.
 */
package com.ss.android.ugc.live.emoji.keyboard;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int i, int i2);
}
