/*
 * Turns ad interactions in the video feed into analytics events and tracking-URL hits, and fills
 * the AdButtonStyle values that an ad's action button is drawn with. The public entry points cover
 * clicks, shows, plays, replays, breaks and play-overs. Each builds a JSONObject of common
 * parameters from the SSAd, picks a tag and label from the ad position and type, and passes them
 * to EventReporter, AdEventReporter2 or AdEventReporter3, then fires the ad's click, show or play
 * track URLs through AdsDownloadUtils. The static flag AppConfig2.IS_I18N splits most paths into
 * two separate reporting schemes, and many overloads only add default arguments before delegating
 * to the fullest form. Button styling dispatches on the ad type string to one fill helper per
 * type, each writing into the AdButtonStyle it is given. Apart from the changeQuickRedirect field
 * the class keeps no state, and all its methods are static.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.monitor.AdMonitor;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.tools.utils.AdsDownloadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {
    /**
     * The four RESOURCE_COLOR_* ids do double duty. Callers pass one as the button text color, and
     * the fill helpers compare it with == to choose the matching icon variant. Any other id,
     * RESOURCE_COLOR_WHITE included, takes the final else branch, which in most helpers is a white
     * icon.
     */
    public static final int RESOURCE_COLOR_WHITE = R.color.hs_w1;
    public static final int RESOURCE_COLOR_DARK = R.color.hs_d1;
    public static final int RESOURCE_COLOR_PURPLE = R.color.comment_edit_mention;
    public static final int RESOURCE_COLOR_BLUE = R.color.ad_action_dynamic_color_default;
    /**
     * Passed unchanged as the third argument of every MossProxy call in this class; nothing in
     * this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    public AdEventReporter() {
    }

    /**
     * Like most methods here, the body runs only when MossProxy.iS returns false for the argument
     * array, this method's number and its parameter types; otherwise the same values go to
     * MossProxy.aD and the body is skipped. In this helper the click event always goes first, then
     * the optional extraLabel event, then the click-track URLs.
     */
    private static void reportClickEvent(Context context, SSAd ad, String tag, String extraLabel, JSONObject params) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, extraLabel, params}, (Object)null, changeQuickRedirect, true, 3699, new Class[]{Context.class, SSAd.class, String.class, String.class, JSONObject.class}, Void.TYPE)) {
            // Ads whose isLandingFakeDraw() is true report "otherclick" instead of "click", with
            // the same tag, id and params.
            if (ad.isLandingFakeDraw()) {
                EventReporter.onEvent(context, tag, "otherclick",ad.getId(), 0L, params);
            } else {
                EventReporter.onEvent(context, tag, "click",ad.getId(), 0L, params);
            }

            // The extra label event is skipped when extraLabel is null or empty, or when
            // getMaskType() returns 2; the click event above is sent either way. Example:
            // reportAdClickEvent passes "click_call" for a dial ad, so with mask type 0 two events
            // go out, "click" and then "click_call".
            if (!TextUtils.isEmpty(extraLabel)&& ad.getMaskType() != 2) {
                EventReporter.onEvent(context, tag, extraLabel,ad.getId(), 0L, params);
            }
            // The trailing true goes to AdsDownloadUtils on every click path in this class, while
            // the show and play URL sends use the two-argument form.
            AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, extraLabel, params}, (Object)null, changeQuickRedirect, true, 3699, new Class[]{Context.class, SSAd.class, String.class, String.class, JSONObject.class}, Void.TYPE);
        }
    }

    /**
     * Called only from sendAdPlayBreakStats on the non-I18N path, with the getAdLogType tag. It
     * unbinds the view from the view-tracking service and reports the data gathered for it as a
     * show-over event.
     */
    private static void reportShowOverEvent(Context context, SSAd ad, String tag, int adPosition,
                                            boolean visible, View view) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, adPosition, visible ? (byte)1 : 0, view}, (Object)null, changeQuickRedirect, true, 3713, new Class[]{Context.class, SSAd.class, String.class, Integer.TYPE, Boolean.TYPE, View.class}, Void.TYPE)) {
            String label;
            // Position 8 always gets "othershow_over" whatever visible says; every other position
            // uses visible to choose between "show_over" and "hide_show_over".
            if (adPosition == 8) {
                label = "othershow_over";
            } else if (visible) {
                label = "show_over";
            } else {
                label = "hide_show_over";
            }

            String refer;
            // Only position 8 passes "video" as refer to the common params; all others pass an
            // empty string.
            if (adPosition == 8) {
                refer = "video";
            } else {
                refer = "";
            }

            // With no tracking service the whole event is skipped; it is not sent without the
            // extra data.
            AdViewBinder helper = DependencyHolder.combinationGraph().provideIViewTrackService();
            if (helper != null) {
                // Any exception while unbinding, building or sending drops this one event
                // silently. The caller's break event has already been sent by then.
                try {
                    // unbind returns the data collected for this view. Its "duration" entry is
                    // lifted into the top-level params and removed from the nested object so it
                    // appears once. Example: trackData {"duration":3200,"a":1} gives params with
                    // duration 3200 and ad_extra_data {"a":1}.
                    JSONObject trackData = helper.unbind(view);
                    JSONObject params = ad.buildEventCommonParams(adPosition, refer);
                    long duration = trackData.optLong("duration", 0L);
                    trackData.remove("duration");
                    params.put("duration", duration);
                    params.put("ad_extra_data", trackData);
                    EventReporter.onEvent(context, tag, label, ad.getId(), 0L, params);
                } catch (Exception e) {
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, adPosition, visible ? (byte)1 : 0, view}, (Object)null, changeQuickRedirect, true, 3713, new Class[]{Context.class, SSAd.class, String.class, Integer.TYPE, Boolean.TYPE, View.class}, Void.TYPE);
        }
    }

    /**
     * Maps an ad position to the event tag: 1 gives "feed_ad", 8 gives "landing_ad", and every
     * other value, 6 and negatives included, gives "draw_ad". Unlike the methods around it, it has
     * no MossProxy check.
     */
    private static String getAdLogType(int adPosition) {
        String logType;
        switch(adPosition) {
            case 1:
                logType = "feed_ad";
                break;
            case 8:
                logType = "landing_ad";
                break;
            default:
                logType = "draw_ad";
        }

        return logType;
    }

    /**
     * Shorthand for buildEventParamsWithTime with a play duration of 0. It is used by the
     * play-start report and the non-I18N replay report.
     */
    private static JSONObject buildEventParams(SSAd ad, int adPosition) {
        return !MossProxy.iS(new Object[]{ad, adPosition}, (Object)null, changeQuickRedirect, true, 3703, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class) ? buildEventParamsWithTime(ad, adPosition, 0L) : (JSONObject)MossProxy.aD(new Object[]{ad, adPosition}, (Object)null, changeQuickRedirect, true, 3703, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class);
    }

    /**
     * Sends a V3 "embeded_ad_click" event with the ad id and the caller's string as "type".
     * reportAdClickEvent passes values such as "know_more", "download" or "dial". A null ad sends
     * nothing.
     */
    public static void mocDrawAdClick(SSAd ad, String feedClick) {
        if (!MossProxy.iS(new Object[]{ad, feedClick}, (Object)null, changeQuickRedirect, true, 3700, new Class[]{SSAd.class, String.class}, Void.TYPE)) {
            if (ad != null) {
                V3Utils.newEvent(V3Utils.TYPE.CLICK, "video",
                        "ad_detail").putModule("video").put("ad_id", ad.getId()).put(
                        "type", feedClick).submit("embeded_ad_click");
            }
        } else {
            MossProxy.aD(new Object[]{ad, feedClick}, (Object)null, changeQuickRedirect, true, 3700, new Class[]{SSAd.class, String.class}, Void.TYPE);
        }
    }

    public static void mocFeedAdClick(SSAd ad, String feedClick) {
        if (!MossProxy.iS(new Object[]{ad, feedClick}, (Object)null, changeQuickRedirect, true, 3701, new Class[]{SSAd.class, String.class}, Void.TYPE)) {
            if (ad != null) {
                String type;
                // Show types 0 and 2 are reported as "video"; every other value is reported as
                // "picture".
                if (ad.getShowType() != 0 && ad.getShowType() != 2) {
                    type = "picture";
                } else {
                    type = "video";
                }

                // Here the caller's string goes into "position", while mocDrawAdClick puts it into
                // "type". The two events share the name "embeded_ad_click" but differ in page,
                // keys and values.
                V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "video").putModule("video").put("type", type).put(
                        "position", feedClick).put("ad_id", ad.getId()).submit("embeded_ad_click");
            }
        } else {
            MossProxy.aD(new Object[]{ad, feedClick}, (Object)null, changeQuickRedirect, true, 3701, new Class[]{SSAd.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Builds navigation extras that tie a profile page to the ad it was opened from. A null item
     * returns null, and an item that is neither a native nor a promotion ad returns an empty
     * Bundle, so callers must handle both. Native ads are checked first, so an item flagged as
     * both uses getNativeAdInfo().
     */
    public static Bundle buildProfileArgs(MediaItem item, int adPosition) {
        Bundle bundle;
        if (MossProxy.iS(new Object[]{item, adPosition}, (Object)null, changeQuickRedirect, true, 3717, new Class[]{MediaItem.class, Integer.TYPE}, Bundle.class)) {
            bundle = (Bundle)MossProxy.aD(new Object[]{item, adPosition}, (Object)null, changeQuickRedirect, true, 3717, new Class[]{MediaItem.class, Integer.TYPE}, Bundle.class);
        } else {
            if (item == null) {
                bundle = null;
            } else {
                bundle = new Bundle();
                if (item.isNativeAd()) {
                    SSAd nativeAdInfo = item.getNativeAdInfo();
                    bundle.putBoolean("is_native_ad", true);
                    bundle.putLong("native_ad_id", nativeAdInfo.getId());
                    // native_ad_ext holds the common params serialized with toString, so the
                    // receiver has to parse it back as JSON. Promotion ads below reuse the same
                    // keys and add is_promotion_ad=true.
                    bundle.putString("native_ad_ext", nativeAdInfo.buildEventCommonParams(adPosition).toString());
                } else if (item.isPromotionMediaAd()) {
                    SSAd adPackInfo = item.getAdPackInfo();
                    bundle.putBoolean("is_native_ad", true);
                    bundle.putBoolean("is_promotion_ad", true);
                    bundle.putLong("native_ad_id", adPackInfo.getId());
                    bundle.putString("native_ad_ext", adPackInfo.buildEventCommonParams(adPosition).toString());
                }
            }
        }

        return bundle;
    }

    /**
     * Reports a click from a compound landing page with the position fixed at 1 and the tag
     * "feed_ad", whatever the ad's real placement. There is no null check, so a null ad throws at
     * the first call.
     */
    public static void reportCompoundLandPageClick(Context context, SSAd ad, String refer) {
        if (!MossProxy.iS(new Object[]{context, ad, refer}, (Object)null, changeQuickRedirect, true, 3696, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE)) {
            JSONObject params = ad.buildEventCommonParams(1, refer);
            EventReporter.onEvent(context, "feed_ad", "click", ad.getId(), 0L, params);
            AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
        } else {
            MossProxy.aD(new Object[]{context, ad, refer}, (Object)null, changeQuickRedirect, true, 3696, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE);
        }
    }

    public static void sendAdPlayOverStats(Context context, SSAd ad, int adLangding) {
        if (!MossProxy.iS(new Object[]{context, ad, adLangding}, (Object)null, changeQuickRedirect, true, 3710, new Class[]{Context.class, SSAd.class, Integer.TYPE}, Void.TYPE)) {
            if (context != null && ad != null) {
                // The expected play duration is the video duration multiplied by 1000 and
                // truncated to a long, so 12.5 becomes 12500; without video info it is 0. Unlike
                // the four-argument overload, this one drops the call when context or ad is null.
                long videoDuration = ad.getVideoInfo() == null ? 0L : (long)(ad.getVideoInfo().getVideoDuration() * 1000.0D);
                sendAdPlayOverStats(context, ad, adLangding, videoDuration);
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, adLangding}, (Object)null, changeQuickRedirect, true, 3710, new Class[]{Context.class, SSAd.class, Integer.TYPE}, Void.TYPE);
        }
    }

    private static JSONObject buildEventParamsWithTime(SSAd ad, int adPosition, long playDuration) {
        // Chooses refer before delegating. Outside I18N only positions 1 and 8 get "video" and all
        // others get ""; under I18N every position gets "video". Example: position 6 outside I18N
        // yields "", so its play events carry an empty refer.
        return !MossProxy.iS(new Object[]{ad, adPosition, playDuration}, (Object)null, changeQuickRedirect, true, 3705, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class) ? buildEventParamsWithTimeAndType(ad, adPosition, playDuration, !AppConfig2.IS_I18N && adPosition != 8 && adPosition != 1 ? "" : "video") : (JSONObject)MossProxy.aD(new Object[]{ad, adPosition, playDuration}, (Object)null, changeQuickRedirect, true, 3705, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class);
    }

    /**
     * For ADX ads only, records whether a video passes one check chosen by adxType: AdMonitor gets
     * error flag 0 on a pass and 1 on a fail. Non-ADX ads, and items AdFeedUtils cannot turn into
     * an SSAd, report nothing.
     */
    public static void mocAdxItemStatus(Context context, FeedItem item, boolean flag, int adxType) {
        if (!MossProxy.iS(new Object[]{context, item, flag ? (byte)1 : 0, adxType}, (Object)null, changeQuickRedirect, true, 3719, new Class[]{Context.class, FeedItem.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            SSAd ad = AdFeedUtils.fromFeed(item);
            if (ad != null && ad.isAdx()) {
                boolean valid;
                switch(adxType) {
                    case 3:
                        // Type 3 passes only for a video exactly 540 wide and 960 high; 541x960
                        // and a missing video both fail.
                        valid = ad.getVideoInfo() != null && ad.getVideoInfo().getWidth() == 540 && ad.getVideoInfo().getHeight() == 960;
                        break;
                    case 4:
                        // Type 4 passes when the duration lies between 7.0 and 60.0 inclusive, so
                        // 7.0 and 60.0 pass while 6.9 and 60.5 fail.
                        valid = ad.getVideoInfo() != null && ad.getVideoInfo().getVideoDuration() >= 7.0D && ad.getVideoInfo().getVideoDuration() <= 60.0D;
                        break;
                    default:
                        // Every other type takes the caller's flag as the verdict, so the check
                        // itself is done by the caller.
                        valid = flag;
                }

                int errorFlag = valid ? 0 : 1;
                AdMonitor.monitorAdxVideoErrorRate(ad.getId(), adxType, errorFlag);
            }
        } else {
            MossProxy.aD(new Object[]{context, item, flag ? (byte)1 : 0, adxType}, (Object)null, changeQuickRedirect, true, 3719, new Class[]{Context.class, FeedItem.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        }
    }


    /**
     * Reports a tap on the ad's author with one params object built from adPosition. Position 1 is
     * tagged "embeded_ad" and every other position "draw_ad", which differs from getAdLogType's
     * "feed_ad" for position 1. A null context or ad sends nothing.
     */
    public static void reportAuthorClick(Context context, SSAd ad, int adPosition, String label) {
        if (!MossProxy.iS(new Object[]{context, ad, adPosition, label}, (Object)null, changeQuickRedirect, true, 3694, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                long adId = ad.getId();
                JSONObject params = ad.buildEventCommonParams(adPosition);
                String tag;
                if (adPosition == 1) {
                    tag = "embeded_ad";
                } else {
                    tag = "draw_ad";
                }

                // App ads send the click through AdEventReporter2 rather than EventReporter. The
                // label event and the click-track URLs below are sent for every ad type.
                if (ad.isAppAd()) {
                    if (ad.isLandingFakeDraw()) {
                        AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, params, "otherclick");
                    } else {
                        AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, params);
                    }
                } else if (ad.isLandingFakeDraw()) {
                    EventReporter.onEvent(context, tag, "otherclick", adId, 0L, params);
                } else {
                    EventReporter.onEvent(context, tag, "click", adId, 0L, params);
                }

                EventReporter.onEvent(context, tag, label, adId, 0L, params);
                AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, adPosition, label}, (Object)null, changeQuickRedirect, true, 3694, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE);
        }
    }

    /**
     * Reports an ad impression. Under I18N, eventName is ignored and AdEventReporter3 receives the
     * fixed values "draw_ad", "video" and position 6. Outside I18N the event uses eventName with
     * position-6 params, and the show track URLs fire only when eventName is exactly "show".
     */
    public static void sendAdShowStats(Context context, SSAd ad, View convertView, String eventName) {
        if (!MossProxy.iS(new Object[]{context, ad, convertView, eventName}, (Object)null, changeQuickRedirect, true, 3702, new Class[]{Context.class, SSAd.class, View.class, String.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                if (AppConfig2.IS_I18N) {
                    AdEventReporter3.onShowEvent(context, ad, "draw_ad", "video", 6);
                } else {
                    EventReporter.onEvent(context, "draw_ad", eventName, ad.getId(), 0L, ad.buildEventCommonParams(6));
                    if (TextUtils.equals(eventName, "show")) {
                        AdsDownloadUtils.sendAdsStats(ad.getTrackUrlList(), context);
                    }
                }
                com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter adTrackService = DependencyHolder.combinationGraph().provideIAdTrackService();
                // The exposure call needs the view, so a null convertView skips it while the event
                // above still goes out; this runs in both modes.
                if (adTrackService != null && convertView != null) {
                    adTrackService.onExpose(ad.getMmaEffectiveShowTrackUrlList(), convertView);
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, convertView, eventName}, (Object)null, changeQuickRedirect, true, 3702, new Class[]{Context.class, SSAd.class, View.class, String.class}, Void.TYPE);
        }
    }

    private static JSONObject buildEventParamsWithTimeAndType(SSAd ad, int adPosition, long playDuration, String refer) {
        // Returns ad.buildEventCommonParams(adPosition, playDuration, refer) for every position.
        // The choice of refer is made by the callers, such as buildEventParamsWithTime.
        return !MossProxy.iS(new Object[]{ad, adPosition, playDuration, refer}, (Object)null, changeQuickRedirect, true, 3704, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class) ? (adPosition != 1 && adPosition != 8 ? ad.buildEventCommonParams(adPosition, playDuration, refer) : ad.buildEventCommonParams(adPosition, playDuration, refer)) : (JSONObject)MossProxy.aD(new Object[]{ad, adPosition, playDuration, refer}, (Object)null, changeQuickRedirect, true, 3704, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class);
    }

    /**
     * Reports that an ad video played to its end. This overload does not check context or ad for
     * null, so any caller other than the three-argument overload has to. The expected duration is
     * stored in the params as the play time.
     */
    public static void sendAdPlayOverStats(Context context, SSAd ad, int adLangding, long expectedVideoPlayDuration) {
        if (!MossProxy.iS(new Object[]{context, ad, adLangding, expectedVideoPlayDuration}, (Object)null, changeQuickRedirect, true, 3711, new Class[]{Context.class, SSAd.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            String logType = getAdLogType(adLangding);
            JSONObject eventParams = buildEventParamsWithTime(ad, adLangding,
                    expectedVideoPlayDuration);

            // percent is always 100 and video_length is the duration times 1000. A JSONException
            // stops the remaining puts, but the event is still sent with whatever was added.
            try {
                if (ad.getVideoInfo() != null) {
                    eventParams.put("video_length", ad.getVideoInfo().getVideoDuration() * 1000.0D);
                }
                eventParams.put("percent", 100);
            } catch (JSONException e) {
            }

            String label;
            if (AppConfig2.IS_I18N) {
                // On the I18N path AdEventReporter3 gets "play_over" with the "complete" track
                // label. The play-over URLs follow, then the effective-play URLs under the
                // condition below.
                AdEventReporter3.onPlayEvent(context, ad, logType, "play_over", "video", Arrays.asList("complete"), adLangding, eventParams);
                if (ad.getVideoInfo() != null && !Lists.isEmpty(ad.getVideoInfo().getPlayOverTrackUrlList())) {
                    AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayOverTrackUrlList(), context);
                }

                // Effective-play URLs are sent only when a positive effective play time is shorter
                // than the whole video. Example: a duration of 15 with an effective time of 6
                // sends them; an effective time of 0, or of 15 for a 15 video, does not.
                if (ad.getVideoInfo() != null && ad.getVideoInfo().getVideoDuration() > ad.getVideoInfo().getEffectivePlayTime() && ad.getVideoInfo().getEffectivePlayTime() > 0 && !Lists.isEmpty(ad.getVideoInfo().getEffectivePlayTrackUrlList())) {
                    AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getEffectivePlayTrackUrlList(), context);
                }
            } else {
                // Outside I18N, positions 1 and 8 use "play_over" and every other position uses
                // "over", under the tag from getAdLogType.
                switch(adLangding) {
                    case 1:
                    case 8:
                        label = "play_over";
                        break;
                    default:
                        label = "over";
                }

                EventReporter.onEvent(context, logType, label, ad.getId(), 0L, eventParams);
                // This path checks the play-over list only for null, not for emptiness as the I18N
                // path does.
                if (ad.getVideoInfo() != null && ad.getVideoInfo().getPlayOverTrackUrlList() != null) {
                    AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayOverTrackUrlList(), context);
                }
            }

        } else {
            MossProxy.aD(new Object[]{context, ad, adLangding, expectedVideoPlayDuration}, (Object)null, changeQuickRedirect, true, 3711, new Class[]{Context.class, SSAd.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
        }
    }

    /**
     * Reports the start of ad playback. Under I18N one start becomes three AdEventReporter3
     * events, auto_play, unmute and auto_full_screen, each with its own track labels; outside I18N
     * it is one "play" event. In both modes the play track URLs follow when present, then
     * onVideoExpose gets the Mma play URLs, the view and 1.
     */
    public static void sendAdPlayStats(Context context, SSAd ad, int adLanding, View view) {
        if (!MossProxy.iS(new Object[]{context, ad, adLanding, view}, (Object)null, changeQuickRedirect, true, 3706, new Class[]{Context.class, SSAd.class, Integer.TYPE, View.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                String logType = getAdLogType(adLanding);
                // Params are built once with a zero play duration and shared by all the events
                // sent below.
                JSONObject eventParams = buildEventParams(ad, adLanding);
                if (AppConfig2.IS_I18N) {
                    AdEventReporter3.onPlayEvent(context, ad, logType, "auto_play", "video", Arrays.asList("start"), adLanding, eventParams);
                    AdEventReporter3.onPlayEvent(context, ad, logType, "unmute", "video", Arrays.asList("unmute"), adLanding, eventParams);
                    AdEventReporter3.onPlayEvent(context, ad, logType, "auto_full_screen", "video", Arrays.asList("expand", "fullscreen", "playerExpand"), adLanding, eventParams);
                    if (ad.getVideoInfo() != null && !Lists.isEmpty(ad.getVideoInfo().getPlayTrackUrlList())) {
                        AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayTrackUrlList(), context);
                    }
                } else {
                    EventReporter.onEvent(context, logType, "play", ad.getId(), 0L, eventParams);
                    if (ad.getVideoInfo() != null && !Lists.isEmpty(ad.getVideoInfo().getPlayTrackUrlList())) {
                        AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayTrackUrlList(), context);
                    }
                }

                com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter adTrackService = DependencyHolder.combinationGraph().provideIAdTrackService();
                // As in sendAdShowStats, a null view skips only the exposure call and not the
                // events.
                if (adTrackService != null && view != null) {
                    adTrackService.onVideoExpose(ad.getMmaEffectivePlayTrackUrlList(), view, 1);
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, adLanding, view}, (Object)null, changeQuickRedirect, true, 3706, new Class[]{Context.class, SSAd.class, Integer.TYPE, View.class}, Void.TYPE);
        }
    }

    /**
     * Shorthand for the six-argument overload with an empty refer.
     */
    public static void reportAdConvertClick(Context context, SSAd ad, String tag, String label, int adLang) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, adLang}, (Object)null, changeQuickRedirect, true, 3697, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            reportAdConvertClick(context, ad, tag, label, adLang, "");
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, adLang}, (Object)null, changeQuickRedirect, true, 3697, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Writes the button style for "web" ads: no progress bar, the caller's color, small or normal
     * text size, and the ad's button text, or the ad_detail_info string when that text is empty. A
     * link icon is chosen by color. The guide icon and guide color follow isDynamicColorStyle on
     * the ad's detail style: white on dynamic styles, red with hs_sys1 otherwise.
     */
    private static void fillWebButton(Context context, SSAd ad, AdButtonStyle adButtonStyle, int resourceColor, boolean smallText) {
        if (!MossProxy.iS(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3690, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            adButtonStyle.isProgressShown = false;
            adButtonStyle.textColorResId = resourceColor;
            adButtonStyle.textSizeResId = smallText ? R.dimen.video_ad_open_text_size_small : R.dimen.video_ad_open_text_size_normal;
            adButtonStyle.content = TextUtils.isEmpty(ad.getButtonText()) ? context.getString(R.string.ad_detail_info) : ad.getButtonText();
            // Example: RESOURCE_COLOR_BLUE gives icon_ad_comment_link, while RESOURCE_COLOR_WHITE,
            // like any unmatched id, reaches ic_ad_link_white.
            if (resourceColor == RESOURCE_COLOR_DARK) {
                adButtonStyle.icon = R.drawable.ic_ad_link;
            } else {
                if (resourceColor == RESOURCE_COLOR_PURPLE) {
                    adButtonStyle.icon = R.drawable.ic_ad_link_purple;
                } else {
                    if (resourceColor == RESOURCE_COLOR_BLUE) {
                        adButtonStyle.icon = R.drawable.icon_ad_comment_link;
                    } else {
                        adButtonStyle.icon = R.drawable.ic_ad_link_white;
                    }
                }
            }
            if (AdFeedUtils.isDynamicColorStyle(ad.getDetailStyle())) {
                adButtonStyle.guideIcon = R.drawable.ic_ad_link_white;
                adButtonStyle.guideTextColorResId = R.color.hs_w1;
            } else {
                adButtonStyle.guideIcon = R.drawable.ic_ad_link_red;
                adButtonStyle.guideTextColorResId = R.color.hs_sys1;
            }

        } else {
            MossProxy.aD(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3690, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Same steps as fillWebButton, with the call icon family and ad_action_dial as the fallback
     * text when the ad has no button text.
     */
    private static void fillDialButton(Context context, SSAd ad, AdButtonStyle adButtonStyle, int resourceColor, boolean smallText) {
        if (!MossProxy.iS(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3691, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            adButtonStyle.isProgressShown = false;
            adButtonStyle.textColorResId = resourceColor;
            adButtonStyle.textSizeResId = smallText ? R.dimen.video_ad_open_text_size_small : R.dimen.video_ad_open_text_size_normal;
            adButtonStyle.content = TextUtils.isEmpty(ad.getButtonText()) ? context.getString(R.string.ad_action_dial) : ad.getButtonText();
            if (resourceColor == RESOURCE_COLOR_DARK) {
                adButtonStyle.icon = R.drawable.ic_ad_call;
            } else {
                if (resourceColor == RESOURCE_COLOR_PURPLE) {
                    adButtonStyle.icon = R.drawable.ic_ad_call_purple;
                } else {
                    if (resourceColor == RESOURCE_COLOR_BLUE) {
                        adButtonStyle.icon = R.drawable.icon_ad_comment_dial;
                    } else {
                        adButtonStyle.icon = R.drawable.ic_ad_call_white;
                    }
                }
            }
            if (AdFeedUtils.isDynamicColorStyle(ad.getDetailStyle())) {
                adButtonStyle.guideIcon = R.drawable.ic_ad_call_white;
                adButtonStyle.guideTextColorResId = R.color.hs_w1;
            } else {
                adButtonStyle.guideIcon = R.drawable.ic_ad_call_red;
                adButtonStyle.guideTextColorResId = R.color.hs_sys1;
            }

        } else {
            MossProxy.aD(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3691, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Sends the tag and label only for ads whose type is exactly "form". Any other type, or a null
     * context or ad, sends nothing.
     */
    public static final void mocFormAdEvent(Context context, SSAd ad, String tag, String label, int adPosition) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, adPosition}, (Object)null, changeQuickRedirect, true, 3718, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            if (context != null && ad != null && TextUtils.equals("form", ad.getType())) {
                JSONObject params = ad.buildEventCommonParams(adPosition);
                EventReporter.onEvent(context, tag, label, ad.getId(), 0L, params);
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, adPosition}, (Object)null, changeQuickRedirect, true, 3718, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Routes a tap on the ad's action button. Under I18N, AdEventReporter3 receives a click with
     * the tag and ref from extras, falling back to "draw_ad" and "more_button" only when extras is
     * null. App ads also get a "click_start" event at position 6. Outside I18N the ad type picks
     * the click label and the V3 event, as traced below.
     */
    public static void reportAdClickEvent(Context context, SSAd ad, int adPosition, String tag, Map<String, String> extras) {
        if (!MossProxy.iS(new Object[]{context, ad, adPosition, tag, extras}, (Object)null, changeQuickRedirect, true, 3695, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class, Map.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                if (AppConfig2.IS_I18N) {
                    String i18nTag;
                    if (extras == null) {
                        i18nTag = "draw_ad";
                    } else {
                        // Once extras is non-null both values are taken from it, so a map without
                        // "tag" or "ref" passes null for that value.
                        i18nTag = extras.get("tag");
                    }

                    String ref;
                    if (extras == null) {
                        ref = "more_button";
                    } else {
                        ref = extras.get("ref");
                    }

                    AdEventReporter3.onClickEvent(context, ad, i18nTag, ref, adPosition, true);
                    if (ad.isAppAd()) {
                        AdEventReporter3.onCommonEvent(context, ad, i18nTag, "click_start", ref, 6);
                    }
                } else {
                    // force_web counts only when its value is exactly "1", and only form ads below
                    // look at it.
                    boolean forceWeb = extras != null && TextUtils.equals((CharSequence)extras.get("force_web"), "1");
                    JSONObject params = ad.buildEventCommonParams(adPosition);
                    // A null from buildEventCommonParams is replaced by an empty object, so the
                    // puts and events below can still run.
                    if (params == null) {
                        params = new JSONObject();
                    }

                    // action_source is copied only at position 6. A missing key puts null, which
                    // org.json treats as removing the key.
                    if (adPosition == 6 && extras != null) {
                        try {
                            params.put("action_source", extras.get("action_source"));
                        } catch (JSONException e) {
                        }
                    }

                    String type;
                    type = ad.getType();
                    // Example: a "web" ad at position 6 sends "click", then "ad_click", then the
                    // click-track URLs, and a V3 event with type "know_more". At position 1 the V3
                    // event carries "click_to_view" instead.
                    if (TextUtils.equals("web", type)) {
                        reportClickEvent(context, ad, tag, "ad_click", params);
                        if (adPosition == 6) {
                            mocDrawAdClick(ad, "know_more");
                        } else {
                            mocFeedAdClick(ad, "click_to_view");
                        }
                    } else if (TextUtils.equals("app", type)) {
                        // App ads send only the V3 event here; this method sends no click event
                        // and no click-track URLs for them.
                        if (adPosition == 6) {
                            mocDrawAdClick(ad, "download");
                        } else {
                            mocFeedAdClick(ad, "click_to_view");
                        }
                    } else {
                        if (TextUtils.equals("dial", type)) {
                            reportClickEvent(context, ad, tag, "click_call", params);
                            if (adPosition == 6) {
                                mocDrawAdClick(ad, "dial");
                            } else {
                                mocFeedAdClick(ad, "click_to_view");
                            }
                        } else if (TextUtils.equals("form", type)) {
                            // Form ads get "click_form", except at position 1 or when force_web is
                            // "1", where they get "ad_click" like web ads. Forms send no V3 event,
                            // and unrecognised types send nothing at all.
                            if (adPosition != 1 && !forceWeb) {
                                reportClickEvent(context, ad, tag, "click_form", params);
                            } else {
                                reportClickEvent(context, ad, tag, "ad_click", params);
                            }
                        }
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, adPosition, tag, extras}, (Object)null, changeQuickRedirect, true, 3695, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class, Map.class}, Void.TYPE);
        }
    }

    /**
     * Form-ad button: the content is the ad's button text as it is, with no fallback string. Only
     * RESOURCE_COLOR_BLUE picks a different icon; every other color, dark included, gets the white
     * order icon.
     */
    private static void fillFormButton(Context context, SSAd ad, AdButtonStyle adButtonStyle, int resourceColor, boolean smallText) {
        if (!MossProxy.iS(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3689, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            adButtonStyle.isProgressShown = false;
            adButtonStyle.textColorResId = resourceColor;
            adButtonStyle.textSizeResId = smallText ? R.dimen.video_ad_open_text_size_small : R.dimen.video_ad_open_text_size_normal;
            adButtonStyle.content = ad.getButtonText();
            if (resourceColor == RESOURCE_COLOR_BLUE) {
                adButtonStyle.icon = R.drawable.icon_ad_comment_form;
            } else {
                adButtonStyle.icon = R.drawable.ic_ad_order_white;
            }

            if (AdFeedUtils.isDynamicColorStyle(ad.getDetailStyle())) {
                adButtonStyle.guideIcon = R.drawable.ic_ad_order_white;
                adButtonStyle.guideTextColorResId = R.color.hs_w1;
            } else {
                adButtonStyle.guideIcon = R.drawable.ic_ad_order_red;
                adButtonStyle.guideTextColorResId = R.color.hs_sys1;
            }

        } else {
            MossProxy.aD(new Object[]{context, ad, adButtonStyle, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3689, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Non-click shorthand. See the nine-argument overload for how the label and the tracking URLs
     * are sent.
     */
    public static void reportAdCommonEvent(Context context, SSAd ad, String tag, String label, String refer, int adLang) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, refer, adLang}, (Object)null, changeQuickRedirect, true, 3720, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            reportAdCommonEvent(context, ad, tag, label, refer, adLang, false);
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, adLang}, (Object)null, changeQuickRedirect, true, 3720, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Builds params from adLang and refer, then reportClickEvent sends the click, the label as the
     * extra event, and the click-track URLs. A null context or ad sends nothing.
     */
    public static void reportAdConvertClick(Context context, SSAd ad, String tag, String label, int adLang, String refer) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, adLang, refer}, (Object)null, changeQuickRedirect, true, 3698, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                JSONObject params = ad.buildEventCommonParams(adLang, refer);
                reportClickEvent(context, ad, tag, label, params);
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, adLang, refer}, (Object)null, changeQuickRedirect, true, 3698, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, String.class}, Void.TYPE);
        }
    }

    /**
     * The label event is always sent first. A click then adds click or otherclick, through
     * AdEventReporter2 for app ads or through EventReporter plus click-track URLs for other ads.
     */
    public static void mocAdCommonEvent(Context context, SSAd ad, String tag, String label, int adPosition, boolean isClick) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, adPosition, isClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3716, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            if (context != null && ad != null) {
                // One params object is shared by the label event and the click event that may
                // follow it.
                JSONObject params = ad.buildEventCommonParams(adPosition);
                EventReporter.onEvent(context, tag, label, ad.getId(), 0L, params);
                if (isClick) {
                    if (ad.isAppAd()) {
                        if (ad.isLandingFakeDraw()) {
                            AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, params, "otherclick");
                        } else {
                            AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, params);
                        }
                    } else {
                        if (ad.isLandingFakeDraw()) {
                            EventReporter.onEvent(context, tag, "otherclick", ad.getId(), 0L, params);
                        } else {
                            EventReporter.onEvent(context, tag, "click", ad.getId(), 0L, params);
                        }

                        AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
                    }
                }

            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, adPosition, isClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3716, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Shorthand that passes adClick as false, so an item that is itself an SSAd never produces a
     * click through here. Only the native and promotion flags can turn a MediaItem report into a
     * click.
     */
    public static void mocAdCommonEvent(Context context, AdFeedItem item, String tag, String label, int adPosition, boolean nativeAdClick, boolean promotionAdClick) {
        if (!MossProxy.iS(new Object[]{context, item, tag, label, adPosition, nativeAdClick ? (byte)1 : 0, promotionAdClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3714, new Class[]{Context.class, AdFeedItem.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            mocAdCommonEvent(context, item, tag, label, adPosition, false, nativeAdClick, promotionAdClick);
        } else {
            MossProxy.aD(new Object[]{context, item, tag, label, adPosition, nativeAdClick ? (byte)1 : 0, promotionAdClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3714, new Class[]{Context.class, AdFeedItem.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Shorthand that fixes refer to "video"; the eight-argument overload then derives the tag from
     * adLang.
     */
    public static void sendAdReplayStats(Context context, SSAd ad, String label, boolean eventName, int adLang, boolean autoReplay, View convertView) {
        if (!MossProxy.iS(new Object[]{context, ad, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, convertView}, (Object)null, changeQuickRedirect, true, 3707, new Class[]{Context.class, SSAd.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, View.class}, Void.TYPE)) {
            sendAdReplayStats(context, ad, label, eventName, adLang, autoReplay, "video", convertView);
        } else {
            MossProxy.aD(new Object[]{context, ad, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, convertView}, (Object)null, changeQuickRedirect, true, 3707, new Class[]{Context.class, SSAd.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, View.class}, Void.TYPE);
        }
    }

    /**
     * Styles the action button from the ad type. Types other than "web", "app", "dial" and "form"
     * leave the style untouched. A null adButtonStyle is replaced by a new AdButtonStyle, so the
     * helpers always have an object to write into.
     */
    public static void formatAdBtnParams(Context context, SSAd ad, AdButtonStyle adButtonStyle, int downloadStatus, int downloadProgress, int resourceColor, boolean smallText) {
        if (!MossProxy.iS(new Object[]{context, ad, adButtonStyle, downloadStatus, downloadProgress, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3688, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            if (context != null && ad != null) {
                AdButtonStyle style;
                if (adButtonStyle == null) {
                    style = new AdButtonStyle();
                } else {
                    style = adButtonStyle;
                }

                if (TextUtils.equals("web", ad.getType())) {
                    fillWebButton(context, ad, style, resourceColor, smallText);
                } else if (TextUtils.equals("app", ad.getType())) {
                    // Only app ads use the download status and progress, which decide the text and
                    // whether a progress bar shows.
                    fillAppButton(context, ad, style, downloadStatus, downloadProgress, resourceColor, smallText);
                } else if (TextUtils.equals("dial", ad.getType())) {
                    fillDialButton(context, ad, style, resourceColor, smallText);
                } else if (TextUtils.equals("form", ad.getType())) {
                    fillFormButton(context, ad, style, resourceColor, smallText);
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, adButtonStyle, downloadStatus, downloadProgress, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3688, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Shorthand with forceClickEvent false and no extra data.
     */
    public static void reportAdCommonEvent(Context context, SSAd ad, String tag, String label, String refer, int adLang, boolean isClick) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, refer, adLang, isClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3721, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            reportAdCommonEvent(context, ad, tag, label, refer, adLang, isClick, false, (JSONObject)null);
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, adLang, isClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3721, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Reports that playback stopped before the end. It needs a video with a non-zero length,
     * because the length is the divisor below; a missing video or a zero length sends nothing, not
     * even the Mma stop.
     */
    public static void sendAdPlayBreakStats(Context context, SSAd ad, long playTime, int adPosition, boolean closed, boolean visible, View convertView) {
        if (!MossProxy.iS(new Object[]{context, ad, playTime, adPosition, closed ? (byte)1 : 0, visible ? (byte)1 : 0, convertView}, (Object)null, changeQuickRedirect, true, 3712, new Class[]{Context.class, SSAd.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, View.class}, Void.TYPE)) {
            if (context != null && ad != null && ad.getVideoInfo() != null) {
                // The length is the duration multiplied by 1000 and truncated to a long, so a
                // duration below 0.001 gives 0 and ends the report here.
                long videoLength = (long)(ad.getVideoInfo().getVideoDuration() * 1000.0D);
                if (videoLength != 0L) {
                    // position within the current loop of the video
                    long playPosition = playTime % videoLength;
                    String logType = getAdLogType(adPosition);
                    JSONObject params = buildEventParamsWithTime(ad, adPosition, playPosition);

                    try {
                        params.put("video_length", videoLength);
                        // Example: a duration of 15.0 gives a length of 15000. A playTime of 32000
                        // then gives playPosition 2000 and percent 2000*100/15000 = 13, rounded
                        // down by integer division.
                        params.put("percent", playPosition * 100L / videoLength);
                    } catch (JSONException e) {
                    }

                    if (AppConfig2.IS_I18N) {
                        List<String> trackLabels = new ArrayList<>();
                        // I18N track labels: a close at position 8 reports "pause" plus an extra
                        // player_collapse event, a close elsewhere reports "close", and a
                        // non-close reports "pause". All of them go out under "play_break".
                        if (closed) {
                            if (adPosition == 8) {
                                trackLabels.add("pause");
                                AdEventReporter3.onPlayEvent(context, ad, logType, "player_collapse", "video", Arrays.asList("playerCollapse", "collapse"), adPosition, params);
                            } else {
                                trackLabels.add("close");
                            }
                        } else {
                            trackLabels.add("pause");
                        }

                        AdEventReporter3.onPlayEvent(context, ad, logType, "play_break", "video", trackLabels, adPosition, params);
                    } else {
                        String label;
                        // Outside I18N, positions 1 and 8 use "play_break" and the others use
                        // "break". Every position except 1 also gets a show-over event built from
                        // the view's tracking data, sent after the break event.
                        if (adPosition == 1 || adPosition == 8) {
                            label = "play_break";
                        } else {
                            label = "break";
                        }

                        EventReporter.onEvent(context, logType, label, ad.getId(), 0L, params);
                        if (adPosition != 1) {
                            reportShowOverEvent(context, ad, logType, adPosition, visible, convertView);
                        }
                    }

                    // The stop call on the Mma play URLs runs in both modes and needs no view,
                    // unlike the expose calls in the play and replay reports.
                    com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter adTrackService = DependencyHolder.combinationGraph().provideIAdTrackService();
                    if (adTrackService != null) {
                        adTrackService.stop(ad.getMmaEffectivePlayTrackUrlList());
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, playTime, adPosition, closed ? (byte)1 : 0, visible ? (byte)1 : 0, convertView}, (Object)null, changeQuickRedirect, true, 3712, new Class[]{Context.class, SSAd.class, Long.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, View.class}, Void.TYPE);
        }
    }

    /**
     * Passes the ad's button text, package name, pause style and detail style as plain values to
     * the public formatAppAdBtnParams.
     */
    private static void fillAppButton(Context context, SSAd ad, AdButtonStyle adButtonStyle, int downloadStatus, int downloadProgress, int resourceColor, boolean smallText) {
        if (!MossProxy.iS(new Object[]{context, ad, adButtonStyle, downloadStatus, downloadProgress, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3692, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            formatAppAdBtnParams(context, adButtonStyle, ad.getButtonText(), ad.getPackageName(), ad.getPauseDownloadButtonStyle(), downloadStatus, downloadProgress, resourceColor, smallText, ad.getDetailStyle());
        } else {
            MossProxy.aD(new Object[]{context, ad, adButtonStyle, downloadStatus, downloadProgress, resourceColor, smallText ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3692, new Class[]{Context.class, SSAd.class, AdButtonStyle.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Dispatches on the item's runtime type. A MediaItem uses its native or promotion ad info with
     * the matching click flag, and an SSAd uses adClick. Any other AdFeedItem, or a MediaItem that
     * is neither kind of ad, sends nothing.
     */
    public static void mocAdCommonEvent(Context context, AdFeedItem item, String tag, String label, int adPosition, boolean adClick, boolean nativeAdClick, boolean promotionAdClick) {
        if (!MossProxy.iS(new Object[]{context, item, tag, label, adPosition, adClick ? (byte)1 : 0, nativeAdClick ? (byte)1 : 0, promotionAdClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3715, new Class[]{Context.class, AdFeedItem.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            if (context != null && item != null) {
                if (item instanceof MediaItem) {
                    MediaItem media = (MediaItem)item;
                    if (media.isNativeAd()) {
                        mocAdCommonEvent(context, media.getNativeAdInfo(), tag, label, adPosition, nativeAdClick);
                    } else if (media.isPromotionMediaAd()) {
                        mocAdCommonEvent(context, media.getAdPackInfo(), tag, label, adPosition, promotionAdClick);
                    }
                } else if (item instanceof SSAd) {
                    mocAdCommonEvent(context, (SSAd)item, tag, label, adPosition, adClick);
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, item, tag, label, adPosition, adClick ? (byte)1 : 0, nativeAdClick ? (byte)1 : 0, promotionAdClick ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3715, new Class[]{Context.class, AdFeedItem.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Shorthand passing a null extra; the value named eventName is used as the label.
     */
    public static void reportAdCommonEvent(Context context, SSAd ad, String tag, String eventName, String refer, int adLang, boolean isClick, boolean forceClickEvent) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, eventName, refer, adLang, isClick ? (byte)1 : 0, forceClickEvent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3722, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            reportAdCommonEvent(context, ad, tag, eventName, refer, adLang, isClick, forceClickEvent, (JSONObject)null);
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, eventName, refer, adLang, isClick ? (byte)1 : 0, forceClickEvent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 3722, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Derives the tag from adLang with getAdLogType, so adLang 1 gives "feed_ad", and drops the
     * call when context or ad is null.
     */
    public static void sendAdReplayStats(Context context, SSAd ad, String label, boolean eventName, int adLang, boolean autoReplay, String refer, View convertView) {
        if (!MossProxy.iS(new Object[]{context, ad, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, refer, convertView}, (Object)null, changeQuickRedirect, true, 3708, new Class[]{Context.class, SSAd.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, View.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                sendAdReplayStats(context, ad, getAdLogType(adLang), label, eventName, adLang, autoReplay, refer, convertView);
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, refer, convertView}, (Object)null, changeQuickRedirect, true, 3708, new Class[]{Context.class, SSAd.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, View.class}, Void.TYPE);
        }
    }

    /**
     * Reports a replay. Outside I18N, the boolean named eventName, when true, adds a second "play"
     * event after the label event. Under I18N both it and label are ignored, and the event label
     * is "auto_replay" or "replay" depending on autoReplay.
     */
    public static void sendAdReplayStats(Context context, SSAd ad, String tag, String label, boolean eventName, int adLang, boolean autoReplay, String refer, View convertView) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, refer, convertView}, (Object)null, changeQuickRedirect, true, 3709, new Class[]{Context.class, SSAd.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, View.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                if (AppConfig2.IS_I18N) {
                    JSONObject eventParams = buildEventParamsWithTimeAndType(ad, adLang, 0L, refer);
                    String eventTag;
                    // Under I18N a manual replay at position 6 is tagged "background_ad" in place
                    // of the given tag; auto replays and other positions keep the tag.
                    if (adLang == 6 && !autoReplay) {
                        eventTag = "background_ad";
                    } else {
                        eventTag = tag;
                    }

                    String replayLabel;
                    if (autoReplay) {
                        replayLabel = "auto_replay";
                    } else {
                        replayLabel = "replay";
                    }

                    AdEventReporter3.onPlayEvent(context, ad, eventTag, replayLabel, refer, Arrays.asList("start"), adLang, eventParams);
                    if (ad.getVideoInfo() != null && !Lists.isEmpty(ad.getVideoInfo().getPlayTrackUrlList())) {
                        AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayTrackUrlList(), context);
                    }
                } else {
                    JSONObject eventParams = buildEventParams(ad, adLang);
                    EventReporter.onEvent(context, tag, label, ad.getId(), 0L, eventParams);
                    if (eventName) {
                        EventReporter.onEvent(context, tag, "play", ad.getId(), 0L, eventParams);
                    }

                    // The play URLs are sent whenever the video info exists, without the emptiness
                    // check the I18N path makes.
                    if (ad.getVideoInfo() != null) {
                        AdsDownloadUtils.sendAdsStats(ad.getVideoInfo().getPlayTrackUrlList(), context);
                    }
                }

                com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter adTrackService = DependencyHolder.combinationGraph().provideIAdTrackService();
                // Both modes then start play exposure on the view, the same call sendAdPlayStats
                // makes, but only when convertView is non-null.
                if (adTrackService != null && convertView != null) {
                    adTrackService.onVideoExpose(ad.getMmaEffectivePlayTrackUrlList(), convertView, 1);
                }
            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, eventName ? (byte)1 : 0, adLang, autoReplay ? (byte)1 : 0, refer, convertView}, (Object)null, changeQuickRedirect, true, 3709, new Class[]{Context.class, SSAd.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE, String.class, View.class}, Void.TYPE);
        }
    }

    /**
     * Fullest form of the common event report. Params come from adLang and refer, and a non-null
     * extra is nested under "ad_extra_data". Unlike mocAdCommonEvent, a non-app click goes out
     * under the given label, not as "click" or "otherclick".
     */
    public static void reportAdCommonEvent(Context context, SSAd ad, String tag, String label, String refer, int adLang, boolean isClick, boolean forceClickEvent, JSONObject extra) {
        if (!MossProxy.iS(new Object[]{context, ad, tag, label, refer, adLang, isClick ? (byte)1 : 0, forceClickEvent ? (byte)1 : 0, extra}, (Object)null, changeQuickRedirect, true, 3723, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Void.TYPE)) {
            if (context != null && ad != null) {
                JSONObject jsonObject = ad.buildEventCommonParams(adLang, refer);
                if (extra != null) {
                    // If this put fails, extra is left out and the event is still sent.
                    try {
                        jsonObject.put("ad_extra_data", extra);
                    } catch (Exception e) {
                    }
                }

                // For app ads, unless forceClickEvent is set, a click goes only through
                // AdEventReporter2. The label event and click-track URLs are skipped. Non-click
                // calls send the label event alone with no tracking URLs.
                if (isClick) {
                    if (ad.isAppAd() && !forceClickEvent) {
                        if (ad.isLandingFakeDraw()) {
                            AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, jsonObject, "otherclick");
                        } else {
                            AdEventReporter2.sendV3ClickEvent("umeng", tag, ad.getId(), 0L, jsonObject);
                        }
                    } else {
                        EventReporter.onEvent(context, tag, label, ad.getId(), 0L, jsonObject);
                        AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
                    }
                } else {
                    EventReporter.onEvent(context, tag, label, ad.getId(), 0L, jsonObject);
                }

            }
        } else {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, adLang, isClick ? (byte)1 : 0, forceClickEvent ? (byte)1 : 0, extra}, (Object)null, changeQuickRedirect, true, 3723, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Void.TYPE);
        }
    }

    /**
     * Styles an app ad's button from the download status. Statuses 0, 8, 16 and 32 give a static
     * button in the caller's color. Statuses 1, 2 and 4 show the progress bar with white text and
     * guide text. Any other status changes only the text size, which is set last for every status.
     */
    public static void formatAppAdBtnParams(Context context, AdButtonStyle adButtonStyle, String buttonText, String packageName, int pauseButtonStyle, int downloadStatus, int progress, int textColorResId, boolean smallText, int detailStyle) {
        if (!MossProxy.iS(new Object[]{context, adButtonStyle, buttonText, packageName, pauseButtonStyle, downloadStatus, progress, textColorResId, smallText ? (byte)1 : 0, detailStyle}, (Object)null, changeQuickRedirect, true, 3693, new Class[]{Context.class, AdButtonStyle.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            switch(downloadStatus) {
                case 0:
                case 8:
                case 16:
                case 32:
                    adButtonStyle.isProgressShown = false;
                    adButtonStyle.textColorResId = textColorResId;
                    adButtonStyle.guideTextColorResId = AdFeedUtils.isDynamicColorStyle(detailStyle) ? R.color.hs_w1 : R.color.hs_sys1;
                    // Statuses 8 and 32 show open or install text depending on whether packageName
                    // is installed, checked again on every call. Statuses 0 and 16 take the
                    // download icons and texts in the else branch.
                    if (downloadStatus != 0 && downloadStatus != 16) {
                        boolean isInstalled = ToolUtils.isInstalledApp(context, packageName);
                        int contentResId;
                        if (isInstalled) {
                            contentResId = R.string.ad_action_open;
                        } else {
                            contentResId = R.string.ad_action_install;
                        }

                        if (textColorResId == RESOURCE_COLOR_DARK) {
                            adButtonStyle.icon = R.drawable.ic_ad_install_open;
                        } else {
                            if (textColorResId == RESOURCE_COLOR_PURPLE) {
                                adButtonStyle.icon = R.drawable.ic_ad_download_start_purple;
                            } else {
                                if (textColorResId == RESOURCE_COLOR_BLUE) {
                                    adButtonStyle.icon = R.drawable.icon_ad_comment_download;
                                } else {
                                    adButtonStyle.icon = R.drawable.ic_ad_install_open_white;
                                }
                            }
                        }

                        adButtonStyle.guideIcon = AdFeedUtils.isDynamicColorStyle(detailStyle) ? R.drawable.ic_ad_install_open_white : R.drawable.ic_ad_install_open_red;
                        adButtonStyle.content = context.getString(contentResId);
                    } else {
                        if (textColorResId == RESOURCE_COLOR_DARK) {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start;
                        } else if (textColorResId == RESOURCE_COLOR_PURPLE) {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start_purple;
                        } else if (textColorResId == RESOURCE_COLOR_BLUE) {
                            adButtonStyle.icon = R.drawable.icon_ad_comment_download;
                        } else {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start_white;
                        }

                        adButtonStyle.guideIcon = AdFeedUtils.isDynamicColorStyle(detailStyle) ? R.drawable.ic_ad_download_start_white : R.drawable.ic_ad_download_start_red;
                        // Status 0 shows the ad's button text, falling back to ad_action_download
                        // when it is empty; status 16 always shows ad_action_redownload.
                        if (downloadStatus == 0) {
                            adButtonStyle.content = TextUtils.isEmpty(buttonText) ? context.getString(R.string.ad_action_download) : buttonText;
                        } else {
                            adButtonStyle.content = context.getString(R.string.ad_action_redownload);
                        }
                    }
                    break;
                case 1:
                case 2:
                case 4:
                    adButtonStyle.isProgressShown = true;
                    adButtonStyle.textColorResId = R.color.hs_w1;
                    adButtonStyle.guideTextColorResId = R.color.hs_w1;
                    // In the progress group, status 4 shows the continue text. For 1 and 2,
                    // pauseButtonStyle 1 shows the pause text, and any other value shows the
                    // downloading text with the progress number.
                    if (downloadStatus == 4) {
                        adButtonStyle.content = context.getString(R.string.ad_action_download_continue);
                        // The caller's color here only chooses the icon, since the text color was
                        // already forced to hs_w1 above.
                        if (textColorResId == RESOURCE_COLOR_PURPLE) {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start_purple;
                        } else if (textColorResId == RESOURCE_COLOR_BLUE) {
                            adButtonStyle.icon = R.drawable.icon_ad_comment_download;
                        } else {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start_white;
                        }

                        adButtonStyle.guideIcon = R.drawable.ic_ad_download_start_white;
                    } else if (pauseButtonStyle == 1) {
                        adButtonStyle.content = context.getString(R.string.ad_action_pause);
                        if (textColorResId == RESOURCE_COLOR_PURPLE) {
                            adButtonStyle.icon = R.drawable.ic_ad_download_start_purple;
                        } else if (textColorResId == RESOURCE_COLOR_BLUE) {
                            adButtonStyle.icon = R.drawable.icon_ad_comment_download;
                        } else {
                            adButtonStyle.icon = R.drawable.ic_ad_download_pause;
                        }

                        adButtonStyle.guideIcon = R.drawable.ic_ad_download_pause;
                    } else {
                        // The progress is formatted into ad_status_downloading_new, so 42 produces
                        // that string with 42 filled in. icon and guideIcon are then set to -1
                        // rather than a drawable id.
                        adButtonStyle.content = context.getString(R.string.ad_status_downloading_new, new Object[]{progress});
                        adButtonStyle.icon = -1;
                        adButtonStyle.guideIcon = -1;
                    }
                    break;
                default:
                    break;
            }
            adButtonStyle.textSizeResId = smallText ? R.dimen.video_ad_open_text_size_small : R.dimen.video_ad_open_text_size_normal;
        } else {
            MossProxy.aD(new Object[]{context, adButtonStyle, buttonText, packageName, pauseButtonStyle, downloadStatus, progress, textColorResId, smallText ? (byte)1 : 0, detailStyle}, (Object)null, changeQuickRedirect, true, 3693, new Class[]{Context.class, AdButtonStyle.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Mutable holder of the resource ids and text a view needs to draw an ad button; the fill
     * methods above write into it in place.
     */
    public static class AdButtonStyle {
        /**
         * A drawable id, or -1 while the plain downloading text is shown.
         */
        public int icon;
        public String content;
        /**
         * True only after formatAppAdBtnParams runs with download status 1, 2 or 4; every other
         * fill helper clears it.
         */
        public boolean isProgressShown;
        public int textColorResId;
        public int textSizeResId;
        public int guideIcon;
        public int guideTextColorResId;

        /**
         * Defaults describe a dark link button with small text and the ad_detail_info string, read
         * through AppContextHolder.
         */
        public AdButtonStyle() {
            this.icon = R.drawable.ic_ad_link;
            this.textColorResId = R.color.hs_d1;
            this.textSizeResId = R.dimen.video_ad_open_text_size_small;
            this.content = AppContextHolder.getString(R.string.ad_detail_info);
            this.guideIcon = R.drawable.ic_ad_link;
            this.guideTextColorResId = R.color.hs_d1;
        }
    }
}
