/*
 * Shows a swipe-to-refresh list of users backed by FollowListViewModel, with an empty-state text
 * chosen from the page key. onCreateView inflates the layout and binds the three views.
 * onViewCreated then reads the arguments into the page fields and extraParams before initViews
 * creates the view model, wires observers and the adapter, and starts the first fetch. fetchData,
 * updateRefreshing and updateEmptyView read viewModel and the bound views, so they only work after
 * initViews has run.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModel;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModelFactory;

import java.util.HashMap;

public class FollowListFragment extends UserAwareSupportFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Nothing in this class assigns it, so it has to be supplied from outside before
     * onViewCreated; initViews creates the view model through it.
     */
    FollowListViewModelFactory viewModelFactory;
    /**
     * Also supplied from outside; initViews gives it the event payload and the view model and
     * attaches it to the recycler view.
     */
    UserFollowAdapter adapter;
    @BindView(R.id.follow_list_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.follow_list_fragment_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * Null until initViews runs.
     */
    FollowListViewModel viewModel;
    private String eventPage;
    private String enterFrom;
    private String source;
    /**
     * Parameters sent with every fetch; readArguments creates the map once and fills the key,
     * noticeId and userId entries.
     */
    private HashMap<String, String> extraParams;
    IUserCenter userCenter;
    /**
     * Copy of the key argument, read only by getEmptyText; it stays null until readArguments sees
     * non-null arguments.
     */
    private String pageKey;

    /**
     * Picks the empty-state string for the current page key. For example, pageKey "followers" maps
     * to index 1 and returns the empty_follower string, while any unmatched key gets the same text
     * as "noticeId".
     */
    private String getEmptyText() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10718, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10718, new Class[0], String.class);
        } else {
            // A null key is replaced before the switch, because switching on a null String throws
            // NullPointerException.
            String key = this.pageKey == null ? "" : this.pageKey;
            // Stays -1 when no case matches, which sends the second switch to its default.
            byte index = -1;
            switch(key) {
                case "noticeId":
                    index = 0;
                    break;
                case "followers":
                    index = 1;
                    break;
                case "following":
                    index = 2;
                    break;
            }

            switch(index) {
                case 0:
                    return AppContextHolder.getString(R.string.no_notice_message);
                case 1:
                    return AppContextHolder.getString(R.string.empty_follower);
                case 2:
                    return AppContextHolder.getString(R.string.empty_following);
                default:
                    return AppContextHolder.getString(R.string.no_notice_message);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if(MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10713, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10713, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle state) {
        if(MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 10712, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 10712, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(state);
        }
    }

    /**
     * Re-requests the list with the same extraParams read at view creation, and hides the empty
     * text so it does not stay over the list while the request runs. updateEmptyView is what shows
     * it again.
     */
    final void fetchData() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10719, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10719, new Class[0], Void.TYPE);
        } else {
            this.viewModel.fetch(this.extraParams);
            this.emptyTv.setVisibility(View.GONE);
        }
    }

    /**
     * The spinner shows only while the stat reports loading; a null stat stops the spinner instead
     * of throwing.
     */
    final void updateRefreshing(NetworkStat networkStat) {
        if(MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 10720, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 10720, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            this.swipeRefreshLayout.setRefreshing(networkStat != null && networkStat.isLoading());
        }
    }

    private void initViews() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10717, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10717, new Class[0], Void.TYPE);
        } else {
            // ViewModelProviders returns the same view model instance for this fragment on later
            // calls, so its data survives as long as the fragment's ViewModelStore does.
            this.viewModel = (FollowListViewModel) ViewModelProviders.of(this, this.viewModelFactory).get(FollowListViewModel.class);
            this.viewModel.getFollowListRepository().observe(this);
            this.viewModel.isDataEmpty().observe(this, new FollowBooleanObserver(this));
            // The event fields come from readArguments, which onViewCreated runs first; they are
            // null when the fragment had no arguments.
            this.adapter.setPayload(this.eventPage, this.enterFrom, this.source, "recommend");
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.setViewModel(this.viewModel);
            this.viewModel.refreshStat().observe(this, new NetworkStatObserver(this));
            this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
            // The empty text starts hidden, and the first request is sent only after every
            // observer and listener is registered.
            this.emptyTv.setVisibility(View.GONE);
            this.viewModel.fetch(this.extraParams);
        }
    }

    /**
     * The literals 0 and 8 are View.VISIBLE and View.GONE. A null Boolean throws
     * NullPointerException on unboxing, and the text is re-read from the current pageKey on every
     * call.
     */
    final void updateEmptyView(Boolean empty) {
        if(MossProxy.iS(new Object[]{empty}, this, changeQuickRedirect, false, 10721, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{empty}, this, changeQuickRedirect, false, 10721, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            this.emptyTv.setVisibility(empty.booleanValue()?0:8);
            this.emptyTv.setText(this.getEmptyText());
        }
    }

    /**
     * Arguments must be read before initViews, because initViews passes eventPage, enterFrom,
     * source and extraParams on. With the order swapped, the first fetch would receive a null
     * parameter map.
     */
    @Override
    public void onViewCreated(View view, Bundle state) {
        if(MossProxy.iS(new Object[]{view, state}, this, changeQuickRedirect, false, 10716, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, state}, this, changeQuickRedirect, false, 10716, new Class[]{View.class, Bundle.class}, Void.TYPE);
        } else {
            super.onViewCreated(view, state);
            this.readArguments(this.getArguments());
            this.initViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10715, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10715, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Inflated with a null parent, so layout parameters on the layout's root element are
            // not resolved against any container. ButterKnife.bind then fills recyclerView,
            // swipeRefreshLayout and emptyTv.
            View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_follow_list_fragment, (ViewGroup)null);
            ButterKnife.bind(this, (View)view);
            return view;
        }
    }

    private void readArguments(Bundle arguments) {
        if(MossProxy.iS(new Object[]{arguments}, this, changeQuickRedirect, false, 10714, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arguments}, this, changeQuickRedirect, false, 10714, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // The map is created once and kept, so a later call overwrites the three entries
            // rather than starting a new map; with null arguments it stays empty.
            if(this.extraParams == null) {
                this.extraParams = new HashMap();
            }

            if(arguments != null) {
                this.eventPage = arguments.getString("event_page");
                this.enterFrom = arguments.getString("enter_from");
                this.source = arguments.getString("source");
                // Missing arguments fall back to defaults: key becomes an empty string, and
                // noticeId and userId become "-1".
                this.extraParams.put("key", arguments.getString("key", ""));
                // Reads the same argument as the map's key entry, so pageKey and
                // extraParams.get("key") always match after a call with non-null arguments.
                this.pageKey = arguments.getString("key", "");
                this.extraParams.put("noticeId", arguments.getString("noticeId", "-1"));
                this.extraParams.put("userId", arguments.getString("userId", "-1"));
            }

        }
    }

    // Lets the hotfix proxy reach the superclass implementations.
    private Object proxySuper1433(String s, Object[] objects) {
        // Dispatches on the String hash of the method name, and each case calls the superclass
        // lifecycle method it names. Any other name does nothing, and every path returns null.
        switch(s.hashCode()) {
            case -1389806952:
                super.onActivityCreated((Bundle)objects[0]);
                break;
            case -151319751:
                super.onCreate((Bundle)objects[0]);
                break;
            case -64839378:
                super.onViewCreated((View)objects[0], (Bundle)objects[1]);
        }

        return null;
    }
}
