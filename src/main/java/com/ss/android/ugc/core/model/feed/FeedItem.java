package com.ss.android.ugc.core.model.feed;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.banner.Banner;

import java.util.List;

/**
 * One row of a feed: the envelope of the server's feed list. {@code type} says what {@code item}
 * holds (1 live room, 3 media, 5 ad; the client adds its own row types such as 0 banners), and
 * the item itself is read from the envelope's "data" by the feed deserializer.
 */
public class FeedItem {
    @SerializedName("type")
    public int type;
    public transient AdFeedItem item;
    @SerializedName("rid")
    public String resId;
    @SerializedName("log_pb")
    public String logPb;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("order_type")
    public int order_type;
    public transient List<Banner> banners;
    public transient Object object;
    public transient String searchId;
    public transient String searchReqId;
    public transient boolean repeatDisable;
}
