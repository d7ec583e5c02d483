/*
 * Single-method callback receiving a search-keywords event type string.
 */
package com.ss.android.ugc.browser.live.jsrequest;

public interface SearchKeywordsListener {
    void onSearchKeywordsEvent(String eventType);
}
