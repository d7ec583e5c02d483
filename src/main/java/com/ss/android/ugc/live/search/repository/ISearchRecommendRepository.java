/*
 * Contract for a lifecycle-observing source that supplies the paged recommendation feed as
 * TypedObject rows.
 */
package com.ss.android.ugc.live.search.repository;

import android.arch.lifecycle.LifecycleObserver;

import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.paging.PagingList;

public interface ISearchRecommendRepository extends LifecycleObserver {
    PagingList<TypedObject> recommendList();
}
