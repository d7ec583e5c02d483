/*
 * Extends FeedAdapter so that items of view type 3 use the item_like_video layout, and every other
 * type keeps the parent's layout. Its getLayoutByType follows the guard used by most methods in
 * these files: it first calls MossProxy.iS with changeQuickRedirect and, when that returns true,
 * returns MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.ugc.live.profile.like.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

public class LikeFeedAdapter
        extends FeedAdapter {
    public static IMoss changeQuickRedirect;

    public int getLayoutByType(int type) {
        int layout = 0;
        if (MossProxy.iS(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 11833, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 11833, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Type 3 is the only override; for example, a call with 5 falls through to
        // super.getLayoutByType(5).
        switch (type) {
            case 3:
                layout = R.layout.item_like_video;
                break;
            default:
                layout = super.getLayoutByType(type);
        }
        return layout;
    }

    public LikeFeedAdapter(Map<Integer, Provider<ViewHolderFactory>> factories, PreloadManager player, FeedDataManager feedList) {
        super(factories, player, feedList);
    }

    // Lets the hotfix runtime call super methods, selected by the hash of a method key.
    private Object proxySuper2e20(String methodKey, Object[] args) {
        Integer result;
        switch (methodKey.hashCode()) {
            case -495225964: {
                // Unboxes args[0] through Number, so an Integer or any other Number argument
                // works, and boxes the parent's layout back into an Integer.
                int layoutByType = super.getLayoutByType(((Number) args[0]).intValue());
                result = new Integer(layoutByType);
                break;
            }
            // A key with any other hash yields null.
            default:
                result = null;
                break;
        }
        return result;
    }
}
