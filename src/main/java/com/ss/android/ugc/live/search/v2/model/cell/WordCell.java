package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds words as WordData entries from the words key, and sets its own cell type in the
 * constructor.
 */
public class WordCell extends BaseCell {
    @SerializedName("words")
    public List<WordData> mWordDataStruct;

    public WordCell() {
        setCellType(6679);
    }
}
