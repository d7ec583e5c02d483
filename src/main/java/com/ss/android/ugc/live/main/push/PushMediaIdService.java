/*
 * Contract for passing pushed media ids from notifiers to observers.
 */
package com.ss.android.ugc.live.main.push;

import io.reactivex.Observable;

public interface PushMediaIdService {
    Observable<Long> pushMediaId();
    void noticePushMediaId(long mediaId);
}
