/*
 * Shows a paged, pull-to-refresh list of search discovery items for one category and reports how
 * long each card stays on screen. onCreate reads the arguments and starts the view model, and
 * onCreateView builds the view once and wires up the adapter, scroll listener and refresh
 * listener. Attaching a child starts per-card and per-user timers, and detaching moves the elapsed
 * time into the duration maps. When scrolling stops those durations are sent as events; pausing or
 * becoming invisible sends the timers that are still running. Cards are keyed by the id from
 * resolveItemId, so items with equal ids share one timer entry.
 */
package com.ss.android.ugc.live.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.CollectionUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.fragment.base.BaseFragment;
import com.ss.android.ugc.core.model.hashtag.HashTag;
import com.ss.android.ugc.core.model.media.Media;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.adapter.PagingAdapter;
import com.ss.android.ugc.core.utils.ToastUtils;
import com.ss.android.ugc.core.utils.V1Utils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.detail.DetailRouter;
import com.ss.android.ugc.live.search.model.SearchItem;
import com.ss.android.ugc.live.search.viewmodel.SearchTagFragmentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTagListFragment extends BaseFragment implements RecyclerView.OnChildAttachStateChangeListener {
    public static final String TAG_CONTENT = "tag_content";
    public static final String TAG_ID = "tag_id";
    @BindView(2131493634)
    RecyclerView mRecyclerView;

    @BindView(2131493636)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Not assigned in this class; it must be set before onCreate, because initArgsAndViewModel
     * passes it to ViewModelProviders, and adapter must be set before onCreateView uses it.
     */
    ViewModelProvider.Factory viewModelFactory;
    private View rootView;
    private LinearLayoutManager layoutManager;
    private SearchTagFragmentViewModel viewModel;
    PagingAdapter<SearchItem> adapter;
    DetailRouter detailRouter;
    private String enterFrom = "enter_from";
    private String eventModule = "recommend";
    private String source = "source";
    private int categoryId = -1;
    private String categoryContent = "";
    private boolean paused;
    /**
     * Maps a user id to the millisecond time its card became visible; an entry lives until detach
     * moves it to userDurations or a flush sends it.
     */
    private LongSparseArray<Long> userStartTimes = new LongSparseArray();
    /**
     * Maps a user id to milliseconds already accumulated over earlier attach and detach cycles,
     * waiting for the next scroll stop.
     */
    private LongSparseArray<Long> userDurations = new LongSparseArray();
    /**
     * Keyed by resolveItemId; each pair holds the start time and the item shown.
     */
    private HashMap<Long, Pair<Long, SearchItem>> cardStartTimes = new HashMap();
    /**
     * Same keys as cardStartTimes; each pair holds the accumulated milliseconds and the item last
     * seen with that id.
     */
    private HashMap<Long, Pair<Long, SearchItem>> cardDurations = new HashMap();

    public SearchTagListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initArgsAndViewModel();
    }

    private void initArgsAndViewModel() {
        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without tag_id gives
            // category 0, not -1; the two getString calls below without defaults likewise give
            // null.
            this.categoryId = args.getInt("tag_id");
            this.categoryContent = args.getString("tag_content", this.categoryContent);
            this.enterFrom = args.getString("enter_from");
            this.source = args.getString("source");
        }

        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(SearchTagFragmentViewModel.class);
        // The refresh listener calls start again with true before refresh(); here the flag is
        // false.
        this.viewModel.start(this.categoryId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is reused when the view is recreated, so binding and listeners are registered
        // only once; onLowMemory clears it so that the next call inflates again.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.layout_search_tag_list, container, false);
            ButterKnife.bind(this, this.rootView);
            this.mRecyclerView.setAdapter(this.adapter);
            this.adapter.setViewModel(this.viewModel);
            Map payload = new HashMap();
            payload.put("event_page", "search_discover");
            payload.put("enter_from", this.enterFrom);
            // source in the payload is fixed to "recommend" and does not use the source argument.
            payload.put("source", "recommend");
            payload.put("event_module", this.eventModule);
            payload.put("category_id", String.valueOf(this.categoryId));
            payload.put("category_content", this.categoryContent);
            this.adapter.setPayload(payload);
            this.mRecyclerView.addOnChildAttachStateChangeListener(this);
            // Assumes the layout gives the RecyclerView a LinearLayoutManager. Until this line
            // runs the field is null, which is why the attach, detach and visibility handlers
            // check it.
            this.layoutManager = (LinearLayoutManager) this.mRecyclerView.getLayoutManager();
            this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // report accumulated show times once scrolling has stopped
                    if (newState == 0) {
                        // With force true the stored values are already durations, so they are
                        // sent unchanged and both maps are emptied.
                        SearchTagListFragment.this.flushUserDurations(SearchTagListFragment.this.userDurations, true);
                        SearchTagListFragment.this.flushCardDurations(SearchTagListFragment.this.cardDurations, true);
                    }
                }
            });
            this.mRefreshLayout.setOnRefreshListener(() -> {
                boolean isConnected = NetworkUtils.isNetworkAvailable(this.getContext());
                // Without a network the spinner stops at once; otherwise it keeps spinning until
                // the networkStat observer sees success or failure.
                if (!isConnected) {
                    ToastUtils.centerToast(this.getContext(), R.string.error_no_network);
                    this.mRefreshLayout.setRefreshing(false);
                } else {
                    this.viewModel.start(this.categoryId, true);
                    this.viewModel.refresh();
                }

            });
            this.viewModel.networkStat().observe(this, (stat) -> {
                if (stat.isSuccess() || stat.isFailed()) {
                    this.mRefreshLayout.setRefreshing(false);
                }

            });
        }

        return this.rootView;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The view is dropped only while the fragment is not added, so a showing view is never
        // released.
        if (!this.isAdded()) {
            this.rootView = null;
            this.mRecyclerView = null;
        }

    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // No timer starts while the tab is hidden, the view is not built or the fragment is
        // paused; startRecord covers the cards already on screen when these conditions change.
        if (this.getUserVisibleHint() && this.layoutManager != null && !this.paused) {
            int position = this.layoutManager.getPosition(view);
            // Positions outside the data items, including -1, are ignored.
            if (position < this.adapter.getDataItemCount() && position >= 0) {
                SearchItem item = this.adapter.getData(position);
                // The card timer starts for every type before the switch, and a second attach with
                // the same id overwrites the earlier start time.
                this.cardStartTimes.put(this.resolveItemId(item), new Pair<>(System.currentTimeMillis(), item));
                // Type 1 sends its show event and returns without a user timer; type 3 sends its
                // show event and then falls through like type 2; other types stop here.
                switch (item.getType()) {
                    case 1:
                        this.sendHashtagShow(item);
                        return;
                    case 2:
                        break;
                    case 3:
                        this.sendMusicShow(item);
                        break;
                    default:
                        return;
                }

                // user and music cards start a user timer when they carry a user
                if (item.getContent() != null && item.getContent().getUser() != null) {
                    this.userStartTimes.put(item.getContent().getUser().getId(), System.currentTimeMillis());
                }
            }

        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Unlike attach, there is no visibility or pause check here, so a timer started earlier is
        // always closed.
        if (this.layoutManager != null) {
            int position = this.layoutManager.getPosition(view);
            if (position < this.adapter.getDataItemCount() && position >= 0) {
                SearchItem item = this.adapter.getData(position);
                // Only type 2 and 3 items move user time into userDurations.
                if (item.getType() == 2 || item.getType() == 3) {
                    this.accumulateUserDuration(position);
                }

                // This runs for every item type, including hashtags.
                this.accumulateCardDuration(position);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible restarts timers for the cards on screen. Becoming hidden sends only the
        // running start-time maps; durations already accumulated wait for the next scroll stop.
        if (isVisibleToUser) {
            if (this.layoutManager != null) {
                this.startRecord();
            }
        } else {
            this.flushUserDurations(this.userStartTimes, false);
            this.flushCardDurations(this.cardStartTimes, false);
        }

    }

    // When force is false the stored values are start times and are turned into durations first.
    private void flushUserDurations(LongSparseArray<Long> durations, boolean force) {
        // Example with force false: a start time of 10000 at a current time of 12500 sends 2500.
        // Values of 0 or less are sent unchanged, and clearing after the loop means each entry is
        // reported once.
        if (durations != null && durations.size() != 0) {
            for (int i = 0; i < durations.size(); ++i) {
                long userId = durations.keyAt(i);
                long duration = durations.valueAt(i);
                if (!force && duration > 0L) {
                    duration = System.currentTimeMillis() - duration;
                }

                this.sendRecommendCardShow(userId, duration);
            }

            durations.clear();

        }
    }

    // When force is false the stored values are start times and are turned into durations first.
    private void flushCardDurations(HashMap<Long, Pair<Long, SearchItem>> durations, boolean force) {
        if (durations != null && !durations.isEmpty()) {
            // Only the values are read; the id keys are not needed because each pair carries its
            // item.
            for (Pair<Long, SearchItem> entry : durations.values()) {
                if (entry != null) {
                    long duration = entry.first;
                    SearchItem item = entry.second;
                    if (!force && duration > 0L) {
                        duration = System.currentTimeMillis() - duration;
                    }

                    this.sendVideoShowEvents(item, duration);
                }
            }

            durations.clear();

        }
    }

    /**
     * Example: a stored 1000 ms, a start time of 5000 and a current time of 7000 give 3000.
     * Removing the start entry means a later detach without a new attach adds nothing.
     */
    private void accumulateUserDuration(int position) {
        if (position >= 0 && position < this.adapter.getDataItemCount()) {
            SearchItem item = this.adapter.getData(position);
            // Hashtag items are skipped, and the user is read through item.getUser().
            if (item.getType() != 1) {
                User user = item.getUser();
                if (user != null && this.userStartTimes.get(user.getId()) != null) {
                    long startTime = this.userStartTimes.get(user.getId());
                    Long duration = this.userDurations.get(user.getId());
                    if (duration == null) {
                        duration = 0L;
                    }

                    long currentTime = System.currentTimeMillis();
                    this.userDurations.put(user.getId(), duration + currentTime - startTime);
                    this.userStartTimes.remove(user.getId());
                }

            }
        }
    }

    private void accumulateCardDuration(int position) {
        if (position >= 0 && position < this.adapter.getDataItemCount()) {
            SearchItem item = this.adapter.getData(position);
            long id = this.resolveItemId(item);
            if (this.cardStartTimes.get(id) != null) {
                long startTime = this.cardStartTimes.get(id).first;
                Pair<Long, SearchItem> durationPair = this.cardDurations.get(id);
                long duration = durationPair == null ? 0L : durationPair.first;
                long currentTime = System.currentTimeMillis();
                // The pair's item is replaced with the current one, and the start entry is removed
                // so the time is counted once.
                this.cardDurations.put(id, new Pair<>(duration + currentTime - startTime, item));
                this.cardStartTimes.remove(id);
            }

        }
    }

    private void sendRecommendCardShow(long userId, long duration) {
        // One recommend_card_show event per user, with show_time as a string of milliseconds.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover").putModule(this.eventModule).put("user_id", String.valueOf(userId)).put("category_id", this.categoryId).put("category_content", this.categoryContent).put("show_time", String.valueOf(duration)).submit("recommend_card_show");
    }

    private void sendHashtagShow(SearchItem item) {
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover").putModule(this.eventModule).put("hashtag_id", item.getContent().getHashtag().getId()).put("hashtag_content", item.getContent().getHashtag().getTitle()).submit("hashtag_discover_show");
    }

    private void sendMusicShow(SearchItem item) {
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover").putModule(this.eventModule).put("music_id", item.getContent().getMusic().getId()).put("music", item.getContent().getMusic().getMusicName()).submit("music_discover_show");
    }

    // Id of the user, hashtag or music the item shows, 0 if none.
    private long resolveItemId(SearchItem item) {
        if (item != null && item.getContent() != null) {
            User user = item.getContent().getUser();
            if (user != null) {
                return user.getId();
            } else {
                HashTag hashTag = item.getContent().getHashtag();
                if (hashTag != null) {
                    return hashTag.getId();
                } else {
                    Music music = item.getContent().getMusic();
                    return music != null ? music.getId() : 0L;
                }
            }
        } else {
            return 0L;
        }
    }

    /**
     * Sends events for at most the first three media. Each non-null media gets a V1 video_show and
     * a V3 video_show with the same duration, and load_success is 1 only when the cover image is
     * loaded. Example: five media give three pairs of events; a null media still uses up one of
     * the three slots because the counter advances anyway.
     */
    private void sendVideoShowEvents(SearchItem item, long duration) {
        if (item != null && item.getContent() != null && !CollectionUtils.isEmpty(item.getContent().getMedias())) {
            List<Media> mediaModels = item.getContent().getMedias();
            int maxVideoCount = 3;
            int sentVideos = 0;

            for (int videosCount = mediaModels.size(); sentVideos < videosCount && sentVideos < maxVideoCount; ++sentVideos) {
                Media media = mediaModels.get(sentVideos);
                if (media != null) {
                    boolean loadSuccess = media.getVideoModel() != null && media.getVideoModel().getCoverModel() != null ? media.getVideoModel().getCoverModel().isImageLoaded() : false;
                    V1Utils.newEvent("video_show", "search_recommend", media.getId()).put("load_success", loadSuccess ? 1 : 0).extraValue(duration).submit();
                    V3Utils.Builder builder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", "search_discover").put("event_module", "recommend").put("time", duration).compatibleWithV1().put("load_success", loadSuccess ? 1 : 0).compatibleWithV1();
                    if (media.getMusic() != null) {
                        builder.put("music", media.getMusic().getMusicName()).put("music_id", media.getMusic().getId());
                    }

                    if (media.getHashTag() != null) {
                        builder.put("hashtag_content", media.getHashTag().getTitle()).put("hashtag_id", media.getHashTag().getId());
                    }

                    if (media.getAuthor() != null) {
                        builder.put("user_id", media.getAuthor().getId());
                    }

                    builder.putVideoId(media.getId());
                    builder.put("category_id", String.valueOf(this.categoryId));
                    builder.put("category_content", this.categoryContent);
                    builder.submit("video_show");
                }
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until onResume, onChildViewAttachedToWindow starts no new timers; the running
        // ones are sent now as elapsed times.
        this.paused = true;
        this.flushUserDurations(this.userStartTimes, false);
        this.flushCardDurations(this.cardStartTimes, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // A resumed but hidden tab starts no timers; setUserVisibleHint starts them later.
        if (this.getUserVisibleHint()) {
            this.startRecord();
        }

    }

    // Starts show timers for every item currently on screen.
    public void startRecord() {
        // All visible cards share one start time. The range is clamped because
        // findFirstVisibleItemPosition returns -1 when nothing is visible, and last is exclusive.
        // Example: visible positions 3 to 7 with 6 data items loop over 3, 4 and 5.
        long currentTime = System.currentTimeMillis();
        int first = Math.max(0, this.layoutManager.findFirstVisibleItemPosition());
        int last = Math.min(this.layoutManager.findLastVisibleItemPosition() + 1, this.adapter.getDataItemCount());

        for (int i = first; i < last; ++i) {
            SearchItem item = this.adapter.getData(i);
            this.cardStartTimes.put(this.resolveItemId(item), new Pair<>(currentTime, item));
            // Unlike attach, only type 2 starts a user timer here; type 3 sends its music show
            // without one.
            switch (item.getType()) {
                case 1:
                    this.sendHashtagShow(item);
                    break;
                case 2:
                    this.userStartTimes.put(item.getContent().getUser().getId(), currentTime);
                    break;
                case 3:
                    this.sendMusicShow(item);
            }
        }

    }
}
