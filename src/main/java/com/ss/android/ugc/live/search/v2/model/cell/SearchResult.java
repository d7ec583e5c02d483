/*
 * Top-level shape of one search response entry. Each field maps one JSON key to a section: items,
 * users, songs, hashtags, words, suggested words, error correction, the AdCardCell section and the
 * PicResultCell section, alongside a type code. A section missing from the JSON is left null, so
 * readers must check each one before use.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @SerializedName("nav_bar_suggest_word")
    public SuggestWordCell navBarSuggestWord;
    @SerializedName("err_correct_result")
    public ErrorCorrectCell searchErrorCorrectStruct;
    @SerializedName("item_result")
    public ItemResult mSearchItemDataStruct;
    @SerializedName("car_result")
    public AdCardCell mSearchAdDataStruct;
    @SerializedName("aladdin_card_result")
    public PicResultCell aladinDataStruct;
    @SerializedName("user_result")
    public UserResult mSearchUserDataStruct;
    @SerializedName("song_result")
    public SongResult mSearchSongDataStruct;
    @SerializedName("hashtag_result")
    public HashtagResult mSearchHashtagDataStruct;
    @SerializedName("word_result")
    public WordCell mSearchRecWordsDataStruct;
    @SerializedName("type")
    public int type;
}
