package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

/**
 * One user search hit: a User and its highlight strings. The constructor sets the cell type, which
 * is not read from JSON.
 */
public class UserCell extends BaseCell {
    @SerializedName("highlight")
    public List<String> highlightArray;
    @SerializedName("user")
    public User mUser;

    public UserCell() {
        setCellType(6667);
    }
}
