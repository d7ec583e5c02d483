/*
 * Gson-mapped suggestion row with a type code and user, hash-tag and search-entry fields.
 */
package com.ss.android.ugc.live.search.sug.model.entity;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.user.User;

public class SugResponse {
      @SerializedName("sug_type")
      public int type;
      @SerializedName("user")
      public User user;
      @SerializedName("hash_tag")
      public Challenge hashTag;
      @SerializedName("search")
      public SugItem search;
    /**
     * Filled in by SugRepository.applyQueryInfo after parsing, together with originQuery,
     * overwriting any parsed value.
     */
    public String reqId;
    public String originQuery;
}
