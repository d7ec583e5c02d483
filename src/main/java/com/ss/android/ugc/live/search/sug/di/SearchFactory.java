/*
 * Builds search-row view holders that all share the one SearchSource given at construction. create
 * passes that source, the parent and the payload to SugModule.createSearchViewHolder.
 */
package com.ss.android.ugc.live.search.sug.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.sug.util.SearchSource;

public final class SearchFactory implements ViewHolderFactory {
    /**
     * Handed to every SugSearchViewHolder this factory makes.
     */
    private final SearchSource goSearch;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so SugModule.provideSugSearchFactory is the way in, and it makes a new
     * factory on each call.
     */
    SearchFactory(SearchSource goSearch2) {
        this.goSearch = goSearch2;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13090, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13090, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SugModule.createSearchViewHolder(this.goSearch, parent, payload);
    }
}
