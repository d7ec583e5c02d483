/*
 * Builds and sends analytics for ads shown in the feed and in the draw view, and pings their
 * third-party tracking and VAST URLs. Each public event method checks that the context and ad are
 * non-null. It then builds a JSON parameter object through the four-argument
 * buildEventCommonParams, which holds is_ad_event, a log extra chosen by show position, and an
 * optional duration and refer. The event is logged through EventReporter.onEvent or
 * AdEventReporter2.sendV3ClickEvent, and URL lists are handed to AdsDownloadUtils.sendAdsStats.
 * The show position decides which log extra is used: 1, 7 and 8 pick the feed log extra, 6 and 12
 * pick the draw log extra, and any other value throws. No state is shared besides the static
 * changeQuickRedirect.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.VastAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.tools.utils.AdsDownloadUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers never create an instance; the only field is
 * changeQuickRedirect.
 */
public class AdEventReporter3 {
    /**
     * Handed, with the method's arguments and a fixed numeric id, to the MossProxy check at the
     * start of every method here; when that check is true, the method body does not run.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Takes the context from DependencyHolder's combination graph and defers to the two-argument
     * overload, which does the null checks and the feed filtering.
     */
    public static void onFeedShow(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 3734, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 3734, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        onFeedShow(DependencyHolder.combinationGraph().context(), feedItem);
    }

    /**
     * Any one of three conditions is enough: the item is a promotion ad, the ad's symphony type is
     * 2, or the ad reports showInFeed. They are checked left to right and the first true one ends
     * the check. An item with no ad gives false.
     */
    private static boolean shouldShowInFeed(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 3745, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 3745, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (feedItem == null || ad == null) {
            return false;
        }
        return AdFeedUtils.isPromotionAd(feedItem) || ad.getSymphonyType() == 2 || ad.showInFeed();
    }

