/*
 * Shows the gossip feed in one RecyclerView and, when the feed reports empty, a list of
 * recommended users in a second RecyclerView inside its own refresh layout. onCreateView inflates
 * and binds the views and attaches both adapters. onViewCreated then gets the GossipViewModel and
 * subscribes small observer classes to its loading state, emptiness flag and scroll position. Each
 * observer calls back into a package-private method here. The recommendation view model is created
 * lazily the first time the feed reports empty. Tab selection and setUserVisibleHint changes are
 * forwarded to the gossip view model.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipAdapter;
import com.ss.android.ugc.live.follow.gossip.vm.GossipViewModel;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;
import com.ss.android.ugc.live.follow.recommend.vm.FollowRecommendViewModel;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentListener;
import com.ss.android.ugc.live.main.fragment.TabClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Every non-trivial method here first calls MossProxy.iS with its arguments, this class's
 * changeQuickRedirect and its own id. When that returns true, the call goes to MossProxy.aD with
 * the same values and the body below is skipped.
 */
public class GossipFeedFragment extends AbsFragment implements Marker, PrimaryFragmentListener, PrimaryFragmentCallback, TabClickListener {

    public static IMoss changeQuickRedirect;

    /**
     * Filled by GossipFeedFragment_ViewBinding from the inflated layout. These four view fields
     * are null until onCreateView binds them.
     */
    @BindView(R.id.recommend_refresh_layout)
    BannerSwipeRefreshLayout recommendRefreshLayout;
    @BindView(R.id.swipe_refresh_layout)
    BannerSwipeRefreshLayout gossipRefreshLayout;
    @BindView(R.id.follow_recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.feed_list)
    RecyclerView gossipList;

    /**
     * Used for both ViewModelProviders lookups. It and the two adapters are never assigned in this
     * class, yet setupLists and bindViewModels dereference them, so they must be set before
     * onCreateView runs.
     */
    ViewModelProvider.Factory viewModelFactory;
    RecommendUserAdapter recommendAdapter;
    GossipAdapter gossipAdapter;

    /**
     * Stays null until the feed first reports empty. showRecommend treats that null as its
     * first-time flag.
     */
    private FollowRecommendViewModel recommendViewModel;

    /**
     * Null until onViewCreated. onTabBottomClick and setUserVisibleHint can run earlier and check
     * for null; the other methods are reached only through listeners installed after it is set.
     */
    private GossipViewModel gossipViewModel;

    /**
     * Optional. When set, it is told each time this fragment becomes the primary one.
     */
    GossipFragmentListener gossipListener;

