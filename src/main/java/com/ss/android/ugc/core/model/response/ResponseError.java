package com.ss.android.ugc.core.model.response;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.error.ErrorDescriptor;

/**
 * The error of a message-style response: its code and description.
 */
public class ResponseError extends ErrorDescriptor {
    @SerializedName("error_code")
    public int errorCode;
}
