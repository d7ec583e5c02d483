/*
 * Measures how long feed refreshes, load-more requests, first video plays, cover displays and
 * video stalls take, and reports each result through EventLogger, V3Utils events and AppMonitor
 * logs. Start methods store a timestamp per key in one of the maps. The matching end method
 * computes the elapsed time, either at once or in a runnable posted to the main-thread Handler
 * after delayMs, and then removes the entry. Entries for videos, covers and stalls also carry a
 * tag that the end call's type must equal. When the app-state stream emits 4, every pending start
 * is reported with leave type "leave_app" and the maps are emptied. Most methods first offer the
 * call to MossProxy and run their own body only when MossProxy.iS returns false.
 */
package com.ss.android.ugc.live.feed.monitor;

import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.JsonBuilder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.player.bitrate.MediaBitRateTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import dagger.Lazy;

public class FeedEventMonitor implements FeedVVMonitor {
    /**
     * Static handle passed to every MossProxy.iS and MossProxy.aD call in this class. A guarded
     * method runs its own body only when MossProxy.iS returns false; otherwise MossProxy.aD
     * handles the call.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Start times of pending feed refreshes in epoch milliseconds, keyed by feed type. An entry
     * lives from onFeedRefreshRequest until a response report or a background flush removes it.
     */
    public Map<String, Long> mFeedRefreshStartTime = new HashMap();
    /**
     * Whether each pending refresh was automatic, keyed like mFeedRefreshStartTime so that a flush
     * can replay the is_auto value the request logged.
     */
    public Map<String, Boolean> mFeedRefreshAuto = new HashMap();
    /**
     * Start times of pending load-more requests, keyed by feed type. A second request for the same
     * type overwrites the first timestamp.
     */
    public Map<String, Long> mFeedLoadmoreStartTime = new HashMap();
    /**
     * First-play timings keyed by the media id as a string and written by beforeVideoPrepare. A
     * report happens only when the stored tag equals the type passed to onVideoPlayOrLeave.
     */
    public Map<String, FeedEventMonitor.TimedEntry> mVideoClickTime = new HashMap();
    /**
     * Stall timings keyed by video id. Each entry also carries the enter-from value, so a flushed
     * stall reports the same source as a normal end.
     */
    private Map<String, FeedEventMonitor.TimedEntry> mVideoBlockStartTime = new HashMap();
    /**
     * App names keyed by media id. A first-play report reads its app_name from here, and the entry
     * is removed together with the matching click time.
     */
    public Map<String, String> mVideoSharePkgName = new HashMap();
    /**
     * Cover display timings keyed by media id. The tag is the feed type, and the skipped flag
     * holds back end reports that are not leave reports.
     */
    public Map<String, FeedEventMonitor.TimedEntry> mFeedCoverStartTime = new HashMap();
    /**
     * Delayed reports are posted to this handler, so they run later on the main thread and outside
     * the lock of the method that posted them.
     */
    private Handler mMainHandler = new Handler(AppContextHolder.getContext().getMainLooper());
    /**
     * Resolved only when a first-play report asks whether the current video is H.265.
     */
    public final Lazy<PlayerListeners> playerManager;
    // While set, the report runnables leave the start-time maps untouched so they can be iterated safely.
    public boolean isInBackgroundMonitor;

    /**
     * Returns the stored value, or -1 when the key is absent or maps to null. Callers treat any
     * value not above zero as nothing pending, so a missing start time quietly skips the report.
     */
    public static long getLong(Map<String, Long> map, String key) {
        return MossProxy.iS(new Object[]{map, key}, (Object)null, changeQuickRedirect, true, 8466, new Class[]{Map.class, String.class}, Long.TYPE) ? (Long)MossProxy.aD(new Object[]{map, key}, (Object)null, changeQuickRedirect, true, 8466, new Class[]{Map.class, String.class}, Long.TYPE) : (map.get(key) != null ? map.get(key).longValue() : -1L);
    }

