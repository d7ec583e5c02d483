package com.ss.android.ugc.core.paging.pager;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

/**
 * Tells a paged list's holders when it turns out empty (nothing more to load either) and when its
 * first item arrives.
 */
class PagingBoundaryCallback<V> extends PagedList.BoundaryCallback<V> {
    private final MutableLiveData<Boolean> hasMore;
    private final MutableLiveData<Boolean> empty;

    PagingBoundaryCallback(MutableLiveData<Boolean> hasMore, MutableLiveData<Boolean> empty) {
        this.hasMore = hasMore;
        this.empty = empty;
    }

    @Override
    public void onZeroItemsLoaded() {
        hasMore.postValue(false);
        empty.postValue(true);
    }

    @Override
    public void onItemAtFrontLoaded(V itemAtFront) {
        empty.postValue(false);
    }
}
