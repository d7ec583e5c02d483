package com.ss.android.ugc.live.follow.gossip.model;

import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

/**
 * The gossip feed, paged, and whether the user has yet seen it with content.
 */
public interface GossipRepository {
    PagingList<GossipItem> getGossipList();

    boolean isFirstVisitGossipWithData();

    void enterGossipWithData();
}
