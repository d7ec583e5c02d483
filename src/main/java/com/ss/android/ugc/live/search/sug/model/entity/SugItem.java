/*
 * Gson-mapped suggestion entry: a numeric id and the suggested query text.
 */
package com.ss.android.ugc.live.search.sug.model.entity;

import com.google.gson.annotations.SerializedName;

public class SugItem {
    @SerializedName("id")
    public int id;
    @SerializedName("query_string")
    public String queryString;
}
