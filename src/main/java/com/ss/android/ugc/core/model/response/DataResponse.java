package com.ss.android.ugc.core.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A response whose "message" is "success" when "data" holds the result.
 */
public class DataResponse<T> {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
