/*
 * Turns detail-page video callbacks into analytics events for shows, plays, clicks, closes, pauses
 * and ad status. The show and play callbacks, with or without an EventDecorator, pass through
 * dispatchShow or dispatchPlay. These drop null or low-id items and branch on item type to the
 * media reporters or the ad reporters. Media reporting builds V3Utils and EventFactory events from
 * BlockData values plus the inherited draw, actionType and lastVideoId, and notifies the
 * FeedVVMonitor of clicks and prepares. dispatchPlay sets draw after reporting, so the first play
 * on an instance is labelled a click and later events a draw.
 */
package com.ss.android.ugc.live.detail.moc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockData;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

public class VideoDetailMocService extends BaseDetailMocService
        implements MocVideoCallback {
    /**
     * Stays false until the first beforeVideoPrepare, so only that first prepare reports the
     * source name without the "_draw" suffix.
     */
    private boolean hasPlayed;
    /**
     * When true, reportShow sends its show events even before a play has set draw.
     */
    private boolean showWithoutDraw;
    /**
     * Receives the click notice from reportClick and the prepare notice from beforeVideoPrepare.
     */
    private FeedVVMonitor monitor;
    public static IMoss changeQuickRedirect;

    /**
     * Read on every reportShow call, so changing it affects only shows reported afterwards.
     */
    @Override
    public void enableShowWithoutDraw(boolean showWithoutDraw) {
        this.showWithoutDraw = showWithoutDraw;
    }

    /**
     * monitor is used by reportClick and beforeVideoPrepare without a null check, so it must be
     * non-null when media plays or prepares.
     */
    public VideoDetailMocService(FeedVVMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * The arguments after the event name depend on draw. With v1_source "feed" and draw false, the
     * monitor gets ("feed", "feed", "", ""); with draw true it gets ("feed_draw", "video_detail",
     * "feed", "draw"). blueData must be non-null.
     */
    private void reportClick(FeedItem item, BlockData blueData) {
        if (MossProxy.iS(new Object[]{item, blueData}, this, changeQuickRedirect, false, 5542, new Class[]{FeedItem.class, BlockData.class}, void.class)) {
            MossProxy.aD(new Object[]{item, blueData}, this, changeQuickRedirect, false, 5542, new Class[]{FeedItem.class, BlockData.class}, void.class);
            return;
        }
        // Only media items notify the monitor, and the cast below depends on this check.
        if (item != null && item.item != null && item.item instanceof MediaItem) {
            String v1Source = blueData.getString("v1_source");
            monitor.onVideoClick(getRealEvent(v1Source), draw ? "video_detail" : v1Source, draw ? v1Source : "", draw ? "draw" : "", (MediaItem) item.item);
        }
    }

    @Override
    public void beforeVideoPrepare(MediaItem item, BlockData blueData) {
        if (MossProxy.iS(new Object[]{item, blueData}, this, changeQuickRedirect, false, 5543, new Class[]{MediaItem.class, BlockData.class}, void.class)) {
            MossProxy.aD(new Object[]{item, blueData}, this, changeQuickRedirect, false, 5543, new Class[]{MediaItem.class, BlockData.class}, void.class);
            return;
        }
        String source = blueData.getString("v1_source");
        // The suffix follows hasPlayed rather than draw. For v1_source "feed", the first prepare
        // reports "feed" and every later one "feed_draw". blueData must be non-null.
        String realEvent = getRealEvent(source, hasPlayed);
        monitor.beforeVideoPrepare(item, realEvent);
        // Set after reporting, so the current prepare still used the earlier value.
        hasPlayed = true;
    }

    /**
     * Runs the play path of dispatchPlay with no decorator.
     */
    @Override
    public void mocVideoPlay(Context context, FeedItem item, BlockData blueData) {
        if (MossProxy.iS(new Object[]{context, item, blueData}, this, changeQuickRedirect, false, 5539, new Class[]{Context.class, FeedItem.class, BlockData.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData}, this, changeQuickRedirect, false, 5539, new Class[]{Context.class, FeedItem.class, BlockData.class}, void.class);
            return;
        }
        dispatchPlay(context, item, blueData, null);
    }

    /**
     * Runs the show path of dispatchShow with no decorator.
     */
    @Override
    public void mocVideoShow(Context context, FeedItem item, BlockData blueData) {
        if (MossProxy.iS(new Object[]{context, item, blueData}, this, changeQuickRedirect, false, 5546, new Class[]{Context.class, FeedItem.class, BlockData.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData}, this, changeQuickRedirect, false, 5546, new Class[]{Context.class, FeedItem.class, BlockData.class}, void.class);
            return;
        }
        dispatchShow(context, item, blueData, null);
    }

    /**
     * Builds a single V3 video_close event; closeType becomes action_type, and the draw state is
     * not consulted.
     */
    @Override
    public void mocVideoClose(FeedItem item, BlockData blueData, String closeType) {
        if (MossProxy.iS(new Object[]{item, blueData, closeType}, this, changeQuickRedirect, false, 5553, new Class[]{FeedItem.class, BlockData.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{item, blueData, closeType}, this, changeQuickRedirect, false, 5553, new Class[]{FeedItem.class, BlockData.class, String.class}, void.class);
            return;
        }
        // item.item is cast without a type check, so it must hold a MediaItem; item and blueData
        // must be non-null.
        MediaItem mediaItem = (MediaItem) item.item;
        // A missing author is reported as user id 0.
        long userId = mediaItem.getAuthor() != null ? mediaItem.getAuthor().getId() : 0L;
        V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.CLICK, "video_view", "video_detail")
                .put("user_id", userId)
                .put("event_module", "video")
                .put("enter_from", blueData.getString("enter_from"))
                .put("action_type", closeType)
                .put("request_id", item.resId)
                .put("log_pb", item.logPb)
                .put("video_type", getMediaType(mediaItem))
                .put("video_id", mediaItem.getId());
        // Music and hashtag fields are added only when the media has them, here and in the other
        // media reporters.
        if (mediaItem.getMusic() != null) {
            builder.put("music", mediaItem.getMusic().getMusicName())
                    .put("music_id", mediaItem.getMusic().getId());
        }
        if (mediaItem.getHashTag() != null) {
            builder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                    .put("hashtag_id", mediaItem.getHashTag().getId());
        }
        builder.submit("video_close");
    }

    @Override
    public void mocVideoCheck(Context context, FeedItem item, BlockData blueData, int num) {
        if (MossProxy.iS(new Object[]{context, item, blueData, num}, this, changeQuickRedirect, false, 5551, new Class[]{Context.class, FeedItem.class, BlockData.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, num}, this, changeQuickRedirect, false, 5551, new Class[]{Context.class, FeedItem.class, BlockData.class, Integer.TYPE}, void.class);
            return;
        }
        // Nothing is sent without a context or block data; item is passed on as given, together
        // with num and the play_monitor_status flag.
        if (context == null || blueData == null) {
            return;
        }
        boolean playMonitorStatus = blueData.getBoolean("play_monitor_status");
        AdEventReporter.mocAdxItemStatus(context, item, playMonitorStatus, num);
    }

    private void dispatchShow(Context context, FeedItem item, BlockData blueData, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5548, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5548, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        // Reports nothing for a null context, a null feed item or one with no content.
        if (context == null) {
            return;
        }
        if (item == null || item.item == null) {
            return;
        }
        // Media items whose id is 2 or less are dropped before any event is built.
        if ((item.item instanceof MediaItem) && item.item.getId() <= 2) {
            return;
        }
        // An SSAd item goes straight to reportAdShow, with the feed item's resId as the logExtra
        // argument; items of any other type produce no event.
        if (item.item instanceof MediaItem) {
            reportShow(context, item, blueData, decorator);
        } else if (item.item instanceof SSAd) {
            reportAdShow(context, (SSAd) item.item, blueData, decorator, item.resId);
        }
    }

    /**
     * Same as the three-argument mocVideoPlay, but the decorator can amend the media video_play
     * event before it is submitted.
     */
    @Override
    public void mocVideoPlay(Context context, FeedItem item, BlockData blueData, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5540, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5540, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        dispatchPlay(context, item, blueData, decorator);
    }

    /**
     * Show counterpart of the decorated play callback; the decorator applies to the media
     * video_show event.
     */
    @Override
    public void mocVideoShow(Context context, FeedItem item, BlockData blueData, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5547, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5547, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        dispatchShow(context, item, blueData, decorator);
    }

    private void reportShow(Context context, FeedItem item, BlockData bluedata, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, bluedata, decorator}, this, changeQuickRedirect, false, 5549, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, bluedata, decorator}, this, changeQuickRedirect, false, 5549, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        // item.item is cast to MediaItem; dispatchShow calls this only after checking that type.
        if (item == null) return;
        MediaItem mediaItem = (MediaItem) item.item;
        // No event is sent when the media's id equals lastVideoId, the id last recorded by
        // setAsNext.
        if (mediaItem == null || item.item.getId() == lastVideoId) {
            return;
        }
        // bluedata must be non-null here; these three keys feed both the V3 and the EventFactory
        // events.
        String enterFrom = bluedata.getString("enter_from");
        String source = bluedata.getString("source");
        String v1Source = bluedata.getString("v1_source");
        // Ad show stats for native or promotion media are sent before, and regardless of, the draw
        // gate below.
        if (mediaItem.isNativeAd()) {
            reportAdShow(context, mediaItem.getNativeAdInfo(), bluedata, decorator, item.resId);
        } else if (mediaItem.isPromotionMediaAd()) {
            reportAdShow(context, mediaItem.getAdPackInfo(), bluedata, decorator, item.resId);
        }
        // The video_show events need either a play to have set draw or showWithoutDraw to be
        // enabled.
        if (showWithoutDraw || draw) {
            long userId = mediaItem.getAuthor() != null ? mediaItem.getAuthor().getId() : 0;
            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.SHOW, "video_view", "video_detail")
                    .put("user_id", userId)
                    .put("event_module", "video")
                    .put("enter_from", enterFrom)
                    .put("source", source)
                    .put("action_type", getRealAction())
                    .put("type", getType(actionType))
                    .put("tab_content", bluedata.getString("tab_content"))
                    .put("search_content", bluedata.getString("search_content"))
                    .put("superior_page_from", bluedata.getString("superior_page_from"))
                    .put("video_type", getMediaType(mediaItem))
                    .put("request_id", item.resId)
                    .put("log_pb", item.logPb)
                    .put("ad_status", mediaItem.getAdStatus())
                    .put("_staging_flag", 1)
                    .put("video_id", mediaItem.getId())
                    .put("time", "0");
            // pre_vid is added only for a positive lastVideoId; the field starts at 0, so pre_vid
            // is absent until setAsNext records an id.
            if (lastVideoId > 0) {
                builder.put("pre_vid", lastVideoId);
            }
            if (mediaItem.getMusic() != null) {
                builder.put("music", mediaItem.getMusic().getMusicName())
                        .put("music_id", mediaItem.getMusic().getId());
            }
            if (mediaItem.getHashTag() != null) {
                builder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                        .put("hashtag_id", mediaItem.getHashTag().getId());
            }
            // The decorator receives the builder with all standard fields set, and whatever
            // builder it returns is the one submitted.
            if (decorator != null) {
                builder = decorator.handle(builder);
            }
            builder.submit("video_show");

            // A second video_show goes through EventFactory. It is keyed by the source name, which
            // gets the "_draw" suffix when draw is set, and carries getDrawType's direction.
            EventFactory.EventBuilder bdEvent = EventFactory.newEvent("video_show", getRealEvent(v1Source), mediaItem.getId())
                    .source(getRealEvent(v1Source))
                    .put("request_id", item.resId)
                    .put("log_pb", item.logPb)
                    .put("draw_type", getDrawType());
            if (lastVideoId > 0) {
                bdEvent.put("pre_vid", lastVideoId);
            }
            bdEvent.submit();
        }
    }

    private void dispatchPlay(Context context, FeedItem item, BlockData blueData, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5541, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, decorator}, this, changeQuickRedirect, false, 5541, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        // Same guards as dispatchShow: no context, no item, or a media id of 2 or less ends the
        // call without changing draw.
        if (context == null) return;
        if (item == null || item.item == null) {
            return;
        }
        if ((item.item instanceof MediaItem) && item.item.getId() <= 2) {
            return;
        }
        // reportPlay and reportClick both run before draw is set below, so they see its earlier
        // value.
        if (item.item instanceof MediaItem) {
            reportPlay(context, item, blueData, decorator);
            reportClick(item, blueData);
        } else if (item.item instanceof SSAd) {
            reportAdPlay(context, (SSAd) item.item, item.resId, blueData, decorator);
        }
        // Set after every call that passes the guards, whatever the item type; from then on this
        // instance labels plays, shows and clicks as draw.
        draw = true;
    }

    /**
     * Called only by dispatchPlay for MediaItem content; item and bluedata must be non-null.
     */
    private void reportPlay(Context context, FeedItem item, BlockData bluedata, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, bluedata, decorator}, this, changeQuickRedirect, false, 5544, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, bluedata, decorator}, this, changeQuickRedirect, false, 5544, new Class[]{Context.class, FeedItem.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        MediaItem mediaItem = (MediaItem) item.item;
        // Once draw is set, replaying the video whose id equals lastVideoId sends nothing; the
        // first play on an instance always reports.
        if (draw && lastVideoId == mediaItem.id) return;
        long userId = mediaItem.getAuthor() != null ? mediaItem.getAuthor().getId() : 0;
        String enterFrom = bluedata.getString("enter_from");
        String source = bluedata.getString("source");
        String v1Source = bluedata.getString("v1_source");
        // The V3 video_play event carries category, moment_classify and superior_page_from values
        // that the pause events lack. moment_classify goes through putIfNotNull with
        // IdentityFunction, which leaves the value unchanged.
        V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.CLICK, "video_view", "video_detail")
                .put("user_id", userId)
                .put("event_module", "video")
                .put("enter_from", enterFrom)
                .put("action_type", getRealAction())
                .put("superior_page_from", bluedata.getString("superior_page_from"))
                .put("type", getType(actionType))
                .put("source", source)
                .put("request_id", item.resId)
                .put("log_pb", item.logPb)
                .put("video_type", getMediaType(mediaItem))
                .put("tab_content", bluedata.getString("tab_content"))
                .put("search_content", bluedata.getString("search_content"))
                .put("_staging_flag", 1)
                .put("category_id", bluedata.getString("category_id"))
                .put("category_content", bluedata.getString("category_content"))
                .putIfNotNull(bluedata.getData("moment_classify"), "moment_classify", IdentityFunction.INSTANCE)
                .put("video_id", mediaItem.getId());
        // Unlike in reportShow, pre_vid here also requires draw, so a click-opened first play
        // never carries one.
        if (lastVideoId > 0 && draw) {
            builder.put("pre_vid", lastVideoId);
        }
        // For karaoke items the duration is sent multiplied by 1000, using the long duration when
        // the model has a long URI; a duration of 15 becomes "15000.0". With no video model, no
        // video_time is sent.
        if (mediaItem.karaoke == 1) {
            VideoModel videoModel = mediaItem.getVideoModel();
            if (videoModel != null && !TextUtils.isEmpty(videoModel.getLongUri())) {
                builder.put("video_time", String.valueOf(videoModel.getLongDuration() * 1000f));
            } else if (videoModel != null) {
                builder.put("video_time", String.valueOf(videoModel.getDuration() * 1000.0));
            }
        }
        if (mediaItem.getMusic() != null) {
            builder.put("music", mediaItem.getMusic().getMusicName())
                    .put("music_id", mediaItem.getMusic().getId());
        }
        if (mediaItem.getHashTag() != null) {
            builder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                    .put("hashtag_id", mediaItem.getHashTag().getId());
        }
        // The decorator runs last, as in reportShow.
        if (decorator != null) {
            builder = decorator.handle(builder);
        }
        builder.submit("video_play");
        // Ad play stats for native or promotion media follow the video_play event.
        if (mediaItem.isNativeAd()) {
            reportAdPlay(context, mediaItem.getNativeAdInfo(), item.resId, bluedata, decorator);
        } else if (mediaItem.isPromotionMediaAd()) {
            reportAdPlay(context, mediaItem.getAdPackInfo(), item.resId, bluedata, decorator);
        }
        // The EventFactory event repeats the video id as vid and uses the same suffixed source
        // name as reportShow.
        EventFactory.EventBuilder bdEvent = EventFactory.newEvent("play_video", getRealEvent(v1Source), mediaItem.getId())
                .put("vid", mediaItem.getId())
                .put("source", getRealEvent(v1Source))
                .put("request_id", item.resId)
                .put("draw_type", getDrawType())
                .put("log_pb", item.logPb);
        if (lastVideoId > 0 && draw) {
            bdEvent.put("pre_vid", lastVideoId);
        }
        bdEvent.submit();
    }

    private void reportAdShow(Context context, SSAd item, BlockData blueData, EventDecorator decorator, String logExtra) {
        if (MossProxy.iS(new Object[]{context, item, blueData, decorator, logExtra}, this, changeQuickRedirect, false, 5550, new Class[]{Context.class, SSAd.class, BlockData.class, EventDecorator.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, decorator, logExtra}, this, changeQuickRedirect, false, 5550, new Class[]{Context.class, SSAd.class, BlockData.class, EventDecorator.class, String.class}, void.class);
            return;
        }
        // Ad shows before the first play are labelled "hide_show", and those after it "show".
        String label = draw ? "show" : "hide_show";
        // Declared outside the try so that each branch, including the catch, gives it a value
        // before use.
        View adView;
        // A null blueData, or any exception while fetching the ad view, falls back to a null view
        // instead of stopping the stats call.
        try {
            if (blueData != null) {
                adView = blueData.getData("ad_view", View.class);
            } else {
                adView = null;
            }
        } catch (Exception e) {
            adView = null;
        }
        AdEventReporter.sendAdShowStats(context, item, adView, label);
    }

    @Override
    public void mocMediaVideoPlayOrPause(Context context,
                                         FeedItem item,
                                         BlockData bluedata,
                                         boolean onPause,
                                         boolean manual) {
        if (MossProxy.iS(new Object[]{context, item, bluedata, (byte) (onPause ? 1 : 0), (byte) (manual ? 1 : 0)}, this, changeQuickRedirect, false, 5552, new Class[]{Context.class, FeedItem.class, BlockData.class, Boolean.TYPE, Boolean.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{context, item, bluedata, (byte) (onPause ? 1 : 0), (byte) (manual ? 1 : 0)}, this, changeQuickRedirect, false, 5552, new Class[]{Context.class, FeedItem.class, BlockData.class, Boolean.TYPE, Boolean.TYPE}, void.class);
            return;
        }
        // Only media items are reported; null context, null or empty feed items and other item
        // types are ignored.
        if (context == null) return;
        if (item == null || item.item == null) {
            return;
        }
        if (item.item instanceof MediaItem) {
            reportPlayOrPause(context, item, bluedata, onPause, manual);
        }
    }

    private void reportAdPlay(Context context, SSAd item, String requestId, BlockData blueData, EventDecorator decorator) {
        if (MossProxy.iS(new Object[]{context, item, requestId, blueData, decorator}, this, changeQuickRedirect, false, 5545, new Class[]{Context.class, SSAd.class, String.class, BlockData.class, EventDecorator.class}, void.class)) {
            MossProxy.aD(new Object[]{context, item, requestId, blueData, decorator}, this, changeQuickRedirect, false, 5545, new Class[]{Context.class, SSAd.class, String.class, BlockData.class, EventDecorator.class}, void.class);
            return;
        }
        // Unlike reportAdShow, this reads blueData directly, so blueData must be non-null; the ad
        // position and the view both come from it.
        AdEventReporter.sendAdPlayStats(context, item, blueData.getInt("ad_position"), blueData.getData("ad_view", View.class));
    }

    /**
     * Called only from mocMediaVideoPlayOrPause after its media-type check.
     */
    private void reportPlayOrPause(Context context, FeedItem item, BlockData blueData, boolean onPause, boolean manual) {
        if (MossProxy.iS(new Object[]{context, item, blueData, (byte) (onPause ? 1 : 0), (byte) (manual ? 1 : 0)}, this, changeQuickRedirect, false, 5554, new Class[]{Context.class, FeedItem.class, BlockData.class, Boolean.TYPE, Boolean.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{context, item, blueData, (byte) (onPause ? 1 : 0), (byte) (manual ? 1 : 0)}, this, changeQuickRedirect, false, 5554, new Class[]{Context.class, FeedItem.class, BlockData.class, Boolean.TYPE, Boolean.TYPE}, void.class);
            return;
        }
        // Same skip rule as reportPlay: once draw is set, events for the video whose id equals
        // lastVideoId are dropped.
        MediaItem mediaItem = (MediaItem) item.item;
        if (draw && lastVideoId == mediaItem.id) return;
        long userId = mediaItem.getAuthor() != null ? mediaItem.getAuthor().getId() : 0;
        String enterFrom = blueData.getString("enter_from");
        String source = blueData.getString("source");
        // action_type follows the manual flag, not draw: manual gives "draw", otherwise "click".
        V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_VIEW, "video_detail")
                .putModule("video")
                .putSource(source)
                .putEnterFrom(enterFrom)
                .putLogPB(item.logPb)
                .putRequestId(item.resId)
                .putUserId(userId)
                .putActionType(manual ? "draw" : "click")
                .put("video_type", getMediaType(mediaItem))
                .put("video_id", mediaItem.getId());
        // Here pre_vid needs only a positive lastVideoId, not draw.
        if (lastVideoId > 0) {
            builder.put("pre_vid", lastVideoId);
        }
        if (mediaItem.getMusic() != null) {
            builder.put("music", mediaItem.getMusic().getMusicName())
                    .put("music_id", mediaItem.getMusic().getId());
        }
        if (mediaItem.getHashTag() != null) {
            builder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                    .put("hashtag_id", mediaItem.getHashTag().getId());
        }
        // The event name comes from onPause: true sends video_pause and false sends video_unpause.
        builder.submit(onPause ? "video_pause" : "video_unpause");
    }
}
