/*
 * Holds suggested words for the navigation bar, each an id and its text, either parsed from the
 * words key or passed in by code.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestWordCell extends BaseCell {
    public static IMoss changeQuickRedirect;
    @SerializedName("words")
    private List<SuggestWord> suggestWords;

    public List<SuggestWord> getSuggestWords() {
        return this.suggestWords;
    }

    public SuggestWordCell() {
        setCellType(6680);
    }

    public void setSuggestWords(List<SuggestWord> suggestWords) {
        this.suggestWords = suggestWords;
    }

    public SuggestWordCell(List<SuggestWord> list) {
        // Chains to the no-arg constructor, so a cell built from a list still gets its cell type
        // before the list is stored.
        this();
        this.suggestWords = list;
    }

    public static class SuggestWord {
        @SerializedName("id")
        public int id;
        @SerializedName("word")
        public String word;
    }
}
