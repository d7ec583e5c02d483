/*
 * Maps each FeedDataKey to an ItemRepository wrapped in a counted entry, so several callers can
 * register the same key and share one repository until the last one unregisters. Per-key calls
 * such as delete, mark read, update and handleItem look the key up and forward to that repository,
 * while recallItem walks every key; deletes are then announced to the remove listeners. Incoming
 * batches go to each ItemFilter, and Rx subjects publish repository creation, user publish refresh
 * and the one-time end of the feed. Methods other than the plain getters first run a MossProxy
 * check and return MossProxy's result when it is true.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.NoNullRepeatList;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.repository.ItemRepository;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedDataManagerImpl implements FeedDataManager {
    public static IMoss changeQuickRedirect;
    /**
     * Set by onFeedEnd the first time it runs; it keeps feedEndSubject from receiving true more
     * than once.
     */
    private boolean feedEnded;
    /**
     * ConcurrentHashMap rejects null keys, so lookups here throw NullPointerException on a null
     * key; only the register, store and unregister methods check the key for null first.
     */
    Map<FeedDataKey, FeedDataManagerImpl.RepositoryEntry> repositoriesByKey = new ConcurrentHashMap<>();
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after onFeedEnd
     * still receives true through feedEndState.
     */
    io.reactivex.subjects.BehaviorSubject<Boolean> feedEndSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Emits a key only when registerRepository creates the first entry for it; storeItem puts
     * entries in without emitting.
     */
    PublishSubject<FeedDataKey> repositoryCreateSubject = PublishSubject.create();
    /**
     * Returned as-is by getUserPublishRefresh, so every caller emits and subscribes on the same
     * instance.
     */
    PublishSubject<Boolean> userPublishRefreshSubject = PublishSubject.create();
    /**
     * Kept in insertion order; a filter added twice is kept twice and runs twice in onItemFilter,
     * and removeItemFilter takes out only its first occurrence.
     */
    private List<ItemFilter> itemFilters = new LinkedList<>();
    private List<ItemRemoveListener> itemRemoveListeners = new NoNullRepeatList<>();
    /**
     * Passed into each NoPagingRepository that storeItem builds for a list of items.
     */
    private ListCache<FeedDataKey, FeedItem> cache;
    /**
     * Supplied by the constructor; only getFeedItem reads it.
     */
    private FeedCache feedCache;

    public FeedDataManagerImpl(ListCache<FeedDataKey, FeedItem> cache, FeedCache feedCache) {
        this.cache = cache;
        this.feedCache = feedCache;
    }

    @Override
    public FeedDataKey getSingleWithIdKey() {
        return FeedDataManager.FeedDataKeys.SINGLE_WITH_ID;
    }

    @Override
    public PublishSubject<Boolean> getUserPublishRefresh() {
        return this.userPublishRefreshSubject;
    }

    @Override
    public PublishSubject<FeedDataKey> onRepositoryCreate() {
        return this.repositoryCreateSubject;
    }

    @Override
    public Observable<Boolean> feedEndState() {
        // Lets only true values through to subscribers; together with the guard in onFeedEnd, that
        // means a single true per manager.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8214, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8214, new Class[0], Observable.class) : this.feedEndSubject.filter(TruthyPredicate.INSTANCE);
    }

    @Override
    public void onFeedEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8215, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8215, new Class[0], Void.TYPE);
        } else {
            // The flag makes repeat calls do nothing, so the subject gets one onNext(true) however
            // many times the end is reported.
            if (!this.feedEnded) {
                this.feedEnded = true;
                this.feedEndSubject.onNext(true);
            }

        }
    }

    /**
     * Unboxes the Boolean so that TruthyPredicate can hand its test straight to this method.
     */
    static final boolean isTrue(Boolean b) {
        return MossProxy.iS(new Object[]{b}, null, changeQuickRedirect, true, 8222, new Class[]{Boolean.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{b}, null, changeQuickRedirect, true, 8222, new Class[]{Boolean.class}, Boolean.TYPE) : b;
    }

    @Override
    public void addItemFilter(ItemFilter filter) {
        if (MossProxy.iS(new Object[]{filter}, this, changeQuickRedirect, false, 8217, new Class[]{ItemFilter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{filter}, this, changeQuickRedirect, false, 8217, new Class[]{ItemFilter.class}, Void.TYPE);
        } else {
            this.itemFilters.add(filter);
        }
    }

    @Override
    public CacheExtra extra(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8212, new Class[]{FeedDataKey.class}, CacheExtra.class)) {
            return (CacheExtra) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8212, new Class[]{FeedDataKey.class}, CacheExtra.class);
        } else {
            ItemRepository feedRepository = this.getFeedRepository(key);
            return feedRepository != null ? feedRepository.extra() : null;
        }
    }

    @Override
    public ItemRepository getFeedRepository(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8213, new Class[]{FeedDataKey.class}, ItemRepository.class)) {
            return (ItemRepository) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8213, new Class[]{FeedDataKey.class}, ItemRepository.class);
        } else {
            FeedDataManagerImpl.RepositoryEntry entry = this.repositoriesByKey.get(key);
            return entry != null ? entry.repository : null;
        }
    }

    @Override
    public void registerItemRemoveListener(ItemRemoveListener callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 8204, new Class[]{ItemRemoveListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 8204, new Class[]{ItemRemoveListener.class}, Void.TYPE);
        } else {
            this.itemRemoveListeners.add(callback);
        }
    }

    @Override
    public void removeItemFilter(ItemFilter filter) {
        if (MossProxy.iS(new Object[]{filter}, this, changeQuickRedirect, false, 8218, new Class[]{ItemFilter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{filter}, this, changeQuickRedirect, false, 8218, new Class[]{ItemFilter.class}, Void.TYPE);
        } else {
            this.itemFilters.remove(filter);
        }
    }

    @Override
    public void unregisterItemRemoveListener(ItemRemoveListener callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 8205, new Class[]{ItemRemoveListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 8205, new Class[]{ItemRemoveListener.class}, Void.TYPE);
        } else {
            this.itemRemoveListeners.remove(callback);
        }
    }

    @Override
    public void recallItem(String itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 8203, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 8203, new Class[]{String.class}, Void.TYPE);
        } else {
            for (Map.Entry<FeedDataKey, FeedDataManagerImpl.RepositoryEntry> entry : this.repositoriesByKey.entrySet()) {
                if (entry != null) {
                    entry.getValue().repository.deleteItem(itemId);
                }
            }

            for (ItemRemoveListener itemRemoveListener : this.itemRemoveListeners) {
                if (itemRemoveListener != null) {
                    itemRemoveListener.onItemRemove(itemId);
                }
            }
        }
    }

    @Override
    public void deleteItem(FeedDataKey key, String itemId) {
        if (MossProxy.iS(new Object[]{key, itemId}, this, changeQuickRedirect, false, 8206, new Class[]{FeedDataKey.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, itemId}, this, changeQuickRedirect, false, 8206, new Class[]{FeedDataKey.class, String.class}, Void.TYPE);
        } else {
            FeedDataManagerImpl.RepositoryEntry repository = this.repositoriesByKey.get(key);
            if (repository != null) {
                repository.repository.deleteItem(itemId);
            }

            for (ItemRemoveListener itemRemoveListener : this.itemRemoveListeners) {
                if (itemRemoveListener != null) {
                    itemRemoveListener.onItemRemove(itemId);
                }
            }
        }
    }

    @Override
    public FeedItem getFeedItem(FeedDataKey key, String mixId) {
        FeedItem item;
        FeedDataManagerImpl.RepositoryEntry entry;
        if (MossProxy.iS(new Object[]{key, mixId}, this, changeQuickRedirect, false, 8207, new Class[]{FeedDataKey.class, String.class}, FeedItem.class)) {
            item = (FeedItem) MossProxy.aD(new Object[]{key, mixId}, this, changeQuickRedirect, false, 8207, new Class[]{FeedDataKey.class, String.class}, FeedItem.class);
        } else {
            entry = this.repositoriesByKey.get(key);
            if (entry != null) {
                item = entry.repository.getFeedItem(mixId);
            } else {
                item = null;
            }

            // Fall back to the shared item cache when no repository holds the item.
            if (item == null) {
                item = this.feedCache.getFeedItem(mixId);
            }
        }

        return item;
    }

    @Override
    public void markRead(FeedDataKey key, FeedItem item) {
        if (MossProxy.iS(new Object[]{key, item}, this, changeQuickRedirect, false, 8208, new Class[]{FeedDataKey.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, item}, this, changeQuickRedirect, false, 8208, new Class[]{FeedDataKey.class, FeedItem.class}, Void.TYPE);
        } else {
            FeedDataManagerImpl.RepositoryEntry repository = this.repositoriesByKey.get(key);
            if (repository != null) {
                repository.repository.markRead(item);
            }

        }
    }

    @Override
    public void registerRepository(FeedDataKey key, ItemRepository repository) {
        if (MossProxy.iS(new Object[]{key, repository}, this, changeQuickRedirect, false, 8219, new Class[]{FeedDataKey.class, ItemRepository.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, repository}, this, changeQuickRedirect, false, 8219, new Class[]{FeedDataKey.class, ItemRepository.class}, Void.TYPE);
        } else if (key != null && repository != null) {
            FeedDataManagerImpl.RepositoryEntry entry = this.repositoriesByKey.get(key);
            if (entry == null) {
                entry = new FeedDataManagerImpl.RepositoryEntry(repository);
                this.repositoriesByKey.put(key, entry);
                this.repositoryCreateSubject.onNext(key);
            }

            // A later registration with a different repository object replaces the stored one, so
            // every holder of the key then shares the newest repository.
            if (entry.repository != repository) {
                entry.repository = repository;
            }

            // Runs for new and existing entries alike, so the first registration leaves num at 1.
            ++entry.num;
        }
    }

    @Override
    public void storeItem(FeedDataKey key, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8209, new Class[]{FeedDataKey.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8209, new Class[]{FeedDataKey.class, FeedItem.class}, Void.TYPE);
        } else {
            if (key != null && feedItem != null && feedItem.item != null) {
                List<FeedItem> items = new ArrayList<>();
                items.add(feedItem);
                this.storeItem(key, items);
            }

        }
    }

    @Override
    public boolean unregisterRepository(FeedDataKey key, ItemRepository repository) {
        boolean empty = false;
        if (MossProxy.iS(new Object[]{key, repository}, this, changeQuickRedirect, false, 8220, new Class[]{FeedDataKey.class, ItemRepository.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{key, repository}, this, changeQuickRedirect, false, 8220, new Class[]{FeedDataKey.class, ItemRepository.class}, Boolean.TYPE);
        } else if (key != null && repository != null) {
            FeedDataManagerImpl.RepositoryEntry entry = this.repositoriesByKey.get(key);
            if (entry != null) {
                // With num at 2, one call leaves 1 and returns false; the next leaves 0, removes
                // the key and returns true. An entry made by storeItem starts at 0, so one call
                // takes it to -1, removes it and returns true.
                --entry.num;
                if (entry.num <= 0) {
                    this.repositoriesByKey.remove(key);
                }
            }

            // Returns true when the key had no entry, or when the count reached zero or below.
            if (entry == null || entry.num <= 0) {
                empty = true;
            }

            return empty;
        } else {
            // A null key or repository leaves the map untouched and reports false.
            return false;
        }
    }

    @Override
    public void update(FeedDataKey key, String mixId) {
        if (MossProxy.iS(new Object[]{key, mixId}, this, changeQuickRedirect, false, 8211, new Class[]{FeedDataKey.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, mixId}, this, changeQuickRedirect, false, 8211, new Class[]{FeedDataKey.class, String.class}, Void.TYPE);
        } else {
            ItemRepository repository = this.getFeedRepository(key);
            if (repository != null) {
                repository.update(mixId);
            }

        }
    }

    @Override
    public void storeItem(FeedDataKey key, List<FeedItem> feedItem) {
        if (MossProxy.iS(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8210, new Class[]{FeedDataKey.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8210, new Class[]{FeedDataKey.class, List.class}, Void.TYPE);
        } else {
            if (key != null && !Lists.isEmpty(feedItem)) {
                NoPagingRepository repository = new NoPagingRepository(this, this.cache, key);
                repository.setList(feedItem);
                FeedDataManagerImpl.RepositoryEntry entry = new FeedDataManagerImpl.RepositoryEntry(repository);
                // The new entry starts with num at 0 and sends no repositoryCreateSubject event,
                // unlike registerRepository; any count from earlier registrations for the key is
                // discarded.
                this.repositoriesByKey.put(key, entry);
            }

        }
    }

    @Override
    public void handleItem(FeedDataKey key, ElementPredicate<FeedItem> predicate, ValueAction<FeedItem> action) {
        if (MossProxy.iS(new Object[]{key, predicate, action}, this, changeQuickRedirect, false, 8221, new Class[]{FeedDataKey.class, ElementPredicate.class, ValueAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, predicate, action}, this, changeQuickRedirect, false, 8221, new Class[]{FeedDataKey.class, ElementPredicate.class, ValueAction.class}, Void.TYPE);
        } else {
            FeedDataManagerImpl.RepositoryEntry repository = this.repositoriesByKey.get(key);
            if (repository != null) {
                repository.repository.handleItem(predicate, action);
            }

        }
    }

    @Override
    public void onItemFilter(String mixId, List<FeedItem> feedBeans, CacheExtra extra, boolean pull) {
        if (MossProxy.iS(new Object[]{mixId, feedBeans, extra, pull ? (byte)1 : 0}, this, changeQuickRedirect, false, 8216, new Class[]{String.class, List.class, CacheExtra.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mixId, feedBeans, extra, pull ? (byte)1 : 0}, this, changeQuickRedirect, false, 8216, new Class[]{String.class, List.class, CacheExtra.class, Boolean.TYPE}, Void.TYPE);
        } else {
            if (Lists.notEmpty(this.itemFilters)) {
                for (ItemFilter itemFilter : this.itemFilters) {
                    itemFilter.onItemFilter(mixId, feedBeans, extra, pull);
                }
            }

        }
    }

    /**
     * Pairs a repository with the count of registerRepository calls for its key; the map holds at
     * most one entry per key.
     */
    private static class RepositoryEntry {
        // Number of registrations for this key; the entry is removed once it drops to zero.
        public int num;
        public ItemRepository repository;

        private RepositoryEntry(ItemRepository repository) {
            this.repository = repository;
        }
    }
}
