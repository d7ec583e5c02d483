/*
 * Wires a RecyclerView, a FeedAdapter and a BaseFeedDataViewModel together; it is built through
 * Builder and then started once with start. start sets up the list and adapter, subscribes to the
 * adapter's detail-entry and item-show streams, and registers for lifecycle events. It then
 * observes the view model's network state, position and, when asked, user status, and starts the
 * view model last. The instance also acts as the adapter's payload provider, supplying the bind
 * listener, an event bundle and the feed key. On destroy, the stream subscriptions end and the
 * adapter drops the view model.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.FeedItemShowListener;
import com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Joins a feed list to its view model: lays out the list, feeds the adapter from the view model,
 * passes detail entries and item shows on, refreshes after a login change when asked, follows the
 * position to show, and reports failed loads.
 */
public class ErrorReporter implements FeedDataSource, LifecycleObserver {

    /**
     * Optional; when no listener is set, detail entries from the adapter are dropped.
     */
    public interface OnEnterDetailListener {
        void onEnterDetail(FeedItem feedItem);
    }

    private final LifecycleOwner lifecycleOwner;
    private final BaseFeedDataViewModel viewModel;
    private final RecyclerView recyclerView;
    private final FeedAdapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final OnEnterDetailListener enterDetailListener;
    private final FeedItemShowListener feedItemShow;
    private final BannerSwipeRefreshLayout.ViewPagerBinder bindListener;
    /**
     * User status is observed only when this is true, and only then do login changes refresh the
     * feed.
     */
    private final boolean refreshAfterLogin;
    /**
     * Column count of the default staggered grid; it is ignored when a layout manager is given.
     */
    private final int spanSize;
    /**
     * Holds the adapter stream subscriptions made in start so that onDestroy can end them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ErrorReporter(Builder builder) {
        this.lifecycleOwner = builder.lifecycleOwner;
        this.viewModel = builder.viewModel;
        this.recyclerView = builder.recyclerView;
        this.adapter = builder.adapter;
        this.layoutManager = builder.layoutManager;
        this.itemDecoration = builder.itemDecoration;
        this.enterDetailListener = builder.enterDetailListener;
        this.feedItemShow = builder.feedItemShow;
        this.bindListener = builder.bindListener;
        this.refreshAfterLogin = builder.refreshAfterLogin;
        this.spanSize = builder.spanSize;
    }

    /**
     * Expects the lifecycle owner, view model, recycler view and adapter all to be set on the
     * builder, because they are used here without null checks.
     */
    public void start() {
        this.recyclerView.setLayoutManager(this.layoutManager != null ? this.layoutManager
                : new StaggeredGridLayoutManager(this.spanSize, StaggeredGridLayoutManager.VERTICAL));
        if (this.itemDecoration != null) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
        // The adapter asks this object for the bind listener, the event bundle and the feed key.
        this.adapter.setPayloadProvider(this);
        this.adapter.setViewModel(this.viewModel);
        this.recyclerView.setAdapter(this.adapter);
        // Each detail entry goes to the listener when one is set; failures on the stream go to the
        // error consumer instead.
        this.disposables.add(this.adapter.detailEnter().subscribe(new Consumer<FeedItem>() {
            @Override
            public void accept(FeedItem feedItem) {
                if (enterDetailListener != null) {
                    enterDetailListener.onEnterDetail(feedItem);
                }
            }
        }, ErrorConsumer.INSTANCE));
        this.disposables.add(this.adapter.mockItemShow().subscribe(new Consumer<Pair<FeedItem, Long>>() {
            @Override
            public void accept(Pair<FeedItem, Long> show) {
                if (feedItemShow != null) {
                    feedItemShow.onItemShow(show.first, show.second);
                }
            }
        }, ErrorLogConsumer.INSTANCE));
        // Registered so that onDestroy runs when the owner is destroyed.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        // These LiveData observers are bound to the owner, so they stop with it without being
        // removed by hand.
        this.viewModel.networkStat().observe(this.lifecycleOwner, new NetworkStatObserver(this));
        this.viewModel.pos().observe(this.lifecycleOwner, new IntegerChangeObserver(this));
        if (this.refreshAfterLogin) {
            this.viewModel.userStatus().observe(this.lifecycleOwner, new UserStatusObserver(this));
        }
        // Started last, after everything that consumes its output is attached.
        this.viewModel.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear disposes each subscription but leaves the container usable.
        this.disposables.clear();
        // Unset so that the adapter no longer holds the view model once the owner is gone.
        this.adapter.setViewModel(null);
    }

