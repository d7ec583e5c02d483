/*
 * Contract for the feed data hub: it holds item repositories per FeedDataKey through register and
 * unregister calls, routes item deletes, reads and updates to them, passes item batches to filters
 * and removals to listeners, and exposes Rx streams for repository creation, user publish refresh
 * and the end of the feed.
 */
package com.ss.android.ugc.live.feed.cache;

import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.live.feed.repository.ItemRepository;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.List;

public interface FeedDataManager extends FeedItemStore {
    PublishSubject<Boolean> getUserPublishRefresh();

    PublishSubject<FeedDataKey> onRepositoryCreate();

    Observable<Boolean> feedEndState();

    void onFeedEnd();

    void addItemFilter(ItemFilter filter);

    CacheExtra extra(FeedDataKey key);

    ItemRepository getFeedRepository(FeedDataKey key);

    void registerItemRemoveListener(ItemRemoveListener callback);

    void removeItemFilter(ItemFilter filter);

    void unregisterItemRemoveListener(ItemRemoveListener callback);

    void recallItem(String itemId);

    void deleteItem(FeedDataKey key, String itemId);

    void markRead(FeedDataKey key, FeedItem item);

    boolean unregisterRepository(FeedDataKey key, ItemRepository repository);

    void update(FeedDataKey key, String mixId);

    void storeItem(FeedDataKey key, List<FeedItem> feedItems);

    void handleItem(FeedDataKey key, ElementPredicate<FeedItem> predicate, ValueAction<FeedItem> action);

    void onItemFilter(String mixId, List<FeedItem> feedBeans, CacheExtra extra, boolean pull);

    void registerRepository(FeedDataKey key, ItemRepository repository);

    /**
     * Receives the id of a removed item; FeedDataManagerImpl calls it from both recallItem and
     * deleteItem.
     */
    public interface ItemRemoveListener {
        void onItemRemove(String itemId);
    }

    /**
     * Shared keys; SINGLE_WITH_ID is the key FeedDataManagerImpl returns from getSingleWithIdKey.
     */
    public interface FeedDataKeys {
        FeedDataKey SINGLE_WITH_ID = FeedDataKey.buildKey("single_with_id");
        FeedDataKey GOSSIP = FeedDataKey.buildKey("gossip");
    }
}
