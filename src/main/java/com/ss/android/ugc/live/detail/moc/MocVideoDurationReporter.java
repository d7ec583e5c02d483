/*
 * Reports detail-page video timing: how long a video took to prepare and how long it was watched.
 * monitorVideoPrepared sends prepare-time monitor logs, split into draw or feed and into cache hit
 * or CDN. Both mocVideoDuration overloads funnel into dispatchDuration, which sends media items to
 * sendDurationEvents and bare ads to sendAdBreakStats. The inherited draw flag is shared state:
 * dispatchDuration sets it true after each non-null item, and it decides the draw or feed log
 * label and whether pre_vid is attached. Each reporting method first asks MossProxy.iS whether to
 * hand the call to MossProxy.aD instead of running its body.
 */
package com.ss.android.ugc.live.detail.moc;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.detail.event.VideoCacheHit;
import com.ss.android.ugc.live.detail.util.DetailPlayerUtils;
import com.ss.android.ugc.live.player.bitrate.MediaBitRateTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief 视频时长上报服务
 */
public class MocVideoDurationReporter extends BaseDetailMocService implements MocVideoMonitor {
    /**
     * Redirect hook passed to every MossProxy.iS and MossProxy.aD check in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Passed to DetailPlayerUtils.addPlayerTypeAndH265Info to enrich each prepare-time JSON
     * payload.
     */
    private final PlayerListeners player;

    /**
     * Pass-through behind MocDurationIdentityFunction, so moment_classify is written to the event
     * as read from the injector.
     */
    static final Object identity(Object input) {
        return input;
    }

    public MocVideoDurationReporter(PlayerListeners player) {
        this.player = player;
    }

    /**
     * Sends the raw prepare duration twice, both under the key prepare_time_tt: as a common log
     * under hotsoon_prepare_duration with player info, and as a timer value under
     * hotsoon_movie_play.
     */
    private void reportPrepareDuration(long duration) {
        if(MossProxy.iS(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 5560, new Class[]{long.class}, void.class)){
            MossProxy.aD(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 5560, new Class[]{long.class}, void.class);
        }else{
            JSONObject object = new JSONObject();
            // A JSONException leaves the payload partly filled, but both monitor calls below still
            // run.
            try {
                object.put("duration", duration);
                DetailPlayerUtils.addPlayerTypeAndH265Info(this.player,object);
            } catch (JSONException e) {
                //
            }
            AppMonitor.monitorCommonLog("hotsoon_prepare_duration", "prepare_time_tt", object);
            AppMonitor.monitorDirectOnTimer("hotsoon_movie_play", "prepare_time_tt", duration);
        }
    }

