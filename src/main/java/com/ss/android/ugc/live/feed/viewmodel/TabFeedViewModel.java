/*
 * A fragment feed view model bound to one tab. Its event and URL come from the TabRepository entry
 * for tabId, and tabId replaces the extra id in the feed key. event() caches its result, falling
 * back to "video", while getUrl() looks the tab up on every call.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public class TabFeedViewModel extends FragmentFeedViewModel {
    public static IMoss changeQuickRedirect;

    protected TabRepository tabRepository;
    private long tabId;
    /**
     * Cached result of event(); once set to a non-empty value it is never recomputed.
     */
    private String cachedEvent;

    public TabFeedViewModel(IFeedRepository repository, FeedDataParams feedDataParams, TabRepository tabRepository, IUserCenter userCenter, long tabId) {
        super(repository, feedDataParams, userCenter);
        // Assigned only after the base constructor has run.
        this.tabRepository = tabRepository;
        this.tabId = tabId;
    }

    @Override // com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel
    public FeedDataKey buildFeedDataKey() {
        // Calls event() and the overridden getUrl(), and uses tabId where the base class uses
        // extraId.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8717, new Class[0], FeedDataKey.class) ? (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8717, new Class[0], FeedDataKey.class) : FeedDataKey.buildKey(event(), getUrl(), this.tabId);
    }

    public String pageKey() {
        // Returns the same value as event().
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8718, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8718, new Class[0], String.class) : event();
    }

    @Override // com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel
    public String event() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8716, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8716, new Class[0], String.class);
        }
        // The tab is looked up only while the cache is empty. After the "video" fallback is
        // stored, a tab that appears later no longer changes the event.
        if (TextUtils.isEmpty(this.cachedEvent) && this.tabRepository.getTabById(this.tabId) != null) {
            this.cachedEvent = this.tabRepository.getTabById(this.tabId).getEvent();
        }
        if (TextUtils.isEmpty(this.cachedEvent)) {
            this.cachedEvent = "video";
        }
        return this.cachedEvent;
    }

    @Override // com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel
    public String getUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8715, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8715, new Class[0], String.class);
        }
        // Nothing is cached here, so a missing tab gives an empty string on every call until the
        // tab exists.
        if (this.tabRepository.getTabById(this.tabId) == null) {
            return "";
        }
        Uri uri = Uri.parse(this.tabRepository.getTabById(this.tabId).getUrl());
        // Scheme and host are dropped. A stored URL with path /feed and query count=20 becomes
        // "/feed?count=20", and with no query just "/feed". getQuery returns the decoded query, so
        // encoded characters come back decoded.
        return uri.getQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
    }
}
