/*
 * Displays search results as a horizontal strip of video covers and routes taps either to video
 * detail or to the page of the searched content. The constructor injects detailJumper, resolves
 * the hosting activity and the RecyclerView, and reads the tracking params. bind then trims the
 * list to eight covers and installs a VideoGalleryAdapter, an inner class that renders each cover
 * using the outer activity, params and data. A tap on an ordinary cover opens detail over the full
 * list through jumpToVideoDetail. The eighth tile instead opens the user profile, hashtag or music
 * page chosen by SEARCH_MEDIA_TYPE through jumpToOtherPage.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.MediaItemStats;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.ViewUnit;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.activity.ActivityUtils;
import com.ss.android.ugc.live.widget.SpaceItemDecoration;
import com.zhy.a.a.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.MembersInjector;

public class SearchVideoListViewHolder extends ViewUnit {
    public static IMoss changeQuickRedirect;
    RecyclerView recyclerView;
    android.support.v4.app.FragmentActivity activity;
    DetailNavigator detailJumper;
    /**
     * Tracking values read by key: event_module, event_page, request_id, log_pb, enter_from,
     * category_id and category_content. The map is never null after the constructor, so a missing
     * key yields a null value rather than a NullPointerException.
     */
    private Map<String, String> params;

    public SearchVideoListViewHolder(Context context, ViewGroup parent, MembersInjector<SearchVideoListViewHolder> injector) {
        super(context, parent);
        // Injection runs first, so detailJumper is set before any tap can reach jumpToVideoDetail.
        injector.injectMembers(this);
        // VideoGalleryAdapter passes this activity to CommonAdapter, so it must be set before bind
        // creates an adapter.
        activity = ActivityUtils.getActivity(context);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        // The value stored under MAP_PARAMS is taken to be a String-to-String map. The generic
        // cast is unchecked, so a wrongly typed map only fails later, when a value is read as a
        // String.
        params = (Map<String, String>) getData("MAP_PARAMS");
        if (params == null) {
            params = new HashMap<>();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_default_scroll_recycleview_viewunit_layout;
    }

    /**
     * Total shown on the more tile, chosen by the value under SEARCH_MEDIA_TYPE. Type 0 reads a
     * User's publish count, 1 a Challenge's video count and 2 a Music's video count. Any other
     * type, content of the wrong class, or a User without stats gives 0.
     */
    public int getTotaVideoNum() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12885, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12885, new Class[0], Integer.TYPE);
        }
        int num = 0;
        switch ((int) getData("SEARCH_MEDIA_TYPE")) {
            case 0:
                if (getData("content") instanceof User) {
                    User user = (User) getData("content");
                    if (user.getStats() != null) {
                        num = user.getStats().getPublishCount();
                    }
                }
                break;
            case 1:
                if (getData("content") instanceof Challenge) {
                    num = (int) ((Challenge) getData("content")).getVideoCount();

                }
                break;
            case 2:
                if (getData("content") instanceof Music) {
                    num = (int) ((Music) getData("content")).getVideoCount();

                }
                break;
            default:
                break;
        }
        return num;
    }

    /**
     * Uses the same SEARCH_MEDIA_TYPE switch as getTotaVideoNum, so the count on the more tile and
     * the page it opens refer to the same content. Content of an unexpected class makes the tap do
     * nothing.
     */
    public void jumpToOtherPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12882, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12882, new Class[0], Void.TYPE);
            return;
        }
        switch ((int) getData("SEARCH_MEDIA_TYPE")) {
            case 0:
                //user
                if (getData("content") instanceof User) {
                    User user = (User) getData("content");
                    UserProfileActivity.startActivity(activity,
                            user.getId(), params.get("event_module"),
                            params.get("event_page"), params.get("request_id"), params.get("log_pb"));
                    // The click event, keyed by user_id, is submitted only after the profile page
                    // has been started.
                    V3Utils.newEvent(V3Utils.TYPE.CLICK, "", "search_discover")
                            .put("user_id", user.getId()).submit("pm_user_discover_click");
                }
                break;
            case 1:
                if (getData("content") instanceof Challenge) {
                    jumpToHashTag((Challenge) getData("content"));
                }
                break;
            case 2:
                if (getData("content") instanceof Music) {
                    jumpToMusic((Music) getData("content"));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Wraps each MediaItem in a new FeedItem with type 3 for the detail navigator's store, keeping
     * list order. An empty list yields an empty list.
     */
    private List<FeedItem> toFeedItems(List<MediaItem> mediaItems) {
        if (MossProxy.iS(new Object[]{mediaItems}, this, changeQuickRedirect, false, 12883, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{mediaItems}, this, changeQuickRedirect, false, 12883, new Class[]{List.class}, List.class);
        }
        List<FeedItem> feedItems = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            FeedItem feedItem = new FeedItem();
            feedItem.type = 3;
            feedItem.item = item;
            feedItems.add(feedItem);
        }
        return feedItems;
    }

    private void jumpToHashTag(Challenge ch) {
        if (MossProxy.iS(new Object[]{ch}, this, changeQuickRedirect, false, 12880, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ch}, this, changeQuickRedirect, false, 12880, new Class[]{Challenge.class}, Void.TYPE);
            return;
        }
        // A null Challenge opens no page and logs no event.
        if (ch != null) {
            HashTagUnionActivity.startHashTag(activity, ch, -1L, "", "", "search_discover", "recommend");
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover")
                    .put("hashtag_id", ch.getId()).put("hashtag_content", ch.getTitle())
                    .submit("pm_hashtag_discover_click");
        }
    }

    private void jumpToMusic(Music ch) {
        if (MossProxy.iS(new Object[]{ch}, this, changeQuickRedirect, false, 12881, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ch}, this, changeQuickRedirect, false, 12881, new Class[]{Music.class}, Void.TYPE);
            return;
        }
        if (ch != null) {
            // Unlike the hashtag path, the music page gets enter_from from params, which is null
            // when that key was not supplied.
            HashTagUnionActivity.startMusic(activity, ch, -1L, "", "", "search_discover", params.get("enter_from"),"music_search");
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover")
                    .put("music_id", ch.getId()).put("music", ch.getMusicName())
                    .submit("pm_music_discover_click");
        }
    }

    @Override
    public void bind(Object data, int index) {
        if (MossProxy.iS(new Object[]{data, new Integer(index)}, this, changeQuickRedirect, false, 12886, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(index)}, this, changeQuickRedirect, false, 12886, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Raw-typed entry point that assumes the data is a List of MediaItem. The element type is
        // only checked when the adapter casts each item in convert.
        bind((List) data, index);
    }

    public void bind(List<MediaItem> datas, int index) {
        if (MossProxy.iS(new Object[]{datas, new Integer(index)}, this, changeQuickRedirect, false, 12879, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{datas, new Integer(index)}, this, changeQuickRedirect, false, 12879, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Shows at most eight covers; the eighth one links to the full list.
        int actualCnt = Math.min(8, datas.size());
        // Example: 12 items give actualCnt 8 and positions 0 to 7, and position 7 becomes the more
        // tile. 5 items give positions 0 to 4 and no more tile. The subList view is copied, so the
        // adapter's list is independent of datas.
        List<MediaItem> videos = new ArrayList<>(datas.subList(0, actualCnt));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shows only the trimmed list but keeps the full datas, so a cover tap opens
        // detail with every result, not just the eight shown.
        VideoGalleryAdapter adapter = new VideoGalleryAdapter(videos, datas);
        RecyclerView.ItemDecoration decoration = new SpaceItemDecoration(0, AppContextHolder.dp2Px(4.0F));
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The new spacing decoration is added after the removal loop, so that loop does not remove
        // it.
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Non-static inner class: it reads the outer activity in its constructor and calls
     * getTotaVideoNum, jumpToOtherPage and jumpToVideoDetail on the holder that built it.
     */
    class VideoGalleryAdapter extends CommonAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Full result list handed to each cover's VideoItemClickListener. The adapter's own data
         * is only the shown subset.
         */
        private final List<MediaItem> allVideos;

        /**
         * CommonAdapter delivers items as Object, so an element that is not a MediaItem throws
         * ClassCastException at this cast.
         */
        @Override
        public void convert(com.zhy.a.a.a.ViewHolder holder, Object item, int position) {
            if (MossProxy.iS(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 12888, new Class[]{com.zhy.a.a.a.ViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 12888, new Class[]{com.zhy.a.a.a.ViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            convert(holder, (MediaItem) item, position);
        }

        /**
         * Every tile is first reset to the plain cover state: digg count shown, tip and second
         * background hidden, and a video click listener set. RecyclerView reuses holders, so
         * without this reset a recycled more tile would keep its overlay. Only position 7 and
         * above is then switched to the more state.
         */
        public void convert(com.zhy.a.a.a.ViewHolder holder, final MediaItem video, final int position) {
            if (MossProxy.iS(new Object[]{holder, video, new Integer(position)}, this, changeQuickRedirect, false, 12887, new Class[]{com.zhy.a.a.a.ViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, video, new Integer(position)}, this, changeQuickRedirect, false, 12887, new Class[]{com.zhy.a.a.a.ViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            ImageUtils.bindImage((HSImageView) holder.getView(R.id.cover), video.getVideoCoverImage());
            holder.getView(R.id.tip_for_all_video).setVisibility(View.INVISIBLE);
            holder.getView(R.id.digg_count).setVisibility(View.VISIBLE);
            holder.getView(R.id.background2).setVisibility(View.INVISIBLE);
            TextView tvDigg = (TextView) holder.getView(R.id.digg_count);
            MediaItemStats stats = video.getItemStats();
            // With no stats, the digg text is cleared.
            if (stats != null) {
                tvDigg.setText(CountFormatter.getDisplayCount(stats.getDiggCount()));
            } else {
                tvDigg.setText("");
            }
            // The default click opens detail for this video over allVideos. The more tile replaces
            // it below.
            holder.itemView.setOnClickListener(new VideoItemClickListener(this, allVideos, video));
            // bind shows at most eight items, so only position 7 can match, and only when there
            // are at least eight results.
            if (position >= 7) {
                holder.getView(R.id.tip_for_all_video).setVisibility(View.VISIBLE);
                holder.getView(R.id.digg_count).setVisibility(View.INVISIBLE);
                holder.getView(R.id.background2).setVisibility(View.VISIBLE);
                TextView tv = (TextView) holder.getView(R.id.total_video_tv);
                // The count comes from the searched content, not from datas.size(). The formatted
                // count fills the hashtag_videos string resource.
                int totalNum = getTotaVideoNum();
                tv.setText(AppContextHolder.getString(R.string.hashtag_videos, CountFormatter.getDisplayCount(totalNum)));
                holder.itemView.setOnClickListener(new MoreVideosClickListener(this));
            }
        }

        /**
         * data becomes CommonAdapter's item list. Reading the outer activity here requires the
         * holder's constructor to have finished.
         */
        VideoGalleryAdapter(List<MediaItem> data, List<MediaItem> allVideos) {
            super(activity, R.layout.search_default_video_gallery_item_view_layout, data);
            this.allVideos = allVideos;
        }

        /**
         * Reached through MoreVideosClickListener. It opens the page for the searched content.
         */
        final void onMoreClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12889, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12889, new Class[]{View.class}, Void.TYPE);
            } else {
                jumpToOtherPage();
            }
        }

        /**
         * Reached through VideoItemClickListener with the full list and the tapped item.
         */
        final void onVideoClick(List videos, MediaItem video, View v) {
            if (MossProxy.iS(new Object[]{videos, video, v}, this, changeQuickRedirect, false, 12890, new Class[]{List.class, MediaItem.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{videos, video, v}, this, changeQuickRedirect, false, 12890, new Class[]{List.class, MediaItem.class, View.class}, Void.TYPE);
            } else {
                jumpToVideoDetail(videos, video);
            }
        }

    }

    /**
     * Opens detail for item with all results as the feed. The list is wrapped by toFeedItems and
     * keyed by a FeedDataKey built from the search_discover label and a path holding the author's
     * id. It is then launched with event, category and v1 source tracking taken from params. item
     * must have a non-null author, and detailJumper must already be injected.
     */
    public void jumpToVideoDetail(List<MediaItem> allItems, MediaItem item) {
        if (MossProxy.iS(new Object[]{allItems, item}, this, changeQuickRedirect, false, 12884, new Class[]{List.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{allItems, item}, this, changeQuickRedirect, false, 12884, new Class[]{List.class, MediaItem.class}, Void.TYPE);
        } else {
            long userId = item.getAuthor().getId();
            List<FeedItem> feedItems = toFeedItems(allItems);
            FeedDataKey feedDataKey = FeedDataKey.buildKey("search_discover",
                    TimeFormatHelper.format("/hotsoon/user/%d/items/", userId), -1L);
            detailJumper.withStore(activity, feedItems, item, feedDataKey, params.get("event_module"), params.get("event_page"))
                    .v1Source("search_recommend").categoryId(params.get("category_id"))
                    .categoryContent(params.get("category_content")).jump();
        }
    }
}
