/*
 * Share payload for a web page: URL, suffix, image-page flag and in-app opening.
 */
package com.ss.android.ugc.core.model.share;

public interface WebShareContent extends ShareContent {
    String getShareSuffix();

    String getUrl();

    boolean isImageWebPage();

    boolean openInsideApp();
}
