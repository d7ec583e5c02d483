/*
 * Holds the list of hashtag cells parsed from the hashtags key of a search response.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HashtagResult {
    @SerializedName("hashtags")
    public List<HashtagCell> mHashtagCellDataStructs;
}
