package com.ss.android.ugc.live.feed.markread.impl;

import com.ss.android.ugc.live.main.tab.feed.TabRepository;

/**
 * The mark-read strategy of the feed tabs, kept with the tab repository it was made for.
 */
public class FeedMarkReadChecker implements MarkReadRepository {
    private final TabRepository tabRepository;

    public FeedMarkReadChecker(TabRepository tabRepository) {
        this.tabRepository = tabRepository;
    }
}