    /**
     * A login or logout shows the feed again as the new user sees it.
     */
    final void onUserStatusChanged(IUserCenter.Status status) {
        // Any other status change leaves the feed as it is.
        if (status == IUserCenter.Status.Login || status == IUserCenter.Status.Logout) {
            this.viewModel.refresh();
        }
    }

    final void onNetworkStatChanged(NetworkStat stat) {
        // Only a failure that carries a throwable reaches the error handler, which gets the list's
        // context; successes and failures without a throwable are ignored.
        if (stat != null && stat.isFailed() && stat.throwable != null) {
            ApiErrorHandler.handleException(this.recyclerView.getContext(), stat.throwable);
        }
    }

    /**
     * Moves the list to the position the feed asks to show.
     */
    final void onIntegerChanged(Integer position) {
        // A null or negative value such as -1 leaves the list where it is, while 5 jumps straight
        // to item 5 without animation.
        if (position != null && position >= 0) {
            this.recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Logged at error level under the ErrorReporter tag, with a fixed message.
     */
    static void handleError(Throwable throwable) {
        Log.e("ErrorReporter", "feed list subscription failed", throwable);
    }

    /**
     * Logged at warning level with only the throwable.
     */
    static void logError(Throwable throwable) {
        Log.w("ErrorReporter", throwable);
    }

    @Override
    public BannerSwipeRefreshLayout.ViewPagerBinder bindListener() {
        return this.bindListener;
    }

    @Override
    public Bundle eventBundle() {
        // Each call builds a new bundle holding the view model's event name under the key event.
        Bundle bundle = new Bundle();
        bundle.putString("event", this.viewModel.event());
        return bundle;
    }

    @Override
    public FeedDataKey feedDataKey() {
        return this.viewModel.feedDataKey();
    }

    /**
     * Each setter returns the builder for chaining; fields left unset stay null, with
     * refreshAfterLogin false and spanSize 2.
     */
    public static class Builder {
        private LifecycleOwner lifecycleOwner;
        private BaseFeedDataViewModel viewModel;
        private RecyclerView recyclerView;
        private FeedAdapter adapter;
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView.ItemDecoration itemDecoration;
        private OnEnterDetailListener enterDetailListener;
        private FeedItemShowListener feedItemShow;
        private BannerSwipeRefreshLayout.ViewPagerBinder bindListener;
        private boolean refreshAfterLogin;
        private int spanSize = 2;

        public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder viewModel(BaseFeedDataViewModel viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        public Builder recyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder recyclerViewAdapter(FeedAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public Builder enterDetailListener(OnEnterDetailListener enterDetailListener) {
            this.enterDetailListener = enterDetailListener;
            return this;
        }

        public Builder feedItemShow(FeedItemShowListener feedItemShow) {
            this.feedItemShow = feedItemShow;
            return this;
        }

        public Builder bindListener(BannerSwipeRefreshLayout.ViewPagerBinder bindListener) {
            this.bindListener = bindListener;
            return this;
        }

        public Builder refreshAfterLogin(boolean refreshAfterLogin) {
            this.refreshAfterLogin = refreshAfterLogin;
            return this;
        }

        public Builder spanSize(int spanSize) {
            this.spanSize = spanSize;
            return this;
        }

        /**
         * No checks are made here; the required parts are first used in start.
         */
        public ErrorReporter build() {
            return new ErrorReporter(this);
        }
    }
}
