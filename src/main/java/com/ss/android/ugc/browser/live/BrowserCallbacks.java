package com.ss.android.ugc.browser.live;

import com.ss.android.ugc.core.image.ImageInfo;

import java.util.List;

/**
 * What the JS bridge asks of the browser that hosts the page.
 */
public interface BrowserCallbacks {
    /**
     * Shows the page's images full screen, starting at position.
     */
    void showLargeImage(List<ImageInfo> images, int position);
}
