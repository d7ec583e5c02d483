package com.ss.android.ugc.live.main.push;

import io.reactivex.z;

/**
 * Pushed media ids: noticePushMediaId publishes them and pushMediaId exposes them.
 */
public interface PushMediaIdService {
    z<Long> pushMediaId();
    void noticePushMediaId(long mediaId);
}
