package com.ss.android.ugc.live.search.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.search.model.DiscoverResponse;
import com.ss.android.ugc.live.search.model.RecommendUser;
import com.ss.android.ugc.live.search.v2.model.SearchBannerTags;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.model.cell.SearchResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Responses come in two wrappers, ApiResponse and ApiResponse2. Each method's declared type must
 * match the body its endpoint returns.
 */
public interface SearchApi {
    @h("/hotsoon/search/tag_list/")
    Observable<ApiResponse2<SearchBannerTags>> getDiscover();

    @h("/hotsoon/general_search/")
    Observable<ApiResponse2<List<SearchResult>>> getSearchResult(@y("query") String query, @com.bytedance.retrofit2.b.z Map<String, String> queryMap);

    @h("/hotsoon/search/recommend/")
    Observable<ApiResponse2<DiscoverResponse>> recommend(@y("offset") int offset, @y("count") int count, @y("type") String type);

    @h("/hotsoon/search/")
    Observable<ApiResponse<RecommendUser>> search(@y("q") String query, @y("offset") int offset, @y("count") int count);

    /**
     * tagId fills the {tagid} placeholder in the path, so the placeholder and the annotation value
     * must keep the same name.
     */
    @h("/hotsoon/search/tag/{tagid}/items/")
    Observable<ApiResponse<SearchResultItem>> getTagListItems(@w("tagid") int tagId, @y("offset") int offset, @y("count") int count, @y("is_refresh") boolean isRefresh);

    /**
     * Same path as SearchAppApi.getHotWord, so a change to this endpoint affects both.
     */
    @h("/hotsoon/search/hot_words/")
    Observable<ApiResponse<Word>> getHotWords(@y("type") String type);
}
