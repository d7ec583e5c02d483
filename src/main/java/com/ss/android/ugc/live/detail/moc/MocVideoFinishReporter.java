/*
 * Reports that a video finished playing, for a media item or an ad payload. mocVideoFinish first
 * copies the draw flag from the given MocVideoMonitor. It then submits a V3 video_view event under
 * video_finish, an EventFactory video_finish event and a hotsoon_media_play_end monitor log, and
 * finally sets draw true. Any exception along the way is swallowed, which also skips the final
 * draw update. MossProxy.iS can hand the whole call to MossProxy.aD before any of this runs.
 */
package com.ss.android.ugc.live.detail.moc;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.util.DetailPlayerUtils;

import org.json.JSONObject;

/**
 * @brief 视频播放完成上报服务
 */
public class MocVideoFinishReporter extends BaseDetailMocService implements VideoFinishService {
    public static IMoss changeQuickRedirect;

    /**
     * Source of the draw flag, read at the start of every finish report.
     */
    private final MocVideoMonitor videoMonitor;
    /**
     * Used only to add player type and H.265 info to the end-of-play monitor log.
     */
    private final PlayerListeners player;

    /**
     * Pass-through behind MocFinishIdentityFunction, so moment_classify is written as read from
     * the injector.
     */
    static final Object identity(Object input) {
        return input;
    }

    public MocVideoFinishReporter(MocVideoMonitor videoMonitor, PlayerListeners player) {
        this.videoMonitor = videoMonitor;
        this.player = player;
    }

    @Override
    public void mocVideoFinish(Context context, FeedItem item, BlockInjector injector) {
        if(MossProxy.iS(new Object[]{context, item, injector}, this, changeQuickRedirect, false, 5566, new Class[]{Context.class, FeedItem.class, BlockInjector.class}, void.class)){
            MossProxy.aD(new Object[]{context, item, injector}, this, changeQuickRedirect, false, 5566, new Class[]{Context.class, FeedItem.class, BlockInjector.class}, void.class);
        }else{
            // Copied before validation, so even a rejected item takes draw from the monitor.
            draw = videoMonitor.isDraw();
            try {
                // Only MediaItem or SSAd payloads are reported. A null item, a null payload or any
                // other type returns with nothing sent.
                if (item == null || item.item == null || !(item.item instanceof MediaItem || item.item instanceof SSAd)) return;

                AdFeedItem it = item.item;
                // The user id falls back to 0 when the payload has no author.
                long uid = it.author() != null ? it.author().getId() : 0;
                String from = injector.getString("enter_from");
                String source = injector.getString("source");
                String v1Source = injector.getString("v1_source");
                V3Utils.EventBuilder eventBuilder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view",
                        "video_detail")
                        .put("video_play_fps", injector.getInt("event_video_fps"))
                        .put("video_player_type", DetailPlayerUtils.getPlayerType())
                        .put("user_id", uid)
                        .put("event_module", "video")
                        .put("enter_from", from)
                        .put("source", source)
                        .put("action_type", getRealAction())
                        .put("type", getType(actionType))
                        .put("tab_content", injector.getString("tab_content"))
                        .put("search_content", injector.getString("search_content"))
                        .put("superior_page_from", injector.getString("superior_page_from"))
                        .putIfNotNull(injector.getData("moment_classify"),
                                "moment_classify",
                                MocFinishIdentityFunction.instance)
                        .put("request_id", item.resId)
                        .put("log_pb", item.logPb)
                        .put("_staging_flag", 1)
                        .put("video_id", it.getId());
                // Unlike the duration reporter, pre_vid here needs only a positive lastVideoId and
                // ignores draw.
                if (lastVideoId > 0) {
                    eventBuilder.put("pre_vid", lastVideoId);
                }
                // Music and hashtag are read only from media items, so ads carry just the common
                // fields.
                if (it instanceof MediaItem) {

                    MediaItem mediaItem = (MediaItem)it;
                    if (mediaItem.getMusic() != null) {
                        eventBuilder.put("music", mediaItem.getMusic().getMusicName())
                                .put("music_id", mediaItem.getMusic().getId());
                    }

                    if (mediaItem.getHashTag() != null) {
                        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle())
                                .put("hashtag_id", mediaItem.getHashTag().getId());
                    }
                }
                // The V3 event goes out before the EventFactory event. This path has no decorator
                // hook.
                eventBuilder.submit("video_finish");
                EventFactory.EventBuilder finishEvent = EventFactory.newEvent("video_finish", getRealEvent(v1Source), it.getId())
                        .put("video_play_fps", injector.getInt("event_video_fps"))
                        .put("video_player_type", DetailPlayerUtils.getPlayerType())
                        .put("source", getRealEvent(v1Source))
                        .put("request_id", item.resId)
                        .put("draw_type", getDrawType())
                        .put("log_pb", item.logPb);
                if (lastVideoId > 0) {
                    finishEvent.put("pre_vid", lastVideoId);
                }
                finishEvent.submit();
                // A fresh JSON object holding only player info for the end-of-play log.
                JSONObject jsonObject = new JSONObject();
                DetailPlayerUtils.addPlayerTypeAndH265Info(this.player,jsonObject);
                AppMonitor.monitorCommonLog("hotsoon_media_play_log", "hotsoon_media_play_end", jsonObject);
                // Reached only when every submission above succeeded. On an exception, for example
                // a null injector, draw keeps the monitor's value.
                draw = true;
            } catch (Exception e) {
                //ignore
            }
        }
    }
}
