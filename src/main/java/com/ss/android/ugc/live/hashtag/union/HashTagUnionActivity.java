/*
 * Hosts HashTagUnionFragment and offers static launchers that build its Intent for either a
 * hashtag page or a music page. A subject is passed either as an id (extra_hashtag_id,
 * extra_music_id) or as the whole object serialized by JsonUtils.toJSONString (extra_hashtag,
 * extra_music). Tracking extras such as enter_from, source, video_id, request_id, log_pb and
 * superior_page_from can go with it. Shorter hashtag overloads forward to longer ones, filling the
 * missing arguments with null. A launcher starts nothing when context is null, and the
 * object-based ones also start nothing when the hashtag or music is null. Every method first
 * offers its call to MossProxy and runs its own body only when MossProxy.iS returns false.
 */
package com.ss.android.ugc.live.hashtag.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.ui.SingleFragmentActivity;
import com.ss.android.ugc.core.utils.JsonUtils;

public class HashTagUnionActivity extends SingleFragmentActivity {

    public static IMoss changeQuickRedirect;

    /**
     * Route-based launcher that reads id, enter_from, source and action_type from Params. The id
     * goes under extra_hashtag_id, the same key startHashTag(Context, long, String) uses.
     */
    public static void startHashTag(Context context, Params params) {

        if (MossProxy.iS(new Object[]{context, params}, null, changeQuickRedirect, true, 9064, new Class[]{Context.class, Params.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, params}, null, changeQuickRedirect, true, 9064, new Class[]{Context.class, Params.class}, Void.TYPE);
        } else if (context != null) {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_hashtag_id", params.getLong("id"));
            intent.putExtra("enter_from", params.getString("enter_from"));
            intent.putExtra("source", params.getString("source"));
            intent.putExtra("action_type", params.getString("action_type"));
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK. The flag is therefore added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Sends only the music id as extra_music_id plus enter_from. No FLAG_ACTIVITY_NEW_TASK is
     * added here, whatever the context type.
     */
    public static void startMusic(Context context, long id, String enterFrom) {

        if (MossProxy.iS(new Object[]{context, new Long(id), enterFrom}, null, changeQuickRedirect, true, 9057, new Class[]{Context.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(id), enterFrom}, null, changeQuickRedirect, true, 9057, new Class[]{Context.class, Long.TYPE, String.class}, Void.TYPE);
        } else if (context != null) {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_music_id", id);
            intent.putExtra("enter_from", enterFrom);
            context.startActivity(intent);
        }
    }

    /**
     * Sends the whole Music serialized to JSON under extra_music instead of an id. A null music,
     * like a null context, makes the call do nothing.
     */
    public static void startMusic(Context context, Music music, String enterFrom) {

        if (MossProxy.iS(new Object[]{context, music, enterFrom}, null, changeQuickRedirect, true, 9056, new Class[]{Context.class, Music.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, music, enterFrom}, null, changeQuickRedirect, true, 9056, new Class[]{Context.class, Music.class, String.class}, Void.TYPE);
        } else if (context == null || music == null) {
        } else {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_music", JsonUtils.toJSONString(music));
            intent.putExtra("enter_from", enterFrom);
            context.startActivity(intent);
        }
    }

    /**
     * Forwards to the four-argument overload with a null source. That overload performs the null
     * checks and builds the Intent.
     */
    public static void startHashTag(Context context, Challenge hashTag, String enterFrom) {

        if (MossProxy.iS(new Object[]{context, hashTag, enterFrom}, null, changeQuickRedirect, true, 9058, new Class[]{Context.class, Challenge.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, hashTag, enterFrom}, null, changeQuickRedirect, true, 9058, new Class[]{Context.class, Challenge.class, String.class}, Void.TYPE);
        } else {
            startHashTag(context, hashTag, enterFrom, null);
        }
    }

    /**
     * Sends just the id as extra_hashtag_id, so no JSON serialization is needed. It applies the
     * same new-task rule as the Params overload.
     */
    public static void startHashTag(Context context, long hashTagId, String enterFrom) {

        if (MossProxy.iS(new Object[]{context, new Long(hashTagId), enterFrom}, null, changeQuickRedirect, true, 9063, new Class[]{Context.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(hashTagId), enterFrom}, null, changeQuickRedirect, true, 9063, new Class[]{Context.class, Long.TYPE, String.class}, Void.TYPE);
        } else if (context != null) {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_hashtag_id", hashTagId);
            intent.putExtra("enter_from", enterFrom);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Serializes the Challenge to JSON under extra_hashtag. source may be null, which is what the
     * three-argument overload passes.
     */
    public static void startHashTag(Context context, Challenge hashTag, String enterFrom, String source) {

        if (MossProxy.iS(new Object[]{context, hashTag, enterFrom, source}, null, changeQuickRedirect, true, 9062, new Class[]{Context.class, Challenge.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, hashTag, enterFrom, source}, null, changeQuickRedirect, true, 9062, new Class[]{Context.class, Challenge.class, String.class, String.class}, Void.TYPE);
        } else if (context == null || hashTag == null) {
        } else {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_hashtag", JsonUtils.toJSONString(hashTag));
            intent.putExtra("enter_from", enterFrom);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Forwards to the eight-argument hashtag launcher, where source comes before superiorPageFrom.
     * The null therefore fills the source slot, and superiorPageFrom keeps its value.
     */
    public static void startHashTag(Context context, Challenge hashTag, long videoId, String requestId, String detailLog, String enterFrom, String superiorPageFrom) {

        if (MossProxy.iS(new Object[]{context, hashTag, new Long(videoId), requestId, detailLog, enterFrom, superiorPageFrom}, null, changeQuickRedirect, true, 9059, new Class[]{Context.class, Challenge.class, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, hashTag, new Long(videoId), requestId, detailLog, enterFrom, superiorPageFrom}, null, changeQuickRedirect, true, 9059, new Class[]{Context.class, Challenge.class, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE);
        } else {
            startHashTag(context, hashTag, videoId, requestId, detailLog, enterFrom, null, superiorPageFrom);
        }
    }

    /**
     * Music launcher carrying the full tracking context. Note that its last two parameters are
     * superiorPageFrom and then source.
     */
    public static void startMusic(Context context, Music music, long videoId, String requestId, String detailLog, String enterFrom, String superiorPageFrom, String source) {

        if (MossProxy.iS(new Object[]{context, music, new Long(videoId), requestId, detailLog, enterFrom, superiorPageFrom, source}, null, changeQuickRedirect, true, 9061, new Class[]{Context.class, Music.class, Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, music, new Long(videoId), requestId, detailLog, enterFrom, superiorPageFrom, source}, null, changeQuickRedirect, true, 9061, new Class[]{Context.class, Music.class, Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
        } else if (context == null || music == null) {
        } else {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_music", JsonUtils.toJSONString(music));
            intent.putExtra("enter_from", enterFrom);
            intent.putExtra("video_id", videoId);
            intent.putExtra("request_id", requestId);
            intent.putExtra("log_pb", detailLog);
            // The detailLog argument above is stored under the log_pb key.
            intent.putExtra("superior_page_from", superiorPageFrom);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Hashtag counterpart of the eight-argument startMusic, writing the same extras. Its last two
     * parameters come in the reverse order, source and then superiorPageFrom, so callers switching
     * between the two must swap them.
     */
    public static void startHashTag(Context context, Challenge hashTag, long videoId, String requestId, String detailLog, String enterFrom, String source, String superiorPageFrom) {

        if (MossProxy.iS(new Object[]{context, hashTag, new Long(videoId), requestId, detailLog, enterFrom, source, superiorPageFrom}, null, changeQuickRedirect, true, 9060, new Class[]{Context.class, Challenge.class, Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, hashTag, new Long(videoId), requestId, detailLog, enterFrom, source, superiorPageFrom}, null, changeQuickRedirect, true, 9060, new Class[]{Context.class, Challenge.class, Long.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
        } else if (context == null || hashTag == null) {
        } else {
            Intent intent = new Intent(context, HashTagUnionActivity.class);
            intent.putExtra("extra_hashtag", JsonUtils.toJSONString(hashTag));
            intent.putExtra("enter_from", enterFrom);
            intent.putExtra("video_id", videoId);
            intent.putExtra("request_id", requestId);
            intent.putExtra("log_pb", detailLog);
            intent.putExtra("superior_page_from", superiorPageFrom);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Supplies the hosted fragment: a new HashTagUnionFragment on each call, with no arguments
     * Bundle attached here.
     */
    @Override
    public Fragment createFragmentInstance() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9065, new Class[0], Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9065, new Class[0], Fragment.class);
        }
        return new HashTagUnionFragment();
    }
}
