/*
 * Declares the search HTTP endpoints as bytedance retrofit2 GET methods, each returning an RxJava
 * Observable of a wrapped response. @Query arguments become URL query parameters, and @Path fills
 * the {tagid} segment. getSearchResult also adds every entry of its map as an extra parameter next
 * to query.
 */
package com.ss.android.ugc.live.search.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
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

public interface SearchApi {
    @GET("/hotsoon/search/tag_list/")
    Observable<ApiResponse2<SearchBannerTags>> getDiscover();

    @GET("/hotsoon/general_search/")
    Observable<ApiResponse2<List<SearchResult>>> getSearchResult(@Query("query") String query, @com.bytedance.retrofit2.http.QueryMap Map<String, String> queryMap);

    /**
     * offset and count page through results, here and in search and getTagListItems.
     */
    @GET("/hotsoon/search/recommend/")
    Observable<ApiResponse2<DiscoverResponse>> recommend(@Query("offset") int offset, @Query("count") int count, @Query("type") String type);

    @GET("/hotsoon/search/")
    Observable<ApiResponse<RecommendUser>> search(@Query("q") String query, @Query("offset") int offset, @Query("count") int count);

    /**
     * tagId is substituted into the path, and is_refresh is sent as the boolean's text, true or
     * false.
     */
    @GET("/hotsoon/search/tag/{tagid}/items/")
    Observable<ApiResponse<SearchResultItem>> getTagListItems(@Path("tagid") int tagId, @Query("offset") int offset, @Query("count") int count, @Query("is_refresh") boolean isRefresh);

    /**
     * Same path as SearchAppApi.getHotWord; the two differ only in the method name.
     */
    @GET("/hotsoon/search/hot_words/")
    Observable<ApiResponse<Word>> getHotWords(@Query("type") String type);
}
