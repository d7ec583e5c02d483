/*
 * Trims an incoming list of feed items (subList) against an existing one (resultList), editing
 * subList in place through its iterator and returning that same list. The typed call runs three
 * steps in a fixed order: bid notification with removal of invalid type 5 items, then removal of
 * type 3 items whose id the injected Cache2 already holds, then a cross-check against resultList
 * by identity and by id. The cache is the state carried between calls, so an id recorded while
 * handling one list is looked up again in later calls. All methods except isRepeatCheckable and
 * the constructor first let MossProxy.iS decide whether MossProxy.aD answers instead.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.Function4;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

import java.util.Iterator;
import java.util.List;

public class RepeatFilter implements Function4 {
    public static IMoss changeQuickRedirect;
    /**
     * Decides through need(repeatKey) whether the cache step runs at all, and is told of each
     * repeat; it is dereferenced without a null check, so it must be non-null.
     */
    private DuplicateHandler repeatCheckStrategy;
    /**
     * Maps an item id to a status; this class only ever writes 1, on the first sighting of an id.
     */
    private Cache2<Long, Integer> repeatCache;
    /**
     * May be null, which skips the bid step; it is used only when AppConfig2.IS_I18N is set.
     */
    private FeedAdBidCallback symphonyStrategy;

    /**
     * True only when the item and its inner item are non-null and the type is 1, 3, 4 or 2001;
     * anything else, including null, is left alone by filterRepeats.
     */
    private boolean isRepeatCheckable(FeedItem item) {
        return item == null || item.item == null || item.type != 3 && item.type != 2001 &&
                item.type != 1 && item.type != 4 ? false : true;
    }

    private void notifyBidAndFilter(List<FeedItem> feedItemList) {
        if (MossProxy.iS(new Object[]{feedItemList}, this, changeQuickRedirect, false, 8150, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItemList}, this, changeQuickRedirect, false, 8150, new Class[]{List.class}, Void.TYPE);
        } else if (AppConfig2.IS_I18N && feedItemList != null && feedItemList.size() > 0 && this.symphonyStrategy != null) {
            this.symphonyStrategy.notifyBidFinish(feedItemList);
            Iterator adItemIt = feedItemList.iterator();

            while (true) {
                FeedItem item;
                do {
                    if (!adItemIt.hasNext()) {
                        return;
                    }

                    item = (FeedItem) adItemIt.next();
                } while (item == null || item.item == null || item.type != 5 || this.symphonyStrategy.valid(item));

                // Reached only for a non-null type 5 item with a non-null inner item that valid()
                // rejects; null entries and other types stay, e.g. [type 3, rejected type 5, null]
                // becomes [type 3, null].
                adItemIt.remove();
            }
        }
    }

    private List<FeedItem> filterRepeatedItems(FeedDataKey repeatKey, List<FeedItem> feedList) {
        if (MossProxy.iS(new Object[]{repeatKey, feedList}, this, changeQuickRedirect, false, 8149, new Class[]{FeedDataKey.class, List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{repeatKey, feedList}, this, changeQuickRedirect, false, 8149, new Class[]{FeedDataKey.class, List.class}, List.class);
        } else if (this.repeatCheckStrategy.need(repeatKey) && feedList != null) {
            // Elements must be non-null here, since repeatDisable is read from each one before any
            // other test.
            Iterator feedIt = feedList.iterator();

            while (true) {
                while (true) {
                    FeedItem feedItem;
                    do {
                        do {
                            if (!feedIt.hasNext()) {
                                return feedList;
                            }

                            feedItem = (FeedItem) feedIt.next();
                        } while (feedItem.repeatDisable);
                    } while (feedItem.type != 3);

                    // Only type 3 items with repeatDisable false and a non-null inner item get
                    // here. For example, ids [42, 42] in one list keep the first and drop the
                    // second, and if an earlier call already cached 42, both are dropped.
                    if (feedItem.item != null) {
                        long id = feedItem.item.getId();
                        Integer repeatStatus = this.repeatCache.get(id);
                        if (repeatStatus != null) {
                            feedIt.remove();
                            this.repeatCheckStrategy.onRepeat(id, repeatStatus, 1, "", feedItem.resId);
                        } else {
                            this.repeatCache.put(id, 1);
                        }
                    }
                }
            }
        } else {
            return feedList;
        }
    }

    /**
     * Both null, or same type with both inner items null, count as equal. Otherwise the ids must
     * match and item1's id must be positive, so ids 0 and 0, or -1 and -1, compare unequal, and so
     * does a null inner item on only one side.
     */
    private static boolean isSameItem(FeedItem item1, FeedItem item2) {
        if (MossProxy.iS(new Object[]{item1, item2}, null, changeQuickRedirect, true, 8148, new Class[]{FeedItem.class, FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item1, item2}, null, changeQuickRedirect, true, 8148, new Class[]{FeedItem.class, FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item1 == null && item2 == null) {
            return true;
        } else if (item1 == null || item2 == null || item1.type != item2.type) {
            return false;
        } else if (item1.item == null && item2.item == null) {
            return true;
        } else if (item1.item != null && item2.item != null && item1.item.getId() > 0L) {
            return item1.item.getId() == item2.item.getId();
        } else {
            return false;
        }
    }

    public RepeatFilter(DuplicateHandler duplicateHandler, Cache2<Long, Integer> repeatCache, FeedAdBidCallback symphonyStrategy) {
        this.repeatCheckStrategy = duplicateHandler;
        this.repeatCache = repeatCache;
        this.symphonyStrategy = symphonyStrategy;
    }

    // The same instance found in resultList is removed from resultList; an equal copy is dropped from subList instead.
    private List<FeedItem> filterRepeats(FeedDataKey repeatKey, List<FeedItem> resultList, List<FeedItem> subList) {
        if (MossProxy.iS(new Object[]{repeatKey, resultList, subList}, this, changeQuickRedirect, false, 8147, new Class[]{FeedDataKey.class, List.class, List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{repeatKey, resultList, subList}, this, changeQuickRedirect, false, 8147, new Class[]{FeedDataKey.class, List.class, List.class}, List.class);
        } else if (!Lists.isEmpty(resultList) && !Lists.isEmpty(subList) && resultList != subList) {
            Iterator subIt = subList.iterator();

            while (subIt.hasNext()) {
                FeedItem feedb = (FeedItem) subIt.next();
                if (this.isRepeatCheckable(feedb)) {
                    Iterator resultIt = resultList.iterator();

                    while (resultIt.hasNext()) {
                        FeedItem feeda = (FeedItem) resultIt.next();
                        // Identity is tested before equality for each result item, and each branch
                        // breaks, so a sub item causes at most one removal. For example, with
                        // isRepeatCheck true and all items of type 3, result [A id 7, B id 9] and
                        // sub [C id 9, A] become result [B] and sub [A].
                        if (feedb == feeda) {
                            resultIt.remove();
                            break;
                        }
                        if (repeatKey.isRepeatCheck() && this.isRepeatCheckable(feeda) && isSameItem(feeda, feedb)) {
                            subIt.remove();
                            break;
                        }
                    }
                }
            }
            return subList;
        } else {
            return subList;
        }
    }

    public List<FeedItem> call(FeedDataKey repeatKey, List<FeedItem> resultList, Integer page, List<FeedItem> subList) {
        List mutableList;
        if (MossProxy.iS(new Object[]{repeatKey, resultList, page, subList}, this, changeQuickRedirect, false, 8146, new Class[]{FeedDataKey.class, List.class, Integer.class, List.class}, List.class)) {
            mutableList = (List) MossProxy.aD(new Object[]{repeatKey, resultList, page, subList}, this, changeQuickRedirect, false, 8146, new Class[]{FeedDataKey.class, List.class, Integer.class, List.class}, List.class);
        } else {
            // Order sets what each step sees: notifyBidFinish gets subList before any repeat
            // removal, and the cache step runs before the cross-check, so ids of items the
            // cross-check later drops stay written to the cache.
            this.notifyBidAndFilter(subList);
            subList = this.filterRepeatedItems(repeatKey, subList);
            mutableList = this.filterRepeats(repeatKey, resultList, subList);
        }
        return mutableList;
    }

    /**
     * Raw Function4 bridge; the arguments must be a FeedDataKey, a List, an Integer and a List, in
     * that order, or the casts throw ClassCastException.
     */
    @Override
    public Object call(Object repeatKey, Object resultList, Object integer, Object subList) {
        return MossProxy.iS(new Object[]{repeatKey, resultList, integer, subList}, this, changeQuickRedirect, false, 8151, new Class[]{Object.class, Object.class, Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{repeatKey, resultList, integer, subList}, this, changeQuickRedirect, false, 8151, new Class[]{Object.class, Object.class, Object.class, Object.class}, Object.class) : this.call((FeedDataKey) repeatKey, (List) resultList, (Integer) integer, (List) subList);
    }
}
