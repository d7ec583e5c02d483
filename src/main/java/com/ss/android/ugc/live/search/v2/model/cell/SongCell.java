package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.music.Music;

import java.util.List;

/**
 * One song search hit: a Music and its highlight strings. The constructor sets the cell type,
 * which is not read from JSON.
 */
public class SongCell extends BaseCell {
    @SerializedName("highlight")
    public List<String> highlightArray;
    @SerializedName("song")
    public Music mMusic;

    public SongCell() {
        setCellType(6673);
    }
}
