package com.ss.android.ugc.live.profile.edit.model;

import com.ss.android.ugc.core.model.media.TextExtraStruct;

import java.util.List;

/**
 * The profile fields being edited, before they are sent: gender, new avatar uri, nickname,
 * birthday in seconds, signature and the users the signature mentions.
 */
public class EditProfileModel {
    private int gender;
    private String uri;
    private String nickname;
    private long birthday;
    private String signature;
    private List<TextExtraStruct> atUsers;

    public EditProfileModel(int gender, String uri, String nickname, long birthday, String signature, List<TextExtraStruct> atUsers) {
        this.gender = gender;
        this.uri = uri;
        this.nickname = nickname;
        this.birthday = birthday;
        this.signature = signature;
        this.atUsers = atUsers;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<TextExtraStruct> getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(List<TextExtraStruct> atUsers) {
        this.atUsers = atUsers;
    }
}
