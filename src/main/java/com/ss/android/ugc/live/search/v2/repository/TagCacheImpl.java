/*
 * An in-memory TagCache keyed by category id, plus the network call for the discover page.
 * cacheTagList runs the list through a synchronous Rx chain: TagListFlattener emits each category,
 * TagDataFilter drops null categories and those without data, and TagCacheConsumer stores each one
 * left through cacheTag. Lookups read that map directly. The map is a plain HashMap with no
 * locking.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.SearchBannerTags;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagCacheImpl implements TagCache {
    public static IMoss changeQuickRedirect;
    private SearchApi searchApi;
    /**
     * Keyed by SearchCategory.getId(). It holds only categories that had data when cached, and
     * nothing in this class clears it.
     */
    private Map<Integer, SearchCategory> tagCache = new HashMap<>();

    @Override
    public Observable<ApiResponse2<SearchBannerTags>> fetchPageData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13351, new Class[0], Observable.class)) { return (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13351, new Class[0], Observable.class); }
        // Fetched on the io scheduler and observed on the main thread; this call caches nothing.
        return this.searchApi.getDiscover().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public TagCacheImpl(SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    static final boolean hasTagData(SearchCategory tag) {
        if (MossProxy.iS(new Object[]{tag}, null, changeQuickRedirect, true, 13355, new Class[]{SearchCategory.class}, Boolean.TYPE)) { return ((Boolean) MossProxy.aD(new Object[]{tag}, null, changeQuickRedirect, true, 13355, new Class[]{SearchCategory.class}, Boolean.TYPE)).booleanValue(); }
        // Rejects a null category and a category whose getData() is null.
        return tag != null && tag.getData() != null;
    }

    final void cacheTag(SearchCategory tag) {
        if (MossProxy.iS(new Object[]{tag}, this, changeQuickRedirect, false, 13354, new Class[]{SearchCategory.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag}, this, changeQuickRedirect, false, 13354, new Class[]{SearchCategory.class}, Void.TYPE);
            return;
        }
        // For a repeated id the new category replaces the old entry, and the old value that put
        // returns is discarded.
        SearchCategory oldTag = tagCache.put(tag.getId(), tag);
    }

    @Override
    public void cacheTagList(List<SearchCategory> data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 13352, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 13352, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // No scheduler is set in this chain, so every category is stored before the method
        // returns. For example, ids 1, 2 and 1 again, all with data, leave two entries, with id 1
        // holding the third category.
        Observable.just(data)
                .flatMap(TagListFlattener.INSTANCE)
                .filter(TagDataFilter.INSTANCE)
                .subscribe(new TagCacheConsumer(this));
    }

    @Override
    public SearchCategory getCachedSearchTagData(int tagId) {
        if (MossProxy.iS(new Object[]{new Integer(tagId)}, this, changeQuickRedirect, false, 13353, new Class[]{Integer.TYPE}, SearchCategory.class)) { return (SearchCategory) MossProxy.aD(new Object[]{new Integer(tagId)}, this, changeQuickRedirect, false, 13353, new Class[]{Integer.TYPE}, SearchCategory.class); }
        // Unknown ids return null. Null values are never stored, so this gives the same result as
        // get alone.
        return tagCache.containsKey(tagId) ? tagCache.get(tagId) : null;
    }

}
