package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds two lists of user cells from a search response, read from the users and hidden_users keys;
 * either may be null if its key is absent.
 */
public class UserResult {
    @SerializedName("hidden_users")
    public List<UserCell> mHiddenUsers;
    @SerializedName("users")
    public List<UserCell> mUserCellDataStructs;
}
