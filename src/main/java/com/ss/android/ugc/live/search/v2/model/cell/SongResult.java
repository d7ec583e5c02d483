package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the list of song cells parsed from the songs key of a search response.
 */
public class SongResult {
    @SerializedName("songs")
    public List<SongCell> mSongCellDataStructs;
}
