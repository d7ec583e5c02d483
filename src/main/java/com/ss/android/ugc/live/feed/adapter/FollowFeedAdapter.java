/*
 * Adapts the shared FeedAdapter to the follow feed. getLayoutByType maps follow-specific view
 * types to layouts and otherwise defers to FeedAdapter. onBindNormalViewHolder marks follow-item,
 * living and follow-feed holders full-span before the normal bind. onCreateEmptyViewHolder reuses
 * the normal creation path with the layout chosen for one fixed type. Each overridden method first
 * offers the call to MossProxy under its own index.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.follow.FollowFeedViewHolder;
import com.ss.android.ugc.live.feed.adapter.follow.FollowItemViewHolder;
import com.ss.android.ugc.live.feed.adapter.follow.LivingViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.livegate.LiveGate;

import java.util.Map;

import javax.inject.Provider;

public class FollowFeedAdapter extends FeedAdapter {
    public static IMoss changeQuickRedirect;

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (MossProxy.iS(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 7924, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 7924, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Only these three holder kinds are set to full span. Every holder, including these
            // three, is then bound by the superclass.
            if (viewHolder instanceof FollowItemViewHolder || viewHolder instanceof LivingViewHolder || viewHolder instanceof FollowFeedViewHolder) {
                setFullSpan(viewHolder);
            }
            super.onBindNormalViewHolder(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup viewGroup, int viewType) {
        // Index 7923 identifies this method to MossProxy. If the check is true, the holder comes
        // from MossProxy.aD and none is created here.
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 7923, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 7923, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // -1091641683 is the view type of the empty placeholder
        return onCreateNormalViewHolder(viewGroup, getLayoutByType(-1091641683));
    }

    @Override
    public int getLayoutByType(int type) {
        // Index 7922. A true check returns the unboxed Integer from MossProxy.aD, and the switch
        // below is not evaluated.
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 7922, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 7922, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Types 1002 and 1003 reach the switch only while LiveGate.canShowUpdate() is true. For
        // example, type 1003 gives item_follow_upgrade when the gate is open and
        // super.getLayoutByType(1003) when it is closed. Every other type always enters the
        // switch.
        if (LiveGate.canShowUpdate() || (type != 1002 && type != 1003)) {
            switch (type) {
                case -1091641683:
                    return R.layout.item_follow_live;
                case 0:
                    return R.layout.item_feed_banner;
                case 3:
                    return R.layout.item_follow_video;
                case 1002:
                    return R.layout.item_follow_title;
                case 1003:
                    return R.layout.item_follow_upgrade;
                case 1005:
                    return R.layout.item_follow_loading;
            }
        }
        // Reached for types the switch does not list, such as 7, and for 1002 or 1003 while the
        // gate is closed.
        return super.getLayoutByType(type);
    }

    /**
     * All dependencies go straight to FeedAdapter; this subclass adds no instance state of its
     * own.
     */
    public FollowFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolders,
                             PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(viewHolders, preloadManager, feedDataManager);
    }

    // Invokes the superclass implementation selected by the key's hash code.
    private Object proxySuper0f68(String name, Object[] args) {
        // Arguments are unpacked by position. For the bind case, args[0] is the holder and args[1]
        // a Number position; for the layout case, args[0] is a Number type. A hash that matches
        // neither case returns null.
        switch (name.hashCode()) {
            case -2037755570:
                super.onBindNormalViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                return null;
            case -495225964:
                // The layout id is boxed so that both cases fit the Object return type; the bind
                // case returns null.
                return new Integer(super.getLayoutByType(((Number) args[0]).intValue()));
            default:
                return null;
        }
    }
}
