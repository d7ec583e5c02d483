package com.ss.android.ugc.core.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A response that says "success" in "message", or carries its error in "data" otherwise.
 */
public class MessageResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ResponseError error;
}
