package com.ss.android.ugc.user.room;

import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.UserResponse;
import com.ss.android.ugc.core.network.util.NetworkUtils;

/**
 * User lookups made from inside a live room: the URL already carries room_id, and the user the
 * server returns for it is handed back as is.
 */
public class RoomUserRequests {
    public static User queryUserWithRoom(String url) throws HttpResponseException {
        UserResponse response = NetworkUtils.executeGet(url, UserResponse.class);
        return response != null ? response.getUser() : null;
    }
}
