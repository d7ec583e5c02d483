/*
 * Response envelope that Gson fills from the data, extra and status_code keys; the transient error
 * field is skipped by Gson.
 */
package com.ss.android.ugc.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse<T> {
    @SerializedName("data")
    public List<T> data;
    public transient RequestError error;
    @SerializedName("extra")
    public CacheExtra extra;
    @SerializedName("status_code")
    public int statusCode;
}
