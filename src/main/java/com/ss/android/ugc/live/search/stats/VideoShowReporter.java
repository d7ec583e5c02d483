/*
 * Turns a shown search-result feed item into "video_show" events. A type 3 item reports its single
 * MediaItem, a type 6670 item reports up to the first three videos of its HashtagCell, and any
 * other type reports nothing. Each event carries the author, time, cover load flag, search ids,
 * video id and tab name, plus music and hashtag when present, and an event_module chosen by the
 * item's type. setExtra must be given a non-null map before any report, because reportVideoShow
 * reads extra on every call.
 */
package com.ss.android.ugc.live.search.stats;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.search.v2.model.cell.HashtagCell;
import com.ss.android.ugc.live.search.v2.query.SearchBundleKeys;

import java.util.Map;

public class VideoShowReporter implements VideoShowListener {
    public static IMoss changeQuickRedirect;
    /**
     * Only the QUERY_TAB_NAME_BUNDLE entry is read; it becomes tab_content.
     */
    private Map<String, String> extra;

    @Override
    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Override
    public void mobOnVideoShowEvent(FeedItem mediaList, long time) {
        if (MossProxy.iS(new Object[]{mediaList, new Long(time)}, this, changeQuickRedirect, false, 13029, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaList, new Long(time)}, this, changeQuickRedirect, false, 13029, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
            return;
        }
        // mediaList must be non-null, and its payload must match the cast for its type, or a
        // ClassCastException follows.
        switch (mediaList.type) {
            case 3:
                reportVideoShow((MediaItem) mediaList.item, time, mediaList, mediaList.type);
                return;
            case 6670:
                reportMediaList((HashtagCell) mediaList.object, time, mediaList, mediaList.type);
                return;
            default:
                return;
        }
    }

    private void reportMediaList(HashtagCell cell, long time, FeedItem item, int singleModule) {
        if (MossProxy.iS(new Object[]{cell, new Long(time), item, new Integer(singleModule)}, this, changeQuickRedirect, false, 13031, new Class[]{HashtagCell.class, Long.TYPE, FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cell, new Long(time), item, new Integer(singleModule)}, this, changeQuickRedirect, false, 13031, new Class[]{HashtagCell.class, Long.TYPE, FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null cell or list reports nothing; with five videos indices 0 to 2 are reported, with
        // two videos both are.
        if (cell != null && cell.mMediaList != null) {
            // only the first three videos of the cell are reported
            for (int i = 0; i < 3 && i < cell.mMediaList.size(); i++) {
                reportVideoShow(cell.mMediaList.get(i), time, item, singleModule);
            }
        }
    }

    private void reportVideoShow(MediaItem item, long time, FeedItem feedItem, int singleModule) {
        if (MossProxy.iS(new Object[]{item, new Long(time), feedItem, new Integer(singleModule)}, this, changeQuickRedirect, false, 13030, new Class[]{MediaItem.class, Long.TYPE, FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Long(time), feedItem, new Integer(singleModule)}, this, changeQuickRedirect, false, 13030, new Class[]{MediaItem.class, Long.TYPE, FeedItem.class, Integer.TYPE}, Void.TYPE);
        } else if (item != null && feedItem != null) {
            // authorId stays 0 when the video has no author.
            long authorId = 0;
            if (item.getAuthor() != null) {
                authorId = item.getAuthor().getId();
            }
            boolean loaded = false;
            ImageModel imageModel = null;
            if (item.getVideoModel() != null) {
                // A MEDIUM cover type reads the medium cover model; any other type reads the
                // regular cover model.
                if (item.videoModel.getCoverType() == VideoModel.CoverType.MEDIUM) {
                    imageModel = item.getVideoModel().getCoverMediumModel();
                } else {
                    imageModel = item.getVideoModel().getCoverModel();
                }
            }
            if (imageModel != null) {
                // loaded stays false when there is no video model or no cover model, so
                // load_success is then 0.
                loaded = imageModel.isImageLoaded();
            }
            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", "search_result").put("user_id", (long) authorId).put("time", time).put("load_success", loaded ? 1 : 0).put("request_id", feedItem.searchReqId).put("search_id", feedItem.searchId).put("video_id", item.getId()).put("tab_content", this.extra.get(SearchBundleKeys.QUERY_TAB_NAME_BUNDLE));
            if (item.getMusic() != null) {
                builder.put("music", item.getMusic().getMusicName()).put("music_id", item.getMusic().getId());
            }
            if (item.getHashTag() != null) {
                builder.put("hashtag_content", item.getHashTag().getTitle()).put("hashtag_id", item.getHashTag().getId());
            }
            // singleModule is mediaList.type passed through, so a video from a hashtag cell is
            // tagged recommend_hashtag. Since only 3 and 6670 reach here from mobOnVideoShowEvent,
            // the "recommend" branch is not taken on that path.
            if (singleModule == 6670) {
                builder.put("event_module", "recommend_hashtag");
            } else if (singleModule == 3) {
                builder.put("event_module", "recommend_video");
            } else {
                builder.put("event_module", "recommend");
            }
            builder.submit("video_show");
        }
    }
}
