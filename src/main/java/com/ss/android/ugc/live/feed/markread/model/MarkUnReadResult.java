package com.ss.android.ugc.live.feed.markread.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to a read mark: the items it has on record as seen by the viewer.
 */
public class MarkUnReadResult {
    @SerializedName("item_ids")
    public List<Long> itemIds;
}
