/*
 * Reports a user task's outcome, either an Exception or a User2, each with a tag string.
 */
package com.ss.android.ugc.core.depend.user;

import com.ss.android.ugc.core.model.user.profile.User2;

public interface UserTaskCallback {
    void onUserManagerTaskFail(Exception exception, String tag);

    void onUserManagerTaskSuccess(User2 user, String tag);
}
