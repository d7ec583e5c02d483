package com.ss.android.ugc.live.manager.privacy;

import io.reactivex.z;

public interface PrivacyRepository {
    /**
     * Two setPrivacy overloads that differ only in the value type, String or boolean.
     */
    z<String> setPrivacy(String key, String value);

    z<String> updateCommentPush(boolean allow);

    z<String> setPrivacy(String key, boolean followExpose);
}
