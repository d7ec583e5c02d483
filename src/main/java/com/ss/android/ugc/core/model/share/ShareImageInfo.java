package com.ss.android.ugc.core.model.share;

/**
 * What an image share sends: the image file and a title.
 */
public interface ShareImageInfo {
    String getImagePath();

    String getTitle();
}
