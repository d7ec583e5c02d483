/*
 * Keeps per-media playback details in static maps keyed by media id: bit rate, gear name and
 * network speed, all stored as strings that the player writes and monitoring code reads back.
 * setMediaRate also publishes each (mediaId, rate) pair on a shared subject, and
 * mediaRateInfoUpdate gives a caller that stream filtered to one id through MediaIdPredicate and
 * delivered on the Android main thread. bitRateMonitor copies the three stored values into a
 * monitoring JSON builder, and bitRateFirstFrameMonitor logs a first-frame timing event. Entries
 * stay until removeMedia drops them; nothing else in the class clears the maps.
 */
package com.ss.android.ugc.live.player.bitrate;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.utils.JsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import org.json.JSONObject;

public class MediaBitRateTracker {
    // Set by the hotfix framework; when a patch is present, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * PublishSubject delivers only to current subscribers, so a rate set before someone subscribes
     * through mediaRateInfoUpdate is not replayed to them; getMediaRate returns the last stored
     * value instead.
     */
    private static PublishSubject<Pair<String, String>> rateInfoSubject = PublishSubject.create();
    /**
     * These maps are plain HashMaps shared by all callers with no locking, so calls from several
     * threads need outside coordination.
     */
    private static HashMap<String, String> rateMap = new HashMap();
    private static HashMap<String, String> gearMap = new HashMap();
    private static HashMap<String, String> speedMap = new HashMap();

    public static String getMediaGear(String mediaId) {
        if (MossProxy.iS(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11307, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11307, new Class[]{String.class}, String.class);
        } else {
            // Returns null both for an unknown id and for an id stored with a null value, so
            // callers cannot tell the two apart.
            return gearMap.containsKey(mediaId) ? (String)gearMap.get(mediaId) : null;
        }
    }

    public static String getMediaRate(String mediaId) {
        if (MossProxy.iS(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11306, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11306, new Class[]{String.class}, String.class);
        } else {
            return rateMap.containsKey(mediaId) ? (String)rateMap.get(mediaId) : null;
        }
    }

    public static String getMediaSpeed(String mediaId) {
        if (MossProxy.iS(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11308, new Class[]{String.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11308, new Class[]{String.class}, String.class);
        } else {
            return speedMap.containsKey(mediaId) ? (String)speedMap.get(mediaId) : null;
        }
    }

    public static Observable<Pair<String, String>> mediaRateInfoUpdate(String mediaId) {
        // Each call builds a new filtered view of the shared subject; the filter runs on the
        // thread that called setMediaRate, and only delivery is moved to the main thread by
        // observeOn.
        return MossProxy.iS(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11302, new Class[]{String.class}, Observable.class) ? (Observable)MossProxy.aD(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11302, new Class[]{String.class}, Observable.class) : rateInfoSubject.filter(new MediaIdPredicate(mediaId)).observeOn(AndroidSchedulers.mainThread());
    }

    public static void removeMedia(String mediaId) {
        if (MossProxy.iS(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11309, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaId}, (Object)null, changeQuickRedirect, true, 11309, new Class[]{String.class}, Void.TYPE);
        } else {
            // An unknown id leaves all three maps unchanged, and no event is published on removal,
            // so rate subscribers get no signal that the value is gone.
            if (gearMap.containsKey(mediaId)) {
                gearMap.remove(mediaId);
            }

            if (rateMap.containsKey(mediaId)) {
                rateMap.remove(mediaId);
            }

            if (speedMap.containsKey(mediaId)) {
                speedMap.remove(mediaId);
            }

        }
    }

    public static void setMediaGear(String mediaId, String gear) {
        if (MossProxy.iS(new Object[]{mediaId, gear}, (Object)null, changeQuickRedirect, true, 11304, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaId, gear}, (Object)null, changeQuickRedirect, true, 11304, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Replaces any earlier gear for the id; unlike setMediaRate, it publishes no event.
            gearMap.put(mediaId, gear);
        }
    }

    public static void setMediaSpeed(String mediaId, String speed) {
        if (MossProxy.iS(new Object[]{mediaId, speed}, (Object)null, changeQuickRedirect, true, 11305, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaId, speed}, (Object)null, changeQuickRedirect, true, 11305, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Replaces any earlier speed for the id; no event is published.
            speedMap.put(mediaId, speed);
        }
    }

    static final boolean isMatchingMediaId(String mediaId, Pair pair) {
        // TextUtils.equals treats two nulls as equal, so a null id matches pairs whose first
        // element is null; pair.first is cast to CharSequence, so it must hold the String id.
        return MossProxy.iS(new Object[]{mediaId, pair}, (Object)null, changeQuickRedirect, true, 11312, new Class[]{String.class, Pair.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{mediaId, pair}, (Object)null, changeQuickRedirect, true, 11312, new Class[]{String.class, Pair.class}, Boolean.TYPE) : TextUtils.equals((CharSequence)pair.first, mediaId);
    }

    public static void bitRateMonitor(JsonBuilder monitor, String mId) {
        if (MossProxy.iS(new Object[]{monitor, mId}, (Object)null, changeQuickRedirect, true, 11310, new Class[]{JsonBuilder.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{monitor, mId}, (Object)null, changeQuickRedirect, true, 11310, new Class[]{JsonBuilder.class, String.class}, Void.TYPE);
        } else {
            // Reads through the getters, so any value never stored for mId is passed to the
            // builder as null.
            monitor.add("video_bitrate", getMediaRate(mId));
            monitor.add("video_level", getMediaGear(mId));
            monitor.add("internet_speed", getMediaSpeed(mId));
        }

    }

    public static void setMediaRate(String mediaId, String rate) {
        if (MossProxy.iS(new Object[]{mediaId, rate}, (Object)null, changeQuickRedirect, true, 11303, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaId, rate}, (Object)null, changeQuickRedirect, true, 11303, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // The map is written before the event is emitted, so a subscriber that calls
            // getMediaRate from its callback sees this rate unless a later set has replaced it.
            rateMap.put(mediaId, rate);
            rateInfoSubject.onNext(new Pair(mediaId, rate));
        }
    }

    public static void bitRateFirstFrameMonitor(String mid, long duration, boolean bitRateOpen) {
        if (MossProxy.iS(new Object[]{mid, duration, bitRateOpen ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11311, new Class[]{String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mid, duration, bitRateOpen ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11311, new Class[]{String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            JSONObject extra = new JSONObject();

            // Any exception while building or sending the event is caught and ignored, so a failed
            // log never reaches the caller.
            try {
                extra.put("id", mid);
                extra.put("duration", duration);
                // is_bitrate is sent as the string "1" or "0", not as a JSON boolean.
                extra.put("is_bitrate", bitRateOpen ? "1" : "0");
                AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "prepare_bitrate", extra);
            } catch (Exception e) {
            }

        }
    }
}
