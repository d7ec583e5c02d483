package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

/**
 * One word from a search response: a numeric id and its text.
 */
public class WordData {
    @SerializedName("id")
    public long id;
    @SerializedName("word")
    public String word;
}
