/*
 * Contract for a tag store: cache categories, read one back by id, and fetch the discover page
 * data.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.search.v2.model.SearchBannerTags;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;

import io.reactivex.Observable;

import java.util.List;

public interface TagCache  {
    void cacheTagList(List<SearchCategory> data);
    Observable<ApiResponse2<SearchBannerTags>> fetchPageData();
    SearchCategory getCachedSearchTagData(int tagId);
}
