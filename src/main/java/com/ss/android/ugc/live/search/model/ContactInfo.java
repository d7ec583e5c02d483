/*
 * Gson-mapped holder for the phone contact part of a discover response. It reads its text from the
 * contract_content key and its flag from new_friend, each with a plain getter and setter.
 */
package com.ss.android.ugc.live.search.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("contract_content")
    private String contactText;
    @SerializedName("new_friend")
    private boolean newFriend;

    public String getContactText() {
        return this.contactText;
    }

    public boolean isNewFriend() {
        return this.newFriend;
    }

    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    public void setNewFriend(boolean newFriend) {
        this.newFriend = newFriend;
    }
}
