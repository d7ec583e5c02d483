/*
 * Extends FeedAdapter for the hashtag union feed, changing only the layout for item type 3 and
 * leaving every other type to the superclass. SpaceItemDecoration gives each item a one-dp gap at
 * the top and left, with the left gap rounded down to an even pixel count. proxySuper4753 lets a
 * redirected call still reach FeedAdapter.getLayoutByType. Each overridden method first calls
 * MossProxy.iS; when that returns true, it returns or defers to what MossProxy.aD does and skips
 * its own body.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

public class HashTagUnionAdapter extends FeedAdapter {
    public static IMoss changeQuickRedirect;

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public static IMoss changeQuickRedirect;

        public SpaceItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 9093, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 9093, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                return;
            }
            parent.getChildAdapterPosition(view);
            // Converts one dp to pixels and truncates it to an int, so a density of 2.75 gives a
            // top gap of 2.
            int top = ((int) UIUtils.dip2Px(parent.getContext(), 1.0f)) * 1;
            int left = 1 * ((int) UIUtils.dip2Px(parent.getContext(), 1.0f));
            // Forces the left gap to be even by dropping one pixel when it is odd. Density 3 gives
            // 3, which becomes 2; density 2 keeps 2; density 1.5 truncates to 1 and then becomes
            // 0.
            if (left % 2 != 0) {
                left -= 1;
            }
            // Right and bottom stay 0, so space is added only on the top and left of each item.
            outRect.set(left, top, 0, 0);
        }
    }

    public HashTagUnionAdapter(Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories, PreloadManager preloadManager, FeedDataManager dataManager) {
        super(viewHolderFactories, preloadManager, dataManager);
    }

    @Override
    public int getLayoutByType(int type) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 9092, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 9092, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Only type 3 maps to item_hashtag_toolbar; every other type falls through to
        // FeedAdapter's mapping.
        switch (type) {
            case 3:
                return R.layout.item_hashtag_toolbar;
            default:
                return super.getLayoutByType(type);
        }
    }

    // Dispatches hotfix calls to the superclass implementation selected by the method key.
    private Object proxySuper4753(String methodKey, Object[] args) {
        switch (methodKey.hashCode()) {
            case -495225964:
                return Integer.valueOf(super.getLayoutByType(((Number) args[0]).intValue()));
            default:
                return null;
        }
    }
}
