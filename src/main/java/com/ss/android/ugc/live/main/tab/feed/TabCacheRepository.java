/*
 * Keeps the feed tabs in memory and in a SharedPreferences JSON cache, falling back to the tabs
 * from FeedConfig, and remembers the last shown tab id in a second preferences file. Reads go
 * through ensureLoaded, which fills the tabs field and the id index when the tabs are empty.
 * saveFeedTab replaces both and rewrites the cache when the tab checker sees a change. loadFeedTab
 * runs the same lookup through TabSubscriber and emitTabs on the io scheduler. Updates to the tabs
 * and index run under this object's lock, and each method can be redirected through MossProxy.
 */
package com.ss.android.ugc.live.main.tab.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TabCacheRepository implements TabDataSource {
    public static IMoss changeQuickRedirect;
    /**
     * Null until ensureLoaded or saveFeedTab sets it; this class replaces it as a whole and never
     * edits it in place.
     */
    private List<TabItem> tabs;
    // Long.MIN_VALUE means the last shown tab id has not been read from preferences yet
    private long lastShowTabId = Long.MIN_VALUE;
    /**
     * Maps each id to an item, for every non-null item of each list passed to updateTabs; the map
     * is never cleared, so ids from an earlier list still resolve after a new list replaces it.
     */
    private Map<Long, TabItem> tabsById = new HashMap();
    /**
     * Source of the last-resort tabs when neither memory nor the preferences cache has any.
     */
    private FeedConfig defaultTabProvider;
    private Context context;
    /**
     * Used by saveFeedTab to judge whether a new list matches the current one, so an unchanged
     * list is not rewritten.
     */
    private FeedTabSource<TabItem> tabChecker;

    @Override
    public List<TabItem> getFeedTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9786, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9786, new Class[0], List.class);
        }
        ensureLoaded();
        // Returns a copy, so callers can change the returned list without touching the shared tabs
        // field.
        return new ArrayList(this.tabs);
    }

    @Override
    public Observable<List<TabItem>> loadFeedTab() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9781, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9781, new Class[0], Observable.class) : Observable.create(new TabSubscriber(this)).subscribeOn(Schedulers.io());
    }

    // Falls back from the in-memory tabs to the cached ones, then to the default tabs
    private synchronized void ensureLoaded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9783, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9783, new Class[0], Void.TYPE);
        } else {
            if (!hasTabs(this.tabs)) {
                // readCachedTabs returns null for a missing, empty or malformed cache, so this can
                // leave tabs null and the next check falls through to the defaults.
                this.updateTabs(this.readCachedTabs());
            }

            if (!hasTabs(this.tabs)) {
                this.updateTabs(this.defaultTabProvider.getDefaultTabs());
            }

        }
    }

    private List<TabItem> readCachedTabs() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9787, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9787, new Class[0], List.class);
        } else {
            // The "tabs" key holds the text written by saveFeedTab.
            SharedPreferences prefs = this.context.getSharedPreferences("tabs_cache", 0);
            List cachedTabs = null;
            String json = prefs.getString("tabs", "");
            if (!StringUtils.isEmpty(json)) {
                try {
                    // The anonymous TypeToken carries the generic List<TabItem> type to the parser
                    // at runtime.
                    cachedTabs = (List) JsonUtils.parse(json, (new TypeToken<List<TabItem>>() {
                    }).getType());
                } catch (JsonParseException e) {
                    // a malformed cache is treated as no cache
                }
            }

            return cachedTabs;
        }
    }

    @Override
    public TabItem getFollowItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9792, new Class[0], TabItem.class)) {
            return (TabItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9792, new Class[0], TabItem.class);
        } else {
            this.ensureLoaded();
            Iterator iterator = this.tabs.iterator();

            TabItem item;
            // Finds the first non-null item whose isFollowItem is true, or returns null when none
            // is; for [home, null, follow] it skips the null and returns follow.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                item = (TabItem) iterator.next();
            } while (item == null || !item.isFollowItem());

            return item;
        }
    }

    @Override
    public long loadLastShowTabId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9788, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9788, new Class[0], Long.TYPE);
        } else {
            // Long.MIN_VALUE is also the default when nothing is stored, so until an id is saved,
            // every call reads preferences again and returns Long.MIN_VALUE.
            if (this.lastShowTabId == Long.MIN_VALUE) {
                this.lastShowTabId = this.context.getSharedPreferences("last_tab_cache", 0).getLong("last_show_tab", Long.MIN_VALUE);
            }

            return this.lastShowTabId;
        }
    }

    private static boolean hasTabs(List<TabItem> list) {
        if (MossProxy.iS(new Object[]{list}, (Object) null, changeQuickRedirect, true, 9784, new Class[]{List.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{list}, (Object) null, changeQuickRedirect, true, 9784, new Class[]{List.class}, Boolean.TYPE);
        } else {
            // A null list and an empty list both count as having no tabs.
            return list != null && !list.isEmpty();
        }
    }

    private void indexTabs(List<TabItem> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 9791, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 9791, new Class[]{List.class}, Void.TYPE);
        } else if (!Lists.isEmpty(list)) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                TabItem item = (TabItem) iterator.next();
                if (item != null) {
                    // A later item with the same id overwrites an earlier one, and getId is boxed
                    // into the Long key.
                    this.tabsById.put(item.getId(), item);
                }
            }

        }
    }

    @Override
    public TabItem getItemById(long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 9790, new Class[]{Long.TYPE}, TabItem.class)) {
            return (TabItem) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 9790, new Class[]{Long.TYPE}, TabItem.class);
        } else {
            this.ensureLoaded();
            // The index is a plain HashMap, so this read takes the same lock that updateTabs holds
            // while writing it; an unknown id yields null.
            synchronized (this) {
                return (TabItem) this.tabsById.get(id);
            }
        }
    }

    @Override
    public void saveLastShowTabId(long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 9789, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 9789, new Class[]{Long.TYPE}, Void.TYPE);
        } else if (id > 0L && id != this.lastShowTabId) {
            this.lastShowTabId = id;
            SharedPreferences.Editor editor = this.context.getSharedPreferences("last_tab_cache", 0).edit();
            editor.putLong("last_show_tab", id);
            SharedPrefsEditorCompat.apply(editor);
        }

    }

    private synchronized void updateTabs(List<TabItem> newTabs) {
        if (MossProxy.iS(new Object[]{newTabs}, this, changeQuickRedirect, false, 9782, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newTabs}, this, changeQuickRedirect, false, 9782, new Class[]{List.class}, Void.TYPE);
        } else {
            // The list is stored as given, so later changes the caller makes to it show through
            // tabs.
            this.tabs = newTabs;
            this.indexTabs(newTabs);
        }
    }

    @Override
    public synchronized boolean saveFeedTab(List<TabItem> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 9785, new Class[]{List.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 9785, new Class[]{List.class}, Boolean.TYPE);
        } else if (list != null && !list.isEmpty()) {
            // When isSame reports a match, nothing is stored or written and false is returned, so
            // true means the tabs and cache were replaced.
            if (this.tabChecker.isSame(list, this.tabs)) {
                return false;
            } else {
                this.updateTabs(list);
                // Serialized as a JSON array of the items' string forms
                StringBuilder builder = (new StringBuilder()).append("[");

                // For items a, b and c this builds [a,b,c] from their toString forms;
                // readCachedTabs can read the cache back only if that text is JSON for a TabItem
                // list.
                for (int i = 0; i < list.size(); ++i) {
                    builder.append(list.get(i).toString());
                    if (i != list.size() - 1) {
                        builder.append(",");
                    }
                }

                builder.append("]");
                SharedPreferences.Editor editor = this.context.getSharedPreferences("tabs_cache", 0).edit();
                editor.putString("tabs", builder.toString());
                SharedPrefsEditorCompat.apply(editor);
                return true;
            }
        } else {
            // A null or empty list never replaces the current tabs.
            return false;
        }
    }

    /**
     * Runs from TabSubscriber each time the Observable from loadFeedTab is subscribed; it emits
     * the tabs field itself, not a copy, then completes.
     */
    final void emitTabs(ObservableEmitter<List<TabItem>> emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 9793, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 9793, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.ensureLoaded();
            if (hasTabs(this.tabs)) {
                emitter.onNext(this.tabs);
                emitter.onComplete();
            } else {
                // Reached only when the in-memory, cached and default tabs are all absent or
                // empty.
                emitter.onError(new IllegalStateException("tab list wrong"));
            }

        }
    }

    /**
     * Loads nothing here; the first read or loadFeedTab subscription triggers ensureLoaded.
     */
    public TabCacheRepository(FeedConfig defaultTabProvider, Context context, FeedTabSource<TabItem> tabChecker) {
        this.defaultTabProvider = defaultTabProvider;
        this.context = context;
        this.tabChecker = tabChecker;
    }
}
