/*
 * A live tab feed fragment that lists items through an injected FeedTabAdapter and reports each
 * live room it shows. It calls onEnterLive on the injected live disable policy when it becomes the
 * primary fragment, and calls it again in onCreate when primary is already set. Each shown item
 * that is a live room triggers two analytics events keyed by the tab view model's page key.
 */
package com.ss.android.ugc.live.feed;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.adapter.FeedTabAdapter;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

public class LiveFeedFragment extends BaseTabFeedFragment {
    public static IMoss changeQuickRedirect;
    FeedTabAdapter adapter;
    LiveDisablePolicy liveDetailHelper;
    /**
     * Set once the fragment becomes primary; it is never cleared in this class.
     */
    private boolean primary;

    @Override
    public FeedAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7784, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7784, new Class[0], Void.TYPE);
            return;
        }
        super.onSetAsPrimaryFragment();
        // The null check covers a policy that has not been injected yet; primary is still
        // recorded, so onCreate can call onEnterLive later.
        if (this.liveDetailHelper != null) {
            this.liveDetailHelper.onEnterLive();
        }
        this.primary = true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 7783, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 7783, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // Requires liveDetailHelper to be injected before onCreate runs; when primary is false,
        // nothing beyond the superclass call happens.
        if (this.primary) {
            this.liveDetailHelper.onEnterLive();
        }
    }

    @Override
    public void onItemShow(FeedItem feedItem, long showTime) {
        if (MossProxy.iS(new Object[]{feedItem, new Long(showTime)}, this, changeQuickRedirect, false, 7785, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Long(showTime)}, this, changeQuickRedirect, false, 7785, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
        } else if (feedItem != null && feedItem.item != null && (feedItem.item instanceof LiveRoom)) {
            LiveRoom liveRoom = (LiveRoom) feedItem.item;
            // A room with no owner reports anchor_id 0; for example, owner null gives anchorId 0.
            long anchorId = liveRoom.owner == null ? 0 : liveRoom.owner.getId();
            // Core v3 event named live_view, with module live, action click, anchor, request and
            // room ids, submitted with live_show.
            V3Utils.newEvent(V3Utils.TYPE.CORE, "live_view", this.tabFeedViewModel.pageKey()).put("event_module", "live").put("anchor_id", anchorId).put("request_id", feedItem.resId).put("room_id", liveRoom.getId()).put("action_type", "click").submit("live_show");
            // A second event named show carries the room id, the request id and enter_type click
            // under the same page key.
            EventFactory.newEvent("show", this.tabFeedViewModel.pageKey(), liveRoom.getId()).put("request_id", feedItem.resId).put("enter_type", "click").submit();
        }
    }

    // Lets hotfix patches reach the superclass implementations by name hash.
    private Object proxySuper92da(String name, Object[] args) {
        // Both handled cases return null because the superclass methods are void; any other name
        // calls nothing and also returns null.
        switch (name.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case 316255450:
                super.onSetAsPrimaryFragment();
                return null;
            default:
                return null;
        }
    }
}