    /**
     * Show type 1 counts as a feed ad, giving tag "feed_ad" and position 1. Every other show type
     * counts as a draw ad, giving "draw_ad" and position 6. For example, show type 2 logs
     * "ad_slot_receive" under "draw_ad" with the draw log extra.
     */
    public static void onAdSlotReceive(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, null, changeQuickRedirect, true, 3733, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, null, changeQuickRedirect, true, 3733, new Class[]{SSAd.class}, Void.TYPE);
            return;
        }
        Context context = DependencyHolder.combinationGraph().context();
        if (!(ad == null || context == null)) {
            // Positions 1 and 6 are both cases that getLogExtraByShowPosition accepts, so this
            // mapping never reaches its throwing default.
            int showPosition = ad.getShowType() == 1 ? 1 : 6;
            // The params come from SSAd's own buildEventCommonParams, not from the overloads in
            // this class.
            EventReporter.onEvent(context, ad.getShowType() == 1 ? "feed_ad" : "draw_ad", "ad_slot_receive", ad.getId(), 0, ad.buildEventCommonParams(showPosition));
        }
    }

    /**
     * Passes duration 0 and an empty refer, so the result holds only is_ad_event and log_extra.
     */
    public static JSONObject buildEventCommonParams(SSAd ad, int showPosition) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(showPosition)}, null, changeQuickRedirect, true, 3728, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{ad, Integer.valueOf(showPosition)}, null, changeQuickRedirect, true, 3728, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class);
        }
        return buildEventCommonParams(ad, showPosition, 0, "");
    }

    /**
     * A null ad gives an empty string before the position is checked, so a null ad never throws
     * here, even with an unknown position.
     */
    public static String getLogExtraByShowPosition(SSAd ad, int showPosition) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(showPosition)}, null, changeQuickRedirect, true, 3727, new Class[]{SSAd.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{ad, Integer.valueOf(showPosition)}, null, changeQuickRedirect, true, 3727, new Class[]{SSAd.class, Integer.TYPE}, String.class);
        } else if (ad == null) {
            return "";
        } else {
            switch (showPosition) {
                case 1:
                case 7:
                case 8:
                    return ad.getLogExtra();
                case 6:
                case 12:
                    return ad.getDrawLogExtra();
                default:
                    // The four-argument builder catches only JSONException, so this exception
                    // passes through it and up to whichever event method was called. Position 3,
                    // for example, makes onShowEvent throw to its caller.
                    throw new IllegalArgumentException("Unknown display position");
            }
        }
    }

    /**
     * Always reports a v3 click at show position 1 under "feed_ad". App ads also log
     * "click_start", with the same label passed as refer.
     */
    public static void onFeedActionClick(Context context, SSAd ad) {
        if (MossProxy.iS(new Object[]{context, ad}, null, changeQuickRedirect, true, 3737, new Class[]{Context.class, SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad}, null, changeQuickRedirect, true, 3737, new Class[]{Context.class, SSAd.class}, Void.TYPE);
        } else if (context != null && ad != null) {
            // The label depends on the type string equalling "app", while click_start depends on
            // isAppAd(); these are two separate checks. A null type gives "more_button".
            String label = TextUtils.equals(ad.getType(), "app") ? "download_button" : "more_button";
            onClickEvent(context, ad, "feed_ad", label, 1, true);
            if (ad.isAppAd()) {
                onCommonEvent(context, ad, "feed_ad", "click_start", label, 1);
            }
        }
    }

    /**
     * Only items that pass shouldShowInFeed are reported, always at show position 1, so the feed
     * log extra is used.
     */
    public static void onFeedShow(Context context, FeedItem feedItem) {
        String tag;
        String label;
        if (MossProxy.iS(new Object[]{context, feedItem}, null, changeQuickRedirect, true, 3735, new Class[]{Context.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, feedItem}, null, changeQuickRedirect, true, 3735, new Class[]{Context.class, FeedItem.class}, Void.TYPE);
        } else if (context != null && feedItem != null && shouldShowInFeed(feedItem)) {
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (ad != null) {
                // International builds tag the show as "feed_ad", with refer "video" or "image".
                // Other builds use "embeded_ad" with an empty refer, which buildEventCommonParams
                // leaves out of the params.
                if (AppConfig2.IS_I18N) {
                    tag = "feed_ad";
                    label = ad.isVideoAd() ? "video" : "image";
                } else {
                    tag = "embeded_ad";
                    label = "";
                }
                onShowEvent(context, ad, tag, label, 1);
            }
        }
    }

    /**
     * Uses the same show-type mapping as onAdSlotReceive, with refer "wrapper_link". The wrapper
     * count is nested, so a count of 2 adds {"ad_extra_data":{"vast_wrapper_count":2}} next to the
     * common fields.
     */
    public static void onWrapperJumpFinishEvent(SSAd ad, int wrapperCount) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(wrapperCount)}, null, changeQuickRedirect, true, 3732, new Class[]{SSAd.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, Integer.valueOf(wrapperCount)}, null, changeQuickRedirect, true, 3732, new Class[]{SSAd.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        Context context = DependencyHolder.combinationGraph().context();
        if (!(ad == null || context == null)) {
            int showPosition = ad.getShowType() == 1 ? 1 : 6;
            String tag = ad.getShowType() == 1 ? "feed_ad" : "draw_ad";
            JSONObject params = ad.buildEventCommonParams(showPosition, "wrapper_link");
            JSONObject extraData = new JSONObject();
            // Any exception from these puts is ignored, so the event is still sent, possibly
            // without ad_extra_data.
            try {
                extraData.put("vast_wrapper_count", wrapperCount);
                params.put("ad_extra_data", extraData);
            } catch (Exception unused) {
            }
            EventReporter.onEvent(context, tag, "wrapper_jump_finish", ad.getId(), 0, params);
        }
    }

    /**
     * The caller's label is used as the refer for both events. click_start goes only to app ads
     * that are not video ads, whereas onFeedActionClick sends it for every app ad.
     */
    public static void onFeedCellClick(Context context, SSAd ad, String label) {
        if (MossProxy.iS(new Object[]{context, ad, label}, null, changeQuickRedirect, true, 3736, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, label}, null, changeQuickRedirect, true, 3736, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE);
        } else if (context != null && ad != null) {
            onClickEvent(context, ad, "feed_ad", label, 1, true);
            if (!ad.isVideoAd() && ad.isAppAd()) {
                onCommonEvent(context, ad, "feed_ad", "click_start", label, 1);
            }
        }
    }

    public static JSONObject buildEventCommonParams(SSAd ad, int showPosition, long duration) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(showPosition), new Long(duration)}, null, changeQuickRedirect, true, 3730, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{ad, Integer.valueOf(showPosition), new Long(duration)}, null, changeQuickRedirect, true, 3730, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class);
        }
        // Delegates with no refer, so only a positive duration adds "duration".
        return buildEventCommonParams(ad, showPosition, duration, "");
    }

    /**
     * Does nothing unless the ad has VAST info with a view-impression entry. The flag chooses
     * whether the viewable or the not-viewable URL list is pinged.
     */
    public static void onViewableImpressionEvent(Context context, SSAd ad, boolean isViewable) {
        if (MossProxy.iS(new Object[]{context, ad, new Byte(isViewable ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3744, new Class[]{Context.class, SSAd.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, new Byte(isViewable ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3744, new Class[]{Context.class, SSAd.class, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && ad != null && ad.getVastInfo() != null && ad.getVastInfo().getViewImpression() != null) {
            if (isViewable) {
                AdsDownloadUtils.sendAdsStats(ad.getVastInfo().getViewImpression().getViewable(), context, false);
            } else {
                AdsDownloadUtils.sendAdsStats(ad.getVastInfo().getViewImpression().getNotViewable(), context, false);
            }
        }
    }

    /**
     * Passes duration 0, so params built through this overload never contain "duration".
     */
    public static JSONObject buildEventCommonParams(SSAd ad, int showPosition, String refer) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(showPosition), refer}, null, changeQuickRedirect, true, 3729, new Class[]{SSAd.class, Integer.TYPE, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{ad, Integer.valueOf(showPosition), refer}, null, changeQuickRedirect, true, 3729, new Class[]{SSAd.class, Integer.TYPE, String.class}, JSONObject.class);
        }
        return buildEventCommonParams(ad, showPosition, 0, refer);
    }

    /**
     * Pings each non-empty VAST error URL after filling its macros. With errorCode 405, an entry
     * "e?c=[ERRORCODE]" becomes "e?c=405", and [ASSETURI] becomes the UTF-8 URL-encoded assetUri.
     * Does nothing when there is no VAST info or its error list is empty.
     */
    public static void onVastError(Context context, SSAd ad, int errorCode, String assetUri) {
        if (MossProxy.iS(new Object[]{context, ad, new Integer(errorCode), assetUri}, null, changeQuickRedirect, true, 3743, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, new Integer(errorCode), assetUri}, null, changeQuickRedirect, true, 3743, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (context != null && ad != null && ad.getVastInfo() != null && !Lists.isEmpty(ad.getVastInfo().getError())) {
            List<String> errorUrls = new ArrayList<>();
            for (String next : ad.getVastInfo().getError()) {
                if (!TextUtils.isEmpty(next)) {
                    try {
                        // VAST macros are replaced literally, not as regular expressions
                        if (next.contains("[ERRORCODE]")) {
                            next = next.replace("[ERRORCODE]", String.valueOf(errorCode));
                        }
                        if (next.contains("[ASSETURI]")) {
                            next = next.replace("[ASSETURI]", URLEncoder.encode(assetUri, "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException unused) {
                    }
                    errorUrls.add(next);
                }
            }
            // If every entry was empty, an empty list is passed on.
            AdsDownloadUtils.sendAdsStats(errorUrls, context, false);
        }
    }

    /**
     * Every other buildEventCommonParams overload ends here. For example, position 6, duration
     * 1500 and refer "video" give is_ad_event 1, the draw log extra, duration 1500 and refer
     * "video". A JSONException gives null, which callers pass on to the event reporter as is.
     */
    public static JSONObject buildEventCommonParams(SSAd ad, int showPosition, long duration, String refer) {
        if (MossProxy.iS(new Object[]{ad, Integer.valueOf(showPosition), new Long(duration), refer}, null, changeQuickRedirect, true, 3731, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{ad, Integer.valueOf(showPosition), new Long(duration), refer}, null, changeQuickRedirect, true, 3731, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("is_ad_event", 1);
            // An unknown show position throws IllegalArgumentException from here, and the catch
            // below does not handle it.
            params.put("log_extra", getLogExtraByShowPosition(ad, showPosition));
            if (duration > 0) {
                params.put("duration", duration);
            }
            // The refer is left out when it is null or empty.
            if (!TextUtils.isEmpty(refer)) {
                params.put("refer", refer);
            }
            return params;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * When an ad has symphony type 2 and carries SDK ad info, the show goes through
     * AdChoiceUtils.onSymphonyShow and no "show" event is logged. Every other ad logs "show" with
     * the given tag and refer.
     */
    public static void onShowEvent(Context context, SSAd ad, String tag, String refer, int showPosition) {
        if (MossProxy.iS(new Object[]{context, ad, tag, refer, new Integer(showPosition)}, null, changeQuickRedirect, true, 3738, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, tag, refer, new Integer(showPosition)}, null, changeQuickRedirect, true, 3738, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && ad != null) {
            if (ad.getSymphonyType() != 2 || ad.getSdkAdInfo() == null) {
                EventReporter.onEvent(context, tag, "show", ad.getId(), 0, buildEventCommonParams(ad, showPosition, refer));
            } else {
                AdChoiceUtils.onSymphonyShow(context, ad, showPosition);
            }
            // Runs after either branch, so each reported show pings the ad's track URLs, followed
            // by the VAST impression URLs when there are any.
            AdsDownloadUtils.sendAdsStats(ad.getTrackUrlList(), context, false);
            if (!(ad.getVastInfo() == null || Lists.isEmpty(ad.getVastInfo().getImpressions()))) {
                AdsDownloadUtils.sendAdsStats(ad.getVastInfo().getImpressions(), context, false);
            }
        }
    }

    public static void onClickEvent(Context context, SSAd ad, String tag, String refer, int showPosition, boolean isV3Click) {
        if (MossProxy.iS(new Object[]{context, ad, tag, refer, new Integer(showPosition), new Byte(isV3Click ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3739, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, tag, refer, new Integer(showPosition), new Byte(isV3Click ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3739, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && ad != null) {
            // The params are built before the branch, so both click paths carry the same log extra
            // and refer.
            JSONObject params = buildEventCommonParams(ad, showPosition, refer);
            if (isV3Click) {
                // When isV3Click is set, the click goes through the v3 click path with tag as both tag and
                // label. Otherwise it is logged with the label "click". Click track URLs are sent
                // with true as the last argument, unlike the other tracking calls here.
                AdEventReporter2.sendV3ClickEvent("umeng", tag, tag, ad.getId(), 0, params);
            } else {
                EventReporter.onEvent(context, tag, "click", ad.getId(), 0, params);
            }
            AdsDownloadUtils.sendAdsStats(ad.getClickTrackUrlList(), context, true);
        }
    }

    /**
     * Logs one event with the caller's tag and label and sends no tracking URLs. The click_start
     * events above are sent this way.
     */
    public static void onCommonEvent(Context context, SSAd ad, String tag, String label, String refer, int showPosition) {
        if (MossProxy.iS(new Object[]{context, ad, tag, label, refer, new Integer(showPosition)}, null, changeQuickRedirect, true, 3742, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, new Integer(showPosition)}, null, changeQuickRedirect, true, 3742, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && ad != null) {
            EventReporter.onEvent(context, tag, label, ad.getId(), 0, buildEventCommonParams(ad, showPosition, refer));
        }
    }

    /**
     * Convenience overload whose params carry no duration.
     */
    public static void onPlayEvent(Context context, SSAd ad, String tag, String label, String refer, List<String> trackingEvents, int showPosition) {
        if (MossProxy.iS(new Object[]{context, ad, tag, label, refer, trackingEvents, new Integer(showPosition)}, null, changeQuickRedirect, true, 3740, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, trackingEvents, new Integer(showPosition)}, null, changeQuickRedirect, true, 3740, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && ad != null) {
            // refer goes into the params, and showPosition picks the log extra, so showPosition must be a
            // position accepted by getLogExtraByShowPosition.
            onPlayEvent(context, ad, tag, label, refer, trackingEvents, showPosition, buildEventCommonParams(ad, showPosition, refer));
        }
    }

    /**
     * Logs the play event unless the ad has symphony type 2 with SDK ad info. Unlike onShowEvent,
     * nothing else is reported in that case. VAST tracking pings still follow, but only when the
     * ad has VAST info, trackingEvents is non-empty and VastHelper finds a creative.
     */
    public static void onPlayEvent(Context context, SSAd ad, String tag, String label, String refer, List<String> trackingEvents, int showPosition, JSONObject params) {
        if (MossProxy.iS(new Object[]{context, ad, tag, label, refer, trackingEvents, new Integer(showPosition), params}, null, changeQuickRedirect, true, 3741, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, tag, label, refer, trackingEvents, new Integer(showPosition), params}, null, changeQuickRedirect, true, 3741, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
        } else if (context != null && ad != null) {
            if (ad.getSymphonyType() != 2 || ad.getSdkAdInfo() == null) {
                EventReporter.onEvent(context, tag, label, ad.getId(), 0, params);
            }
            // Read once and used to fill [ASSETURI] in every tracking URL below.
            String playingUrl = ad.getPlayingUrl();
            if (ad.getVastInfo() != null && !Lists.isEmpty(trackingEvents)) {
                VastAd.VastCreative vastCreative = VastHelper.getVastCreative(ad);
                if (vastCreative != null) {
                    // Each entry of trackingEvents is an event name that is looked up in the creative's
                    // tracking-URL map. Names with no entry give null, which is passed to
                    // sendAdsStats as is.
                    for (String trackingEvent : trackingEvents) {
                        List<String> trackingUrls;
                        if (vastCreative.getTrackingUrlCollection() == null) {
                            trackingUrls = null;
                        } else {
                            trackingUrls = vastCreative.getTrackingUrlCollection().get(trackingEvent);
                        }
                        // Macros are filled only when there is a playing URL and the list is
                        // non-empty. For example, the URL "t?a=[ASSETURI]" with playing URL
                        // "v.mp4" becomes "t?a=v.mp4". Otherwise the list is sent unchanged, even
                        // when it is null or empty.
                        if (!TextUtils.isEmpty(playingUrl) && !Lists.isEmpty(trackingUrls)) {
                            List<String> replacedUrls = new ArrayList<>();
                            for (String url : trackingUrls) {
                                if (url.contains("[ASSETURI]")) {
                                    try {
                                        url = url.replace("[ASSETURI]", URLEncoder.encode(playingUrl, "UTF-8"));
                                    } catch (UnsupportedEncodingException unused) {
                                    }
                                }
                                replacedUrls.add(url);
                            }
                            AdsDownloadUtils.sendAdsStats(replacedUrls, context, false);
                            // Skips the unchanged send below, so each event's URLs are sent only
                            // once.
                            continue;
                        }
                        AdsDownloadUtils.sendAdsStats(trackingUrls, context, false);
                    }
                }
            }
        }
    }
}
