/*
 * Loads, saves, updates and clears the user record. The blocking variants return a User and may
 * throw HttpResponseException, while each Async variant reports its result or failure through a
 * UserTaskCallback. Updates take their fields as a string-keyed map.
 */
package com.ss.android.ugc.core.depend.user;

import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.model.user.User;

import java.util.Map;

public interface UserLoader {
    void clearUser();

    User loadUser() throws HttpResponseException;

    void loadUserAsync(UserTaskCallback userTaskCallback);

    User loadUserWithId(long userId) throws HttpResponseException;

    void loadUserWithIdAndRoomIdAsync(long userId, long roomId, UserTaskCallback userTaskCallback);

    void loadUserWithIdAsync(long userId, UserTaskCallback userTaskCallback);

    void saveUser(User user);

    void updateUser(Map<String, Object> params);

    void updateUserAsync(Map<String, Object> params, UserTaskCallback userTaskCallback);
}
