/*
 * Keeps one paging listing at a time and mirrors its six LiveData streams into LiveData owned by
 * the view model, so UI code observes the view model once and keeps working when the listing is
 * replaced. register removes the observer objects held in fields from the old listing and attaches
 * them to the new one with observeForever. Those observers call the package-private post methods,
 * which copy each value into the matching MutableLiveData. Commands and list edits are passed
 * straight to the listing and do nothing while none is registered.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class PagingViewModel<T> extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Null until register is first called, or after register(null); every method that delegates to
     * it checks for null first.
     */
    private PagingList<T> pagingListing;
    /**
     * Each observer is made once and kept in a final field so register can later remove exactly
     * the instance it added; removeObserver with a new instance would leave the old link in place.
     */
    private final Observer<NetworkStat> networkStatObserver = new NetworkStatObserver(this);
    /**
     * The MutableLiveData fields are assigned only here, so UI observers attached to them survive
     * any number of register calls; only the source that feeds them changes.
     */
    private MutableLiveData<NetworkStat> networkStatData = new MutableLiveData<>();
    private final Observer<NetworkStat> refreshStatObserver = new RefreshStatObserver(this);
    private MutableLiveData<NetworkStat> refreshStatData = new MutableLiveData<>();
    private final Observer<PagedList<T>> pageListObserver = new PageListObserver(this);
    private MutableLiveData<PagedList<T>> pageListData = new MutableLiveData<>();
    private final Observer<Boolean> emptyObserver = new EmptyObserver(this);
    private MutableLiveData<Boolean> emptyData = new MutableLiveData<>();
    private final Observer<Boolean> hasMoreObserver = new BooleanChangeObserver(this);
    private MutableLiveData<Boolean> hasMoreData = new MutableLiveData<>();
    private final Observer<Integer> updateItemObserver = new IntegerChangeObserver(this);
    private MutableLiveData<Integer> updateItemData = new MutableLiveData<>();

    /**
     * Exposed as plain LiveData so callers can observe the value but only this class can post it.
     */
    public LiveData<PagedList<T>> liveData() {
        return this.pageListData;
    }

    public LiveData<NetworkStat> networkStat() {
        return this.networkStatData;
    }

    public LiveData<NetworkStat> refreshStat() {
        return this.refreshStatData;
    }

    public LiveData<Boolean> isDataEmpty() {
        return this.emptyData;
    }

    public LiveData<Boolean> hasMore() {
        return this.hasMoreData;
    }

    public LiveData<Integer> updateAdapterItem() {
        return this.updateItemData;
    }

    public PagingList<T> listing() {
        return this.pagingListing;
    }

    public void retry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1943, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1943, new Class[0], Void.TYPE);
        } else if (this.pagingListing != null) {
            this.pagingListing.retry();
        }
    }

    public void update() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1941, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1941, new Class[0], Void.TYPE);
        } else if (this.pagingListing != null) {
            this.pagingListing.update();
        }
    }

    /**
     * Returns true only when the refresh was handed to a listing. Example: if the mirrored refresh
     * state is a NetworkStat whose isLoading is true, it returns false without touching the
     * listing; if no state has been mirrored yet (null) and a listing exists, it refreshes and
     * returns true.
     */
    public boolean refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1942, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1942, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // This reads the mirrored copy, which is updated through postValue, so it can trail the
        // listing's own refresh state until the main thread delivers the post.
        if (this.refreshStatData.getValue() != null && this.refreshStatData.getValue().isLoading()) {
            return false;
        }
        if (this.pagingListing != null) {
            this.pagingListing.refresh();
            return true;
        }
        return false;
    }

    public void register(PagingList<T> paging) {
        if (MossProxy.iS(new Object[]{paging}, this, changeQuickRedirect, false, 1940, new Class[]{PagingList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{paging}, this, changeQuickRedirect, false, 1940, new Class[]{PagingList.class}, Void.TYPE);
            return;
        }
        // Detach first: the old listing holds these as forever-observers, so without removal it
        // would keep feeding its values into the same mirrored LiveData as the new listing.
        if (this.pagingListing != null) {
            this.pagingListing.getNetworkStat().removeObserver(this.networkStatObserver);
            this.pagingListing.getRefreshStat().removeObserver(this.refreshStatObserver);
            this.pagingListing.getPageList().removeObserver(this.pageListObserver);
            this.pagingListing.isEmpty().removeObserver(this.emptyObserver);
            this.pagingListing.hasMore().removeObserver(this.hasMoreObserver);
            this.pagingListing.updateAdapterItemEvent().removeObserver(this.updateItemObserver);
        }
        // Passing null only detaches; the mirrored LiveData keep their last values and are not
        // reset.
        this.pagingListing = paging;
        if (this.pagingListing != null) {
            // observeForever ignores lifecycle, so each link lasts until the next register call
            // removes it. LiveData sends its current value, if it has one, to a newly added
            // observer, so the mirrors pick up the new listing's state at once.
            this.pagingListing.getNetworkStat().observeForever(this.networkStatObserver);
            this.pagingListing.getRefreshStat().observeForever(this.refreshStatObserver);
            this.pagingListing.getPageList().observeForever(this.pageListObserver);
            this.pagingListing.isEmpty().observeForever(this.emptyObserver);
            this.pagingListing.hasMore().observeForever(this.hasMoreObserver);
            this.pagingListing.updateAdapterItemEvent().observeForever(this.updateItemObserver);
        }
    }

    /**
     * No range check is done on index here; it is handed to the listing unchanged.
     */
    public void updateAdapterItem(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1944, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1944, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (this.pagingListing != null) {
            this.pagingListing.updateAdapterItem(index);
        }
    }

    public void add(int index, T element) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index), element}, this, changeQuickRedirect, false, 1945, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index), element}, this, changeQuickRedirect, false, 1945, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
        } else if (listing() != null) {
            listing().add(index, element);
        }
    }

    public void remove(T element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 1947, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 1947, new Class[]{Object.class}, Void.TYPE);
        } else if (listing() != null && element != null) {
            listing().remove(element);
        }
    }

    /**
     * When T is Integer, remove(5) resolves to this index overload and remove(Integer.valueOf(5))
     * resolves to remove(T), by Java overload rules.
     */
    public void remove(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1946, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1946, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (listing() != null) {
            listing().remove(index);
        }
    }

    /**
     * A null result may come from the absence of a listing or from the listing itself; callers see
     * the two cases the same way.
     */
    public T get(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1948, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1948, new Class[]{Integer.TYPE}, Object.class);
        } else if (listing() != null) {
            return (T) listing().get(index);
        } else {
            return null;
        }
    }

    public int indexOf(T element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 1949, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 1949, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else if (listing() != null) {
            return listing().indexOf(element);
        } else {
            return -1;
        }
    }

    /**
     * The predicate is evaluated only by the listing; with no listing it is never called and null
     * is returned.
     */
    public T find(ElementPredicate<T> predicate) {
        if (MossProxy.iS(new Object[]{predicate}, this, changeQuickRedirect, false, 1950, new Class[]{ElementPredicate.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{predicate}, this, changeQuickRedirect, false, 1950, new Class[]{ElementPredicate.class}, Object.class);
        } else if (listing() != null) {
            return (T) listing().find(predicate);
        } else {
            return null;
        }
    }

    /**
     * The post methods are package-private and are called by the observer classes. postValue hands
     * the value to the main thread, and if several posts arrive before that runs, only the last
     * one is delivered, so intermediate states can be skipped.
     */
    final void postUpdateItem(Integer index) {
        if (MossProxy.iS(new Object[]{index}, this, changeQuickRedirect, false, 1951, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{index}, this, changeQuickRedirect, false, 1951, new Class[]{Integer.class}, Void.TYPE);
        } else {
            this.updateItemData.postValue(index);
        }
    }

    final void postHasMore(Boolean preHasMore) {
        if (MossProxy.iS(new Object[]{preHasMore}, this, changeQuickRedirect, false, 1952, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{preHasMore}, this, changeQuickRedirect, false, 1952, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            this.hasMoreData.postValue(preHasMore);
        }
    }

    final void postEmpty(Boolean empty) {
        if (MossProxy.iS(new Object[]{empty}, this, changeQuickRedirect, false, 1953, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{empty}, this, changeQuickRedirect, false, 1953, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        this.emptyData.postValue(empty);
    }

    final void postPageList(PagedList<T> pagedList) {
        if (MossProxy.iS(new Object[]{pagedList}, this, changeQuickRedirect, false, 1954, new Class[]{PagedList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pagedList}, this, changeQuickRedirect, false, 1954, new Class[]{PagedList.class}, Void.TYPE);
        } else {
            this.pageListData.postValue(pagedList);
        }
    }

    final void postRefreshStat(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 1955, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 1955, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            this.refreshStatData.postValue(stat);
        }
    }

    /**
     * networkStat() reports what the listing's getNetworkStat emits, kept apart from the refresh
     * state that postRefreshStat mirrors.
     */
    final void postNetworkStat(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 1956, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 1956, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            this.networkStatData.postValue(stat);
        }
    }
}
