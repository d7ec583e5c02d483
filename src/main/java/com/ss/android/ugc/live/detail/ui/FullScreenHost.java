/*
 * Callback surface FullScreenManager uses to show, dismiss and query full screen.
 */
package com.ss.android.ugc.live.detail.ui;

public interface FullScreenHost {
    void dismissFullScreen();

    boolean isFullScreenShowing();

    void showFullScreen();
}
