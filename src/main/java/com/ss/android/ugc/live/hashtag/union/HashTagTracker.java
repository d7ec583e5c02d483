/*
 * Builds and submits analytics events for the hashtag and music aggregation pages, reading every
 * value from a BlockInjector: the Challenge or Music object, strings such as enter_from, source
 * and request_id, and the video_id long. pv decides the page kind and writes event_page (and, for
 * music, user_id) back into the injector. clickMusic, clickMusicProfile and clickRecord read those
 * keys later, so they rely on pv or other code having stored them first. Every method first runs a
 * MossProxy check and returns at once, logging nothing, when that check is true.
 */
package com.ss.android.ugc.live.hashtag.union;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.utils.V3Utils;

public class HashTagTracker {
    /**
     * Shared static handle passed to every MossProxy check in this class; the methods are static,
     * so null is passed as the receiver.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Logs a page view under the fixed name hashtag_spe_show. With no Challenge in the injector it
     * still fires, sending an empty title and id 0.
     */
    public static void showActivity(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, null, changeQuickRedirect, true, 9080, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, null, changeQuickRedirect, true, 9080, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        Challenge challenge = injector.getData(Challenge.class);
        V3Utils.newEvent(V3Utils.TYPE.PV, V3Utils.BELONG.VIDEO, "hashtag_aggregation").putEnterFrom(injector.getString("enter_from")).put("hashtag_content", challenge == null ? "" : challenge.getTitle()).put("hasthag_id", challenge == null ? 0L : challenge.getId()).submit("hashtag_spe_show");
    }

    /**
     * Logs a play_music click. The event name is the stored event_page plus "_click", so
     * music_track gives music_track_click. A missing Music yields an empty name and id 0.
     */
    public static void clickMusic(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, null, changeQuickRedirect, true, 9078, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, null, changeQuickRedirect, true, 9078, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        Music music = injector.getData(Music.class);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putEnterFrom(injector.getString("enter_from")).put("music", music == null ? "" : music.getMusicName()).put("music_id", music == null ? 0L : music.getId()).put("user_id", injector.<Object>getData("user_id")).put("action_type", "play_music").submit(injector.getData("event_page") + "_click");
    }

    /**
     * Same event as clickMusic but with action_type enter_profile, so both clicks share one event
     * name per page and are told apart only by that field.
     */
    public static void clickMusicProfile(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, null, changeQuickRedirect, true, 9079, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, null, changeQuickRedirect, true, 9079, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        Music music = injector.getData(Music.class);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putEnterFrom(injector.getString("enter_from")).put("music", music == null ? "" : music.getMusicName()).put("music_id", music == null ? 0L : music.getId()).put("user_id", injector.<Object>getData("user_id")).put("action_type", "enter_profile").submit(injector.getData("event_page") + "_click");
    }

    /**
     * Logs the camera event for the bottom record button. A Challenge takes precedence over Music,
     * and when the injector holds neither, nothing is sent.
     */
    public static void clickRecord(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, null, changeQuickRedirect, true, 9077, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, null, changeQuickRedirect, true, 9077, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        if (injector.getData(Challenge.class) != null) {
            Challenge challenge = injector.getData(Challenge.class);
            // is_login is 1 when the user center reports a logged-in user, otherwise 0.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putModule("bottom").putEnterFrom(injector.getString("enter_from")).putSource(injector.getString("source")).put("video_id", injector.getLong("video_id")).put("request_id", injector.getString("request_id")).put("log_pb", injector.getString("log_pb")).put("is_login", !DependencyHolder.combinationGraph().provideIUserCenter().isLogin() ? 0 : 1).put("hashtag_content", challenge.getTitle()).put("hashtag_id", challenge.getId()).put("superior_page_from", injector.getString("superior_page_from")).submit("camera");
        } else {
            if (injector.getData(Music.class) != null) {
                Music music = injector.getData(Music.class);
                // The Music branch sends the same fields as the hashtag branch, with the music
                // name and id in place of the hashtag fields.
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putModule("bottom").putEnterFrom(injector.getString("enter_from")).putSource(injector.getString("source")).put("request_id", injector.getString("request_id")).put("log_pb", injector.getString("log_pb")).put("video_id", injector.getLong("video_id")).put("is_login", !DependencyHolder.combinationGraph().provideIUserCenter().isLogin() ? 0 : 1).put("music", music.getMusicName()).put("music_id", music.getId()).put("superior_page_from", injector.getString("superior_page_from")).submit("camera");
            }

        }
    }

    /**
     * Page-view logger that also sets up shared state: it chooses event_page and user_id from the
     * injector's data and writes them back before submitting. Music wins over Challenge; with
     * neither, nothing is written or logged.
     */
    public static void pv(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, null, changeQuickRedirect, true, 9076, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, null, changeQuickRedirect, true, 9076, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        if (injector.getData(Music.class) != null) {
            Music music = injector.getData(Music.class);
            // Worked example: an original user id of 0 gives event_page music_video, an empty
            // user_id and the event music_video_show. An id of 42 gives music_track, user_id "42"
            // and music_track_show.
            if (music.getOroginalUserId() <= 0L) {
                injector.putData("event_page", "music_video");
                injector.putData("user_id", "");
            } else {
                injector.putData("event_page", "music_track");
                injector.putData("user_id", String.valueOf(music.getOroginalUserId()));
            }

            V3Utils.newEvent(V3Utils.TYPE.PV, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putEnterFrom(injector.getString("enter_from")).put("music", music.getMusicName()).put("music_id", music.getId()).put("user_id", injector.<Object>getData("user_id")).submit(injector.getData("event_page") + "_show");
        } else {
            if (injector.getData(Challenge.class) != null) {
                Challenge challenge = injector.getData(Challenge.class);
                // Challenge pages always use hashtag_aggregation, so the submitted event is
                // hashtag_aggregation_show; user_id is not written on this path.
                injector.putData("event_page", "hashtag_aggregation");
                V3Utils.newEvent(V3Utils.TYPE.PV, V3Utils.BELONG.VIDEO, injector.getString("event_page")).putEnterFrom(injector.getString("enter_from")).put("hasthag_content", challenge.getTitle()).put("hasthag_id", challenge.getId()).submit(injector.getData("event_page") + "_show");
            }

        }
    }
}
