package com.ss.android.ugc.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The login-priority setting: platform keys shown first (high) and after them (low).
 */
public class LoginPriority {
    @SerializedName("high")
    public List<String> high;
    @SerializedName("low")
    public List<String> low;
}
