/*
 * Drops feed items from a list when any injected DiscardCheckStrategy votes to discard them for a
 * given FeedDataKey. It edits the caller's list in place and hands the same list back. The untyped
 * Function2 entry point casts its arguments and forwards to the typed call, which forwards to
 * filterDiscarded. Each method first asks MossProxy.iS, with its own arguments and the static
 * changeQuickRedirect, whether MossProxy.aD should produce the result instead of the local body.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.Function2;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdDiscardFilter implements Function2 {
    public static IMoss changeQuickRedirect;
    /**
     * Stored by reference from the constructor; when it is null or empty, or the list is empty per
     * Lists.isEmpty, the list is returned untouched.
     */
    private Set<DiscardCheckStrategy> discardStrategies;

    public AdDiscardFilter(Set<DiscardCheckStrategy> discardStrategies) {
        this.discardStrategies = discardStrategies;
    }

    public List<FeedItem> call(FeedDataKey repeatKey, List<FeedItem> feedItemList) {
        return MossProxy.iS(new Object[]{repeatKey, feedItemList}, this, changeQuickRedirect, false, 8143, new Class[]{FeedDataKey.class, List.class}, List.class) ? (List<FeedItem>) MossProxy.aD(new Object[]{repeatKey, feedItemList}, this, changeQuickRedirect, false, 8143, new Class[]{FeedDataKey.class, List.class}, List.class) : this.filterDiscarded(repeatKey, feedItemList);
    }

    // Removes every non-null item that at least one strategy wants discarded.
    private List<FeedItem> filterDiscarded(FeedDataKey dataKey, List<FeedItem> feedItemList) {
        if (MossProxy.iS(new Object[]{dataKey, feedItemList}, this, changeQuickRedirect, false, 8144, new Class[]{FeedDataKey.class, List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{dataKey, feedItemList}, this, changeQuickRedirect, false, 8144, new Class[]{FeedDataKey.class, List.class}, List.class);
        } else if (this.discardStrategies != null && !this.discardStrategies.isEmpty() && !Lists.isEmpty(feedItemList)) {
            // Removal goes through this iterator, so the list must support Iterator.remove; e.g.
            // [A, null, B], where one strategy discards B, becomes [A, null].
            Iterator adItemIt = feedItemList.iterator();

            while(true) {
                while(true) {
                    FeedItem feedItem;
                    do {
                        if (!adItemIt.hasNext()) {
                            return feedItemList;
                        }

                        feedItem = (FeedItem)adItemIt.next();
                    } while(feedItem == null);

                    // Strategies are tried in the set's iteration order, and the first that
                    // returns true stops the scan, so later strategies are not consulted for that
                    // item.
                    Iterator strategyIt = this.discardStrategies.iterator();

                    while(strategyIt.hasNext()) {
                        DiscardCheckStrategy strategy = (DiscardCheckStrategy)strategyIt.next();
                        if (strategy.discard(dataKey, feedItem)) {
                            adItemIt.remove();
                            break;
                        }
                    }
                }
            }
        } else {
            return feedItemList;
        }
    }

    /**
     * Raw bridge for Function2: a key that is not a FeedDataKey, or a list that is not a List,
     * fails with ClassCastException.
     */
    @Override
    public Object call(Object repeatKey, Object feedItemList) {
        return MossProxy.iS(new Object[]{repeatKey, feedItemList}, this, changeQuickRedirect, false, 8145, new Class[]{Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{repeatKey, feedItemList}, this, changeQuickRedirect, false, 8145, new Class[]{Object.class, Object.class}, Object.class) : this.call((FeedDataKey)repeatKey, (List)feedItemList);
    }
}
