/*
 * Base fragment for one tab of a staggered video feed. It reads its tab id from its arguments
 * bundle, builds a TabFeedViewModel for that id, and drives a swipe-refresh layout from the
 * model's refresh status. Refresh requests reach tabFeedViewModel.refresh with a tag naming their
 * source, such as a top or bottom tab click. Visibility changes (primary or not primary,
 * setUserVisibleHint, onResume, onStop) all funnel into onLeave and onReturn, which forward to the
 * dislike-tip and timeout-refresh models. Scrolling feeds the dislike-tip model and the
 * activity-wide BottomTabViewModel, and each shown media item is logged as two video_show events.
 * Most methods first run a MossProxy check on changeQuickRedirect and, when it succeeds, return
 * MossProxy's result instead of running their own body.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.feed.BaseFeedFragment;
import com.ss.android.ugc.live.feed.FeedFragmentFactory;
import com.ss.android.ugc.live.feed.viewmodel.DislikeTipViewModel;
import com.ss.android.ugc.live.feed.viewmodel.FragmentFeedViewModel;
import com.ss.android.ugc.live.feed.viewmodel.TabFeedViewModel;
import com.ss.android.ugc.live.feed.viewmodel.TimeOutRefreshViewModel;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentListener;
import com.ss.android.ugc.live.main.tab.viewmodel.FeedTabViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.setting.AppSettingKeys;

/**
 * Concrete subclasses come from FeedFragmentFactory by tab id. The PrimaryFragmentListener and
 * PrimaryFragmentCallback hooks keep isPrimaryFragment and the user-visible hint in step.
 */
