/*
 * Share payload for an image, which adds an index, a local path and an emoji flag.
 */
package com.ss.android.ugc.core.model.share;

public interface ShareImageContent extends ShareContent {
    int getImageIndex();

    String getImagePath();

    boolean isEmoji();
}
