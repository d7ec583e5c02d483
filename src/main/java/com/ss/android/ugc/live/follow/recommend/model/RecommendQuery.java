/*
 * Abstraction the view model uses to get a paged list of recommendation cells.
 */
package com.ss.android.ugc.live.follow.recommend.model;

import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;

public interface RecommendQuery {
    PagingList<RecommendCell> query();
}
