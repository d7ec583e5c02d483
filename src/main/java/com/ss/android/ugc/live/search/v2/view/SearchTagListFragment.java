/*
 * Lists search results for one tag with pull-to-refresh and logs which items were on screen and
 * for how long. Loading begins once, the first time the fragment is both resumed and visible, in
 * initData, which wires the view model to the adapter and watches network state to stop the
 * refresh spinner. Timing lives in two maps keyed by getItemId: startTimes holds when each
 * on-screen item appeared, and mVideoShowTime sums durations as items leave the screen. startTimes
 * is flushed on pause or when hidden, mVideoShowTime when scrolling stops, and each flush logs
 * video show events and empties the map.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.utils.ToastUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTagListFragment extends UserAwareSupportFragment implements RecyclerView.OnChildAttachStateChangeListener {
    public static IMoss changeQuickRedirect;
    /**
     * Neither adapter nor viewModelFactory is assigned in this class; both must be set before
     * onCreateView and initData use them.
     */
    DelegatePagingAdapter<SearchResultItem> adapter;

    ViewModelProvider.Factory viewModelFactory;

    private SearchTagFragmentViewModel viewModel;
    private View rootView;
    private LinearLayoutManager layoutManager;
    /**
     * True between onPause and onResume; while it is set, newly attached rows start no timing and
     * log no show event.
     */
    private boolean paused;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.reflash_layout) SwipeRefreshLayout mRefreshLayout;
    DetailNavigator feedPresenter;

    /**
     * Defaults used in the adapter payload and in events until initData overwrites enterFrom and
     * source from the arguments; eventModule keeps its value throughout.
     */
    private String enterFrom = "enter_from";
    private String eventModule = "recommend";
    private String source = "source";
    /**
     * Stays -1 until initData runs; it is then read with getInt, which yields 0 if the arguments
     * lack tag_id.
     */
    private int tagId = -1;
    private String tagContent = "";
    /**
     * Item id to (time in ms the item came on screen, item) for rows currently visible;
     * recordItemExit moves entries out, and mobVideoShow turns the remaining start times into
     * durations.
     */
    private HashMap<Long, Pair<Long, SearchResultItem>> startTimes = new HashMap<>();
    /**
     * Item id to (total ms on screen so far, item) for rows that have left the screen; repeated
     * exits of the same item add up until the next scroll-idle flush.
     */
    public HashMap<Long, Pair<Long, SearchResultItem>> mVideoShowTime = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13610, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13610, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13611, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13611, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        rootView = inflater.inflate(R.layout.layout_search_tag_list, container, false);
        ButterKnife.bind(this, rootView);
        // Event fields shared with the adapter, taken from this fragment's fields as they stand
        // when the view is created.
        Map<String, Object> payload = new HashMap<>();
        payload.put("event_page", "search_discover");
        payload.put("enter_from", enterFrom);
        payload.put("source", "recommend");
        payload.put("event_module", eventModule);
        payload.put("category_id", String.valueOf(tagId));
        payload.put("category_content", tagContent);
        adapter.setPayload(payload);

        // Attach and detach callbacks drive per-item timing: attach stores a start time, and
        // detach folds the elapsed time into mVideoShowTime.
        mRecyclerView.addOnChildAttachStateChangeListener(this);
        // The layout's RecyclerView must already carry a LinearLayoutManager, or this cast throws;
        // the timing code relies on its visible-position lookups.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13632, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13632, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, the totals gathered in mVideoShowTime are logged as they
                // are (continueFlag true) and the map is cleared, so each exit is reported once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // stop scroll
                    mobVideoShow(mVideoShowTime, true);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new SearchTagRefreshListener(this));

        return rootView;
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13615, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13615, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // Setting paused first stops attach callbacks from timing new rows; the flush then logs
        // each still-timed item from its start to now and empties startTimes.
        paused = true;
        mobVideoShow(startTimes, false);
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13614, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13614, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        paused = false;
        // Passing true for resumed lets a visible fragment run initData on its first resume; later
        // resumes do nothing here because needsInit is already false.
        onVisibilityChanged(true, getUserVisibleHint());
    }

    /**
     * Makes initData run only once per fragment instance, even though both onResume and
     * setUserVisibleHint call onVisibilityChanged.
     */
    private boolean needsInit = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13616, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13616, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);

        // This can arrive before the view exists; isResumed() is false then, so loading waits for
        // onResume.
        onVisibilityChanged(isResumed(), isVisibleToUser);

        // layoutManager is null until onCreateView, so becoming visible before that starts no
        // timing. When the fragment is hidden, the visible items' times are logged as durations up
        // to now and startTimes is cleared.
        if (isVisibleToUser) {
            if (layoutManager != null)
                startRecord();
        } else mobVideoShow(startTimes, false);
    }

    private void onVisibilityChanged(boolean isResumed, boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isResumed ? (byte) 1 : (byte) 0), new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13613, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isResumed ? (byte) 1 : (byte) 0), new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13613, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isResumed && isVisibleToUser && needsInit) {
            needsInit = false;
            initData();
        }
    }

    private void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13612, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13612, new Class[0], Void.TYPE);
            return;
        }

        // Arguments are optional, and without them the defaults stay. getString yields null for a
        // missing enter_from or source, while tag_content falls back to its current value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tagId = bundle.getInt("tag_id");
            tagContent = bundle.getString("tag_content", tagContent);

            enterFrom = bundle.getString("enter_from");
            source = bundle.getString("source");
        }

        // The view model exists only from here on, and refresh reads it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchTagFragmentViewModel.class);

        adapter.setViewModel(viewModel);
        mRecyclerView.setAdapter(adapter);

        // Loads the tag's results with false; refresh calls the same method with true before
        // asking for a refresh.
        viewModel.start(tagId, false);

        // Network status changes come back through SearchTagListNetworkObserver, whose observation
        // is tied to this fragment's lifecycle.
        viewModel.networkStat().observe(this, new SearchTagListNetworkObserver(this));
    }

    final void handleNetworkStat(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 13628, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 13628, new Class[]{NetworkStat.class}, Void.TYPE);
            return;
        }
        // Only a finished request, whether it succeeded or failed, stops the spinner; any other
        // state leaves it running.
        if (stat.isSuccess() || stat.isFailed()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    final void refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13629, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13629, new Class[0], Void.TYPE);
            return;
        }
        // Without a network, a toast is shown, the spinner is stopped at once and no load starts.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showTopRedToast(getContext(), R.string.live_no_network, -1);
            mRefreshLayout.setRefreshing(false);
        } else {
            viewModel.start(tagId, true);
            viewModel.refresh();
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.FUNCTION, "search_discover").submit("search_refresh");
        }
    }

    /**
     * Starts timing for every row currently visible and logs a show event for each by type, doing
     * for all visible rows what onChildViewAttachedToWindow does for one.
     */
    public void startRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13623, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13623, new Class[0], Void.TYPE);
            return;
        }
        long now = TimeUtils.currentTimeMillis();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so it is clamped to 0;
        // the end is exclusive and capped at the data count. Example: first 2, last 5 and 4 data
        // items give positions 2 and 3.
        int firstPos = Math.max(0, layoutManager.findFirstVisibleItemPosition());
        int lastPos = Math.min(layoutManager.findLastVisibleItemPosition() + 1, adapter.getDataItemCount());
        for(int i = firstPos;i < lastPos;i++){
            SearchResultItem item = adapter.getData(i);

            // Restarts the clock for items already timed, replacing any earlier start under the
            // same id.
            startTimes.put(getItemId(item), new Pair<>(now, item));

            // Type 1 logs a hashtag show, type 2 a recommended user card (only when the content
            // has a user), type 3 a music show; other types are timed but log no show event.
            switch (item.getType()){
                case 1:
                    recordHashtagShow(item);
                    break;
                case 2:
                    if(item.getContent() != null && item.getContent().getUser() != null)
                        recordRecommendCardShow(item.getContent().getUser().getId());
                    break;
                case 3:
                    recordMusicShow(item);
                    break;
            }
        }
    }

    /**
     * Reached only for type 3 items; reads the music id and name from the item's content.
     */
    private void recordMusicShow(SearchResultItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13622, new Class[]{SearchResultItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13622, new Class[]{SearchResultItem.class}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover")
                .putModule(eventModule)
                .put("music_id", item.getContent().getMusic().getId())
                .put("music", item.getContent().getMusic().getMusicName())
                .submit("music_discover_show");
    }

    /**
     * Reached only for type 1 items; logs the hashtag's id and title under the shared event
     * module.
     */
    private void recordHashtagShow(SearchResultItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13621, new Class[]{SearchResultItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13621, new Class[]{SearchResultItem.class}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover")
                .putModule(eventModule)
                .put("hashtag_id", item.getContent().getHashtag().getId())
                .put("hashtag_content", item.getContent().getHashtag().getTitle())
                .submit("hashtag_discover_show");
    }

    /**
     * Key for both timing maps: the user id if there is one, else the hashtag id, else the music
     * id, else 0. Example: content with user 42 and music 7 gives 42. Items that resolve to the
     * same key share one map entry, and a later put replaces the earlier one.
     */
    private long getItemId(SearchResultItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13619, new Class[]{SearchResultItem.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13619, new Class[]{SearchResultItem.class}, Long.TYPE)).longValue();
        }
        if(item == null || item.getContent() == null)
            return 0;

        User user = item.getContent().getUser();
        if(user != null)
            return user.getId();

        Challenge challenge = item.getContent().getHashtag();
        if(challenge != null)
            return challenge.getId();

        Music music = item.getContent().getMusic();
        return music != null ? music.getId() : 0;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13620, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13620, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Detach is ignored before the view exists and for positions of -1 or at or beyond
        // getDataItemCount.
        if (layoutManager == null) return;
        int position = layoutManager.getPosition(view);
        if (position >= adapter.getDataItemCount() || position < 0) return;
        recordItemExit(position);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13618, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13618, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // No timing while hidden, paused or before the view exists; rows already on screen when
        // the fragment becomes visible are handled by startRecord from setUserVisibleHint.
        if (!getUserVisibleHint() || layoutManager == null || paused) {
            return;
        }
        int position = layoutManager.getPosition(view);
        if (position >= adapter.getDataItemCount() || position < 0) return;

        SearchResultItem item = adapter.getData(position);
        // Overwrites any start time already kept for this id, for example one set when startRecord
        // timed the row.
        startTimes.put(getItemId(item), new Pair<>(TimeUtils.currentTimeMillis(),item));

        switch (item.getType()){
            case 1:
                recordHashtagShow(item);
                break;
            case 2:
                if(item.getContent() != null && item.getContent().getUser() != null)
                    recordRecommendCardShow(item.getContent().getUser().getId());
                break;
            case 3:
                recordMusicShow(item);
                break;
        }
    }

    /**
     * Logs a recommended user card show with the user id as a string and the tag's id and content.
     */
    private void recordRecommendCardShow(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 13625, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 13625, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover")
                .putModule(eventModule)
                .put("user_id", String.valueOf(userId))
                .put("category_id", tagId)
                .put("category_content", tagContent)
                .submit("recommend_card_show");
    }

    /**
     * Ends timing for one row: the time elapsed since its start is added to any total already in
     * mVideoShowTime. Example: start 1000, now 4000 and an earlier total of 2000 store 5000. Rows
     * with no start time, such as those attached while paused, are left alone.
     */
    private void recordItemExit(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 13627, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 13627, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (pos >= adapter.getDataItemCount() || pos < 0) {
            return;
        }

        SearchResultItem item = adapter.getData(pos);
        long id = getItemId(item);

        if (startTimes.get(id) == null)
            return;

        long startTime = startTimes.get(id).first;
        Pair<Long, SearchResultItem> record = mVideoShowTime.get(id);
        long duration = record == null ? 0 : record.first;
        long showDuration = TimeUtils.currentTimeMillis() - startTime;
        mVideoShowTime.put(id, new Pair<>(Long.valueOf(duration + showDuration), item));
        startTimes.remove(id);
    }

    /**
     * Logs and clears a timing map. With continueFlag false the values are start times from
     * startTimes and become durations up to now; with true they are totals from mVideoShowTime and
     * are sent as they are.
     */
    public void mobVideoShow(HashMap<Long, Pair<Long, SearchResultItem>> profileItemHashMap, boolean continueFlag) {
        if (MossProxy.iS(new Object[]{profileItemHashMap, new Byte(continueFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13624, new Class[]{HashMap.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{profileItemHashMap, new Byte(continueFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13624, new Class[]{HashMap.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (profileItemHashMap == null || profileItemHashMap.isEmpty()) {
            return;
        }
        for (Pair<Long, SearchResultItem> record : profileItemHashMap.values()) {
            if (record != null) {
                long showTime = record.first;
                SearchResultItem item = record.second;
                // here the value is a start time, so measure the duration up to now
                if (!continueFlag && showTime > 0) {
                    // Example: a start of 10000 and a current time of 13500 give 3500 ms. A value
                    // of 0 or less is sent unchanged.
                    showTime = TimeUtils.currentTimeMillis() - showTime;
                }
                recordVideoShowEvents(item, showTime);
            }
        }

        // Clearing after the loop reports each entry once, so the next flush starts from an empty
        // map.
        profileItemHashMap.clear();
    }

    /**
     * Logs up to the first three media of an item, skipping null entries, each as two events: one
     * through EventFactory and one through V3Utils carrying music, hashtag and author fields when
     * present, plus the tag's id and content. Nothing is logged when the item, its content or its
     * media list is missing or empty.
     */
    private void recordVideoShowEvents(SearchResultItem item, long showTime) {
        if (MossProxy.iS(new Object[]{item, new Long(showTime)}, this, changeQuickRedirect, false, 13626, new Class[]{SearchResultItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Long(showTime)}, this, changeQuickRedirect, false, 13626, new Class[]{SearchResultItem.class, Long.TYPE}, Void.TYPE);
            return;
        }
        if (item == null || item.getContent() == null || Lists.isEmpty(item.getContent().getMedias())) {
            return;
        }
        List<MediaItem> mediaList = item.getContent().getMedias();
        for (int i = 0; i < mediaList.size() && i < 3; i++) {
            MediaItem media = mediaList.get(i);
            if (media == null) {
                continue;
            }
            // load_success is 1 only if the video has a cover model whose image reports loaded; a
            // missing video model or cover model gives 0.
            boolean success = media.getVideoModel() != null && media.getVideoModel().getCoverModel() != null && media.getVideoModel().getCoverModel().isImageLoaded();
            EventFactory.newEvent("video_show", "search_recommend", media.getId())
                    .put("load_success", success ? 1 : 0)
                    .extraValue(showTime)
                    .submit();
            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", "search_discover")
                    .put("event_module", "recommend").put("time", showTime).put("load_success", success ? 1 : 0).compatibleWithV1();
            if (media.getMusic() != null) {
                builder.put("music", media.getMusic().getMusicName());
                builder.put("music_id", media.getMusic().getId());
            }
            if (media.getHashTag() != null) {
                builder.put("hashtag_content", media.getHashTag().getTitle());
                builder.put("hashtag_id", media.getHashTag().getId());
            }
            if (media.getAuthor() != null) {
                builder.put("user_id", media.getAuthor().getId());
            }
            builder.putVideoId(media.getId());
            builder.put("category_id", String.valueOf(tagId));
            builder.put("category_content", tagContent);
            builder.submit("video_show");
        }
    }

    @Override
    public void onLowMemory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13617, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13617, new Class[0], Void.TYPE);
            return;
        }
        super.onLowMemory();
        // The view references are dropped only when the fragment is no longer added to an
        // activity.
        if (!isAdded()) {
            rootView = null;
            mRecyclerView = null;
        }
    }
}
