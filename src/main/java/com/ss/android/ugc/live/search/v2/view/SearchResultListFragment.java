/*
 * Shows one tab of search results as a two-column staggered grid driven by a
 * SearchResultViewModel. Search requests arrive through searchStart; one that comes while the
 * fragment is not both resumed and visible is stored in fields and replayed from
 * setUserVisibleHint. onCreateView reads the tab type and name from the arguments, binds the
 * views, then wires the view model, adapter and observers. Observers built with this fragment
 * receive the view model's position and network-status streams and the repository's easter-egg
 * stream on the main thread. An easter egg that passes its checks is shown as a child dialog
 * fragment; otherwise a load status is pushed back to the monitor.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.easteregg.tracking.EasterEggTracker;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;
import com.ss.android.ugc.live.search.easteregg.ui.EasterEggFragment;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import com.ss.android.ugc.live.search.v2.query.SearchBundleKeys;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;
import com.ss.android.ugc.live.widget.FixFlingRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class SearchResultListFragment extends UserAwareSupportFragment implements SearchStartListener {
    SearchResultAdapter adapter;
    @BindView(R.id.status_view)
    LoadingStatusView mStatusView;
    @BindView(R.id.recycler_view)
    FixFlingRecyclerView mFixFlingRecyclerView;
    /**
     * Passed as the second argument of adapter.setPayload on every query, next to the tab name.
     */
    private String enterFrom = "enter_from";
    private String defaultTab = "recommend";
    private String sourceKey = "source";
    /**
     * Together with searchSource, eventPage and wordSource, holds only the latest deferred
     * request, so a newer searchStart overwrites an older one before it runs.
     */
    private String searchWord = "";
    private String wordSource;
    private int searchSource;
    private int tabType;
    private String tabName;
    private String eventPage = "";
    private SearchResultViewModel viewModel;
    IUserCenter userCenter8;
    VideoShowListener searchExtras;

    /**
     * True while a request received by searchStart is waiting for the fragment to be resumed and
     * visible; cleared just before that request is replayed.
     */
    private boolean pendingSearch;

    /**
     * Depends on tabName, so it must run after the arguments are read in onCreateView.
     */
    private void setExtras() {
        Map<String, String> extras = new HashMap<>();
        extras.put(SearchBundleKeys.QUERY_TAB_NAME_BUNDLE, tabName);
        searchExtras.setExtra(extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_searchresult_tab_list, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getInt(SearchBundleKeys.QUERY_TAB_TYPE_BUNDLE);
            tabName = bundle.getString(SearchBundleKeys.QUERY_TAB_NAME_BUNDLE);
        }
        // Must come before setupStatusView and setupViews, which use the two bound views.
        ButterKnife.bind(this, view);
        setupStatusView();
        setupViews();
        setExtras();
        // Runs after setupViews because it reads viewModel, which is only assigned there.
        subscribeEasterEggs();
        return view;
    }

    private void setupStatusView() {
        LoadingStatusView.Builder builder =
                LoadingStatusView.Builder.createDefaultBuilder(getActivity())
                        .setEmptyText(R.string.search_result_null)
                        .setUseProgressBar(getResources().getDimensionPixelSize(R.dimen.default_list_progressbar_size));
        mStatusView.setBuilder(builder);
    }

    private void subscribeEasterEggs() {
        // observeOn moves easter-egg delivery to the main thread, so the consumer can touch views
        // and the child fragment manager; errors go to EmptyConsumer.instance.
        register(viewModel.getSearchResultRepository().getEasterEggMonitor()
                .easterEgg().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultListEasterEggConsumer(this), EmptyConsumer.instance));
    }

    private void setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchResultViewModel.class);
        viewModel.pos().observe(this, new SearchResultListCountObserver(this));
        viewModel.getSearchResultRepository().observe(this);
        mFixFlingRecyclerView.setAdapter(adapter);
        // Two columns, scrolling vertically.
        mFixFlingRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mFixFlingRecyclerView.addItemDecoration(new SearchResultItemDecoration());
        // Only the left padding changes, to -2dp converted to pixels; the other three sides keep
        // their current values.
        mFixFlingRecyclerView.setPadding(AppContextHolder.dp2Px(-2.0f), mFixFlingRecyclerView.getPaddingTop(),
                mFixFlingRecyclerView.getPaddingRight(),
                mFixFlingRecyclerView.getPaddingBottom());
        adapter.setViewModel(viewModel);
        getLifecycle().addObserver(adapter);
        // Passes the current visibility, because setUserVisibleHint may already have been called
        // before the adapter was set up here.
        adapter.onUserVisible(getUserVisibleHint());
        viewModel.refreshStat().observe(this, new SearchResultListNetworkObserver(this));
        mFixFlingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter is notified only once the list settles, not during drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.onRecyclerViewScrollIdle();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A deferred request is replayed with manual set to false, because searchStart does not
        // store the manual flag.
        if (pendingSearch && isVisibleToUser && isResumed()) {
            pendingSearch = false;
            startQuery(searchWord, false, searchSource, eventPage, wordSource);
        }
        // Guarded because visibility changes can arrive when there is no adapter yet.
        if (adapter != null) {
            adapter.onUserVisible(isVisibleToUser);
        }
    }

    /**
     * Clears adapter state, asks the view model for results of this tab's type, stamps the adapter
     * with the tab name and entry value, and scrolls back to the top.
     */
    private void startQuery(String word, boolean manual, int source, String eventPage, String wordSource) {
        if (adapter != null) {
            adapter.beforeRefresh();
        }
        viewModel.startQuery(word, tabType, manual, source);
        adapter.setPayload(tabName, enterFrom);
        mFixFlingRecyclerView.scrollToPosition(0);

        /* 发送search_request_send，设置日志埋点参数 */
        if (wordSource != null){
            // The event is sent only for requests that carry a word source, using the current
            // user's id and the query word.
            V3Utils.newEvent()
                    .putEventPage(eventPage)
                    .put("user_id", userCenter8.currentUserId())
                    .put("search_content", word)
                    .put("word_source", wordSource)
                    .submit("search_request_send");
        }
    }

    @Override
    public void searchStart(String word, boolean manual, int source, String eventPage, String wordSource) {
        // Runs the query at once only when the fragment is both resumed and visible to the user;
        // otherwise the request is stored for setUserVisibleHint.
        if (isResumed() && getUserVisibleHint()) {
            startQuery(word, manual, source, eventPage, wordSource);
        } else {
            pendingSearch = true;
            this.searchWord = word;
            this.searchSource = source;
            this.eventPage = eventPage;
            this.wordSource = wordSource;
        }
    }

    /**
     * A loading state shows the progress indicator; any other state resets the status view.
     */
    final void updateLoadingStatus(NetworkStat networkStat) {
        if (networkStat.isLoading()) {
            mStatusView.showLoading();
        } else {
            mStatusView.reset();
        }
    }

    final void handleEasterEgg(EasterEgg egg) {
        if (ChannelUtils.isOpen()) {
            SimpleDateFormat formater = new SimpleDateFormat("HH:mm:ss.SSS");
        }
        // The tracker receives the egg before the checks below, including null or void eggs.
        EasterEggTracker.mocEasterEggValidCheck(egg);

        // An egg is shown only when it is non-null, is not the VOID_VALUE marker, and reports
        // itself valid.
        if (egg != null && egg != EasterEgg.VOID_VALUE && egg.valid()) {
            showEasterEgg(egg);
        } else if (viewModel.getSearchResultRepository().getEasterEggMonitor() != null) {
            // report that no valid easter egg could be shown
            viewModel.getSearchResultRepository().getEasterEggMonitor().easterEggLoadStatus().onNext(2);
        }
    }

    /**
     * The Integer is unboxed, so a null position would throw a NullPointerException.
     */
    final void scrollToPosition(Integer position) {
        mFixFlingRecyclerView.scrollToPosition(position);
    }

    private void showEasterEgg(EasterEgg egg) {
        if (egg != null) {
            // Shown in the child fragment manager, so the dialog is tied to this fragment, and it
            // is given the same easter-egg monitor.
            EasterEggFragment.newInstance(egg, viewModel.getSearchResultRepository().getEasterEggMonitor())
                    .show(getChildFragmentManager(), "EASTER_EGG_FRAGMENT");
        }
    }
}
