package com.ss.android.ugc.browser.live;

/**
 * What a page inside the browser screen may ask of the screen.
 */
public interface BrowserPageCallback {
    void disableSwipeBack();
}
