/*
 * Holds the paged feed for a search query and republishes that query's position as LiveData.
 * startQuery gets a FeedPagedResult from the repository, registers its paging list with
 * PagingViewModel and attaches a SearchResultObserver to the result's position LiveData. Each
 * position then flows through updatePosition into positionData, which the UI reads through pos().
 * Because that observer is attached forever, removePositionObserver has to detach it on every new
 * query and in onCleared.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.search.v2.repository.SearchResultRepository;

import dagger.MembersInjector;

public class SearchResultViewModel extends PagingViewModel<FeedItem> {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private so SearchResultViewModelInjector can assign it; it stays null until the
     * constructor's injector call runs.
     */
    SearchResultRepository repository;
    protected MutableLiveData<Integer> positionData = new MutableLiveData<>();

    /**
     * The LiveData being observed and the observer attached to it are kept as a pair so the same
     * observer can later be detached from the same source; both are null when nothing is observed.
     */
    private LiveData<Integer> positionSource;
    private SearchResultObserver positionObserver;

    public SearchResultRepository getSearchResultRepository() {
        return repository;
    }

    public LiveData<Integer> pos() {
        return this.positionData;
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13641, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13641, new Class[0], void.class);
        } else {
            this.repository.clear();
        }
    }

    public FeedDataKey feedDataKey() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13640, new Class[0], FeedDataKey.class)
                ? (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13640, new Class[0],
                FeedDataKey.class) : repository.getFeedDataKey();
    }

    public SearchResultViewModel(MembersInjector<SearchResultViewModel> binder) {
        // Every other method reads repository, so injection has to finish here before the view
        // model is used.
        binder.injectMembers(this);
    }


    public void startQuery(String query, int source, boolean fromHistory, int channel) {
        if (MossProxy.iS(new Object[]{query, new Integer(source), new Byte(fromHistory ? (byte) 1 : (byte) 0),
                new Integer(channel)}, this, changeQuickRedirect, false, 13639,
                new Class[]{String.class, int.class, boolean.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{query, new Integer(source), new Byte(fromHistory ? (byte) 1 : (byte) 0),
                    new Integer(channel)}, this, changeQuickRedirect, false, 13639,
                    new Class[]{String.class, int.class, boolean.class, int.class}, void.class);
        } else {
            // Each call registers a new paging list and moves the forever observer to that
            // query's position data. The result's data and extra must be a PagingList and a
            // PositionHolder, or the casts throw.
            FeedPagedResult result = repository.startQuery(query, source, fromHistory, channel);
            register((PagingList<FeedItem>) result.data);
            removePositionObserver();
            positionSource = ((PositionHolder) result.extra).pos;
            positionObserver = new SearchResultObserver(this);
            positionSource.observeForever(positionObserver);
        }
    }

    private void removePositionObserver() {
        // The null check covers the first query and calls after onCleared, when no observer is
        // attached; both fields are reset either way.
        if (positionSource != null && positionObserver != null) {
            positionSource.removeObserver(positionObserver);
        }
        positionSource = null;
        positionObserver = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        removePositionObserver();
    }

    final void updatePosition(Integer pos) {
        if (MossProxy.iS(new Object[]{pos}, this, changeQuickRedirect, false, 13642, new Class[]{Integer.class},
                void.class)) {
            MossProxy.aD(new Object[]{pos}, this, changeQuickRedirect, false, 13642, new Class[]{Integer.class},
                    void.class);
        } else {
            // LiveData.setValue must run on the main thread; LiveData delivers observer callbacks
            // there, so values arriving through SearchResultObserver meet that rule.
            positionData.setValue(pos);
        }
    }
}
