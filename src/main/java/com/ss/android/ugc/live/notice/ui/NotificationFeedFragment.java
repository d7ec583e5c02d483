/*
 * Shows the notification feed as a list with pull-to-refresh. onCreateView inflates the layout and
 * binds the list, the refresh layout and a push-permission view; onViewCreated then calls
 * initViews. initViews gets the view model from the injected factory, connects it to the adapter,
 * observes its refresh state, sets the refresh listener and runs the first fetch through start.
 * Later fetches come from red-point entry and from tab-bottom clicks, and both are ignored until
 * viewModel exists. Each method first asks MossProxy whether its id is redirected and, if so, lets
 * MossProxy.aD run in its place.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentListener;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

public class NotificationFeedFragment extends UserAwareSupportFragment
    implements Marker, PrimaryFragmentListener {

  public static IMoss changeQuickRedirect;

  /**
   * viewModelFactory and adapter are never assigned here, yet initViews dereferences both, so they
   * must be set before the view is created.
   */
  NotificationViewModelFactory viewModelFactory;
  IUserCenter userCenter4;

  NotificationAdapter adapter;
  NotificationViewModel viewModel;

  @BindView(R.id.notice_feed_list) RecyclerView recyclerView;
  @BindView(R.id.notice_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.per_open_float) NoticePushPerOpenView perOpenView;

  /**
   * These defaults go to the adapter in initViews, together with "message" as the fourth argument.
   */
  private String payloadType = "message";
  private String payloadId = "";
  private String payloadExtra = "";

  private void initViews() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10781, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10781,
          new Class[0], Void.TYPE);
      return;
    }

    // Scoping to this fragment gives every call the same view model for as long as the fragment
    // lives.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel.class);
    viewModel.noticeRepository().observe(this);
    // The payload and view model are handed to the adapter around setAdapter, all before the first
    // fetch in start.
    adapter.setPayload(payloadType, payloadId, payloadExtra, "message");
    recyclerView.setAdapter(adapter);
    adapter.setViewModel(viewModel);
    viewModel.refreshStat().observe(
        this, new NotificationFeedNetworkObserver(this));
    swipeRefreshLayout.setOnRefreshListener(new NotificationFeedRefreshListener(this));
    start(viewModel);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The test here is inverted: with no redirect, the super call runs; otherwise only
    // MossProxy.aD runs.
    if (!MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10777, new Class[]{Bundle.class}, Void.TYPE)) {
      super.onCreate(savedInstanceState);
      return;
    }
    MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10777, new Class[]{Bundle.class}, Void.TYPE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10778, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10778, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    }
    // Inflating with a null parent means the root's layout_ attributes get no parent LayoutParams,
    // and the fragment manager attaches the returned view.
    View v = LayoutInflater.from(getActivity())

        .inflate(R.layout.layout_fragment_feed_notification, null);
    // Binding fills the @BindView fields that initViews and onResume use; the returned Unbinder is
    // not kept.
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 10779, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 10779, new Class[]{View.class, Bundle.class}, Void.TYPE);
      return;
    }
    super.onViewCreated(view, savedInstanceState);
    // initViews must run after binding, since it uses recyclerView and swipeRefreshLayout right
    // away.
    initViews();
  }

  public void start(NotificationViewModel viewModel) {
    if (MossProxy.iS(new Object[]{viewModel}, this, changeQuickRedirect, false, 10782, new Class[]{NotificationViewModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{viewModel}, this, changeQuickRedirect, false, 10782, new Class[]{NotificationViewModel.class}, Void.TYPE);
    } else {
      viewModel.fetch();
    }
  }

  /**
   * This method is not called within this class; package visibility lets other classes here
   * trigger a reload, and viewModel must already be set.
   */
  final void fetchNotifications() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10785, new Class[0], Void.TYPE)) {
      viewModel.fetch();
      return;
    }
    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10785, new Class[0], Void.TYPE);
  }

  final void onNetworkStatChanged(NetworkStat stat) {
    if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 10786, new Class[]{NetworkStat.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 10786, new Class[]{NetworkStat.class}, Void.TYPE);
      return;
    }
    // A null stat counts as not loading, so the spinner is hidden rather than an exception thrown.
    swipeRefreshLayout.setRefreshing(stat != null && stat.isLoading());
  }

  @Override public void onResume() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10780, new Class[0], Void.TYPE)) {
      super.onResume();
      // The permission prompt is checked after super.onResume on every resume, not only the first.
      perOpenView.checkPushPer(getContext());
      return;
    }
    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10780, new Class[0], Void.TYPE);
  }

  public void onEnterWithRedPoint() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10783, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10783, new Class[0], Void.TYPE);
      return;
    }

    // viewModel stays null until initViews has run, so a red-point entry before view creation
    // fetches nothing.
    if (viewModel != null) {
      viewModel.fetch();
    }
  }


  @Override public void onTabBottomClick() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10784, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10784, new Class[0], Void.TYPE);
      return;
    }
    // Same guard as onEnterWithRedPoint: a tab click before initViews is ignored.
    if (viewModel != null) {
      viewModel.fetch();
    }
  }

  // Called by name from the patch runtime to reach the super implementations.
  private Object proxySuperfcb5(String s, Object[] os) {
    // The switch keys on the hash of the name string; an unmatched hash calls nothing, and the
    // method returns null in every case.
    switch (s.hashCode()) {
      case -198339831:
        super.onResume();
        break;
      case -151319751:
        super.onCreate((Bundle) os[0]);
        break;
      case -64839378:
        super.onViewCreated((View) os[0], (Bundle) os[1]);
        break;
      default:
        break;
    }
    return null;
  }
}
