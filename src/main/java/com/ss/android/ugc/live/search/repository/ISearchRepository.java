/*
 * Contract for a lifecycle-observing source that returns a paged list of RecommendItem results for
 * a keyword.
 */
package com.ss.android.ugc.live.search.repository;

import android.arch.lifecycle.LifecycleObserver;

import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.search.model.RecommendItem;

public interface ISearchRepository extends LifecycleObserver {
    PagingList<RecommendItem> search(String keyword);
}
