package com.ss.android.ugc.core.service;

import android.app.Activity;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Saves an item's video to the device, reporting progress, then the saved file's path, or the
 * failure.
 */
public interface SaveService {
    void save(Activity activity, MediaItem media, boolean cascadePermission, ValueAction<Integer> progressCallback, ValueAction<String> pathCallback, Action action);
}
