package com.ss.android.ugc.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the server puts in "data" when a call fails: its message, the prompt to show the user and
 * an alert text.
 */
public class RequestError {
    @SerializedName("message")
    public String message;
    @SerializedName("prompts")
    public String prompts;
    @SerializedName("alert")
    public String alert;
}
