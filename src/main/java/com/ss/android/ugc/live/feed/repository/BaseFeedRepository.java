/*
 * Subclasses supply the key through getFeedDataKey, and the list through getFeedItems and query,
 * which feeds and handleItem read. Once observe attaches the repository to an owner, ON_DESTROY
 * runs onDestroy, which drops the data-manager registration and every subscription passed to
 * register. Refresh origins, config and leave events are ignored by default, and loadMoreCallBack
 * and covers give empty streams that subclasses such as FeedRepository override.
 */
package com.ss.android.ugc.live.feed.repository;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the feed repositories: the list cache under the repository's key, registration with the
 * data manager so that other screens find the repository by key, and the subscriptions that end
 * with the lifecycle it observes.
 */
public abstract class BaseFeedRepository implements IFeedRepository {
    protected final FeedDataManager dataManager;
    protected final FeedVVMonitor vvMonitor;
    protected final ListCache<FeedDataKey, FeedItem> listCache;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PublishSubject<Integer> waitRefresh = PublishSubject.create();
    /**
     * The key last registered under, kept so that unregistering uses it even if getFeedDataKey
     * later returns another key or null.
     */
    private FeedDataKey registeredKey;

    public BaseFeedRepository(FeedDataManager dataManager, FeedVVMonitor vvMonitor, ListCache<FeedDataKey, FeedItem> listCache) {
        this.dataManager = dataManager;
        this.vvMonitor = vvMonitor;
        this.listCache = listCache;
    }

    public abstract FeedDataKey getFeedDataKey();

    /**
     * Everything added here is disposed in onDestroy; nothing else disposes it.
     */
    protected void register(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Makes this repository the one the data manager hands out for its key.
     */
    public void registerFeedRepository() {
        // A null key, as FeedRepository gives before init sets a config, skips registration and
        // leaves nothing to unregister.
        this.registeredKey = getFeedDataKey();
        if (this.registeredKey != null) {
            this.dataManager.registerRepository(this.registeredKey, this);
        }
    }

    public void unRegisterFeedRepository() {
        if (this.registeredKey != null) {
            this.dataManager.unregisterRepository(this.registeredKey, this);
            // Reset so that a second call, such as onDestroy after an explicit unregister, does
            // nothing.
            this.registeredKey = null;
        }
    }

    @Override
    public void observe(LifecycleOwner owner) {
        // Without this, neither the registration nor the subscriptions end with the owner unless
        // onDestroy is called directly.
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unRegisterFeedRepository();
        // clear disposes each subscription but leaves the container open, so subscriptions
        // registered afterwards are still kept.
        this.disposables.clear();
    }

    @Override
    public void handleItem(ElementPredicate<FeedItem> predicate, ValueAction<FeedItem> action) {
        List<FeedItem> items = getFeedItems();
        // A null list, with nothing cached under the key, visits no item.
        if (items == null) {
            return;
        }
        for (FeedItem item : items) {
            if (predicate.test(item)) {
                // Every matching item gets the action, not just the first, in list order.
                action.call(item);
            }
        }
    }

    @Override
    public void init(FeedConfig feedConfig) {
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> feeds(String categoryName) {
        // The category name is not used; the result is whatever query returns.
        return query();
    }

    @Override
    public Observable<String> loadMoreCallBack() {
        // An empty stream completes at once, so subscribers see no value.
        return Observable.empty();
    }

    @Override
    public Observable<List<ImageModel>> covers() {
        return Observable.empty();
    }

    @Override
    public PublishSubject<Integer> waitRefresh() {
        // The same subject for every caller, created with the repository.
        return this.waitRefresh;
    }

    @Override
    public void onLeave() {
    }

    @Override
    public FeedDataManager getDataManager() {
        return this.dataManager;
    }

    @Override
    public void setReqFrom(String refreshReqFrom, String loadMoreReqFrom) {
    }
}
