/*
 * Turns the item methods that PagingListImpl rejects into real reads and writes on one ListCache
 * entry, so a paged list can be edited in place. The constructor takes both the cache and the key
 * from a CachedPagingController, and each method afterwards works only on that key. Writes fire
 * update() once the cache call returns, which emits on the controller's update subject; reads
 * never fire it. Each method first asks MossProxy.iS, and when that returns true it returns
 * MossProxy.aD's result and skips the body.
 */
package com.ss.android.ugc.core.paging;

import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;

import java.util.List;

/**
 * Paging list backed by a ListCache. All item access goes to the cache entry under key, and both
 * key and cache come from the controller. Every change writes the cache first and then calls
 * update(), so subscribers to the update subject see the new contents.
 */
public class CachedPagingList<CacheKey, T> extends PagingListImpl<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor from pagingController.key() and passed unchanged to every cache
     * call in this class.
     */
    private CacheKey key;
    /**
     * Obtained from the same controller as key; this class holds no items itself, so its size and
     * contents are whatever this cache reports for key.
     */
    private ListCache<CacheKey, T> dataCache;

    @Override
    public void add(int position, T object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1752, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1752, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // The cache write must come before update(): subscribers notified first would rebuild from
        // the old contents.
        this.dataCache.insert(this.key, position, object);
        update();
    }

    @Override
    public void add(int position, List<T> object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1753, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1753, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        // The list overload hands all items to the cache in one insert starting at position, then
        // fires a single update rather than one per item.
        this.dataCache.insert(this.key, position, object);
        update();
    }

    @Override
    public void put(int index, T object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index), object}, this, changeQuickRedirect, false, 1754, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index), object}, this, changeQuickRedirect, false, 1754, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // put replaces the element at index instead of inserting, so the size stays the same, but
        // update() still fires so the replacement is seen.
        this.dataCache.put(this.key, index, object);
        update();
    }

    @Override
    public void remove(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1755, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1755, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The index goes to the cache as is; this class does no range check of its own.
        this.dataCache.delete(this.key, index);
        update();
    }

    @Override
    public void remove(T object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1756, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1756, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Deletes by value; what happens when object is absent is up to ListCache.delete, and
        // update() fires in either case.
        this.dataCache.delete(this.key, object);
        update();
    }

    @Override
    public T get(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1757, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1757, new Class[]{Integer.TYPE}, Object.class);
        }
        // Reads go straight to the cache and fire no update.
        return this.dataCache.get(this.key, index);
    }

    @Override
    public int indexOf(T object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1758, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1758, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        return this.dataCache.indexOf(this.key, object);
    }

    @Override
    public T find(ElementPredicate<T> predicate) {
        if (MossProxy.iS(new Object[]{predicate}, this, changeQuickRedirect, false, 1759, new Class[]{ElementPredicate.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{predicate}, this, changeQuickRedirect, false, 1759, new Class[]{ElementPredicate.class}, Object.class);
        }
        // The result when nothing matches is whatever ListCache.find returns for key.
        return this.dataCache.find(this.key, predicate);
    }

    @Override
    public int size() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1760, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1760, new Class[0], Integer.TYPE)).intValue();
        }
        // The count comes from the cache entry for key, not from the PagedList held by the base
        // class.
        return this.dataCache.size(this.key);
    }

    /**
     * super runs first and wires the LiveData and subjects; key and dataCache are assigned only
     * afterwards, so they are still null while the PagingListImpl constructor runs.
     */
    public CachedPagingList(CachedPagingController<CacheKey, T> pagingController, LiveData<PagedList<T>> list) {
        super(pagingController, list);
        this.key = pagingController.key();
        this.dataCache = pagingController.dataCache();
    }
}