    /**
     * Runs from onViewCreated, so it repeats whenever the view is recreated. ViewModelProviders
     * returns the same GossipViewModel for this fragment each time, so firstBind is true only on
     * the first pass. The adapter link, visibility and start() are redone on every pass. The
     * observers are added once so that callbacks do not multiply.
     */
    private void bindViewModels() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8768, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8768, new Class[0], Void.TYPE);
        } else {
            boolean firstBind = this.gossipViewModel == null;
            this.gossipViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(GossipViewModel.class);
            this.gossipAdapter.setViewModel(this.gossipViewModel);
            // Sent before start(), so the view model already holds the current visibility when it
            // starts.
            this.gossipViewModel.onFragmentUserVisibleHint(this.getUserVisibleHint());
            this.gossipViewModel.start();
            // Observers are tied to this fragment's lifecycle and stop receiving when it is
            // destroyed. They are registered once per fragment, not once per view.
            if (firstBind) {
                this.gossipViewModel.refreshStat().observe(this, new NetworkStatObserver(this));
                // This observer is not bound to a lifecycle. The same adapter instance serves
                // every recreated view, so adding it on each pass would stack duplicate observers.
                this.gossipAdapter.registerAdapterDataObserver(new GossipAdapterObserver());
                this.gossipViewModel.isDataEmpty().observe(this, new EmptyDataObserver(this));
                this.gossipViewModel.pos().observe(this, new PositionObserver(this));
            }
            // Unlike the observers, this listener is set on every pass because each new view
            // brings a new refresh layout.
            this.gossipRefreshLayout.setOnRefreshListener(new GossipRefreshListener(this));
        }
    }

    // Scrolls back to the top when items are inserted at the head of a list that already had items.
    final class GossipAdapterObserver extends RecyclerView.AdapterDataObserver {
        public static IMoss changeQuickRedirect;

        final void scrollToTop() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8788, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8788, new Class[0], Void.TYPE);
            } else {
                gossipList.scrollToPosition(0);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (MossProxy.iS(new Object[]{positionStart, itemCount}, this, changeQuickRedirect, false, 8787, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{positionStart, itemCount}, this, changeQuickRedirect, false, 8787, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else {
                // positionStart 0 means the rows went in at the head. itemCount equal to the
                // adapter total means the list was empty before. Example: inserting 10 rows into
                // an empty list gives 10 == 10, so no scroll. Inserting 3 rows ahead of 10
                // existing ones gives 3 != 13, so the scroll is posted. Posting it to the main
                // looper makes it run after this notification returns.
                if (positionStart == 0 && itemCount != gossipAdapter.getItemCount()) {
                    (new Handler(Looper.getMainLooper())).post(new ScrollToTopRunnable(this));
                }

            }
        }
    }

    /**
     * Called from onCreateView right after binding, since it needs the bound RecyclerViews. Both
     * lists get a vertical, non-reversed SSLinearLayoutManager; orientation 1 is RecyclerView's
     * vertical constant.
     */
    private void setupLists() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8770, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8770, new Class[0], Void.TYPE);
        } else {
            this.gossipList.setLayoutManager(new SSLinearLayoutManager(this.getActivity(), 1, false));
            this.gossipList.setAdapter(this.gossipAdapter);
            // With no item animator, inserts and changes in the gossip list appear without
            // animation.
            this.gossipList.setItemAnimator(null);
            this.recommendList.setLayoutManager(new SSLinearLayoutManager(this.getActivity(), 1, false));
            this.recommendList.setAdapter(this.recommendAdapter);
        }
    }

    /**
     * Reached from handleEmptyData whenever the feed reports empty, and it makes the panel visible
     * each time. The first call builds the recommendation view model, gives the adapter its
     * payload map, starts the model, and registers the stat observer and the pull listener. Later
     * calls only refresh the existing model.
     */
    private void showRecommend() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8769, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8769, new Class[0], Void.TYPE);
        } else {
            this.recommendRefreshLayout.setVisibility(View.VISIBLE);
            if (this.recommendViewModel == null) {
                this.recommendViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FollowRecommendViewModel.class);
                this.recommendAdapter.setViewModel(this.recommendViewModel);
                // These two string entries are handed to the recommendation adapter as its
                // payload; the adapter decides how they are used.
                Map payloadMap = new HashMap<>();
                payloadMap.put("event_page", "gossip");
                payloadMap.put("event_bundle", "empty_gossip");
                this.recommendAdapter.setPayload(payloadMap);
                this.recommendViewModel.start();
                this.recommendViewModel.refreshStat().observe(this, new RecommendStatObserver(this));
                this.recommendRefreshLayout.setOnRefreshListener(new RecommendRefreshListener(this));
            } else {
                this.recommendViewModel.refresh();
            }

        }
    }

    /**
     * The spinner shows only while the stat is non-null and loading. Null or any other state hides
     * it.
     */
    final void updateRecommendLoading(NetworkStat networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 8776, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 8776, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            this.recommendRefreshLayout.setRefreshing(networkStat != null && networkStat.isLoading());
        }
    }

    /**
     * Besides driving the gossip spinner, a successful gossip load stops the recommendation
     * spinner and hides that panel. showRecommend makes the panel visible again if the feed then
     * reports empty.
     */
    final void updateGossipLoading(NetworkStat networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 8780, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 8780, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            this.gossipRefreshLayout.setRefreshing(networkStat != null && networkStat.isLoading());
            if (networkStat != null && networkStat.isSuccess()) {
                this.recommendRefreshLayout.setRefreshing(false);
                this.recommendRefreshLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Called by RecommendRefreshListener, so pulling on the recommendation panel refreshes the
     * gossip view model.
     */
    final void reloadGossip() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8775, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8775, new Class[0], Void.TYPE);
        } else {
            this.gossipViewModel.refresh();
        }
    }

    /**
     * Called by GossipRefreshListener on a pull of the feed. It has the same effect as
     * reloadGossip.
     */
    final void reloadGossipOnPull() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8777, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8777, new Class[0], Void.TYPE);
        } else {
            this.gossipViewModel.refresh();
        }
    }

    /**
     * Going through setUserVisibleHint also informs the gossip view model. The optional listener
     * is notified after that.
     */
    @Override
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8772, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8772, new Class[0], Void.TYPE);
        } else {
            this.setUserVisibleHint(true);
            if (this.gossipListener != null) {
                this.gossipListener.onSetAsPrimaryFragment();
            }

        }
    }

    /**
     * Has no effect for this fragment.
     */
    @Override
    public void onTabTopClick() {
    }

    /**
     * Refreshes the feed on a tab tap. The null check covers taps that arrive before onViewCreated
     * has created the view model.
     */
    @Override
    public void onTabBottomClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8774, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8774, new Class[0], Void.TYPE);
        } else {
            if (this.gossipViewModel != null) {
                this.gossipViewModel.refresh();
            }

        }
    }

    /**
     * Only marks the fragment invisible; gossipListener is not told.
     */
    @Override
    public void onUnsetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8773, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8773, new Class[0], Void.TYPE);
        } else {
            this.setUserVisibleHint(false);
        }
    }

    /**
     * The framework may call this before onViewCreated, while gossipViewModel is still null.
     * bindViewModels then pushes getUserVisibleHint() itself, so the state still reaches the view
     * model.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8771, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8771, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.setUserVisibleHint(isVisibleToUser);
            if (this.gossipViewModel != null) {
                this.gossipViewModel.onFragmentUserVisibleHint(isVisibleToUser);
            }

        }
    }

    /**
     * true shows the recommendation panel. false shows the gossip_private_hint string as a toast
     * when the view model reports a first visit, then calls enterGossipWithData. A null value
     * throws on unboxing.
     */
    final void handleEmptyData(Boolean isEmpty) {
        if (MossProxy.iS(new Object[]{isEmpty}, this, changeQuickRedirect, false, 8779, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isEmpty}, this, changeQuickRedirect, false, 8779, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            if (isEmpty.booleanValue()) {
                this.showRecommend();
            } else {
                if (this.gossipViewModel.isFirstVisit()) {
                    ToastUtils.displayToast(this.getActivity(), this.getString(R.string.gossip_private_hint));
                }

                this.gossipViewModel.enterGossipWithData();
            }

        }
    }

    /**
     * Driven by PositionObserver. pos is unboxed, so null throws, and the list treats the number
     * as an adapter position.
     */
    final void scrollToPosition(Integer pos) {
        if (MossProxy.iS(new Object[]{pos}, this, changeQuickRedirect, false, 8778, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pos}, this, changeQuickRedirect, false, 8778, new Class[]{Integer.class}, Void.TYPE);
        } else {
            this.gossipList.scrollToPosition(pos);
        }
    }

    /**
     * bindViewModels must run here, after onCreateView has bound gossipRefreshLayout and attached
     * gossipAdapter, because it uses both.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8767, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8767, new Class[]{View.class, Bundle.class}, Void.TYPE);
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.bindViewModels();
        }
    }

    /**
     * The layout is inflated without attaching it to container, as Fragment views require. Binding
     * must come before setupLists, which reads the bound RecyclerViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            View rootView = inflater.inflate(R.layout.fragment_gossip, container, false);
            ButterKnife.bind(this, rootView);
            this.setupLists();
            return rootView;
        }
    }

    // Calls the superclass methods selected by the name hash; reached reflectively.
    private Object proxySuperddd2(String methodName, Object[] args) {
        // Unmatched names fall to default and do nothing, and null is returned in every case. Each
        // branch casts args in order, so the boolean branch needs args[0] to be a Boolean.
        switch (methodName.hashCode()) {
            case -64839378:
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                break;
            case 1436560345:
                super.setUserVisibleHint((Boolean) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

}
