/*
 * Extends FeedAdapter for feeds with header items. getLayoutByType maps types 0, 1, 3 and 9003 to
 * banner, live, header and extra-header layouts and defers every other type to FeedAdapter,
 * without the gate the follow adapter uses. onBindHeaderViewHolder adds only the MossProxy check
 * before binding through the superclass.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

public class HeaderFeedAdapter extends FeedAdapter {
    public static IMoss changeQuickRedirect;

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int positionInHeader) {
        if (MossProxy.iS(new Object[]{holder, new Integer(positionInHeader)}, this, changeQuickRedirect, false, 7947, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(positionInHeader)}, this, changeQuickRedirect, false, 7947, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            // This return keeps the superclass bind from also running after a diverted call.
            return;
        }
        super.onBindHeaderViewHolder(holder, positionInHeader);
    }

    @Override
    public int getLayoutByType(int type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 7946, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 7946, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Type 3 maps to item_feed_header here, while the follow adapter maps it to a video
        // layout. For example, type 9003 gives item_feed_header_extra and type 2 falls through to
        // super.
        switch (type) {
            case 0:
                return R.layout.item_feed_banner;
            case 1:
                return R.layout.item_feed_live;
            case 3:
                return R.layout.item_feed_header;
            case 9003:
                return R.layout.item_feed_header_extra;
            default:
                return super.getLayoutByType(type);
        }
    }

    public HeaderFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders,
            PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(viewHolders, preloadManager, feedDataManager);
    }

    // Invokes the superclass implementation selected by the key's hash code.
    private Object proxySuper2bf5(String name, Object[] args) {
        // Unpacks arguments by position: args[0] is a Number for the layout lookup, and args[0]
        // and args[1] are the holder and position for the header bind. An unmatched hash yields
        // null.
        switch (name.hashCode()) {
            case -495225964:
                return new Integer(super.getLayoutByType(((Number) args[0]).intValue()));
            case 464780363:
                super.onBindHeaderViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
