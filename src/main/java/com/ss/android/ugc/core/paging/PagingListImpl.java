/*
 * Read-only PagingList that only exposes what a PagingController hands to it. The constructor
 * stores the controller's LiveData holders and three PublishSubjects in fields. The getters return
 * those same objects, and refresh, retry and update each emit 0 on their subject so the
 * controller's subscribers react. updateAdapterItem sets the position on a LiveData instead. Every
 * item access and editing method throws RuntimeException unless MossProxy.iS returns true, which
 * leaves them for subclasses such as CachedPagingList to override.
 */
package com.ss.android.ugc.core.paging;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.pager.PagingController;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class PagingListImpl<T> implements PagingList<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Both stat holders are the controller's MutableLiveData, handed to callers only as read-only
     * LiveData.
     */
    private MutableLiveData<NetworkStat> networkStat;
    private MutableLiveData<NetworkStat> refreshStat;
    private MutableLiveData<Boolean> hasMore;
    private MutableLiveData<Boolean> empty;
    /**
     * The three subjects carry no useful payload: every emission is 0, and only its arrival
     * matters.
     */
    private PublishSubject<Integer> refreshSubject;
    private PublishSubject<Integer> retrySubject;
    private PublishSubject<Integer> updateSubject;
    /**
     * The one field not taken from the controller; the caller passes it in alongside it.
     */
    private LiveData<PagedList<T>> pageList;
    /**
     * Kept mutable so updateAdapterItem can set it; updateAdapterItemEvent hands it out as plain
     * LiveData.
     */
    private MutableLiveData<Integer> updateAdapterItemEvent;

    @Override
    public LiveData<NetworkStat> getNetworkStat() {
        return this.networkStat;
    }

    @Override
    public LiveData<PagedList<T>> getPageList() {
        return this.pageList;
    }

    @Override
    public LiveData<NetworkStat> getRefreshStat() {
        return this.refreshStat;
    }

    @Override
    public LiveData<Boolean> isEmpty() {
        return this.empty;
    }

    @Override
    public LiveData<Boolean> hasMore() {
        return this.hasMore;
    }

    @Override
    public LiveData<Integer> updateAdapterItemEvent() {
        return this.updateAdapterItemEvent;
    }

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1739, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1739, new Class[0], Void.TYPE);
        } else {
            // A PublishSubject delivers only to current subscribers, so a refresh emitted before
            // the controller subscribes is lost.
            this.refreshSubject.onNext(Integer.valueOf(0));
        }
    }

    @Override
    public void retry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], Void.TYPE);
        } else {
            // The same 0 token, sent on the retry subject; what a retry reloads is decided by
            // whoever subscribes to it.
            this.retrySubject.onNext(Integer.valueOf(0));
        }
    }

    @Override
    public void update() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1741, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1741, new Class[0], Void.TYPE);
        } else {
            // Subclasses call this after each cache write; it emits on the controller's update
            // subject and does not touch pageList directly.
            this.updateSubject.onNext(Integer.valueOf(0));
        }
    }

    @Override
    public void updateAdapterItem(int position) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1742, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1742, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // LiveData.setValue must be called on the main thread; setting the same position twice
            // still reaches active observers twice.
            this.updateAdapterItemEvent.setValue(Integer.valueOf(position));
        }
    }

    @Override
    public void add(int position, T object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1743, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1743, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // Base behavior for every edit is to throw, so calling an edit on a list without a backing
        // store fails at once.
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public void add(int position, List<T> object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1744, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(position), object}, this, changeQuickRedirect, false, 1744, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public void put(int index, T object) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index), object}, this, changeQuickRedirect, false, 1745, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index), object}, this, changeQuickRedirect, false, 1745, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public void remove(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1746, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1746, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public void remove(T object) {
        // The same guard as the other methods with the branches swapped: when iS returns false it
        // throws, otherwise aD handles the call.
        if (!MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1747, new Class[]{Object.class}, Void.TYPE)) {
            throw new RuntimeException("unsupported operation");
        }
        MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1747, new Class[]{Object.class}, Void.TYPE);
    }

    @Override
    public T get(int index) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1748, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 1748, new Class[]{Integer.TYPE}, Object.class);
        }
        // Reads throw here as well; get, indexOf, find and size work only in a subclass that
        // overrides them.
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public int indexOf(T object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 1749, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 1749, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public T find(ElementPredicate<T> predicate) {
        if (MossProxy.iS(new Object[]{predicate}, this, changeQuickRedirect, false, 1750, new Class[]{ElementPredicate.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{predicate}, this, changeQuickRedirect, false, 1750, new Class[]{ElementPredicate.class}, Object.class);
        }
        throw new RuntimeException("unsupported operation");
    }

    @Override
    public int size() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1751, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1751, new Class[0], Integer.TYPE)).intValue();
        }
        throw new RuntimeException("unsupported operation");
    }

    /**
     * Each field is assigned once from the matching controller call and never reassigned, so the
     * getters keep returning these same objects.
     */
    public PagingListImpl(PagingController<T> pagingController, LiveData<PagedList<T>> pageList) {
        this.networkStat = pagingController.networkState();
        this.refreshStat = pagingController.refreshState();
        this.hasMore = pagingController.hasMore();
        this.refreshSubject = pagingController.refresh();
        this.retrySubject = pagingController.retry();
        this.updateSubject = pagingController.update();
        this.pageList = pageList;
        this.empty = pagingController.empty();
        this.updateAdapterItemEvent = pagingController.updateAdapterItem();
    }
}