    /**
     * Runs both prepare reports. Exceptions from either are swallowed, so a monitoring failure
     * does not propagate to the caller.
     */
    @Override
    public void monitorVideoPrepared(Context context, FeedCard card, BlockInjector injector, long duration) {
        if(MossProxy.iS(new Object[]{context, card, injector, new Long(duration)}, this, changeQuickRedirect, false, 5559, new Class[]{Context.class, FeedCard.class, BlockInjector.class, long.class}, void.class)){
            MossProxy.aD(new Object[]{context, card, injector, new Long(duration)}, this, changeQuickRedirect, false, 5559, new Class[]{Context.class, FeedCard.class, BlockInjector.class, long.class}, void.class);
        }else{
            try {
                // This runs first, so its two logs are already sent even if reportPlayTimeStats
                // then throws.
                reportPrepareDuration(duration);
                reportPlayTimeStats(context, card, injector, duration);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Records first-frame timing with the bit-rate tracker and then three common logs. The first
     * is labelled draw or feed, the second CDN or cache according to VideoCacheHit, and the third
     * prepare_all.
     */
    private void reportPlayTimeStats(Context context, FeedCard card, BlockInjector injector, long duration) {
        if(MossProxy.iS(new Object[]{context, card, injector, new Long(duration)}, this, changeQuickRedirect, false, 5561, new Class[]{Context.class, FeedCard.class, BlockInjector.class, long.class}, void.class)){
            MossProxy.aD(new Object[]{context, card, injector, new Long(duration)}, this, changeQuickRedirect, false, 5561, new Class[]{Context.class, FeedCard.class, BlockInjector.class, long.class}, void.class);
        }else{
            // If the injector holds no VideoCacheHit, the dereferences further down throw.
            // monitorVideoPrepared's catch then ends the report after only the draw or feed log
            // has gone out.
            VideoCacheHit hit = injector.getData(VideoCacheHit.class);
            JSONObject object = new JSONObject();
            try {
                object.put("duration", duration);
                DetailPlayerUtils.addPlayerTypeAndH265Info(this.player,object);
            } catch (JSONException e) {

            }

            // A null card skips bit-rate tracking. The card id is passed as a string together with
            // the card's bit-rate flag.
            if (card != null) {
                boolean bitRate = card.isBitRate();
                MediaBitRateTracker.bitRateFirstFrameMonitor(String.valueOf(card.getId()), duration, bitRate);
            }

            // Reads the shared draw flag. dispatchDuration sets it true after every dispatched
            // item, so the label depends on whether a duration was already dispatched on this
            // instance.
            if (draw) {
                AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_draw", object);
            } else {
                AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_feed", object);
            }
            // The cache fields are added after the draw or feed log. Only the CDN or cache log and
            // prepare_all carry cache_hit_size, total_file_size and cache_percent.
            try {
                object.put("cache_hit_size", hit.getCacheSize());
                object.put("total_file_size", hit.getTotalSize());
                object.put("cache_percent", hit.getHitPercent());
            } catch (JSONException e) {

            }

            // A miss is logged as prepare_cdn and a hit as prepare_cache. The same JSONObject is
            // reused, and any service key is removed before each of these sends.
            if(!hit.isCacheHit()) {
                object.remove("service");
                AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_cdn", object);
            } else {
                object.remove("service");
                AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_cache", object);
            }
            // prepare_all always follows the hit or miss log, with the same payload.
            object.remove("service");
            AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_all", object);

        }
    }

    /**
     * Overload without a decorator: it dispatches with a null decorator, so the V3 event is
     * submitted as built.
     */
    @Override
    public void mocVideoDuration(Context context, FeedItem item, BlockInjector injector, long duration, boolean finishStop) {
        if(MossProxy.iS(new Object[]{context, item, injector, new Long(duration), new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5557, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, boolean.class}, void.class)){
            MossProxy.aD(new Object[]{context, item, injector, new Long(duration), new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5557, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, boolean.class}, void.class);
        }else{
            dispatchDuration(context, injector, item, duration, null, finishStop);
        }
    }

    /**
     * Routes one watched duration by payload type, then marks draw true.
     */
    private void dispatchDuration(Context context, BlockInjector injector, FeedItem item, long duration, EventDecorator decorator, boolean finishStop) {
        if(MossProxy.iS(new Object[]{context, injector, item, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5562, new Class[]{Context.class, BlockInjector.class, FeedItem.class, long.class, EventDecorator.class, boolean.class}, void.class)){
            MossProxy.aD(new Object[]{context, injector, item, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5562, new Class[]{Context.class, BlockInjector.class, FeedItem.class, long.class, EventDecorator.class, boolean.class}, void.class);
        }else{
            // A missing feed item or payload returns before draw is touched, so it does not change
            // later pre_vid or label decisions.
            if (item == null || item.item == null) {
                return;
            }

            // MediaItem is checked before SSAd. A payload of any other type sends nothing but
            // still sets draw.
            if (item.item instanceof MediaItem) {
                sendDurationEvents(context, item, injector, duration, decorator, finishStop);
            } else if (item.item instanceof SSAd) {
                // A bare ad goes straight to ad break stats and receives the draw field as it was
                // before this call sets it to true.
                sendAdBreakStats(context, (SSAd)item.item, item.resId, injector, duration, decorator, finishStop, draw);
            }

            // Set after sending, so the current item's events still see the previous value. From
            // then on, pre_vid can be attached and prepare logs use the draw label.
            draw = true;
        }
    }

    /**
     * Same routing as the other overload. The decorator can reshape the V3 event before it is
     * submitted.
     */
    @Override
    public void mocVideoDuration(Context context, FeedItem item, BlockInjector injector, long duration, EventDecorator decorator, boolean finishStop) {
        if(MossProxy.iS(new Object[]{context, item, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5558, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class}, void.class)){
            MossProxy.aD(new Object[]{context, item, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5558, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class}, void.class);
        }else{
            dispatchDuration(context, injector, item, duration, decorator, finishStop);
        }
    }

    /**
     * Submits two duration events for a media item: a V3 video_view event under video_duration,
     * then an EventFactory video_duration event. Afterwards it forwards native or promotion ads to
     * ad break stats.
     */
    private void sendDurationEvents(Context context, FeedItem item, BlockInjector injector, long duration, EventDecorator decorator, boolean finishStop) {
        if(MossProxy.iS(new Object[]{context, item, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5563, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class}, void.class)){
            MossProxy.aD(new Object[]{context, item, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5563, new Class[]{Context.class, FeedItem.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class}, void.class);
        } else {
            MediaItem mediaItem = (MediaItem) item.item;
            // The user id falls back to 0 when the media item has no author.
            long uid = mediaItem.getAuthor() != null ? mediaItem.getAuthor().getId() : 0L;
            String from = injector.getString("enter_from");
            String source = injector.getString("source");
            String v1Source = injector.getString("v1_source");
            // getMediaType and getType come from the base service, not from MocMediaUtils.
            V3Utils.EventBuilder eventBuilder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view",
                    "video_detail")
                    .put("video_play_fps", injector.getInt("event_video_fps"))
                    .put("video_player_type", DetailPlayerUtils.getPlayerType())
                    .put("user_id", uid)
                    .put("event_module", "video")
                    .put("enter_from", from)
                    .put("source", source)
                    .put("action_type", getRealAction())
                    .put("video_type", getMediaType(mediaItem))
                    .put("type", getType(actionType))
                    .put("superior_page_from", injector.getString("superior_page_from"))
                    .put("request_id", item.resId)
                    .put("log_pb", item.logPb)
                    .put("tab_content", injector.getString("tab_content"))
                    .put("search_content", injector.getString("search_content"))
                    .put("category_id", injector.getString("category_id"))
                    .put("category_content", injector.getString("category_content"))
                    .putIfNotNull(injector.getData("moment_classify"),
                            "moment_classify",
                            MocDurationIdentityFunction.instance)
                    .put("_staging_flag", 1)
                    .put("video_id", mediaItem.getId())
                    .put("time", duration);
            // pre_vid needs both a positive lastVideoId and draw already true. The first item
            // dispatched while draw is false never carries it, even with a known previous video.
            if (lastVideoId > 0 && draw) {
                eventBuilder.put("pre_vid", lastVideoId);
            }
            // Music and hashtag fields are optional and are added only when the media item has
            // them.
            if (mediaItem.getMusic() != null) {
                eventBuilder.put("music", mediaItem.getMusic().getMusicName())
                        .put("music_id", mediaItem.getMusic().getId());
            }

            if (mediaItem.getHashTag() != null) {
                eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                        .put("hashtag_id", mediaItem.getHashTag().getId());
            }

            // The builder returned by the decorator, not the original, is the one submitted.
            if (decorator != null) {
                decorator.handle(eventBuilder).submit("video_duration");
            } else {
                eventBuilder.submit("video_duration");
            }
            // The duration is carried as the event's extra value, and getRealEvent(v1Source) fills
            // both the label and the source field.
            EventFactory.EventBuilder durationEvent = EventFactory.newEvent("video_duration", getRealEvent(v1Source), mediaItem.getId())
                    .extraValue(duration)
                    .put("video_play_fps", injector.getInt("event_video_fps"))
                    .put("video_player_type", DetailPlayerUtils.getPlayerType())
                    .put("source", getRealEvent(v1Source))
                    .put("draw_type", getDrawType())
                    .put("request_id", item.resId)
                    .put("log_pb", item.logPb);
            // Same pre_vid rule as the V3 event above.
            if (lastVideoId > 0 && draw) {
                durationEvent.put("pre_vid", lastVideoId);
            }
            durationEvent.submit();
            // Native ad info is checked before the promotion pack, so an item that is both reports
            // only the native ad. This path passes isDraw(), not the draw field.
            if (mediaItem.isNativeAd()) {
                sendAdBreakStats(context, mediaItem.getNativeAdInfo(), item.resId, injector,
                        duration, decorator, finishStop, isDraw());
            } else if (mediaItem.isPromotionMediaAd()) {
                sendAdBreakStats(context, mediaItem.getAdPackInfo(), item.resId, injector,
                        duration, decorator, finishStop, isDraw());
            }
        }
    }

    /**
     * Sends ad play break stats, taking the ad slot from ad_position and the ad view from ad_view
     * in the injector.
     */
    private void sendAdBreakStats(Context context, SSAd ad, String requestId,
                                  BlockInjector injector, long duration, EventDecorator decorator, boolean finishStop, boolean isDraw) {
        if(MossProxy.iS(new Object[]{context, ad, requestId, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0), new Byte(isDraw?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5564, new Class[]{Context.class, SSAd.class, String.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class, boolean.class}, void.class)){
            MossProxy.aD(new Object[]{context, ad, requestId, injector, new Long(duration), decorator, new Byte(finishStop?(byte)1:(byte)0), new Byte(isDraw?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 5564, new Class[]{Context.class, SSAd.class, String.class, BlockInjector.class, long.class, EventDecorator.class, boolean.class, boolean.class}, void.class);
        }else{
            // Both the position and the view come from the injector, so a null injector silently
            // skips the ad report.
            if (injector == null) {
                return;
            }

            //stat ad
            int adPosition = injector.getInt("ad_position");
            AdEventReporter.sendAdPlayBreakStats(context, ad, duration, adPosition, finishStop, isDraw, injector.getData("ad_view", View.class));
        }
    }

}
