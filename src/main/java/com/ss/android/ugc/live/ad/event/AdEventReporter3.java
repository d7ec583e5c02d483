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
 * Static helpers that report ad show, click, play and error events and fire the ad's tracking
 * URLs. Every method first asks MossProxy.iS; when that returns true, the result comes from
 * MossProxy.aD and the body below is skipped.
 */
public class AdEventReporter3 {
    public static IMoss changeQuickRedirect;

    public static void onFeedShow(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 3734, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 3734, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        onFeedShow(DependencyHolder.combinationGraph().context(), feedItem);
    }

    private static boolean shouldShowInFeed(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 3745, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 3745, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        }
        SSAd fromFeed = AdFeedUtils.fromFeed(feedItem);
        if (feedItem == null || fromFeed == null) {
            return false;
        }
        // A promotion ad, a symphony type 2 ad, or an ad flagged showInFeed counts as shown in the
        // feed. A feed item with no ad never does.
        return AdFeedUtils.isPromotionAd(feedItem) || fromFeed.getSymphonyType() == 2 || fromFeed.showInFeed();
    }

    public static void onAdSlotReceive(SSAd sSAd) {
        if (MossProxy.iS(new Object[]{sSAd}, null, changeQuickRedirect, true, 3733, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sSAd}, null, changeQuickRedirect, true, 3733, new Class[]{SSAd.class}, Void.TYPE);
            return;
        }
        Context context = DependencyHolder.combinationGraph().context();
        if (!(sSAd == null || context == null)) {
            // Show type 1 maps to position 1 and the "feed_ad" tag. Every other show type maps to
            // 6 and "draw_ad". getLogExtraByShowPosition accepts both positions.
            int i = sSAd.getShowType() == 1 ? 1 : 6;
            EventReporter.onEvent(context, sSAd.getShowType() == 1 ? "feed_ad" : "draw_ad", "ad_slot_receive", sSAd.getId(), 0, sSAd.buildEventCommonParams(i));
        }
    }

    public static JSONObject buildEventCommonParams(SSAd sSAd, int i) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3728, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3728, new Class[]{SSAd.class, Integer.TYPE}, JSONObject.class);
        }
        // Delegates with no duration (0) and no refer (""), so neither key appears in the result.
        return buildEventCommonParams(sSAd, i, 0, "");
    }

    public static String getLogExtraByShowPosition(SSAd sSAd, int i) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3727, new Class[]{SSAd.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3727, new Class[]{SSAd.class, Integer.TYPE}, String.class);
        } else if (sSAd == null) {
            return "";
        } else {
            switch (i) {
                case 1:
                case 7:
                case 8:
                    return sSAd.getLogExtra();
                case 6:
                case 12:
                    return sSAd.getDrawLogExtra();
                default:
                    // Only positions 1, 7 and 8 (feed log extra) and 6 and 12 (draw log extra) are
                    // accepted. buildEventCommonParams catches only JSONException, so this
                    // exception reaches the caller of any event method that passes another
                    // position.
                    throw new IllegalArgumentException("Unknown display position");
            }
        }
    }

    public static void onFeedActionClick(Context context, SSAd sSAd) {
        if (MossProxy.iS(new Object[]{context, sSAd}, null, changeQuickRedirect, true, 3737, new Class[]{Context.class, SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd}, null, changeQuickRedirect, true, 3737, new Class[]{Context.class, SSAd.class}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            // App-type ads label the click "download_button", all others "more_button".
            // click_start is reported only for app ads, but for video app ads too.
            String str = TextUtils.equals(sSAd.getType(), "app") ? "download_button" : "more_button";
            onClickEvent(context, sSAd, "feed_ad", str, 1, true);
            if (sSAd.isAppAd()) {
                onCommonEvent(context, sSAd, "feed_ad", "click_start", str, 1);
            }
        }
    }

    public static void onFeedShow(Context context, FeedItem feedItem) {
        String str;
        String label;
        if (MossProxy.iS(new Object[]{context, feedItem}, null, changeQuickRedirect, true, 3735, new Class[]{Context.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, feedItem}, null, changeQuickRedirect, true, 3735, new Class[]{Context.class, FeedItem.class}, Void.TYPE);
        } else if (context != null && feedItem != null && shouldShowInFeed(feedItem)) {
            SSAd fromFeed = AdFeedUtils.fromFeed(feedItem);
            if (fromFeed != null) {
                // International builds tag the event "feed_ad" and use "video" or "image" as the
                // refer. Other builds use "embeded_ad" with an empty label, which leaves "refer"
                // out of the params.
                if (AppConfig2.IS_I18N) {
                    str = "feed_ad";
                    label = fromFeed.isVideoAd() ? "video" : "image";
                } else {
                    str = "embeded_ad";
                    label = "";
                }
                onShowEvent(context, fromFeed, str, label, 1);
            }
        }
    }

    public static void onWrapperJumpFinishEvent(SSAd sSAd, int i) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3732, new Class[]{SSAd.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i)}, null, changeQuickRedirect, true, 3732, new Class[]{SSAd.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        Context context = DependencyHolder.combinationGraph().context();
        if (!(sSAd == null || context == null)) {
            // Same mapping as onAdSlotReceive: show type 1 gives position 1 and "feed_ad",
            // anything else gives 6 and "draw_ad".
            int i2 = sSAd.getShowType() == 1 ? 1 : 6;
            String str = sSAd.getShowType() == 1 ? "feed_ad" : "draw_ad";
            JSONObject buildEventCommonParams = sSAd.buildEventCommonParams(i2, "wrapper_link");
            JSONObject jSONObject = new JSONObject();
            // Any failure here, including a null params object, is swallowed. The event below is
            // still sent, possibly without ad_extra_data.
            try {
                jSONObject.put("vast_wrapper_count", i);
                buildEventCommonParams.put("ad_extra_data", jSONObject);
            } catch (Exception unused) {
            }
            EventReporter.onEvent(context, str, "wrapper_jump_finish", sSAd.getId(), 0, buildEventCommonParams);
        }
    }

    public static void onFeedCellClick(Context context, SSAd sSAd, String str) {
        if (MossProxy.iS(new Object[]{context, sSAd, str}, null, changeQuickRedirect, true, 3736, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str}, null, changeQuickRedirect, true, 3736, new Class[]{Context.class, SSAd.class, String.class}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            onClickEvent(context, sSAd, "feed_ad", str, 1, true);
            // Unlike onFeedActionClick, a cell click on a video app ad does not report
            // click_start.
            if (!sSAd.isVideoAd() && sSAd.isAppAd()) {
                onCommonEvent(context, sSAd, "feed_ad", "click_start", str, 1);
            }
        }
    }

    public static JSONObject buildEventCommonParams(SSAd sSAd, int i, long j) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i), new Long(j)}, null, changeQuickRedirect, true, 3730, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i), new Long(j)}, null, changeQuickRedirect, true, 3730, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE}, JSONObject.class);
        }
        // Delegates with no refer, so only a positive j adds "duration".
        return buildEventCommonParams(sSAd, i, j, "");
    }

    public static void onViewableImpressionEvent(Context context, SSAd sSAd, boolean z) {
        if (MossProxy.iS(new Object[]{context, sSAd, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3744, new Class[]{Context.class, SSAd.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3744, new Class[]{Context.class, SSAd.class, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && sSAd != null && sSAd.getVastInfo() != null && sSAd.getVastInfo().getViewImpression() != null) {
            if (z) {
                AdsDownloadUtils.sendAdsStats(sSAd.getVastInfo().getViewImpression().getViewable(), context, false);
            } else {
                AdsDownloadUtils.sendAdsStats(sSAd.getVastInfo().getViewImpression().getNotViewable(), context, false);
            }
        }
    }

    public static JSONObject buildEventCommonParams(SSAd sSAd, int i, String str) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i), str}, null, changeQuickRedirect, true, 3729, new Class[]{SSAd.class, Integer.TYPE, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i), str}, null, changeQuickRedirect, true, 3729, new Class[]{SSAd.class, Integer.TYPE, String.class}, JSONObject.class);
        }
        // Delegates with duration 0, so "duration" is omitted.
        return buildEventCommonParams(sSAd, i, 0, str);
    }

    public static void onVastError(Context context, SSAd sSAd, int i, String str) {
        if (MossProxy.iS(new Object[]{context, sSAd, new Integer(i), str}, null, changeQuickRedirect, true, 3743, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, new Integer(i), str}, null, changeQuickRedirect, true, 3743, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (context != null && sSAd != null && sSAd.getVastInfo() != null && !Lists.isEmpty(sSAd.getVastInfo().getError())) {
            List<String> arrayList = new ArrayList<>();
            for (String next : sSAd.getVastInfo().getError()) {
                // Empty error templates are dropped instead of being sent.
                if (!TextUtils.isEmpty(next)) {
                    try {
                        // VAST macros are replaced literally, not as regular expressions
                        if (next.contains("[ERRORCODE]")) {
                            next = next.replace("[ERRORCODE]", String.valueOf(i));
                        }
                        if (next.contains("[ASSETURI]")) {
                            // The asset URI is URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c".
                            // If encoding fails, the URL is still added with [ERRORCODE] already
                            // filled and [ASSETURI] left as is.
                            next = next.replace("[ASSETURI]", URLEncoder.encode(str, "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException unused) {
                    }
                    arrayList.add(next);
                }
            }
            AdsDownloadUtils.sendAdsStats(arrayList, context, false);
        }
    }

    public static JSONObject buildEventCommonParams(SSAd sSAd, int i, long j, String str) {
        if (MossProxy.iS(new Object[]{sSAd, Integer.valueOf(i), new Long(j), str}, null, changeQuickRedirect, true, 3731, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{sSAd, Integer.valueOf(i), new Long(j), str}, null, changeQuickRedirect, true, 3731, new Class[]{SSAd.class, Integer.TYPE, Long.TYPE, String.class}, JSONObject.class);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("is_ad_event", 1);
            jSONObject.put("log_extra", getLogExtraByShowPosition(sSAd, i));
            // Only a positive duration is written. 0 and negative values leave the key out.
            if (j > 0) {
                jSONObject.put("duration", j);
            }
            // The refer is left out when str is null or empty.
            if (!TextUtils.isEmpty(str)) {
                jSONObject.put("refer", str);
            }
            return jSONObject;
        } catch (JSONException unused) {
            // Callers may receive null here and pass it on as the event params.
            return null;
        }
    }

    public static void onShowEvent(Context context, SSAd sSAd, String str, String str2, int i) {
        if (MossProxy.iS(new Object[]{context, sSAd, str, str2, new Integer(i)}, null, changeQuickRedirect, true, 3738, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str, str2, new Integer(i)}, null, changeQuickRedirect, true, 3738, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            // A symphony type 2 ad with SDK info is reported through AdChoiceUtils instead of the
            // "show" event. Track URLs and VAST impressions fire in both cases.
            if (sSAd.getSymphonyType() != 2 || sSAd.getSdkAdInfo() == null) {
                EventReporter.onEvent(context, str, "show", sSAd.getId(), 0, buildEventCommonParams(sSAd, i, str2));
            } else {
                AdChoiceUtils.onSymphonyShow(context, sSAd, i);
            }
            AdsDownloadUtils.sendAdsStats(sSAd.getTrackUrlList(), context, false);
            if (!(sSAd.getVastInfo() == null || Lists.isEmpty(sSAd.getVastInfo().getImpressions()))) {
                AdsDownloadUtils.sendAdsStats(sSAd.getVastInfo().getImpressions(), context, false);
            }
        }
    }

    public static void onClickEvent(Context context, SSAd sSAd, String str, String str2, int i, boolean z) {
        if (MossProxy.iS(new Object[]{context, sSAd, str, str2, new Integer(i), new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3739, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str, str2, new Integer(i), new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 3739, new Class[]{Context.class, SSAd.class, String.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            JSONObject buildEventCommonParams = buildEventCommonParams(sSAd, i, str2);
            if (z) {
                // When z is set, the click goes through the v3 click path with str as both tag and
                // label. Otherwise it is logged with the label "click". Click track URLs are sent
                // with true as the last argument, unlike the other tracking calls here.
                AdEventReporter2.sendV3ClickEvent("umeng", str, str, sSAd.getId(), 0, buildEventCommonParams);
            } else {
                EventReporter.onEvent(context, str, "click", sSAd.getId(), 0, buildEventCommonParams);
            }
            AdsDownloadUtils.sendAdsStats(sSAd.getClickTrackUrlList(), context, true);
        }
    }

    public static void onCommonEvent(Context context, SSAd sSAd, String str, String str2, String str3, int i) {
        if (MossProxy.iS(new Object[]{context, sSAd, str, str2, str3, new Integer(i)}, null, changeQuickRedirect, true, 3742, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str, str2, str3, new Integer(i)}, null, changeQuickRedirect, true, 3742, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            EventReporter.onEvent(context, str, str2, sSAd.getId(), 0, buildEventCommonParams(sSAd, i, str3));
        }
    }

    public static void onPlayEvent(Context context, SSAd sSAd, String str, String str2, String str3, List<String> list, int i) {
        if (MossProxy.iS(new Object[]{context, sSAd, str, str2, str3, list, new Integer(i)}, null, changeQuickRedirect, true, 3740, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str, str2, str3, list, new Integer(i)}, null, changeQuickRedirect, true, 3740, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            // str3 becomes the refer in the params, and i picks the log extra, so i must be a
            // position accepted by getLogExtraByShowPosition.
            onPlayEvent(context, sSAd, str, str2, str3, list, i, buildEventCommonParams(sSAd, i, str3));
        }
    }

    public static void onPlayEvent(Context context, SSAd sSAd, String str, String str2, String str3, List<String> list, int i, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{context, sSAd, str, str2, str3, list, new Integer(i), jSONObject}, null, changeQuickRedirect, true, 3741, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, sSAd, str, str2, str3, list, new Integer(i), jSONObject}, null, changeQuickRedirect, true, 3741, new Class[]{Context.class, SSAd.class, String.class, String.class, String.class, List.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
        } else if (context != null && sSAd != null) {
            // Symphony type 2 ads with SDK info skip the app event, as in onShowEvent, but their
            // VAST tracking below still fires.
            if (sSAd.getSymphonyType() != 2 || sSAd.getSdkAdInfo() == null) {
                EventReporter.onEvent(context, str, str2, sSAd.getId(), 0, jSONObject);
            }
            String playingUrl = sSAd.getPlayingUrl();
            if (sSAd.getVastInfo() != null && !Lists.isEmpty(list)) {
                VastAd.VastCreative vastCreative = VastHelper.getVastCreative(sSAd);
                if (vastCreative != null) {
                    // Each entry of list is an event name that is looked up in the creative's
                    // tracking-URL map. Names with no entry give null, which is passed to
                    // sendAdsStats as is.
                    for (String trackingEvent : list) {
                        List<String> trackingUrls;
                        if (vastCreative.getTrackingUrlCollection() == null) {
                            trackingUrls = null;
                        } else {
                            trackingUrls = (List<String>) vastCreative.getTrackingUrlCollection().get(trackingEvent);
                        }
                        // [ASSETURI] is substituted only when a playing URL exists. Otherwise the
                        // tracking URLs are sent unchanged, macro included.
                        if (!TextUtils.isEmpty(playingUrl) && !Lists.isEmpty(trackingUrls)) {
                            List<String> replacedUrls = new ArrayList<>();
                            for (String url : trackingUrls) {
                                if (url.contains("[ASSETURI]")) {
                                    try {
                                        // If encoding fails, the URL is sent with the macro left
                                        // in place.
                                        url = url.replace("[ASSETURI]", URLEncoder.encode(playingUrl, "UTF-8"));
                                    } catch (UnsupportedEncodingException unused) {
                                    }
                                }
                                replacedUrls.add(url);
                            }
                            AdsDownloadUtils.sendAdsStats(replacedUrls, context, false);
                            // Skips the unreplaced send below, so each event's URLs fire only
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
