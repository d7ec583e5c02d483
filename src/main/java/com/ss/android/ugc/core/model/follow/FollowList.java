package com.ss.android.ugc.core.model.follow;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

/**
 * A page of a user's followers or followings.
 */
public class FollowList {
    @SerializedName("users")
    public List<User> users;
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("total")
    public int total;
}
