/*
 * Handles a pushed video route when the app comes back from the background with slide=1 and push
 * diff streams enabled. It builds a one-item feed for the pushed id, keyed to the tab with id 5,
 * and queues a PendingFeedJump. BaseFeedHandler then runs that step, which opens the detail page
 * through DetailNavigator. Opening from a notification also logs open_push and checks the cover
 * cache. act returns false, leaving the url to later handlers, when type is 0, slide is not 1,
 * pushDiffStream is false, or fromBack is false.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;

import java.util.ArrayList;

public class FeedPushHandler extends BaseFeedHandler {
    public static IMoss changeQuickRedirect;
    private TabRepository tabProvider;

    private FeedDataKey buildFeedDataKey(long pushId) {
        if (MossProxy.iS(new Object[]{new Long(pushId)}, this, changeQuickRedirect, false, 12592, new Class[]{Long.TYPE}, FeedDataKey.class)) {
            return (FeedDataKey) MossProxy.aD(new Object[]{new Long(pushId)}, this, changeQuickRedirect, false, 12592, new Class[]{Long.TYPE}, FeedDataKey.class);
        }
        String categoryName;
        String url2;
        long type;
        TabItem tabItem = this.tabProvider.getTabById(5L);
        String url = tabItem.getUrl();
        Uri uri = Uri.parse(url);
        url2 = uri.getQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
        categoryName = tabItem.getEvent();
        type = 5;
        UrlBuilder ub = new UrlBuilder(url2);
        ub.addParam("push_item_id", pushId);
        return FeedDataKey.buildKey(categoryName, ub.build(), type);
    }

    /**
     * A placeholder feed entry whose MediaItem carries only the pushed id, with the entry type set
     * to 3.
     */
    private FeedItem buildFeedItem(long pushId) {
        if (MossProxy.iS(new Object[]{new Long(pushId)}, this, changeQuickRedirect, false, 12593, new Class[]{Long.TYPE}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[]{new Long(pushId)}, this, changeQuickRedirect, false, 12593, new Class[]{Long.TYPE}, FeedItem.class);
        }
        MediaItem item = new MediaItem();
        item.setId(pushId);
        FeedItem resultItem = new FeedItem();
        resultItem.item = item;
        resultItem.type = 3;
        return resultItem;
    }

    @Override
    public boolean act(Context context, String url, Params params) {
        if (MossProxy.iS(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12591, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12591, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)).booleanValue();
        }
        // A missing id becomes -1. A missing detail_label becomes "web", and a missing
        // detail_source falls back to the label.
        long itemId = params.getLong("id", -1);
        String detailLabel = params.getString("detail_label");
        if (detailLabel == null) {
            detailLabel = "web";
        }
        String extraDetailLabel = params.getString("detail_source");
        if (extraDetailLabel == null) {
            extraDetailLabel = detailLabel;
        }
        boolean fromNotification = params.getBoolean("from_notification");
        // push_id is used only in the open_push log below.
        long pushId = params.getLong("push_id");
        int pushType = params.getInt("type", -1);
        int slide = params.getInt("slide", 0);
        int showComment = params.getInt("show_comment", 0);
        // Only an explicit type of 0 rejects the route. A missing type reads as -1 and passes.
        if (pushType == 0) {
            return false;
        }
        // Both conditions are required: slide must be exactly 1, and the diff stream controller
        // must allow push streams.
        if (slide != 1 || !this.diffStream.pushDiffStream()) {
            return false;
        }
        if (!fromBack()) {
            return false;
        }
        // The log carries both the push id and the item id, and the cover cache check uses the
        // item id.
        if (fromNotification) {
            EventLogger.onEvent(context, "open_push", "video", pushId, itemId);
            preloadCover(itemId);
        }
        // The single placeholder item is both the whole list and the selected item passed to the
        // detail page.
        ArrayList feedItems = new ArrayList();
        FeedDataKey feedKey = buildFeedDataKey(itemId);
        FeedItem feedItem = buildFeedItem(itemId);
        feedItems.add(feedItem);
        // The step must be queued before subscribeActivityStatus, which runs the queue head at
        // once with this context. That is this jump when the queue was empty, and later resumes
        // run any remaining steps.
        this.pendingCallbacks.add(new PendingFeedJump(this, context, feedItems, feedItem, feedKey, detailLabel, extraDetailLabel, showComment));
        subscribeActivityStatus(context);
        return true;
    }

    public FeedPushHandler(ActivityMonitor appService, TabSwitcher tabManager, DetailNavigator detailRouter, DiffStreamController diffStream, TabRepository tabProvider, PreloadManager player) {
        super(appService, tabManager, detailRouter, diffStream, player);

        this.tabProvider = tabProvider;
    }

    /**
     * Opens the detail page with list as its store and the pushed MediaItem as the selected item,
     * under feedKey, with "video" and detailLabel. detailSource is the v1 source and showComment
     * is passed through to the push page.
     */
    final void jumpToDetail(Context context, ArrayList<FeedItem> list, FeedItem selectedFeed, FeedDataKey feedKey, String detailLabel, String detailSource, int showComment, Context ctx) {
        if (MossProxy.iS(new Object[]{context, list, selectedFeed, feedKey, detailLabel, detailSource, new Integer(showComment), ctx}, this, changeQuickRedirect, false, 12594, new Class[]{Context.class, ArrayList.class, FeedItem.class, FeedDataKey.class, String.class, String.class, Integer.TYPE, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, list, selectedFeed, feedKey, detailLabel, detailSource, new Integer(showComment), ctx}, this, changeQuickRedirect, false, 12594, new Class[]{Context.class, ArrayList.class, FeedItem.class, FeedDataKey.class, String.class, String.class, Integer.TYPE, Context.class}, Void.TYPE);
        } else {
            this.detailRouter.withStore(context, list, (MediaItem) selectedFeed.item, feedKey, "video", detailLabel).v1Source(detailSource).pushShowComment(showComment).jump();
        }
    }
}
