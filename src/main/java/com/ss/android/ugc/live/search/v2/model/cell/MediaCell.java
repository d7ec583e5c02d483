package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;

import java.util.List;

/**
 * One media search hit: a MediaItem and its highlight strings. No constructor sets a cell type, so
 * getCellType returns 0 unless setCellType is called.
 */
public class MediaCell extends BaseCell {
    @SerializedName("highlight")
    public List<String> highlightArray;
    @SerializedName("item")
    public MediaItem mMedia;
}
