/*
 * A stateless Predicate used by TagCacheImpl.cacheTagList. It keeps only categories that
 * TagCacheImpl.hasTagData accepts, meaning the category and its data are both non-null.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;

import io.reactivex.functions.Predicate;

public final class TagDataFilter implements Predicate {
    public static IMoss changeQuickRedirect;

    private TagDataFilter() {
    }

    static final Predicate INSTANCE = new TagDataFilter();

    @Override
    public boolean test(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13357, new Class[]{Object.class}, Boolean.TYPE)) { return ((Boolean) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13357, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); }
        // Input that is not a SearchCategory throws ClassCastException.
        SearchCategory it = (SearchCategory) param1;
        return TagCacheImpl.hasTagData(it);
    }

}
