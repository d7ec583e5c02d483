/*
 * Serves a fixed in-memory list through the positional paging API. The whole list is delivered in
 * the initial load, and every range load gets an empty list. Both the invalidate and the refresh
 * subject only invalidate this source, so whatever builds the next source supplies the new list.
 * Subscriptions are registered in one CompositeDisposable that onInvalidated clears, after the
 * source removes its own callback.
 */
package com.ss.android.ugc.core.paging.callback;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.arch.paging.PositionalDataSource;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RefreshablePositionalDataSource<T> extends PositionalDataSource<T> implements DataSource.InvalidatedCallback {
    public static IMoss changeQuickRedirect;
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected MutableLiveData<Boolean> emptyState;
    protected MutableLiveData<Boolean> loadingState;
    /**
     * List handed in at construction. loadInitial delivers a copy of it, so later changes to this
     * list do not alter pages already delivered.
     */
    private List<T> items;

    @Override
    public void onInvalidated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1878, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1878, new Class[0], Void.TYPE);
            return;
        }
        // Each source subscribes to both subjects, so disposing here stops an invalidated source
        // from reacting to later signals.
        removeInvalidatedCallback(this);
        this.disposables.clear();
    }

    /**
     * Any refresh signal invalidates this source.
     */
    final void onRefreshSignal(Integer signal) {
        if (MossProxy.iS(new Object[]{signal}, this, changeQuickRedirect, false, 1881, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signal}, this, changeQuickRedirect, false, 1881, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        invalidate();
    }

    final void onInvalidateSignal(Integer integer) {
        if (MossProxy.iS(new Object[]{integer}, this, changeQuickRedirect, false, 1882, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{integer}, this, changeQuickRedirect, false, 1882, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        invalidate();
    }

    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 1877, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 1877, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.disposables.add(disposable);
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback) {
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1879, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1879, new Class[]{LoadInitialParams.class, LoadInitialCallback.class}, Void.TYPE);
            return;
        }
        // A null or empty list is delivered as a new empty list. Either way the callback gets the
        // requested start position as its position.
        if (Lists.isEmpty(this.items)) {
            callback.onResult(new ArrayList(), params.requestedStartPosition);
        } else {
            callback.onResult(new ArrayList(this.items), params.requestedStartPosition);
        }
        // The loading flag is cleared after the single initial delivery. emptyState follows the
        // held list, so a null list posts true.
        this.loadingState.postValue(false);
        this.emptyState.postValue(Boolean.valueOf(Lists.isEmpty(this.items)));
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback) {
        if (MossProxy.iS(new Object[]{params, callback}, this, changeQuickRedirect, false, 1880, new Class[]{LoadRangeParams.class, LoadRangeCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, callback}, this, changeQuickRedirect, false, 1880, new Class[]{LoadRangeParams.class, LoadRangeCallback.class}, Void.TYPE);
        } else {
            // All items were already delivered by loadInitial, so every range request is answered
            // with an empty list.
            callback.onResult(new ArrayList<>());
        }
    }

    /**
     * Subscribes to both subjects before adding the invalidated callback, so that onInvalidated
     * can dispose of both subscriptions.
     */
    public RefreshablePositionalDataSource(MutableLiveData<Boolean> loadingState, MutableLiveData<Boolean> emptyState, PublishSubject<Integer> invalidateSignal, PublishSubject<Integer> refreshSignal, List<T> items) {
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        this.items = items;
        register(invalidateSignal.subscribe(new InvalidateSignalConsumer(this)));
        register(refreshSignal.subscribe(new RefreshSignalConsumer(this)));
        addInvalidatedCallback(this);
    }
}
