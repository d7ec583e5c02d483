package com.ss.android.ugc.live.detail.utils;

import com.ss.android.ugc.core.model.media.MediaItem;

/**
 * Decides whether the detail page asks the server for a fresh copy of an item.
 */
public class DetailQueryUtils {
    /**
     * Any real item (positive id) is refreshed from the server; a missing item is not.
     */
    public static boolean needQueryDetail(MediaItem media) {
        return media != null && media.getId() > 0;
    }
}
