/*
 * Feed repository over a single list kept in the shared ListCache under one fixed FeedDataKey,
 * with no paging. query returns null, and the index, update, delete, mark-read and clear hooks do
 * nothing. setList stores a whole list under the key, and getList and getFeedItems read it back.
 * getFeedItem searches that list for the entry whose mix id matches, through FeedItemIdPredicate
 * and matchesMixId.
 */
package com.ss.android.ugc.live.detail.vm.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.utils.CacheKeyUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.feed.repository.BaseFeedRepository;

import java.util.List;

public class NoPagingRepository extends BaseFeedRepository {
    public static IMoss changeQuickRedirect;
    /**
     * The cache key for this repository's list. It is fixed at construction and returned by
     * getFeedDataKey, so all reads and writes go to the same entry.
     */
    private final FeedDataKey dataKey;

    @Override
    public void deleteItem(String id) {
    }

    @Override
    public int index(String mixId) {
        // Reports position 0 for any mix id.
        return 0;
    }

    @Override
    public void markRead(FeedItem item) {
    }

    @Override
    public void update(String mixId) {
    }

    @Override
    public void clear() {
    }

    @Override
    public CacheExtra extra() {
        return null;
    }

    @Override
    public FeedDataKey getFeedDataKey() {
        return dataKey;
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> query() {
        return null;
    }

    @Override
    public List<FeedItem> getFeedItems() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6579, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6579, new Class[0], List.class);
        }
        return listCache.get(getFeedDataKey());
    }

    public List<FeedItem> getList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6580, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6580, new Class[0], List.class);
        }
        return listCache.get(getFeedDataKey());
    }

    /**
     * Stores the given list under this repository's key and returns this, so calls can be chained.
     */
    public NoPagingRepository setList(List<FeedItem> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 6577, new Class[]{List.class}, NoPagingRepository.class)) {
            return (NoPagingRepository) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 6577, new Class[]{List.class}, NoPagingRepository.class);
        }
        listCache.put(getFeedDataKey(), list);
        return this;
    }

    @Override
    public FeedItem getFeedItem(String id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 6578, new Class[]{String.class}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 6578, new Class[]{String.class}, FeedItem.class);
        }
        // The id is compared against each cached item's mix id, not against any other id field.
        return listCache.find(getFeedDataKey(), new FeedItemIdPredicate(id));
    }

    static final boolean matchesMixId(String id, FeedItem item) {
        if (MossProxy.iS(new Object[]{id, item}, null, changeQuickRedirect, true, 6581, new Class[]{String.class, FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{id, item}, null, changeQuickRedirect, true, 6581, new Class[]{String.class, FeedItem.class}, Boolean.TYPE)).booleanValue();
        }
        // A null FeedItem, or one whose inner item is null, never matches; only then is the mix id
        // compared through CacheKeyUtils.equal.
        return item != null && item.item != null && CacheKeyUtils.equal(item.item.getMixId(), id);
    }

    public NoPagingRepository(FeedDataManager dataCenter, ListCache<FeedDataKey, FeedItem> listCache, FeedDataKey dataKey) {
        // The second base-class argument is null, and the list cache goes to the base class; this
        // class reads it back through the inherited listCache field.
        super(dataCenter, null, listCache);
        this.dataKey = dataKey;
    }
}
