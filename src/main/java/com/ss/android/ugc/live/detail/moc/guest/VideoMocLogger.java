/*
 * Logs video likes and follows three ways: as a V3 event from V3Utils, as a V1 event from
 * EventFactory, and as an ad event through AdEventReporter. Context such as enter_from, source,
 * request_id and log_pb is read from the BlockInjector. UserStatus picks between logged-in and
 * unlogin event names and supplies pre_type. Optional author, music and hashtag fields go through
 * putter classes that call the static helpers at the end, each guarded by a null check on the part
 * it reads.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.ad.event.AdEventReporter;

public class VideoMocLogger implements IVideoActionMocService {
    @Override
    public void mocLike(UserStatus rec_type, LikeActionType actionType, BlockInjector injector) {
        // A missing status, action type or injector, or no MediaItem in the injector, means
        // nothing is logged, including the ad event.
        if (rec_type == null || actionType == null || injector == null) {
            return;
        }
        MediaItem mediaItem = injector.getData(MediaItem.class);
        if (mediaItem == null) {
            return;
        }
        // The action name (double_like or btn_like) becomes the V3 action type and is also the V1
        // event's label. The media type is logged as a string.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail")
                .putModule("video")
                .putEnterFrom(injector.getString("enter_from"))
                .putSource(injector.getString("source"))
                .putActionType(actionType.getActionName())
                .putif(mediaItem.getAuthor() != null, new AuthorIdPutter(mediaItem))
                .putRequestId(injector.getString("request_id"))
                .putLogPB(injector.getString("log_pb"))
                .compatibleWithV1()
                .putVideoId(mediaItem.getId())
                .putif(mediaItem.getMusic() != null, new MusicPutter(mediaItem))
                .putif(mediaItem.getHashTag() != null, new HashTagPutter(mediaItem))
                .putVideoType(String.valueOf(mediaItem.getMediaType()))
                .put("pre_type", rec_type.preType())
                .submit(rec_type.isLogin() ? "video_like" : "unlogin_video_like");

        // The V1 event carries the media id as its value and reads its source from v1_source
        // rather than source.
        EventFactory.newEvent(rec_type.isLogin() ? "like_video" : "unlogin_like_video", actionType.getActionName(), mediaItem.getId())
                .source(injector.getString("v1_source"))
                .requestId(injector.getString("request_id"))
                .logPB(injector.getString("log_pb"))
                .put("pre_type", rec_type.preType())
                .submit();

        // The ad like event is sent after both like events on every call that passes the early
        // checks.
        AdEventReporter.mocAdCommonEvent(AppContextHolder.getContext(), mediaItem, "draw_ad", "like", 6, false, true);

    }

    @Override
    public void mocFollow(UserStatus rec_type, BlockInjector injector) {
        if (injector == null || rec_type == null) {
            return;
        }
        // Both the author and the feed item come from the AdFeedItem held by the injector.
        User2 author = injector.getData(AdFeedItem.class).author();

        AdFeedItem feedItem = injector.getData(AdFeedItem.class);
        // Without an author, both follow events are skipped, but the ad follow event below is
        // still sent.
        if (author != null) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "video_detail")
                    .putModule("author_tab")
                    .compatibleWithV1()
                    .putLogPB(injector.getString("log_pb"))
                    .put("request_id", injector.getString("request_id"))
                    .putEnterFrom(injector.getString("enter_from"))
                    .putSource(injector.getString("source"))
                    .put("video_id", feedItem.getId())
                    .putUserId(author.getId())
                    .put("pre_type", rec_type.preType())
                    .submit(rec_type.isLogin() ? "follow" : "unlogin_follow");

            // The V1 follow event's value is the author id, with the video id used as both vid and
            // the extra value.
            EventFactory.newEvent(rec_type.isLogin() ? "follow" : "unlogin_follow", "video_play", author.getId())
                    .vid(feedItem.getId())
                    .put("enter_from", injector.getString("enter_from"))
                    .logPB(injector.getString("log_pb"))
                    .source(injector.getString("v1_source"))
                    .extraValue(feedItem.getId())
                    .requestId(injector.getString("request_id"))
                    .put("pre_type", rec_type.preType())
                    .submit();
        }
        AdEventReporter.mocAdCommonEvent(AppContextHolder.getContext(), feedItem, "draw_ad", "follow", 6, false, true);

    }

    /**
     * Reads getMusic() directly, so it relies on the MusicPutter guard that the music is non-null.
     */
    static final void putMusicInfo(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.put("music", mediaItem.getMusic().getMusicName());
        eventBuilder.put("music_id", mediaItem.getMusic().getId());
    }


    /**
     * Reads getHashTag() directly, so it relies on the HashTagPutter guard that the hashtag is
     * non-null.
     */
    static final void putHashTagInfo(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.put("hashtag_content", mediaItem.getHashTag().getTitle());
        eventBuilder.put("hashtag_id", mediaItem.getHashTag().getId());
    }

    /**
     * Reached through AuthorIdPutter only when getAuthor() is non-null. It writes the author id as
     * the event's user id.
     */
    static final void putAuthorId(MediaItem mediaItem, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.putUserId(mediaItem.getAuthor().getId());
    }

}
