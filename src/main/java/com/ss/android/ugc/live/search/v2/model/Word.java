/*
 * Holds one search word from JSON: its id, text, a type code and an H5 URL. It is Serializable, so
 * it can pass through Java serialization. getWordType turns the type code into a WordType by
 * position.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Word implements Serializable {
    public static IMoss changeQuickRedirect;
    @SerializedName("h5_url")
    private String h5Url;
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private int type;
    @SerializedName("word")
    private String word;

    public String getH5Url() {
        return this.h5Url;
    }

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getWord() {
        return this.word;
    }

    // type is a 1-based index into WordType; out-of-range values map to null
    public WordType getWordType() {
        // With three constants, type 1 gives TYPE_NORMAL, 2 gives TYPE_HOT and 3 gives
        // TYPE_HOT_H5, while 0, negatives and 4 give null. A MossProxy.iS hit returns
        // MossProxy.aD's value instead.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13345, new Class[0], WordType.class) ? (WordType) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13345, new Class[0], WordType.class) : (this.type <= 0 || this.type > WordType.values().length) ? null : WordType.values()[this.type - 1];
    }

    public void setH5Url(String url) {
        this.h5Url = url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
