/*
 * Returns layout resource ids as view types for a paging adapter built from a map of view holder
 * factories. The Object overload casts the model to SearchResultItem and delegates to the typed
 * overload. The typed overload maps the item's type code to a layout and, for user results, checks
 * whether media are attached.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.BasePagingAdapter;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;

import java.util.Map;

public class SearchResultAdapter2 extends BasePagingAdapter {
    public static IMoss changeQuickRedirect;

    public SearchResultAdapter2(Map viewHolderFactories) {
        super(viewHolderFactories);
    }

    @Override
    public int getViewType(int position, Object model) {
        // Any model that is not a SearchResultItem makes this cast throw ClassCastException.
        return MossProxy.iS(new Object[]{new Integer(position), model}, this, changeQuickRedirect, false, 12878, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{new Integer(position), model}, this, changeQuickRedirect, false, 12878, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue() : getViewType(position, (SearchResultItem) model);
    }

    public int getViewType(int position, SearchResultItem searchResultItem) {
        if (MossProxy.iS(new Object[]{new Integer(position), searchResultItem}, this, changeQuickRedirect, false, 12877, new Class[]{Integer.TYPE, SearchResultItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), searchResultItem}, this, changeQuickRedirect, false, 12877, new Class[]{Integer.TYPE, SearchResultItem.class}, Integer.TYPE)).intValue();
        } else {
            switch (searchResultItem.getType()) {
                case 1:
                    return R.layout.item_search_hashtag;
                case 2:
                    // A type-2 item with an empty media list is shown as a plain user row, and one
                    // with at least one media uses the tag-video layout. getContent() is
                    // dereferenced without a null check.
                    return Lists.isEmpty(searchResultItem.getContent().getMedias()) ? R.layout.item_follow_user : R.layout.item_search_tag_video;
                case 3:
                    return R.layout.item_search_music;
                default:
                    // Every type other than 1, 2 and 3 falls through to -8888.
                    return -8888;
            }
        }
    }
}
