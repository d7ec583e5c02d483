/*
 * Generic envelope Gson fills from "extra", "data" and "status_code"; Gson skips the transient
 * error field.
 */
package com.ss.android.ugc.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用于传输的Model API2 Response
 */
public class ApiResponse2<T> {
    @SerializedName("extra")
    public CacheExtra extra;
    @SerializedName("data")
    public T data;
    @SerializedName("status_code")
    public int statusCode;
    public transient RequestError error;
}
