/*
 * Interface for updating privacy settings; each call returns an Observable of String.
 */
package com.ss.android.ugc.live.manager.privacy;

import io.reactivex.Observable;

public interface PrivacyRepository {
    Observable<String> setPrivacy(String key, String value);

    Observable<String> updateCommentPush(boolean allow);

    Observable<String> setPrivacy(String key, boolean followExpose);
}
