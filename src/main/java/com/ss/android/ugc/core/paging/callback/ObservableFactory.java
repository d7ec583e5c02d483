/*
 * Builds one page request from the incomplete flag, a Long page token and a page size, emitting
 * items with their CacheExtra.
 */
package com.ss.android.ugc.core.paging.callback;

import android.util.Pair;

import com.ss.android.ugc.core.model.CacheExtra;

import io.reactivex.Observable;

import java.util.List;

public interface ObservableFactory<V> {
    Observable<Pair<List<V>, CacheExtra>> createObservable(boolean isIncomplete, Long pageToken, int pageSize);
}