    /**
     * Receives each emission of the activity monitor's app-state stream. Only the value 4 triggers
     * a flush; every other state is ignored.
     */
    final void onAppStateChanged(Integer stateNew) {
        if (MossProxy.iS(new Object[]{stateNew}, this, changeQuickRedirect, false, 8479, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stateNew}, this, changeQuickRedirect, false, 8479, new Class[]{Integer.class}, Void.TYPE);
        } else {
            if (stateNew == 4) {
                this.flushPendingMonitors();
            }

        }
    }

    // Reports every pending measurement as ended with the leave type "leave_app".
    private synchronized void flushPendingMonitors() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8463, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8463, new Class[0], Void.TYPE);
        } else {
            // The report methods below are called with delayMs 0, so their runnables run
            // synchronously inside these loops. Java monitors are reentrant, so calling those
            // synchronized methods from here does not block.
            this.isInBackgroundMonitor = true;
            if (!this.mFeedRefreshStartTime.isEmpty()) {
                for (Map.Entry<String, Long> entry : this.mFeedRefreshStartTime.entrySet()) {
                    // Only positive start times are replayed, which matches the check the report
                    // runnable makes itself. The auto flag defaults to false when no value was
                    // stored for the key.
                    if (entry.getValue() > 0L) {
                        String key = entry.getKey();
                        Boolean autoFlag = this.mFeedRefreshAuto.get(key);
                        boolean isAuto = autoFlag != null && autoFlag;
                        this.onFeedRefreshResponse(entry.getKey(), 2, "leave_app", 0L, isAuto, 0L);
                    }
                }

                // The reports left their entries in place, so the entries are dropped in bulk only
                // after the loop has finished iterating.
                this.mFeedRefreshStartTime.clear();
                this.mFeedRefreshAuto.clear();
            }

            if (!this.mFeedLoadmoreStartTime.isEmpty()) {
                for (Map.Entry<String, Long> entry : this.mFeedLoadmoreStartTime.entrySet()) {
                    if (entry.getValue() > 0L) {
                        this.onFeedLoadmoreResponse(entry.getKey(), 2, "leave_app", 0L, 0L);
                    }
                }

                this.mFeedLoadmoreStartTime.clear();
            }

            if (!this.mVideoClickTime.isEmpty()) {
                for (Map.Entry<String, FeedEventMonitor.TimedEntry> entry : this.mVideoClickTime.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().startTime > 0L) {
                        // The app name is looked up by media id. A null key gives an empty name,
                        // and the report then leaves app_name out because it adds the name only
                        // when it is non-empty.
                        this.onVideoPlayOrLeave(entry.getValue().tag, entry.getKey(), 2, "leave_app", 0L, entry.getKey() == null ? "" : this.mVideoSharePkgName.get(entry.getKey()));
                    }
                }

                this.mVideoClickTime.clear();
                this.mVideoSharePkgName.clear();
            }

            if (!this.mVideoBlockStartTime.isEmpty()) {
                for (Map.Entry<String, FeedEventMonitor.TimedEntry> entry : this.mVideoBlockStartTime.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().startTime > 0L) {
                        // Stalls are flushed with no delay and with the enter-from value saved at
                        // start.
                        this.onVideoBlockEnd(entry.getValue().tag, entry.getKey(), 0L, entry.getValue().enterFrom, "leave_app");
                    }
                }

                this.mVideoBlockStartTime.clear();
            }

            if (!this.mFeedCoverStartTime.isEmpty()) {
                for (Map.Entry<String, FeedEventMonitor.TimedEntry> entry : this.mFeedCoverStartTime.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().startTime > 0L) {
                        // Covers are flushed with isSuccess 2, so the runnable passes the skipped
                        // check and adds leave_type. The resolution stays null and is_cache is -1.
                        this.onFeedCoverEnd(entry.getValue().tag, entry.getKey(), 2, "leave_app", (String)null, -1, 0L);
                    }
                }

                this.mFeedCoverStartTime.clear();
            }

            // Reset last so that later report runnables remove their own entries again.
            this.isInBackgroundMonitor = false;
        }
    }

    @Override
    public synchronized void onFeedRefreshRequest(String type, boolean isAuto) {
        // In the redirect arguments the boolean is packed as a byte, 1 for true and 0 for false.
        if (MossProxy.iS(new Object[]{type, isAuto ? (byte)1 : 0}, this, changeQuickRedirect, false, 8464, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, isAuto ? (byte)1 : 0}, this, changeQuickRedirect, false, 8464, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            // Overwrites any earlier pending refresh of the same type, so only the latest
            // request's time is measured.
            this.mFeedRefreshStartTime.put(type, System.currentTimeMillis());
            this.mFeedRefreshAuto.put(type, isAuto);
            // The same builder is used twice: it is created for the V1 event first, and label is
            // added afterwards only for the AppMonitor log.
            JsonBuilder json = JsonBuilder.with("is_auto", isAuto ? 1 : 0);
            EventLogger.onEvent(AppContextHolder.getContext(), "refresh_request", type, 0L, 0L, json.create());
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).put("is_auto", isAuto ? 1 : 0).compatibleWithV1().submit("refresh_request");
            AppMonitor.monitorCommonLog("hotsoon_feed_refresh_request", null, json.add("label", type).create());
        }
    }

    @Override
    public synchronized void onFeedRefreshResponse(final String type, final int isSuccess, final String leaveType, final long delayMs, final boolean isAuto, final long requestDuration) {
        if (MossProxy.iS(new Object[]{type, isSuccess, leaveType, delayMs, isAuto ? (byte)1 : 0, requestDuration}, this, changeQuickRedirect, false, 8465, new Class[]{String.class, Integer.TYPE, String.class, Long.TYPE, Boolean.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, isSuccess, leaveType, delayMs, isAuto ? (byte)1 : 0, requestDuration}, this, changeQuickRedirect, false, 8465, new Class[]{String.class, Integer.TYPE, String.class, Long.TYPE, Boolean.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            // Built as a runnable so the same code can run now or after delayMs. It rereads the
            // start time when it runs, so if a flush or another response removed the entry in
            // between, the runnable does nothing.
            Runnable logRunnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8485, new Class[0], Void.TYPE);
                    } else {
                        long startTime = getLong(FeedEventMonitor.this.mFeedRefreshStartTime, type);
                        if (startTime > 0L) {
                            // Subtracting delayMs removes the time the posted runnable spent
                            // waiting. Example: a request at 10,000 ms and a response with delayMs
                            // 300 posted at 10,500 run at 10,800, giving 10,800 − 10,000 − 300 =
                            // 500 ms. Any negative result is clamped to 0.
                            long duration = System.currentTimeMillis() - startTime - delayMs;
                            if (duration < 0L) {
                                duration = 0L;
                            }

                            JsonBuilder json = JsonBuilder.with("time", duration).add("request_duration", requestDuration).add("is_auto", isAuto ? "1" : "0").add("is_success", isSuccess);
                            // leave_type is sent only when isSuccess is 2, which is the value the
                            // background flush passes together with "leave_app".
                            if (isSuccess == 2) {
                                json.add("leave_type", leaveType);
                            }

                            // During a flush the entries stay in place so the flush loop can keep
                            // iterating over the map; the flush clears both maps afterwards.
                            if (!FeedEventMonitor.this.isInBackgroundMonitor) {
                                FeedEventMonitor.this.mFeedRefreshStartTime.remove(type);
                                FeedEventMonitor.this.mFeedRefreshAuto.remove(type);
                            }

                            EventLogger.onEvent(AppContextHolder.getContext(), "refresh_response", type, 0L, 0L, json.create());
                            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).put("time", duration).put("request_duration", requestDuration).put("is_auto", isAuto ? "1" : "0").compatibleWithV1().put("is_success", isSuccess);
                            if (isSuccess == 2) {
                                builder.put("leave_type", leaveType);
                            }

                            builder.submit("refresh_response");
                            AppMonitor.monitorCommonLog("hotsoon_feed_refresh_response", null, json.copy().add("label", type).change("time", "duration", duration).create());
                        }

                    }
                }
            };
            // With a positive delay the report is deferred to the main thread. Otherwise it is
            // logged before this method returns.
            if (delayMs > 0L) {
                this.mMainHandler.postDelayed(logRunnable, delayMs);
            } else {
                logRunnable.run();
            }

        }
    }

    @Override
    public synchronized void onVideoClick(String type, String enterAction, String eventType, String actionType, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{type, enterAction, eventType, actionType, mediaItem}, this, changeQuickRedirect, false, 8469, new Class[]{String.class, String.class, String.class, String.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, enterAction, eventType, actionType, mediaItem}, this, changeQuickRedirect, false, 8469, new Class[]{String.class, String.class, String.class, String.class, MediaItem.class}, Void.TYPE);
        } else if (mediaItem != null) {
            JsonBuilder json = JsonBuilder.with("video_id", mediaItem.getId());
            EventLogger.onEvent(AppContextHolder.getContext(), "video_click", type, 0L, 0L, json.create());
            // The V3 event takes enterAction as its label, while the V1 event above uses type.
            V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", enterAction).put("video_id", mediaItem.getId());
            builder.put("enter_from", eventType);
            builder.put("action_type", actionType);
            builder.submit("video_click");
        }
    }

    @Override
    public void beforeVideoPrepare(MediaItem mediaItem, String tag) {
        if (MossProxy.iS(new Object[]{mediaItem, tag}, this, changeQuickRedirect, false, 8470, new Class[]{MediaItem.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, tag}, this, changeQuickRedirect, false, 8470, new Class[]{MediaItem.class, String.class}, Void.TYPE);
        } else {
            // The id is turned into a string so the key matches the mediaId string that
            // onVideoPlayOrLeave receives later. A new prepare for the same id restarts the timer
            // and replaces the tag.
            this.mVideoClickTime.put("" + mediaItem.getId(), new FeedEventMonitor.TimedEntry(tag, System.currentTimeMillis()));
        }
    }

    @Override
    public synchronized void onVideoPlayOrLeave(final String type, final String mediaId, final int isSuccess, final String leaveType, final long delayMs, final String appName) {
        if (MossProxy.iS(new Object[]{type, mediaId, isSuccess, leaveType, delayMs, appName}, this, changeQuickRedirect, false, 8471, new Class[]{String.class, String.class, Integer.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, mediaId, isSuccess, leaveType, delayMs, appName}, this, changeQuickRedirect, false, 8471, new Class[]{String.class, String.class, Integer.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE);
        } else {
            Runnable logRunnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8487, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8487, new Class[0], Void.TYPE);
                    } else {
                        // The report goes out only when an entry exists for mediaId, its start
                        // time is positive and its tag equals type. An end event from a different
                        // feed therefore leaves a pending first play untouched.
                        if (FeedEventMonitor.this.mVideoClickTime.get(mediaId) != null) {
                            long startTime = FeedEventMonitor.this.mVideoClickTime.get(mediaId).startTime;
                            if (startTime > 0L && TextUtils.equals(type, FeedEventMonitor.this.mVideoClickTime.get(mediaId).tag)) {
                                long duration = System.currentTimeMillis() - startTime - delayMs;
                                if (duration < 0L) {
                                    duration = 0L;
                                }

                                // enter_from drops everything from the first "_draw" onward, and
                                // action_type is "draw" for such types. For example, type
                                // "home_draw" gives enter_from "home" and action_type "draw",
                                // while "home" gives "home" and "click".
                                V3Utils.EventBuilder builder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", "video_detail").put("video_id", mediaId)
                                        .put("enter_from", type.endsWith("_draw") ? type.substring(0, type.indexOf("_draw")) : type)
                                        .put("is_success", isSuccess)
                                        .put("action_type", type != null && type.endsWith("_draw") ? "draw" : "click")
                                        .put("time", duration).put("is_h265", FeedEventMonitor.this.playerManager.get().isVideoH265() ? 1 : 0);
                                // The V1 JSON gets the same time, success flag, id and H.265 flag,
                                // but not the V3-only enter_from, action_type or app_name.
                                JsonBuilder json = JsonBuilder.with("time", duration).add("is_success", isSuccess).add("video_id", mediaId).add("is_h265", FeedEventMonitor.this.playerManager.get().isVideoH265() ? 1 : 0);
                                if (isSuccess == 2) {
                                    json.add("leave_type", leaveType);
                                    builder.put("leave_type", leaveType);
                                }

                                if (!TextUtils.isEmpty(appName)) {
                                    builder.put("app_name", appName);
                                }

                                // Skipped during a flush so the flush loop can keep iterating; the
                                // flush clears both maps itself.
                                if (!FeedEventMonitor.this.isInBackgroundMonitor) {
                                    FeedEventMonitor.this.mVideoClickTime.remove(mediaId);
                                    FeedEventMonitor.this.mVideoSharePkgName.remove(mediaId);
                                }

                                // Bitrate data is merged into the JSON before any log uses it. The
                                // tracker's data for this media is removed only after all three
                                // logs have been sent.
                                MediaBitRateTracker.bitRateMonitor(json, mediaId);
                                EventLogger.onEvent(AppContextHolder.getContext(), "video_first_play", type, 0L, 0L, json.create());
                                builder.submit("video_first_play");
                                AppMonitor.monitorCommonLog("hotsoon_video_first_play_end", null, json.copy().change("time", "duration", duration).add("label", type).create());
                                MediaBitRateTracker.removeMedia(mediaId);
                            }
                        }

                    }
                }
            };
            if (delayMs > 0L) {
                this.mMainHandler.postDelayed(logRunnable, delayMs);
            } else {
                logRunnable.run();
            }

        }
    }

    @Override
    public synchronized void onFeedLoadmoreRequest(String feedType) {
        if (MossProxy.iS(new Object[]{feedType}, this, changeQuickRedirect, false, 8467, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedType}, this, changeQuickRedirect, false, 8467, new Class[]{String.class}, Void.TYPE);
        } else {
            // Unlike a refresh, a load-more keeps no auto flag, and a repeated request for the
            // same type restarts the timer.
            this.mFeedLoadmoreStartTime.put(feedType, System.currentTimeMillis());
            EventLogger.onEvent(AppContextHolder.getContext(), "loadmore_request", feedType);
            AppMonitor.monitorCommonLog("hotsoon_feed_loadmore_request", null, JsonBuilder.with("label", feedType).create());
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", feedType).compatibleWithV1().submit("loadmore_request");
        }
    }

    @Override
    public synchronized void onFeedLoadmoreResponse(final String type, final int isSuccess, final String leaveType, final long delayMs, final long duration) {
        if (MossProxy.iS(new Object[]{type, isSuccess, leaveType, delayMs, duration}, this, changeQuickRedirect, false, 8468, new Class[]{String.class, Integer.TYPE, String.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, isSuccess, leaveType, delayMs, duration}, this, changeQuickRedirect, false, 8468, new Class[]{String.class, Integer.TYPE, String.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            Runnable logRunnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0], Void.TYPE);
                    } else {
                        // Absent or non-positive start times skip the whole report, so a response
                        // without a matching request logs nothing.
                        long startTime = getLong(FeedEventMonitor.this.mFeedLoadmoreStartTime, type);
                        if (startTime > 0L) {
                            // Same formula as for refresh: a start at 2,000 ms and a runnable at
                            // 2,900 with delayMs 400 give a cost of 500 ms. The duration parameter
                            // is logged only as request_duration.
                            long cost = System.currentTimeMillis() - startTime - delayMs;
                            if (cost < 0L) {
                                cost = 0L;
                            }

                            JsonBuilder json = JsonBuilder.with("time", cost).add("request_duration", duration).add("is_success", isSuccess);
                            if (isSuccess == 2) {
                                json.add("leave_type", leaveType);
                            }

                            if (!FeedEventMonitor.this.isInBackgroundMonitor) {
                                FeedEventMonitor.this.mFeedLoadmoreStartTime.remove(type);
                            }

                            EventLogger.onEvent(AppContextHolder.getContext(), "loadmore_response", type, 0L, 0L, json.create());
                            // The common-log copy is taken after the V1 event has been created and
                            // adds label. The V3 event carries only is_success and time, not
                            // request_duration or leave_type.
                            JsonBuilder builder = json.copy().add("label", type).change("time", "duration", cost);
                            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).compatibleWithV1().put("is_success", isSuccess).put("time", cost).submit("loadmore_response");
                            AppMonitor.monitorCommonLog("hotsoon_feed_loadmore_response", null, builder.create());
                        }

                    }
                }
            };
            if (delayMs > 0L) {
                this.mMainHandler.postDelayed(logRunnable, delayMs);
            } else {
                logRunnable.run();
            }

        }
    }

    @Override
    public synchronized void onFeedCoverStart(String type, String fromAction) {
        if (MossProxy.iS(new Object[]{type, fromAction}, this, changeQuickRedirect, false, 8474, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, fromAction}, this, changeQuickRedirect, false, 8474, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (!this.mFeedCoverStartTime.containsKey(fromAction) || !TextUtils.equals(this.mFeedCoverStartTime.get(fromAction).tag, type)) {
            this.mFeedCoverStartTime.put(fromAction, new FeedEventMonitor.TimedEntry(type, System.currentTimeMillis()));
            JSONObject v3Ext = new JSONObject();
            JsonBuilder json = JsonBuilder.with("video_id", fromAction);
            EventLogger.onEvent(AppContextHolder.getContext(), "cover_show", type, 0L, 0L, json.create());
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).put("video_id", fromAction).submit("cover_show");
        }
    }

    @Override
    public synchronized void onFeedCoverEnd(final String type, final String mediaId, final int isSuccess, final String leaveType, final String coverResolution, final int isCache, final long delayMs) {
        if (MossProxy.iS(new Object[]{type, mediaId, isSuccess, leaveType, coverResolution, isCache, delayMs}, this, changeQuickRedirect, false, 8475, new Class[]{String.class, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, mediaId, isSuccess, leaveType, coverResolution, isCache, delayMs}, this, changeQuickRedirect, false, 8475, new Class[]{String.class, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            Runnable logRunnable = new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8488, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8488, new Class[0], Void.TYPE);
                    } else {
                        // Reports only when an entry exists and either isSuccess is 2 or the entry
                        // is not marked skipped. Once a delayed skip has marked the entry, only a
                        // call with isSuccess 2 can finish it.
                        if (FeedEventMonitor.this.mFeedCoverStartTime.get(mediaId) != null && (2 == isSuccess || !FeedEventMonitor.this.mFeedCoverStartTime.get(mediaId).skipped)) {
                            long startTime = FeedEventMonitor.this.mFeedCoverStartTime.get(mediaId).startTime;
                            // The stored tag must equal type, so an end from another feed for the
                            // same media id is ignored.
                            if (startTime > 0L && TextUtils.equals(type, FeedEventMonitor.this.mFeedCoverStartTime.get(mediaId).tag)) {
                                long duration = System.currentTimeMillis() - startTime - delayMs;
                                if (duration < 0L) {
                                    duration = 0L;
                                }

                                JsonBuilder json = JsonBuilder.with("video_id", mediaId).add("is_success", isSuccess).add("time", duration).add("is_cache", isCache);
                                // resolution accompanies isSuccess 1 and leave_type accompanies
                                // isSuccess 2, both in the V1 JSON and in the V3 event built
                                // below.
                                if (isSuccess == 1) {
                                    json.add("resolution", coverResolution);
                                }

                                if (isSuccess == 2) {
                                    json.add("leave_type", leaveType);
                                }

                                V3Utils.EventBuilder v3Builder = V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).put("time", duration).put("video_id", mediaId).put("is_success", isSuccess).put("is_cache", isCache);
                                if (isSuccess == 1) {
                                    json.add("resolution", coverResolution);
                                    v3Builder.put("resolution", coverResolution);
                                }

                                if (isSuccess == 2) {
                                    json.add("leave_type", leaveType);
                                    v3Builder.put("leave_type", leaveType);
                                }

                                v3Builder.submit("cover_finish");
                                // Outside a flush the entry is removed once the V3 event is sent,
                                // so a second end for the same cover finds nothing and reports
                                // nothing.
                                if (!FeedEventMonitor.this.isInBackgroundMonitor) {
                                    FeedEventMonitor.this.mFeedCoverStartTime.remove(mediaId);
                                }

                                EventLogger.onEvent(AppContextHolder.getContext(), "cover_finish", type, 0L, 0L, json.create());
                                AppMonitor.monitorCommonLog("hotsoon_feed_cover_show_finish", null, json.copy().add("label", type).change("time", "duration", duration).change("resolution", "cover_size", coverResolution).create());
                            }
                        }

                    }
                }
            };
            if (delayMs > 0L) {
                // The skipped mark is set now, before the delay. An end call with isSuccess other
                // than 2 that arrives while this report waits therefore cannot report the cover.
                if (TextUtils.equals(leaveType, "skip") && this.mFeedCoverStartTime.get(mediaId) != null) {
                    this.mFeedCoverStartTime.get(mediaId).skipped = true;
                }

                this.mMainHandler.postDelayed(logRunnable, delayMs);
            } else {
                logRunnable.run();
            }

        }
    }

    @Override
    public synchronized void onFeedCoverRelease(String type, String mediaId) {
        if (MossProxy.iS(new Object[]{type, mediaId}, this, changeQuickRedirect, false, 8476, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, mediaId}, this, changeQuickRedirect, false, 8476, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Drops the pending cover without any report, but only when its tag matches type, so a
            // release from another feed cannot cancel it.
            if (this.mFeedCoverStartTime.get(mediaId) != null && TextUtils.equals(this.mFeedCoverStartTime.get(mediaId).tag, type)) {
                this.mFeedCoverStartTime.remove(mediaId);
            }

        }
    }

    @Override
    public synchronized void onVideoBlockStart(String type, String id, String tag) {
        if (MossProxy.iS(new Object[]{type, id, tag}, this, changeQuickRedirect, false, 8472, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, id, tag}, this, changeQuickRedirect, false, 8472, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        } else {
            // Each start replaces any pending stall for the same id with a fresh timestamp. The
            // third argument is stored as the enter-from value, while type becomes the tag the end
            // call must match.
            this.mVideoBlockStartTime.put(id, (new FeedEventMonitor.TimedEntry(type, System.currentTimeMillis())).withEnterFrom(tag));
            JsonBuilder json = JsonBuilder.with("video_id", id);
            EventLogger.onEvent(AppContextHolder.getContext(), "video_block_start", type, 0L, 0L, json.create());
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).compatibleWithV1().put("video_id", id).submit("video_block_start");
        }
    }

    @Override
    public synchronized void onVideoBlockEnd(final String type, final String id, final long delayMs, final String enterFrom, final String leaveType) {
        if (MossProxy.iS(new Object[]{type, id, delayMs, enterFrom, leaveType}, this, changeQuickRedirect, false, 8473, new Class[]{String.class, String.class, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, id, delayMs, enterFrom, leaveType}, this, changeQuickRedirect, false, 8473, new Class[]{String.class, String.class, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            Runnable reportRunnable = new Runnable() {
                @Override
                public void run() {
                    // All the work happens in reportVideoBlockEnd, which receives every argument
                    // unchanged, whether the runnable runs now or after the delay.
                    FeedEventMonitor.this.reportVideoBlockEnd(id, type, delayMs, enterFrom, leaveType);
                }
            };
            if (delayMs > 0L) {
                this.mMainHandler.postDelayed(reportRunnable, delayMs);
            } else {
                reportRunnable.run();
            }

        }
    }

    final void reportVideoBlockEnd(final String id, final String type, final long delayMs, String enterFrom, String leaveType) {
        if (MossProxy.iS(new Object[]{id, type, delayMs, enterFrom, leaveType}, this, changeQuickRedirect, false, 8478, new Class[]{String.class, String.class, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id, type, delayMs, enterFrom, leaveType}, this, changeQuickRedirect, false, 8478, new Class[]{String.class, String.class, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            // Same gate as for a first play: there must be an entry for id with a positive start
            // time and a tag equal to type; otherwise nothing is logged.
            if (this.mVideoBlockStartTime.get(id) != null) {
                long startTime = this.mVideoBlockStartTime.get(id).startTime;
                if (startTime > 0L && TextUtils.equals(type, this.mVideoBlockStartTime.get(id).tag)) {
                    // Example: a stall started at 5,000 ms and ended by a runnable at 6,200 with
                    // delayMs 200 gives 6,200 − 5,000 − 200 = 1,000 ms, clamped at 0 if negative.
                    long duration = System.currentTimeMillis() - startTime - delayMs;
                    if (duration < 0L) {
                        duration = 0L;
                    }

                    JsonBuilder json = JsonBuilder.with("video_id", id).add("time", duration);
                    // Left in place during a flush, which clears the map after its loop.
                    if (!this.isInBackgroundMonitor) {
                        this.mVideoBlockStartTime.remove(id);
                    }

                    // Video level, bitrate and speed from MediaBitRateTracker are added only when
                    // they are non-null. enter_from and leave_type go only into the V3 event; the
                    // V1 JSON carries just video_id and time.
                    V3Utils.newEvent(V3Utils.TYPE.OTHER, "video_view", type).compatibleWithV1().put("video_id", id).putIfNotNull(MediaBitRateTracker.getMediaGear(id), "video_level", gear -> gear).putIfNotNull(MediaBitRateTracker.getMediaRate(id), "video_bitrate", rate -> rate).putIfNotNull(MediaBitRateTracker.getMediaSpeed(id), "internet_speed", speed -> speed).putEnterFrom(enterFrom).put("leave_type", leaveType).submit("video_block_end");
                    EventLogger.onEvent(AppContextHolder.getContext(), "video_block_end", type, 0L, 0L, json.create());
                }
            }

        }
    }

    @Override
    public boolean screenOn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8477, new Class[0], Boolean.TYPE);
        } else {
            // Looks up PowerManager by its service name "power" and returns its screen-on state.
            return ((PowerManager)AppContextHolder.getContext().getSystemService("power")).isScreenOn();
        }
    }

    public FeedEventMonitor(ActivityMonitor activityMonitor, Lazy<PlayerListeners> playerManager) {
        // Every app-state emission goes to onAppStateChanged, and errors from the stream are
        // swallowed by the empty handler.
        activityMonitor.appState().subscribe(this::onAppStateChanged, throwable -> {
        });
        this.playerManager = playerManager;
    }

    /**
     * Mutable record of one pending measurement: the tag an end call must match, the start time in
     * epoch milliseconds, an optional enter-from value, and a skipped mark that only cover reports
     * read.
     */
    private class TimedEntry {
        public static IMoss changeQuickRedirect;
        String tag;
        long startTime;
        String enterFrom;
        boolean skipped;

        /**
         * Sets enterFrom and returns the same entry, so the call can be chained onto the
         * constructor as onVideoBlockStart does.
         */
        FeedEventMonitor.TimedEntry withEnterFrom(String enterFrom) {
            this.enterFrom = enterFrom;
            return this;
        }

        /**
         * enterFrom starts as null and skipped as false until they are set explicitly.
         */
        TimedEntry(String tag, long startTime) {
            this.tag = tag;
            this.startTime = startTime;
        }
    }
}
