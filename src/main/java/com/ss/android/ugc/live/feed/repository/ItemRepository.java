/*
 * Declares keyed access to one feed's items: lookup, update, delete and mark-read, edits chosen by
 * predicate, the cached extra data and clearing; as a LifecycleObserver it is attached to a
 * LifecycleOwner through observe.
 */
package com.ss.android.ugc.live.feed.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

import java.util.List;

public interface ItemRepository extends LifecycleObserver {

    void observe(LifecycleOwner owner);

    FeedItem getFeedItem(String key);

    List<FeedItem> getFeedItems();

    void update(String key);

    void deleteItem(String key);

    void handleItem(ElementPredicate<FeedItem> predicate, ValueAction<FeedItem> action);

    CacheExtra extra();
    
    void clear();

    void markRead(FeedItem item);
}
