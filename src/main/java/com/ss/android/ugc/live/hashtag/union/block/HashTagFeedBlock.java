/*
 * Shows a paged video list for a hashtag, or for a song when no positive hashtag id is found,
 * inside a full-size recycler view. The block is its own FeedDataParams: url, event, getExtraId,
 * pageSize and prefetchSize describe the request, and the view model that initFeed gets from the
 * injected factory is given this block as its params. onViewCreated subscribes to the Challenge
 * and Music data, and the first emission from either triggers initFeed, which builds the feed only
 * once. On LOADED, the first video item is stored as shared MediaItem data if none is there yet,
 * and each shown media item is logged as two show events.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.FeedItemShowListener;
import com.ss.android.ugc.live.feed.adapter.ErrorReporter;
import com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel;
import com.ss.android.ugc.live.feed.viewmodel.FeedDataParams;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionAdapter;
import com.ss.android.ugc.live.widget.FixFlingRecyclerView;

/**
 * Video feed of a hashtag, or of a song when no hashtag id is set.
 */

public class HashTagFeedBlock extends InjectableBlock implements FeedItemShowListener, FeedDataParams {
    public static IMoss changeQuickRedirect;

    /**
     * Built in initFeed and null before then; it joins the view model, recycler view and
     * hashTagAdapter, and is started there.
     */
    ErrorReporter feedAdapter;
    /**
     * This field and feedDataFactory are set by HashTagFeedBlockMembersInjector, and both must be
     * in place before initFeed runs; initFeed uses feedDataFactory with no null check.
     */
    HashTagUnionAdapter hashTagAdapter;
    FeedViewModelFactory feedDataFactory;

    /**
     * Assigned in initFeed. onNetworkStatChanged is reached only through the observer registered
     * after this assignment, so it is non-null there.
     */
    private BaseFeedDataViewModel feedDataViewModel;
    /**
     * Created in onCreateView and handed to the adapter builder in initFeed.
     */
    private FixFlingRecyclerView recyclerView;
    /**
     * Makes initFeed build the feed once, even when both the Challenge and Music streams emit, or
     * emit more than once.
     */
    private boolean viewInitialized;

    /**
     * Page size and prefetch size are both fixed at 20 items.
     */
    @Override
    public int pageSize() {
        return 20;
    }

    @Override
    public int prefetchSize() {
        return 20;
    }

