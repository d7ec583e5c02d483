/*
 * Shows the follow tab's feed and, beside it, a pull-to-refresh list of recommended users.
 * onCreate stores arguments derived from the follow tab's item, and onViewCreated adds observers
 * on the tab view model's emptiness and refresh state. onRecommendVisible starts loadRecommend
 * when told the feed is empty; loadRecommend builds the recommend view model and list on first use
 * and only refreshes them afterwards. updateRecommendRefreshing mirrors the loading state on the
 * spinner, and handleRecommendSuccess hides the recommend layout and returns the main list to its
 * top.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.adapter.FollowFeedAdapter;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;
import com.ss.android.ugc.live.follow.recommend.vm.FollowRecommendViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.FollowTabViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;

import java.util.HashMap;
import java.util.Map;

public class FeedFollowFragment extends BaseTabFeedFragment {
  @BindDimen(R.dimen.title_bar_height)
  int titleHeight;
  /**
   * Nothing in this class calls setViewPager on it, so unless other code does, its touch
   * interception goes straight to BaseSwipeRefreshLayout.
   */
  @BindView(R.id.recommend_refresh_layout)
  BannerSwipeRefreshLayout recommendRefreshLayout;
  @BindView(R.id.follow_recommend_list) RecyclerView recommendList;
  FollowFeedAdapter followAdapter;
  /**
   * Set from outside; commonFactory must be present before loadRecommend and
   * feedTabViewModelFactory before onCreate.
   */
  public ViewModelProvider.Factory commonFactory;
  public TabViewModelFactory feedTabViewModelFactory;
  RecommendUserAdapter recommendAdapter;
  private FollowTabViewModel followTabViewModel;
  /**
   * Null until the first loadRecommend; once set, later calls refresh instead of setting up again.
   */
  private FollowRecommendViewModel recommendViewModel;

  public static IMoss changeQuickRedirect;

  public static FeedFollowFragment newInst() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 7743, new Class[0], FeedFollowFragment.class)) {
      return (FeedFollowFragment) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 7743, new Class[0], FeedFollowFragment.class);
    } else {
      return new FeedFollowFragment();
    }
  }

  final void refreshFeed2() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], Void.TYPE);
    } else {
      // Unlike onEnterWithRedPoint this does not check tabFeedViewModel, so it needs that view
      // model set first.
      tabFeedViewModel.refresh("feed_refresh");
    }
  }

  /**
   * A call before the tab view model exists is dropped rather than queued.
   */
  public void onEnterWithRedPoint() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE);
    } else if (tabFeedViewModel != null) {
      tabFeedViewModel.refresh("enter_auto");
    }
  }

  private void setupRecommendList() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7747, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7747, new Class[0], Void.TYPE);
      return;
    }
    recommendList.setLayoutManager(new SSLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    recommendList.setAdapter(recommendAdapter);
    // A null item animator turns off change and move animations on the recommend rows.
    recommendList.setItemAnimator(null);
  }

  @Override
  public FeedAdapter getAdapter() {
    return followAdapter;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_follow;
  }

  private void loadRecommend() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7746, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7746, new Class[0], Void.TYPE);
      return;
    }
    // The layout is shown on every call, refreshes included, and stays visible until a successful
    // load hides it.
    recommendRefreshLayout.setVisibility(View.VISIBLE);
    if (recommendViewModel == null) {
      setupRecommendList();
      recommendViewModel = ViewModelProviders.of(this, commonFactory).get(FollowRecommendViewModel.class);
      recommendAdapter.setViewModel(recommendViewModel);
      // Payload handed to the adapter once, with the moment page and the empty_moment bundle.
      final Map payload = new HashMap<String, String>();
      payload.put("event_page", "moment");
      payload.put("event_bundle", "empty_moment");
      recommendAdapter.setPayload(payload);
      recommendViewModel.start();
      // The stat observer and refresh listener are added only on this first pass, so repeat calls
      // don't stack them.
      recommendViewModel.refreshStat().observe(this, new FeedFollowStatObserver(this));
      recommendRefreshLayout.setOnRefreshListener(new FeedFollowRefreshListener(this));
    } else {
      recommendViewModel.refresh();
    }
  }

  final void handleRecommendSuccess(final NetworkStat networkStat) {
    if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 7751, new Class[]{NetworkStat.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 7751, new Class[]{NetworkStat.class}, Void.TYPE);
      return;
    }
    // networkStat must be non-null here, unlike in updateRecommendRefreshing; a failed or loading
    // state leaves the layout and spinner as they are.
    if (networkStat.isSuccess()) {
      recommendRefreshLayout.setRefreshing(false);
      recommendRefreshLayout.setVisibility(View.GONE);
      // Before this load the list held only its footer. The rows come in above it, so the list
      // goes back to its top instead of staying on the footer.
      recyclerView.scrollToPosition(0);
    }
  }

  final void updateRecommendRefreshing(NetworkStat networkStat) {
    if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 7750, new Class[]{NetworkStat.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 7750, new Class[]{NetworkStat.class}, Void.TYPE);
    } else {
      // A null stat counts as not loading, so the spinner stops.
      recommendRefreshLayout.setRefreshing(networkStat != null && networkStat.isLoading());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7744, new Class[]{Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7744, new Class[]{Bundle.class}, Void.TYPE);
    } else {
      super.onCreate(savedInstanceState);
      this.followTabViewModel = ViewModelProviders.of(this, feedTabViewModelFactory).get(FollowTabViewModel.class);
      // Without an item tab an empty Bundle is used; otherwise generate builds one from the tab's
      // id.
      Bundle args = followTabViewModel.itemTab() != null ? generate(followTabViewModel.itemTab().getId())
          : new Bundle();
      // setArguments throws IllegalStateException when the fragment manager no longer accepts new
      // arguments; then the new entries are merged into the existing ones, keeping keys absent
      // from args.
      try {
        setArguments(args);
      } catch (IllegalStateException e) {
        Bundle existArgs = getArguments();
        if (args != null && existArgs != null) {
          existArgs.putAll(args);
        }
      }
    }
  }

  /**
   * isEmpty is unboxed in the check, so a null value throws NullPointerException; false does
   * nothing.
   */
  final void onRecommendVisible(Boolean isEmpty) {
    if (MossProxy.iS(new Object[]{isEmpty}, this, changeQuickRedirect, false, 7752, new Class[]{Boolean.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{isEmpty}, this, changeQuickRedirect, false, 7752, new Class[]{Boolean.class}, Void.TYPE);
    } else if (isEmpty) {
      loadRecommend();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 7745, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 7745, new Class[]{View.class, Bundle.class}, Void.TYPE);
    } else {
      super.onViewCreated(view, savedInstanceState);
      // tabFeedViewModel is expected to be set by super.onViewCreated, so these observers come
      // after it. super has already dropped the previous view's refreshStat observers.
      tabFeedViewModel.isDataEmpty().removeObservers(this);
      tabFeedViewModel.isDataEmpty().observe(this, new FeedFollowBooleanObserver(this));
      tabFeedViewModel.refreshStat().observe(this, new FeedFollowNetworkObserver(this));
    }
  }

  // Calls superclass methods by signature hash on behalf of hotfix patches.
  private Object proxySuper7e2a(String name, Object[] args) {
    // Only onCreate and onViewCreated are reachable by hash here; every name returns null.
    switch (name.hashCode()) {
      case -151319751:
        super.onCreate((Bundle) args[0]);
        break;
      case -64839378:
        super.onViewCreated((View) args[0], (Bundle) args[1]);
        break;
      default:
        break;
    }
    return null;
  }
}
