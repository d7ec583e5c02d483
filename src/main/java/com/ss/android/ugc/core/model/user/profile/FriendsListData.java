package com.ss.android.ugc.core.model.user.profile;

import java.util.List;

/**
 * Friends a user shares with the current user: some of their names and how many there are.
 */
public interface FriendsListData {
    List<String> getFriendsList();

    int getTotal();
}
