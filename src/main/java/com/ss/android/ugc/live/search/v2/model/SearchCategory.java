/*
 * Describes one search category: its numeric id, display name, the result items under it and a
 * CacheExtra. Gson maps all four from JSON keys, and plain getters and setters expose them.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.CacheExtra;

import java.util.List;

public class SearchCategory {
    public static IMoss changeQuickRedirect;
    @SerializedName("data")
    private List<SearchResultItem> data;
    @SerializedName("extra")
    private CacheExtra extra;
    /**
     * The JSON key "id" lands in categoryId, which getId and setId read and write. Renaming the
     * field keeps parsing intact, but changing the annotation value changes which key is read.
     */
    @SerializedName("id")
    private int categoryId;
    @SerializedName("name")
    private String name;

    public List<SearchResultItem> getData() {
        return this.data;
    }

    public CacheExtra getExtra() {
        return this.extra;
    }

    public int getId() {
        return this.categoryId;
    }

    public String getName() {
        return this.name;
    }

    public void setData(List<SearchResultItem> data) {
        this.data = data;
    }

    public void setExtra(CacheExtra extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.categoryId = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
