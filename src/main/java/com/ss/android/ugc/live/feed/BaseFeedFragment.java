/*
 * Provides the shared frame for fragments that show a staggered feed of FeedItem cards.
 * onCreateView inflates the layout and binds recyclerView; onViewCreated then wires the view
 * model, adapter, layout manager and decoration into an ErrorReporter, starts it and observes
 * covers. Subclasses supply getAdapter and may override the layout, span count, decoration,
 * reporter builder and the FeedDataParams values that createDataViewModel hands to the view model
 * factory. Pause, resume, stop and visibility are passed on to the adapter and view model once
 * they exist, and each lifecycle method starts with a guard on changeQuickRedirect that can
 * replace its body.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.RecyclerViewSetup;
import com.ss.android.ugc.live.feed.adapter.ErrorReporter;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.misc.SpacingDecoration;
import com.ss.android.ugc.live.feed.viewmodel.FeedDataParams;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.feed.viewmodel.FragmentFeedViewModel;
import com.ss.android.ugc.live.scroll.StaggeredScrollListener;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.List;

public abstract class BaseFeedFragment extends UserAwareSupportFragment
    implements Marker, FeedItemShowListener, FeedDataParams {
  public static IMoss changeQuickRedirect;
  @BindView(R.id.list) protected RecyclerView recyclerView;
  protected FragmentFeedViewModel feedViewModel;
  protected FeedViewModelFactory dataParamsProvider;
  /**
   * Holds the reporter built in onViewCreated, not a FeedAdapter; non-null means a previous view's
   * wiring must be torn down before the next build.
   */
  private ErrorReporter feedAdapter;

  public int getLayoutRes() {
    return R.layout.fragment_feed;
  }

  /**
   * Column count shared by the layout manager, the reporter builder and the scroll listener; 2
   * gives two columns.
   */
  public int getSpanSize() {
    return 2;
  }

  public RecyclerView.ItemDecoration getItemDecoration() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7734,
        new Class[0], RecyclerView.ItemDecoration.class)) {
      return (RecyclerView.ItemDecoration) MossProxy.aD(new Object[0], this,
          changeQuickRedirect, false, 7734, new Class[0],
          RecyclerView.ItemDecoration.class);
    } else {return new SpacingDecoration();
    }
  }

  public FragmentFeedViewModel createDataViewModel() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7726,
        new Class[0], FragmentFeedViewModel.class)) {
      return (FragmentFeedViewModel) MossProxy.aD(new Object[0], this,
          changeQuickRedirect, false, 7726, new Class[0],
          FragmentFeedViewModel.class);
    } else {
      // ViewModelProviders keeps one FragmentFeedViewModel per fragment, so the factory, primed
      // with this fragment as its FeedDataParams, only builds it the first time and later views
      // get the same instance. dataParamsProvider must be set before the first onViewCreated.
      return ViewModelProviders.of(this, dataParamsProvider.setFeedDataParams(this))
          .get(FragmentFeedViewModel.class);
    }
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7727,
        new Class[0], RecyclerView.LayoutManager.class)) {
      return (RecyclerView.LayoutManager) MossProxy.aD(new Object[0], this,
          changeQuickRedirect, false, 7727, new Class[0],
          RecyclerView.LayoutManager.class);
    } else {
      final StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(
          getSpanSize(), StaggeredGridLayoutManager.VERTICAL);
      // GAP_HANDLING_NONE stops the manager from moving items between columns to close gaps, so
      // cards keep their column while scrolling.
      lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
      return lm;
    }
  }

  @Override
  public void onDestroy() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7733,
        new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7733,
          new Class[0], Void.TYPE);
    } else {
      super.onDestroy();
      if (recyclerView != null) {
        // Detaching the adapter ends its registration with the RecyclerView, which would otherwise
        // keep the view reachable through the adapter.
        recyclerView.setAdapter(null);
      }
    }
  }

  @Override
  public void onPause() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7731,
        new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7731,
          new Class[0], Void.TYPE);
    } else {
      super.onPause();
      // getAdapter may return null before a subclass has its adapter, so each forward checks
      // first.
      if (getAdapter() != null) {
        getAdapter().onPause();
      }
    }
  }

  @Override
  public void onResume() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7730,
        new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7730,
          new Class[0], Void.TYPE);
    } else {
      super.onResume();
      if (getAdapter() != null) {
        getAdapter().onResume();
      }
    }
  }

  @Override
  public void onStop() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7729,
        new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7729,
          new Class[0], Void.TYPE);
    } else {
      super.onStop();
      if (getAdapter() != null) {
        getAdapter().onStop();
      }
    }
  }

  /**
   * Subclasses return the adapter given to the reporter and told about pause, resume, stop and
   * visibility; the forwards tolerate null.
   */
  public abstract FeedAdapter getAdapter();

  public boolean refreshAfterLoginChange() {
    return false;
  }

  /**
   * Hook to add settings to the reporter builder before onViewCreated builds it; the default
   * leaves it unchanged.
   */
  public ErrorReporter.Builder feedOwnerAdapter(
      ErrorReporter.Builder builder) {
    return builder;
  }

  public void onEnterDetail(FeedItem item) {}

  /**
   * Package-level entry that routes a detail opening to the overridable onEnterDetail, which does
   * nothing by default.
   */
  final void dispatchEnterDetail(FeedItem item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false,
        7736, new Class[]{FeedItem.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false,
          7736, new Class[]{FeedItem.class}, Void.TYPE);
    } else {
      onEnterDetail(item);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this,
        changeQuickRedirect, false, 7724, new Class[]{Bundle.class},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this,
          changeQuickRedirect, false, 7724, new Class[]{Bundle.class},
          Void.TYPE);
    } else {
      super.onCreate(savedInstanceState);
    }
  }

  final void preloadCovers(final List cvList) {
    if (MossProxy.iS(new Object[]{cvList}, this, changeQuickRedirect, false,
        7735, new Class[]{List.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{cvList}, this, changeQuickRedirect, false,
          7735, new Class[]{List.class}, Void.TYPE);
    } else if (!Lists.isEmpty(cvList)
        && AppSettingKeys.AUTO_PRELOAD_COVER.getValue()) {
      // Each element must be an ImageModel, since the raw list is cast unchecked and anything else
      // fails with ClassCastException. Nothing is fetched when the list is empty or
      // AUTO_PRELOAD_COVER is off.
      for (final ImageModel imageModel : (List<ImageModel>) cvList) {
        PicassoImageLoader.preload(getContext(), imageModel);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (MossProxy.iS(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
        false, 7728, new Class[]{boolean.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
          false, 7728, new Class[]{boolean.class}, Void.TYPE);
    } else {
      super.setUserVisibleHint(isVisibleToUser);
      // This can arrive before onViewCreated has created the view model, hence the null check;
      // onViewCreated later pushes the current hint itself.
      if (feedViewModel != null) {
        feedViewModel.onFragmentUserVisibleHint(isVisibleToUser);
      }
      if (getAdapter() != null) {
        getAdapter().onUserVisible(isVisibleToUser);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{view, savedInstanceState}, this,
        changeQuickRedirect, false, 7725,
        new Class[]{View.class, Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, savedInstanceState}, this,
          changeQuickRedirect, false, 7725,
          new Class[]{View.class, Bundle.class}, Void.TYPE);
    } else {
      super.onViewCreated(view, savedInstanceState);
      // A rebuilt view starts a new reporter, so the last one's subscriptions and observers go.
      if (feedAdapter != null) {
        feedAdapter.onDestroy();
        getLifecycle().removeObserver(feedAdapter);
        // Removal is keyed on the fragment as owner, matching the lifecycleOwner given to the
        // builder below.
        feedViewModel.networkStat().removeObservers(this);
        feedViewModel.pos().removeObservers(this);
        feedViewModel.userStatus().removeObservers(this);
      }
      // createDataViewModel runs inside the chain, so feedViewModel is assigned before getAdapter
      // and the other hooks are called and before build.
      final ErrorReporter.Builder rp = new ErrorReporter.Builder()
          .lifecycleOwner(this)
          .viewModel(feedViewModel = createDataViewModel())
          .recyclerView(recyclerView)
          .enterDetailListener(new FeedDetailEnterListener(this))
          .recyclerViewAdapter(getAdapter())
          .layoutManager(getLayoutManager())
          .itemDecoration(getItemDecoration())
          .refreshAfterLogin(refreshAfterLoginChange())
          .spanSize(getSpanSize())
          .feedItemShow(this);
      feedAdapter = feedOwnerAdapter(rp).build();
      // A visibility hint set before the view model existed was never delivered, so the current
      // hint is pushed once here.
      feedViewModel.onFragmentUserVisibleHint(getUserVisibleHint());
      feedAdapter.start();
      recyclerView.addOnScrollListener(
          new StaggeredScrollListener(getSpanSize()));
      RecyclerViewSetup.setup(recyclerView);
      // The covers observer is removed and re-added with each view, so this fragment has one
      // FeedListObserver on covers at a time.
      feedViewModel.covers().removeObservers(this);
      feedViewModel.covers().observe(this, new FeedListObserver(this));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (MossProxy.iS(
        new Object[]{inflater, container, savedInstanceState}, this,
        changeQuickRedirect, false, 7732,
        new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
        View.class)) {
      return (View) MossProxy.aD(
          new Object[]{inflater, container, savedInstanceState}, this,
          changeQuickRedirect, false, 7732, new Class[]{
              LayoutInflater.class, ViewGroup.class, Bundle.class},
          View.class);
    } else {
      // Inflated without attaching, because the fragment manager adds the returned view to
      // container itself; ButterKnife then fills recyclerView from it.
      final View v = inflater.inflate(getLayoutRes(), container, false);
      ButterKnife.bind(this, v);
      return v;
    }
  }

  /**
   * Defaults handed to the view model factory as FeedDataParams; subclasses override these for
   * their own feed.
   */
  @Override
  public long getExtraId() {
    return 0;
  }

  @Override
  public int prefetchSize() {
    return 4;
  }

  @Override
  public int pageSize() {
    return 10;
  }

  @Override
  public String url() {
    return "";
  }

  @Override
  public String event() {
    return "";
  }

  // Calls superclass methods by signature hash on behalf of hotfix patches.
  private Object proxySuper15d9(String name, Object[] args) {
    // Each listed hash calls one superclass lifecycle method with its arguments cast back; an
    // unknown name does nothing, and the result is always null.
    switch (name.hashCode()) {
      case -1965464390:
        super.onDestroy();
        break;
      case -198339831:
        super.onResume();
        break;
      case -151319751:
        super.onCreate((Bundle) args[0]);
        break;
      case -64839378:
        super.onViewCreated((View) args[0], (Bundle) args[1]);
        break;
      case 310960172:
        super.onPause();
        break;
      case 1436560345:
        super.setUserVisibleHint((Boolean) args[0]);
        break;
      case 1940318506:
        super.onStop();
        break;
      default:
        break;
    }
    return null;
  }
}
