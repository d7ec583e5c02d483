/*
 * Checks and prepares the ad entries of a feed for FeedAdBidCallback. valid takes the SSAd from a
 * feed item and tries to fill it from its VAST string. When the I18N_SUPPORT_SDK_AD setting is 1
 * and SDK aggregation data exists, it also tries to fill it from the ad SDK's native ad manager.
 * It then reports that the slot was received and accepts the item if either fill succeeded or the
 * ad looks like a normal ad. notifyBidFinish collects an AdBoard from each item and hands the list
 * to the same manager. Both fills change the SSAd in place.
 */
package com.ss.android.ugc.live.ad.feed2;

import android.text.TextUtils;

import com.bytedance.ad.symphony.a.a.NativeAd;
import com.bytedance.ad.symphony.c.AdEventHelper;
import com.bytedance.ad.symphony.e.AdBoard;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.VastAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.ad.event.VastHelper;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFeedHandler implements FeedAdBidCallback {
    public static IMoss changeQuickRedirect;

    /**
     * Copies the top-level keys of json into a HashMap, with values left as JSONObject.get returns
     * them, so nested objects stay JSONObject. A null input gives null, and an exception during
     * iteration is swallowed, returning the partly filled map.
     */
    private Map<String, Object> toMap(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 3679, new Class[]{JSONObject.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 3679, new Class[]{JSONObject.class}, Map.class);
        } else if (json == null) {
            return null;
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    hashMap.put(key, json.get(key));
                }
            } catch (Exception e) {
            }
            return hashMap;
        }
    }

    /**
     * Returns true only when the VAST string parses. The ad then gets symphony type 1 and the
     * parsed VastAd, and is completed either through the wrapper path or by filling its info
     * directly.
     */
    private boolean fillVast(SSAd ad) {
        VastAd vastAd;
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3676, new Class[]{SSAd.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3676, new Class[]{SSAd.class}, Boolean.TYPE)).booleanValue();
        } else if (ad == null) {
            return false;
        } else {
            vastAd = VastHelper.parse(ad.getVast());
            if (vastAd == null) {
                // An error is reported only when a non-empty VAST string failed to parse; a
                // missing string fails silently.
                if (!TextUtils.isEmpty(ad.getVast())) {
                    AdEventReporter3.onVastError(DependencyHolder.combinationGraph().context(), ad, 200, null);
                }
                return false;
            }
            ad.setSymphonyType(1);
            ad.setVastInfo(vastAd);
            if (vastAd.isWrapper()) {
                VastHelper.fromWrapper(ad);
            } else {
                VastHelper.fillVastInfo(ad);
            }
            return true;
        }
    }

    /**
     * Fallback acceptance test: the ad needs an id above 0 and a non-empty type. For example, id 5
     * with type "x" passes, while id 0 or type "" fails.
     */
    private boolean isNormalAd(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3677, new Class[]{SSAd.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3677, new Class[]{SSAd.class}, Boolean.TYPE)).booleanValue();
        } else if (ad == null || ad.getId() <= 0 || TextUtils.isEmpty(ad.getType())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean valid(FeedItem feedItem) {
        boolean isValidAd;
        boolean isValid;
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3673, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3673, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (feedItem == null || feedItem.item == null) {
            return false;
        } else {
            // A null ad rejects the item before any slot report is sent.
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (ad == null) {
                return false;
            }
            if (TextUtils.isEmpty(ad.getVast())) {
                isValidAd = false;
            } else {
                isValidAd = fillVast(ad);
            }
            if (AppSettingKeys.I18N_SUPPORT_SDK_AD.getValue().intValue() != 1 || ad.getAggregationSdk() == null) {
                isValid = isValidAd;
            } else {
                // The non-short-circuit | runs fillSdkAd even after a VAST fill has succeeded. An
                // ad that fills both ways ends with symphony type 2 and type "sdk".
                isValid = isValidAd | fillSdkAd(ad);
            }
            // Sent for every ad that gets this far, whether or not it is accepted below.
            reportAdSlotReceive(ad);
            if (isValid || isNormalAd(ad)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise each ad with aggregation data adds the
     * AdBoard parsed from its "common_data" object, and items that lack the key or fail to parse
     * are skipped silently. The manager is called even when no board was collected.
     */
    @Override
    public void notifyBidFinish(List<FeedItem> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 3674, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 3674, new Class[]{List.class}, Void.TYPE);
        } else if (list != null && !list.isEmpty()) {
            Iterator<FeedItem> iterator = list.iterator();
            List<AdBoard> adBoards = new ArrayList<>();
            while (iterator.hasNext()) {
                SSAd ad = AdFeedUtils.fromFeed(iterator.next());
                if (ad != null && ad.getAggregationSdk() != null) {
                    try {
                        JSONObject json = new JSONObject(ad.getAggregationSdk().toString());
                        if (json.has("common_data")) {
                            AdBoard adBoard = AdBoard.parseAdBoard(json.getJSONObject("common_data"));
                            if (adBoard != null) {
                                adBoards.add(adBoard);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            try {
                // Exceptions from the ad SDK are swallowed here, so a failed notification never
                // reaches the caller.
                com.bytedance.ad.symphony.AdSymphony.getInstance().getNativeAdManager().notifyBidFinish("hb_vigo", adBoards);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks the native ad manager for the next ad matching the slot's board and tag. On success the
     * SSAd becomes an "sdk" ad with symphony type 2, a local id taken from the current time in
     * milliseconds, and the native ad attached. Any exception, including one from a null
     * aggregation value, gives false.
     */
    private boolean fillSdkAd(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3675, new Class[]{SSAd.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3675, new Class[]{SSAd.class}, Boolean.TYPE)).booleanValue();
        } else if (ad == null) {
            return false;
        } else {
            try {
                JSONObject json = new JSONObject(ad.getAggregationSdk().toString());
                if (!json.has("common_data")) {
                    return false;
                }
                AdBoard adBoard = AdBoard.parseAdBoard(json.getJSONObject("common_data"));
                if (adBoard == null) {
                    return false;
                }
                com.bytedance.ad.symphony.c.AdSlotFilter adFilter = new com.bytedance.ad.symphony.c.AdSlotFilter();
                // Show type 1 maps to "feed_ad" and any other value maps to "draw_ad", the same
                // mapping reportAdSlotReceive uses.
                adFilter.mTag = ad.getShowType() == 1 ? "feed_ad" : "draw_ad";
                NativeAd nextAd = com.bytedance.ad.symphony.AdSymphony.getInstance().getNativeAdManager().getNextAd(adBoard, adFilter);
                // A result of type com.bytedance.ad.symphony.a.a.PlaceholderAd is rejected the same way as
                // null.
                if (nextAd == null || (nextAd instanceof com.bytedance.ad.symphony.a.a.PlaceholderAd)) {
                    return false;
                }
                ad.setSymphonyType(2);
                ad.setLocalId(System.currentTimeMillis());
                ad.setType("sdk");
                ad.setSdkAdInfo(nextAd);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Sends the slot-received event through the ad SDK when the setting is 1 and the aggregation
     * data yields an AdBoard. The ad's common event params are built with argument 1 for show type
     * 1 and 6 otherwise, then passed as a map. In every other case, or on a JSONException, the
     * app's own reporter is used.
     */
    private void reportAdSlotReceive(SSAd ad) {
        boolean handled = false;
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3678, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3678, new Class[]{SSAd.class}, Void.TYPE);
        } else if (ad != null) {
            if (AppSettingKeys.I18N_SUPPORT_SDK_AD.getValue().intValue() == 1 && ad.getAggregationSdk() != null) {
                try {
                    // Unlike fillSdkAd, a missing "common_data" key throws JSONException here,
                    // which falls through to the app reporter.
                    AdBoard adBoard = AdBoard.parseAdBoard(new JSONObject(ad.getAggregationSdk().toString()).getJSONObject("common_data"));
                    if (adBoard != null) {
                        String tag = ad.getShowType() == 1 ? "feed_ad" : "draw_ad";
                        handled = true;
                        AdEventHelper.triggerAdSlotReceiveEvent(adBoard, tag, toMap(ad.buildEventCommonParams(ad.getShowType() == 1 ? 1 : 6)));
                    }
                } catch (JSONException e) {
                }
            }
            // Fall back to the app's own report when the SDK did not take the slot event
            if (!handled) {
                AdEventReporter3.onAdSlotReceive(ad);
            }
        }
    }
}
