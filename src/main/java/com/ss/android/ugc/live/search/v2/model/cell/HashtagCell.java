/*
 * Represents one hashtag search hit: the hashtag, its media items and highlight strings from JSON.
 * The constructor sets the cell type because cellType is not read from JSON.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;

import java.util.List;

public class HashtagCell extends BaseCell {
    @SerializedName("highlight")
    public List<String> highlightArray;
    @SerializedName("hashtag")
    public Challenge mHashTag;
    @SerializedName("items")
    public List<MediaItem> mMediaList;

    public HashtagCell() {
        setCellType(6670);
    }
}
