/*
 * Declares preloading by long id or by MediaItem, and lookup of a MediaItem by id.
 */
package com.ss.android.ugc.core.depend.preload;

import com.ss.android.ugc.core.model.media.MediaItem;

public interface MediaPreloader {
    void preloadMedia(long mediaId);
    void preloadMedia(MediaItem mediaItem);
    MediaItem getPreloadMedia(long mediaId);
}