public abstract class BaseTabFeedFragment extends BaseFeedFragment
    implements PrimaryFragmentListener, PrimaryFragmentCallback {
  /**
   * Handle passed to every MossProxy check in this class; no method shown here assigns it.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Set by the generated view binding after inflation. createDataViewModel, bindViewPager and
   * updateRefreshState use it without a null check, so they must run after binding.
   */
  @BindView(R.id.swipe_refresh) protected BannerSwipeRefreshLayout swipeRefresh;
  /**
   * Written only by onSetAsPrimaryFragment and onUnsetAsPrimaryFragment; tracks whether this tab
   * is currently primary.
   */
  protected boolean isPrimaryFragment;
  /**
   * Null until createDataViewModel runs. refreshFeed and onItemShow use it unguarded, while the
   * other refresh entry points do nothing while it is null.
   */
  protected TabFeedViewModel tabFeedViewModel;
  /**
   * Created in onViewCreated. The scroll listener calls it without a null check and relies on
   * onViewCreated having run before any scroll event; onLeave does guard it.
   */
  public DislikeTipViewModel dislikeModel;
  /**
   * Factory for the activity-scoped FeedTabViewModel; it must be set before onViewCreated runs.
   */
  public TabViewModelFactory feedTabViewModelFactory;
  /**
   * Scoped to the activity, so the same instance is shared by every tab fragment of that activity;
   * it records which tab was last shown.
   */
  private FeedTabViewModel feedTabViewModel;
  /**
   * Created once per fragment instance in onViewCreated and null before that. This is why onLeave,
   * onReturn and onEnterDetail check it.
   */
  private TimeOutRefreshViewModel timeOutRefreshViewModel;
  /**
   * Activity-scoped model, fetched again on each onViewCreated. It receives resume, primary-state
   * and scroll-direction notices keyed by tab id.
   */
  BottomTabViewModel bottomTabViewModel;

  /**
   * Builds the fragment for a tab and attaches arguments holding the tab id and the initial
   * visible flag; onCreate applies the flag and getTabId reads the id. The boolean is passed to
   * MossProxy boxed as a Byte of 1 or 0.
   */
  public static BaseTabFeedFragment newInst(long id, boolean visible) {
    // When this check succeeds, the body is skipped and MossProxy.aD's result is returned; the
    // same guard opens most methods below.
    if (MossProxy.iS(
        new Object[] {id, new Byte(visible ? (byte) 1 : (byte) 0)},
        null,
        changeQuickRedirect,
        true,
        7837,
        new Class[] {long.class, boolean.class},
        BaseTabFeedFragment.class)) {
      return (BaseTabFeedFragment)
          MossProxy.aD(
              new Object[] {id, new Byte(visible ? (byte) 1 : (byte) 0)},
              null,
              changeQuickRedirect,
              true,
              7837,
              new Class[] {long.class, boolean.class},
              BaseTabFeedFragment.class);
    }
    // The factory chooses the subclass for the id. Its result is dereferenced at once, so it must
    // not be null for any id passed here.
    BaseTabFeedFragment fragment = FeedFragmentFactory.getFragmentById(id);
    Bundle bundle = generate(id);
    bundle.putBoolean("user_visible", visible);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Returns a fresh Bundle holding only the tab id under "id". For example, generate(5) gives a
   * bundle whose getLong("id") is 5, which getTabId later reads back.
   */
  public static Bundle generate(long id) {
    if (MossProxy.iS(
        new Object[] {id},
        null,
        changeQuickRedirect,
        true,
        7848,
        new Class[] {long.class},
        Bundle.class)) {
      return (Bundle)
          MossProxy.aD(
              new Object[] {id},
              null,
              changeQuickRedirect,
              true,
              7848,
              new Class[] {long.class},
              Bundle.class);
    }
    Bundle bundle = new Bundle();
    bundle.putLong("id", id);
    return bundle;
  }

  /**
   * Called by the base class to obtain the feed's data model. It builds a fragment-scoped
   * TabFeedViewModel through dataParamsProvider, configured with this tab's id and with this
   * fragment as the data params. It then ties the model's refresh status and the swipe gesture to
   * the swipe layout.
   */
  @Override
  public FragmentFeedViewModel createDataViewModel() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7851,
        new Class[0],
        FragmentFeedViewModel.class)) {
      return (FragmentFeedViewModel)
          MossProxy.aD(
              new Object[0],
              this,
              changeQuickRedirect,
              false,
              7851,
              new Class[0],
              FragmentFeedViewModel.class);
    }
    tabFeedViewModel =
        ViewModelProviders.of(this, dataParamsProvider.setTabId(getTabId()).setFeedDataParams(this))
            .get(TabFeedViewModel.class);
    // Clearing this fragment's earlier observers first means repeated calls leave only one
    // NetworkStatObserver2 attached, not one per call.
    tabFeedViewModel.refreshStat().removeObservers(this);
    tabFeedViewModel.refreshStat().observe(this, new NetworkStatObserver2(BaseTabFeedFragment.this));
    // The listener is set anew on every call and replaces any earlier one on the layout.
    swipeRefresh.setOnRefreshListener(new RefreshListener(BaseTabFeedFragment.this));
    return tabFeedViewModel;
  }

  /**
   * Besides returning the staggered spacing decoration, this sets the list's left padding to -2dp
   * and keeps the other three paddings. recyclerView must therefore already exist when the base
   * class asks for the decoration.
   */
  @Override
  public RecyclerView.ItemDecoration getItemDecoration() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7852,
        new Class[0],
        RecyclerView.ItemDecoration.class)) {
      return (RecyclerView.ItemDecoration)
          MossProxy.aD(
              new Object[0],
              this,
              changeQuickRedirect,
              false,
              7852,
              new Class[0],
              RecyclerView.ItemDecoration.class);
    }
    recyclerView.setPadding(
        AppContextHolder.dp2Px(-2.0F),
        recyclerView.getPaddingTop(),
        recyclerView.getPaddingRight(),
        recyclerView.getPaddingBottom());
    return new com.ss.android.ugc.live.feed.misc.StaggeredSpacingDecoration();
  }

  /**
   * Attaches a BannerBindListener for this fragment to the given builder and returns what
   * bindListener returns, so the caller can keep chaining.
   */
  @Override
  public ErrorReporter.Builder feedOwnerAdapter(ErrorReporter.Builder builder) {
    if (MossProxy.iS(
        new Object[] {builder},
        this,
        changeQuickRedirect,
        false,
        7854,
        new Class[] {ErrorReporter.Builder.class},
        ErrorReporter.Builder.class)) {
      return (ErrorReporter.Builder)
          MossProxy.aD(
              new Object[] {builder},
              this,
              changeQuickRedirect,
              false,
              7854,
              new Class[] {ErrorReporter.Builder.class},
              ErrorReporter.Builder.class);
    }
    return builder.bindListener(new BannerBindListener(this));
  }

  /**
   * The Integer argument is ignored. Any call requests a refresh tagged "enter_auto", and nothing
   * happens while the data model has not been created.
   */
  final void onAutoRefresh(Integer config) {
    if (MossProxy.iS(
        new Object[] {config},
        this,
        changeQuickRedirect,
        false,
        7864,
        new Class[] {Integer.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {config},
          this,
          changeQuickRedirect,
          false,
          7864,
          new Class[] {Integer.class},
          void.class);
      return;
    }
    if (tabFeedViewModel != null) {
      tabFeedViewModel.refresh("enter_auto");
    }
  }

  /**
   * Refresh tagged "feed_refresh". Unlike the other refresh entry points it has no null check, so
   * it needs createDataViewModel to have run.
   */
  final void refreshFeed() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7862,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7862,
          new Class[0],
          void.class);
      return;
    }
    tabFeedViewModel.refresh("feed_refresh");
  }

  /**
   * Forwards the pager and its header view to the swipe layout unchanged; swipeRefresh must
   * already be bound.
   */
  final void bindViewPager(ViewPager viewPager, View header) {
    if (MossProxy.iS(
        new Object[] {viewPager, header},
        this,
        changeQuickRedirect,
        false,
        7861,
        new Class[] {ViewPager.class, View.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {viewPager, header},
          this,
          changeQuickRedirect,
          false,
          7861,
          new Class[] {ViewPager.class, View.class},
          void.class);
      return;
    }
    swipeRefresh.setViewPager(viewPager, header);
  }

  /**
   * The extra id reported to the base class is the tab id, so it is -1 when the fragment has no
   * arguments.
   */
  @Override
  public final long getExtraId() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7859,
        new Class[0],
        long.class)) {
      return ((Long)
              MossProxy.aD(
                  new Object[0],
                  this,
                  changeQuickRedirect,
                  false,
                  7859,
                  new Class[0],
                  long.class))
          .longValue();
    }
    return getTabId();
  }

  /**
   * Shows the refresh indicator only while the status reports loading; a null status or any
   * non-loading state hides it.
   */
  final void updateRefreshState(NetworkStat networkStat) {
    if (MossProxy.iS(
        new Object[] {networkStat},
        this,
        changeQuickRedirect,
        false,
        7863,
        new Class[] {NetworkStat.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {networkStat},
          this,
          changeQuickRedirect,
          false,
          7863,
          new Class[] {NetworkStat.class},
          void.class);
      return;
    }
    swipeRefresh.setRefreshing(networkStat != null && networkStat.isLoading());
  }

  /**
   * Reads the id stored by generate. It returns -1 when there are no arguments, and 0
   * (Bundle.getLong's default) when the bundle lacks the "id" key.
   */
  public long getTabId() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7849,
        new Class[0],
        long.class)) {
      return ((Long)
              MossProxy.aD(
                  new Object[0],
                  this,
                  changeQuickRedirect,
                  false,
                  7849,
                  new Class[0],
                  long.class))
          .longValue();
    }
    Bundle args = getArguments();
    return args != null ? args.getLong("id") : -1;
  }

  /**
   * Runs the base handling first, then tells the timeout-refresh model that a detail page was
   * entered. That step is skipped until onViewCreated has created the model.
   */
  @Override
  public void onEnterDetail(FeedItem item) {
    if (MossProxy.iS(
        new Object[] {item},
        this,
        changeQuickRedirect,
        false,
        7850,
        new Class[] {FeedItem.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {item},
          this,
          changeQuickRedirect,
          false,
          7850,
          new Class[] {FeedItem.class},
          void.class);
      return;
    }
    super.onEnterDetail(item);
    if (timeOutRefreshViewModel != null) {
      timeOutRefreshViewModel.onEnterDetail();
    }
  }

  /**
   * Layout inflated by the base class; it must contain the swipe_refresh view, because the binding
   * requires it.
   */
  @Override
  public int getLayoutRes() {
    return R.layout.fragment_feed_tab;
  }

  /**
   * Called from onStop and from setUserVisibleHint(false). Both models are guarded because
   * onCreate applies the visible hint before onViewCreated creates them.
   */
  public void onLeave() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7845,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7845,
          new Class[0],
          void.class);
      return;
    }
    if (dislikeModel != null) {
      dislikeModel.onLeave();
    }
    if (timeOutRefreshViewModel != null) {
      timeOutRefreshViewModel.onLeave();
    }
  }

  /**
   * Counterpart of onLeave, but only the timeout-refresh model is told of the return; the dislike
   * model is not. It is reached from onResume while visible and from setUserVisibleHint(true).
   */
  public void onReturn() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7846,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7846,
          new Class[0],
          void.class);
    } else if (timeOutRefreshViewModel != null) {
      timeOutRefreshViewModel.onReturn();
    }
  }

  /**
   * Refresh tagged "click_top_tab"; it is skipped while the data model is null.
   */
  public void onTabTopClick() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7853,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7853,
          new Class[0],
          void.class);
    } else if (tabFeedViewModel != null) {
      tabFeedViewModel.refresh("click_top_tab");
    }
  }

  /**
   * Refresh tagged "click_bottom_tab"; like the top-tab case, it is skipped while the data model
   * is null.
   */
  @Override
  public void onTabBottomClick() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7855,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7855,
          new Class[0],
          void.class);
    } else if (tabFeedViewModel != null) {
      tabFeedViewModel.refresh("click_bottom_tab");
    }
  }

  /**
   * Applies the visible flag stored by newInst; a missing flag reads as false. Because
   * setUserVisibleHint is overridden, this also runs onLeave or onReturn, at a point where a new
   * instance's models are still null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (MossProxy.iS(
        new Object[] {savedInstanceState},
        this,
        changeQuickRedirect,
        false,
        7838,
        new Class[] {Bundle.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {savedInstanceState},
          this,
          changeQuickRedirect,
          false,
          7838,
          new Class[] {Bundle.class},
          void.class);
      return;
    }
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      setUserVisibleHint(arguments.getBoolean("user_visible"));
    }
  }

  /**
   * After the base resume, this also reports the resume of this tab id to the activity-scoped
   * bottom-tab model.
   */
  @Override
  public void onResume() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7844,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7844,
          new Class[0],
          void.class);
    } else {
      super.onResume();
      // onReturn can run both here and from setUserVisibleHint(true), so it must tolerate being
      // called twice. Here it runs only while this tab is visible.
      if (getUserVisibleHint()) {
        onReturn();
      }
      if (bottomTabViewModel != null) {
        bottomTabViewModel.onResume(getTabId());
      }
    }
  }

  /**
   * Marks this tab primary and turns its visible hint on, which runs onReturn. It then records the
   * tab as last shown and notifies the bottom-tab model; both model updates are skipped before
   * onViewCreated.
   */
  @Override
  public void onSetAsPrimaryFragment() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7856,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7856,
          new Class[0],
          void.class);
      return;
    }
    isPrimaryFragment = true;
    setUserVisibleHint(true);
    if (feedTabViewModel != null) {
      feedTabViewModel.storeLastShowTab(getTabId());
    }
    if (bottomTabViewModel != null) {
      bottomTabViewModel.onSetAsPrimary(getTabId());
    }
  }

  /**
   * Treats stopping as leaving, so the models see a leave even when the visible hint has not
   * changed.
   */
  @Override
  public void onStop() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7843,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7843,
          new Class[0],
          void.class);
    } else {
      super.onStop();
      onLeave();
    }
  }

  /**
   * Mirror of onSetAsPrimaryFragment. It clears the flag, turns the hint off (which runs onLeave)
   * and notifies the bottom-tab model, but leaves the last-shown-tab record unchanged.
   */
  @Override
  public void onUnsetAsPrimaryFragment() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7857,
        new Class[0],
        void.class)) {
      MossProxy.aD(
          new Object[0],
          this,
          changeQuickRedirect,
          false,
          7857,
          new Class[0],
          void.class);
      return;
    }
    isPrimaryFragment = false;
    setUserVisibleHint(false);
    if (bottomTabViewModel != null) {
      bottomTabViewModel.onUnsetAsPrimary(getTabId());
    }
  }

  /**
   * ViewModelProviders returns the same instance for the same owner and class. So when the view is
   * created again, the dislike, tab and bottom-tab models already held for this fragment or
   * activity are reused, not rebuilt.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (MossProxy.iS(
        new Object[] {view, savedInstanceState},
        this,
        changeQuickRedirect,
        false,
        7847,
        new Class[] {View.class, Bundle.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {view, savedInstanceState},
          this,
          changeQuickRedirect,
          false,
          7847,
          new Class[] {View.class, Bundle.class},
          void.class);
      return;
    }
    super.onViewCreated(view, savedInstanceState);
    dislikeModel =
        ViewModelProviders.of(this, dataParamsProvider.setTabId(getTabId()))
            .get(DislikeTipViewModel.class);
    feedTabViewModel =
        ViewModelProviders.of(getActivity(), feedTabViewModelFactory)
            .get(FeedTabViewModel.class);
    // Records this tab as last shown only while it is visible, so creating the view of a hidden
    // tab leaves the record to the visible one.
    if (getUserVisibleHint()) {
      feedTabViewModel.storeLastShowTab(getTabId());
    }
    // Subscribed once per fragment instance, since the model outlives recreated views.
    if (timeOutRefreshViewModel == null) {
      timeOutRefreshViewModel =
          ViewModelProviders.of(this, dataParamsProvider).get(TimeOutRefreshViewModel.class);
      // Each value from the timed-refresh stream goes to a TabIntegerConsumer for this fragment,
      // and errors go to ThrowableConsumer.INSTANCE.
      timeOutRefreshViewModel.timeOutRefresh()
          .subscribe(new TabIntegerConsumer(this), ThrowableConsumer.INSTANCE);
    }
    bottomTabViewModel =
        ViewModelProviders.of(getActivity(), viewModelFactory).get(BottomTabViewModel.class);
  }

  /**
   * Logs a shown item only when it wraps a MediaItem; null and other item kinds are ignored. The
   * same show is sent twice: once through V3Utils with author, module, time, load state, request
   * id, video id and optional music and hashtag fields, and once through EventFactory with the
   * time as its extra value.
   */
  @Override
  public void onItemShow(FeedItem item, long time) {
    if (MossProxy.iS(
        new Object[] {item, time},
        this,
        changeQuickRedirect,
        false,
        7860,
        new Class[] {FeedItem.class, long.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {item, time},
          this,
          changeQuickRedirect,
          false,
          7860,
          new Class[] {FeedItem.class, long.class},
          void.class);
      return;
    }
    if (item != null && item.item instanceof MediaItem) {
      MediaItem media = (MediaItem) item.item;
      // The author id defaults to 0 when the media has no author.
      long uid = 0;
      if (media.getAuthor() != null) {
        uid = media.getAuthor().getId();
      }
      // This is true only when the video model, its cover model and a loaded cover image all
      // exist; any missing link gives load_success 0.
      boolean hasImageLoaded =
          (media.getVideoModel() != null
              && media.getVideoModel().getCoverModel() != null
              && media.getVideoModel().getCoverModel().isImageLoaded());

      // pageKey() is read from tabFeedViewModel without a null check, so items must not be shown
      // before createDataViewModel has run.
      final V3Utils.EventBuilder eventBuilder =
          V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", tabFeedViewModel.pageKey())
              .put("user_id", uid)
              .put("event_module", "video")
              .put("time", time)
              .compatibleWithV1()
              .put("load_success", hasImageLoaded ? 1 : 0)
              .put("request_id", item.resId)
              .put("video_id", media.getId());

      // Music and hashtag fields are added only when present, so events for items without them
      // omit those keys entirely.
      if (media.getMusic() != null) {
        eventBuilder.put("music", media.getMusic().getMusicName()).put("music_id", media.getMusic().getId());
      }
      if (media.getHashTag() != null) {
        eventBuilder.put("hashtag_content", media.getHashTag().getTitle()).put("hashtag_id", media.getHashTag().getId());
      }
      eventBuilder.submit("video_show");

      // This second event carries load_success as the string "1" or "0" rather than as a number.
      EventFactory.newEvent("video_show", tabFeedViewModel.pageKey(), media.getId())
          .extraValue(time)
          .put("request_id", item.resId)
          .put("load_success", hasImageLoaded ? "1" : "0")
          .submit();
    }
  }

  /**
   * Every call, even one repeating the current value, records the hint in the base class and then
   * runs onLeave for false or onReturn for true.
   */
  @Override
  public void setUserVisibleHint(boolean visible) {
    if (MossProxy.iS(
        new Object[] {new Byte(visible ? (byte) 1 : (byte) 0)},
        this,
        changeQuickRedirect,
        false,
        7842,
        new Class[] {boolean.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {new Byte(visible ? (byte) 1 : (byte) 0)},
          this,
          changeQuickRedirect,
          false,
          7842,
          new Class[] {boolean.class},
          void.class);
      return;
    }
    super.setUserVisibleHint(visible);
    if (!visible) {
      onLeave();
    } else {
      onReturn();
    }
  }

  /**
   * Number of items to preload. It is read from the FEED_PRELOAD app setting on each call, so a
   * changed setting takes effect on the next call.
   */
  @Override
  public int prefetchSize() {
    if (MossProxy.iS(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        7858,
        new Class[0],
        int.class)) {
      return ((Integer)
              MossProxy.aD(
                  new Object[0],
                  this,
                  changeQuickRedirect,
                  false,
                  7858,
                  new Class[0],
                  int.class))
          .intValue();
    }
    return AppSettingKeys.FEED_PRELOAD.getValue();
  }

  /**
   * Lets the base class inflate the view, then attaches the scroll listener. The base call must
   * have set recyclerView for initScrollListener to work.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (MossProxy.iS(
        new Object[] {inflater, container, savedInstanceState},
        this,
        changeQuickRedirect,
        false,
        7839,
        new Class[] {LayoutInflater.class, ViewGroup.class, Bundle.class},
        View.class)) {
      return (View)
          MossProxy.aD(
              new Object[] {inflater, container, savedInstanceState},
              this,
              changeQuickRedirect,
              false,
              7839,
              new Class[] {LayoutInflater.class, ViewGroup.class, Bundle.class},
              View.class);
    }
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initScrollListener(view);
    return view;
  }

  /**
   * Adds a listener that reports scroll start and stop to the dislike model and vertical scroll
   * direction to the bottom-tab model. A new listener is added each time the view is created, onto
   * that view's list.
   */
  private void initScrollListener(View view) {
    if (MossProxy.iS(
        new Object[] {view},
        this,
        changeQuickRedirect,
        false,
        7840,
        new Class[] {View.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {view},
          this,
          changeQuickRedirect,
          false,
          7840,
          new Class[] {View.class},
          void.class);
      return;
    }
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (MossProxy.iS(
            new Object[] {recyclerView, newState},
            this,
            changeQuickRedirect,
            false,
            7870,
            new Class[] {RecyclerView.class, int.class},
            void.class)) {
          MossProxy.aD(
              new Object[] {recyclerView, newState},
              this,
              changeQuickRedirect,
              false,
              7870,
              new Class[] {RecyclerView.class, int.class},
              void.class);
          return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        // Any non-idle state (dragging or settling) counts as a scroll start. On return to idle,
        // the dislike gesture tip toast appears only when onScrollStop returns true.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
          dislikeModel.onScrollStart(recyclerView);
        } else if (dislikeModel.onScrollStop(recyclerView)) {
          ToastUtils.displayToast(BaseTabFeedFragment.this.getActivity(), R.string.dislike_video_gesture_tips_new);
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (MossProxy.iS(
            new Object[] {recyclerView, dx, dy},
            this,
            changeQuickRedirect,
            false,
            7871,
            new Class[] {RecyclerView.class, int.class, int.class},
            void.class)) {
          MossProxy.aD(
              new Object[] {recyclerView, dx, dy},
              this,
              changeQuickRedirect,
              false,
              7871,
              new Class[] {RecyclerView.class, int.class, int.class},
              void.class);
          return;
        }
        super.onScrolled(recyclerView, dx, dy);
        // Moves of 20 px or less either way report nothing. For example, dy = 25 (toward later
        // items) reports direction 0, dy = -25 reports 1, and dy = 15 reports nothing.
        if (dy > 20) {
          onScrolledUpAndDown(0);
        } else if (dy < -20) {
          onScrolledUpAndDown(1);
        }
      }

      // Dispatches on the hash of the given name to the superclass's onScrollStateChanged or
      // onScrolled, unboxing the arguments from os; any other hash does nothing. It returns null
      // in every case.
      private Object proxySuper8df8(String s, Object[] os) {
        switch (s.hashCode()) {
          case -630813707:
            super.onScrollStateChanged((RecyclerView) os[0], ((Number) os[1]).intValue());
            break;
          case 1572251438:
            super.onScrolled((RecyclerView) os[0], ((Number) os[1]).intValue(), ((Number) os[2]).intValue());
            break;
          default:
            break;
        }
        return null;
      }
    });
  }

  /**
   * Looks up the activity-scoped BottomTabViewModel again instead of using the field, which yields
   * the same instance within the activity. It reports this tab's id with the direction: 0 for dy
   * above 20, 1 for dy below -20.
   */
  public void onScrolledUpAndDown(int direction) {
    if (MossProxy.iS(
        new Object[] {direction},
        this,
        changeQuickRedirect,
        false,
        7841,
        new Class[] {int.class},
        void.class)) {
      MossProxy.aD(
          new Object[] {direction},
          this,
          changeQuickRedirect,
          false,
          7841,
          new Class[] {int.class},
          void.class);
      return;
    }
    ViewModelProviders.of(getActivity(), viewModelFactory).get(BottomTabViewModel.class).onScroll(getTabId(), direction);
  }

  /**
   * Accepts a throwable and does nothing with it.
   */
  static final void ignoreError(Throwable t) {}

  /**
   * Routes a hashed name to the matching superclass lifecycle or feed method, casting its
   * arguments from os. Only the onCreateView case returns a value, the inflated View; every other
   * case, including unknown hashes, returns null.
   */
  private Object proxySuper9830(String s, Object[] os) {
    View view;
    switch (s.hashCode()) {
      case -198339831:
        super.onResume();
        view = null;
        break;
      case -151319751:
        super.onCreate((Bundle) os[0]);
        view = null;
        break;
      case -64839378:
        super.onViewCreated((View) os[0], (Bundle) os[1]);
        view = null;
        break;
      case 472764377:
        super.onEnterDetail((FeedItem) os[0]);
        view = null;
        break;
      case 1436560345:
        super.setUserVisibleHint((Boolean) os[0]);
        view = null;
        break;
      case 1801527095:
        view = super.onCreateView((LayoutInflater) os[0], (ViewGroup) os[1], (Bundle) os[2]);
        break;
      case 1940318506:
        super.onStop();
        view = null;
        break;
      default:
        view = null;
        break;
    }
    return view;
  }
}
