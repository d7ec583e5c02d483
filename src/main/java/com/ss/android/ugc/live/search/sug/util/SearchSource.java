/*
 * Contract for publishing search queries and observing them as a stream.
 */
package com.ss.android.ugc.live.search.sug.util;

import io.reactivex.Observable;

public interface SearchSource {
    Observable<String> onSearch();

    void doSearch(String query);
}
