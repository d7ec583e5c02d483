/*
 * Mutable holder for a video's interaction state: digg, play and share counts, the user's digg and
 * bury values, and a bury toast text. Gson fills the annotated fields from their snake_case keys.
 * id and actionType carry no annotation, so they are set through their setters or matched by their
 * own field names.
 */
package com.ss.android.ugc.live.detail.event;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class VideoAction {
    public static IMoss changeQuickRedirect;
    @SerializedName("digg_count")
    private int diggCount;
    /**
     * Package-private, so code in this package can write id directly without calling setId.
     */
    long id;
    private int actionType;
    @SerializedName("play_count")
    private int playCount;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("user_digg")
    private int userDigg;
    @SerializedName("user_bury")
    private int userBury;
    /**
     * Stays null when the JSON has no user_bury_toast key, so getUserBuryToast can return null.
     */
    @SerializedName("user_bury_toast")
    private String userBuryToast;

    /**
     * Explicit no-argument constructor, which lets Gson create an instance before it fills the
     * fields.
     */
    public VideoAction() {
    }

    public int getActionType() {
        return actionType;
    }

    public int getDiggCount() {
        return diggCount;
    }

    public long getId() {
        return id;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getUserBury() {
        return userBury;
    }

    public String getUserBuryToast() {

        return userBuryToast;
    }

    public int getUserDigg() {
        return userDigg;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setUserBury(int userBury) {
        this.userBury = userBury;
    }

    public void setUserBuryToast(String userBuryToast) {
        this.userBuryToast = userBuryToast;
    }

    public void setUserDigg(int userDigg) {
        this.userDigg = userDigg;
    }
}