    /**
     * Uses the id of a Challenge stored in the block's data, and falls back to the long argument
     * extra_hashtag_id only when no Challenge is stored. As in each method here with the leading
     * MossProxy check, a true result from that check skips the body.
     */
    private long getHashTagId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9106, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9106, new Class[0], Long.TYPE)).longValue();
        }
        Challenge hashTag = getData(Challenge.class);
        return hashTag != null ? hashTag.getId() : getLong("extra_hashtag_id");
    }

    /**
     * Same lookup as getHashTagId, but for Music data and the extra_music_id argument.
     */
    private long getMusicId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9107, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9107, new Class[0], Long.TYPE)).longValue();
        }
        Music music = getData(Music.class);
        return music != null ? music.getId() : getLong("extra_music_id");
    }

    /**
     * Page name for analytics, read from the event_page string argument; onItemShow also uses it
     * as the page of both show events.
     */
    @Override public String event() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], String.class) : getString("event_page");
    }

    /**
     * Returns the hashtag id when it is positive; otherwise the music id is returned as read. With
     * hashtag id 0 and music id 7, the result is 7.
     */
    @Override public long getExtraId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], Long.TYPE)).longValue();
        }
        Long id = getHashTagId();
        if (id > 0) return id;
        id = getMusicId();
        if (id != null) return id;
        return 0;
    }

    /**
     * Each of the three lifecycle overrides calls super first, then forwards the call to
     * hashTagAdapter if injection has set it.
     */
    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9105, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9105, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        if (hashTagAdapter != null) hashTagAdapter.onPause();
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9104, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9104, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        if (hashTagAdapter != null) hashTagAdapter.onResume();
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9103, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9103, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        if (hashTagAdapter != null) hashTagAdapter.onStop();
    }

    /**
     * A Challenge or a Music emission can each start the feed, which matches url(), since it can
     * build its path from either id.
     */
    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9101, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9101, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        getObservableNotNull(Challenge.class).subscribe(new HashTagChangedConsumer(this));
        getObservableNotNull(Music.class).subscribe(new MusicChangedConsumer(this));
    }

    /**
     * Order matters here. The factory gets this block as its params before the view model is
     * requested from it, and the network-state observer is added last, after feedDataViewModel is
     * assigned. A later Challenge or Music emission does not rebuild the feed.
     */
    private void initFeed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9102, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9102, new Class[0], Void.TYPE);
            return;
        }
        // The flag is set before any building, so every later call returns here at once.
        if (viewInitialized) return;
        viewInitialized = true;
        feedDataFactory.setFeedDataParams(this);
        feedDataViewModel = getViewModel(BaseFeedDataViewModel.class, feedDataFactory);
        feedAdapter = new ErrorReporter.Builder()
                .viewModel(feedDataViewModel)
                .recyclerView(recyclerView)
                .feedItemShow(this)
                .recyclerViewAdapter(hashTagAdapter)
                .enterDetailListener(EnterDetailListener.INSTANCE)
                .itemDecoration(new HashTagUnionAdapter.SpaceItemDecoration())
                .lifecycleOwner(getLifecycleOwner()).build();
        feedAdapter.start();
        // Network-state changes reach onNetworkStatChanged through NetworkStatObserver, tied to
        // the block's lifecycle owner.
        feedDataViewModel.networkStat().observe(getLifecycleOwner(), new NetworkStatObserver(this));
    }

    /**
     * The hashtag path wins when its id is positive; otherwise the song path is used when the
     * music id is positive; otherwise the result is an empty string. With hashtag id 0 and music
     * id 7, the first check fails and the song pattern is formatted with 7.
     */
    @Override public String url() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9108, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9108, new Class[0], String.class);
        }
        long challengeId = getHashTagId();
        if (challengeId > 0) {
            return TimeFormatHelper.format("/hotsoon/hashtag/%d/items/", challengeId);
        }
        long musicId = getMusicId();
        if (musicId > 0) {
            return TimeFormatHelper.format("/hotsoon/song/%d/items/", musicId);
        }
        return "";
    }

    /**
     * Logs one shown item. Nothing is sent for a null item or one whose payload is not a
     * MediaItem.
     */
    @Override public void onItemShow(FeedItem feedItem, long now) {
        if (MossProxy.iS(new Object[]{feedItem, new Long(now)}, this, changeQuickRedirect, false, 9111, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Long(now)}, this, changeQuickRedirect, false, 9111, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
            return;
        }
        if (feedItem != null && feedItem.item instanceof MediaItem) {
            MediaItem media = (MediaItem) feedItem.item;
            // The author id stays 0 when the media has no author.
            long authorId = 0l;
            if (media.getAuthor() != null) authorId = media.getAuthor().getId();
            // load_success is 1 only when the video model, its cover model and a loaded cover
            // image all exist; if any link is missing, it is 0.
            boolean imageLoaded = media.getVideoModel() != null && media.getVideoModel().getCoverModel() != null && media.getVideoModel().getCoverModel().isImageLoaded();
            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", event())
                    .put("user_id", authorId)
                    .put("event_module", "video")
                    .put("time", now)
                    .compatibleWithV1()
                    .put("load_success", imageLoaded ? 1 : 0)
                    .put("request_id", feedItem.resId)
                    .put("video_id", media.getId());
            // The music and hashtag fields are added only when present, so an event may carry
            // neither, one, or both.
            if (media.getMusic() != null) {
                builder.put("music", media.getMusic().getMusicName())
                        .put("music_id", media.getMusic().getId());
            }
            if (media.getHashTag() != null) {
                builder.put("hashtag_content", media.getHashTag().getTitle())
                        .put("hashtag_id", media.getHashTag().getId());
            }
            builder.submit("video_show");
            // A second event with the same name goes out through EventFactory. It carries the show
            // time as its extra value and gives load_success as a string instead of a number.
            EventFactory.newEvent("video_show", event(), media.getId())
                    .extraValue(now)
                    .put("request_id", feedItem.resId)
                    .put("load_success", imageLoaded ? "1" : "0")
                    .submit();
        }
    }

    /**
     * The whole view is one recycler view that fills its parent; initFeed later hands it to the
     * adapter builder.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9100, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9100, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        recyclerView = new FixFlingRecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    /**
     * True only for a non-null item whose type field equals 3; IsVideoItemPredicate uses this to
     * find the first video in the loaded list.
     */
    static final boolean isVideoItem(FeedItem feedItem) {
        return feedItem != null && feedItem.type == 3;
    }

    static final void handleEnterDetail(FeedItem feedItem) {
    }

    /**
     * Both change handlers ignore the new value and only call initFeed, which does nothing after
     * its first run.
     */
    final void onHashTagChanged(Challenge change) {
        if (MossProxy.iS(new Object[]{change}, this, changeQuickRedirect, false, 9114, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{change}, this, changeQuickRedirect, false, 9114, new Class[]{Challenge.class}, Void.TYPE);
            return;
        }
        initFeed();
    }

    final void onMusicChanged(Music change) {
        if (MossProxy.iS(new Object[]{change}, this, changeQuickRedirect, false, 9113, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{change}, this, changeQuickRedirect, false, 9113, new Class[]{Music.class}, Void.TYPE);
            return;
        }
        initFeed();
    }

    /**
     * On LOADED, the first item matching IsVideoItemPredicate is stored as block data if it has a
     * payload and no MediaItem is stored yet, so an existing MediaItem is never replaced. Other
     * states are ignored.
     */
    final void onNetworkStatChanged(NetworkStat change) {
        if (MossProxy.iS(new Object[]{change}, this, changeQuickRedirect, false, 9112, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{change}, this, changeQuickRedirect, false, 9112, new Class[]{NetworkStat.class}, Void.TYPE);
            return;
        }
        if (change == NetworkStat.LOADED) {
            FeedItem feedItem = feedDataViewModel.find(IsVideoItemPredicate.INSTANCE);
            if (feedItem != null && feedItem.item != null && getData(MediaItem.class) == null) {
                putData(feedItem.item);
            }
        }
    }

    /**
     * Selects by the String hashCode of methodName and calls the superclass version of
     * onViewCreated, onResume, onPause or onStop directly, skipping this class's overrides. Any
     * other name does nothing, and every path returns null.
     */
    private Object proxySupere023(String methodName, Object[] paramArrayOfObject) {
        switch (methodName.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                return null;
            case -198339831:
                super.onResume();
                return null;
            case 310960172:
                super.onPause();
                return null;
            case 1940318506:
                super.onStop();
                return null;
        }
        return null;
    }
}
