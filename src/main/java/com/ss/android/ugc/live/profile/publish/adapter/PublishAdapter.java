/*
 * Supplies item layouts for a feed list built on FeedAdapter. For view type 3 it picks one of two
 * layouts according to a flag set by the caller. Every other type, and the constructor's factory
 * map, preload manager and data manager, pass straight to FeedAdapter.
 */
package com.ss.android.ugc.live.profile.publish.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

public class PublishAdapter extends FeedAdapter {
    public static IMoss changeQuickRedirect;
    /**
     * Read on each getLayoutByType call, so it should be set before the list creates its type-3
     * items; defaults to false.
     */
    private boolean mySelf;

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    @Override
    public int getLayoutByType(int i) {
        // If MossProxy reports a redirect for method id 12010, the layout it returns replaces the
        // switch below.
        if (MossProxy.iS(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 12010, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 12010, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        switch (i) {
            case 3:
                return this.mySelf ? R.layout.item_publish_video : R.layout.item_publish_detail;
            default:
                return super.getLayoutByType(i);
        }
    }

    // Lets the hotfix proxy invoke superclass methods by name.
    private Object proxySuper7414(String name, Object[] args) {
        // A name whose hash matches no case returns null instead of calling into FeedAdapter.
        switch (name.hashCode()) {
            case -495225964:
                return Integer.valueOf(super.getLayoutByType(((Number) args[0]).intValue()));
            default:
                return null;
        }
    }

    public PublishAdapter(Map<Integer, Provider<ViewHolderFactory>> map, PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(map, preloadManager, feedDataManager);
    }
}
