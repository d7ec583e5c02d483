/*
 * Implements FriendsListData as a Gson-mapped pair of a list of friend strings and a total. from
 * copies any FriendsListData: a FriendsListInfo goes through a Gson round trip, and any other
 * implementation goes through copyFrom. equals and hashCode both use the total and the list
 * contents, so changing the list after an instance is put into a hash set changes the instance's
 * hash.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.profile.FriendsListData;

import java.util.ArrayList;
import java.util.List;

public class FriendsListInfo implements FriendsListData {
    public static IMoss changeQuickRedirect;
    @SerializedName("friends")
    private List<String> friendsList;
    @SerializedName("total")
    private int total;

    @Override
    public List<String> getFriendsList() {
        // Returns the stored list itself, so a caller that mutates it changes this object's
        // equality and hash.
        return this.friendsList;
    }

    @Override
    public int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        int listHash;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1550, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1550, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is total*31 plus the list hash, with null counting as 0. For example, total 3
        // with a null list gives 93, while total 3 with an empty list gives 94, because an empty
        // List hashes to 1.
        int totalHash = this.total * 31;
        if (this.friendsList != null) {
            listHash = this.friendsList.hashCode();
        } else {
            listHash = 0;
        }
        return listHash + totalHash;
    }

    public void setFriendsList(List<String> friendsList) {
        this.friendsList = friendsList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Reads only the two interface getters, so it works for any FriendsListData; data must be
     * non-null.
     */
    private void copyFrom(FriendsListData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 1547, new Class[]{FriendsListData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 1547, new Class[]{FriendsListData.class}, Void.TYPE);
            return;
        }
        this.total = data.getTotal();
        // A new ArrayList is built, so later changes to the source list do not reach the copy; a
        // null list stays null.
        this.friendsList = data.getFriendsList() != null ? new ArrayList<>(data.getFriendsList()) : null;
    }

    public static FriendsListInfo from(FriendsListData info) {
        if (MossProxy.iS(new Object[]{info}, null, changeQuickRedirect, true, 1548, new Class[]{FriendsListData.class}, FriendsListInfo.class)) {
            return (FriendsListInfo) MossProxy.aD(new Object[]{info}, null, changeQuickRedirect, true, 1548, new Class[]{FriendsListData.class}, FriendsListInfo.class);
        } else if (info == null) {
            return null;
        } else {
            // For this class, the Gson round trip builds a new instance with its own list.
            if (info instanceof FriendsListInfo) {
                Gson gson = new Gson();
                return (FriendsListInfo) gson.fromJson(gson.toJson(info), FriendsListInfo.class);
            }
            // Other implementations are copied field by field through copyFrom instead.
            FriendsListInfo friendsListInfo = new FriendsListInfo();
            friendsListInfo.copyFrom(info);
            return friendsListInfo;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean listsEqual = true;
        boolean bothNull = false;
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 1549, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 1549, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FriendsListInfo that = (FriendsListInfo) o;
        // A different total returns false before any list comparison.
        if (this.total != that.total) {
            return false;
        }
        // A non-null list is compared with List.equals, which depends on element order; a null
        // list equals only another null list.
        if (this.friendsList != null) {
            if (!this.friendsList.equals(that.friendsList)) {
                listsEqual = false;
            }
            return listsEqual;
        } else if (that.friendsList == null) {
            bothNull = true;
        }
        return bothNull;
    }
}
