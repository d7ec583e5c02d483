package com.ss.android.ugc.core.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.banner.BannerList;

import java.util.List;

/**
 * The "extra" part of a list response: where the next page starts and whether there is one, the
 * total, and the ids the server gives the request for logging.
 */
public class CacheExtra {
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("max_time")
    public long maxTime;
    @SerializedName("min_time")
    public long minTime;
    @SerializedName("offset")
    public int offset;
    @SerializedName("total")
    public int total;
    @SerializedName("now")
    public long now;
    @SerializedName("log_pb")
    public JsonObject logPb;
    @SerializedName("req_id")
    public String reqId;
    @SerializedName("search_id")
    public String searchId;
    @SerializedName("query_id")
    private String queryId;
    @SerializedName("banner")
    public BannerList bannerContainer;
    @SerializedName("fatal_ids")
    public List<Long> fatalIds;

    public String getQueryId() {
        return queryId;
    }
}
