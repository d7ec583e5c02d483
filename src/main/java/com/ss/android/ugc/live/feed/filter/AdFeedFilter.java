/*
 * Decides whether a feed item is dropped: null items and items whose ad fails validation are
 * discarded, items without an ad are kept, and valid ads are dropped only when their app is
 * already installed and the ad asks to be hidden then. validateAd also reports each missing ad
 * field to AdMonitor, and hideInstalledAppAd logs a hide_app event when it discards. Every method
 * first asks MossProxy.iS and, when it answers true, returns the result of MossProxy.aD instead of
 * running its own logic.
 */
package com.ss.android.ugc.live.feed.filter;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.monitor.AdMonitor;
import com.ss.android.ugc.live.ad.event.EventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class AdFeedFilter implements DiscardCheckStrategy {
    public static IMoss changeQuickRedirect;
    /**
     * Used for the installed-package lookup and for event reporting.
     */
    private Context context;

    public AdFeedFilter(Context context) {
        this.context = context;
    }

    @Override
    public boolean discard(FeedDataKey key, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8441, new Class[]{FeedDataKey.class, FeedItem.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{key, feedItem}, this, changeQuickRedirect, false, 8441, new Class[]{FeedDataKey.class, FeedItem.class}, Boolean.TYPE);
        } else if (feedItem == null) {
            // A null item is always discarded.
            return true;
        } else {
            // Items for which AdFeedUtils.fromFeed finds no ad are kept; an ad failing validateAd
            // is discarded, and a valid one is discarded only if hideInstalledAppAd says so.
            // Example: a valid app ad with hide-if-exists 1 whose package is installed returns
            // true.
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (ad != null) {
                if (validateAd(feedItem, feedItem.resId)) {
                    return hideInstalledAppAd(ad);
                }
                return true;
            }
            return false;
        }
    }

    // Reports missing ad fields; only a missing id or type makes the ad invalid.
    private boolean validateAd(FeedItem feedItem, String resId) {
        if (MossProxy.iS(new Object[]{feedItem, resId}, this, changeQuickRedirect, false, 8442, new Class[]{FeedItem.class, String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{feedItem, resId}, this, changeQuickRedirect, false, 8442, new Class[]{FeedItem.class, String.class}, Boolean.TYPE);
        } else if (AppConfig2.IS_I18N) {
            // In the international build every ad passes, with no checks and no reports.
            return true;
        } else {
            boolean valid = true;
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (ad == null) {
                // No ad counts as invalid; discard only calls here after fromFeed already returned
                // an ad.
                return false;
            }
            if (AdFeedUtils.isPromotionAd(feedItem)) {
                // Promotion ads skip every field check and count as valid.
                return true;
            }
            // An id of zero or below counts as missing.
            if (ad.getId() <= 0) {
                AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "id");
                valid = false;
            }
            if (TextUtils.isEmpty(ad.getType())) {
                AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "type");
                valid = false;
            }
            // Origin ads are checked for both log_extra and draw_log_extra; a missing one is
            // reported but does not change the result.
            if (ad.isOrigin()) {
                if (TextUtils.isEmpty(ad.getLogExtra())) {
                    AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "log_extra");
                }
                if (TextUtils.isEmpty(ad.getDrawLogExtra())) {
                    AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "draw_log_extra");
                }
            } else {
                // Non-origin ads with show type 1 or 2 are checked for log_extra; the report
                // leaves validity unchanged.
                if ((ad.getShowType() == 1 || ad.getShowType() == 2) && TextUtils.isEmpty(ad.getLogExtra())) {
                    AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "log_extra");
                }
                if ((ad.getShowType() == 2 || ad.getShowType() == 2) && TextUtils.isEmpty(ad.getDrawLogExtra())) {
                    AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "draw_log_extra");
                }
            }
            // Only one target field is checked, chosen by type: web_url for web, download_url for
            // app, phone_number for dial, none for any other type. Example: an app ad with a
            // positive id and an empty download URL reports download_url and still returns true.
            if (TextUtils.equals(ad.getType(), "web") && TextUtils.isEmpty(ad.getWebUrl())) {
                AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "web_url");
            } else if (TextUtils.equals(ad.getType(), "app") && TextUtils.isEmpty(ad.getDownloadUrl())) {
                AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "download_url");
            } else if (TextUtils.equals(ad.getType(), "dial") && TextUtils.isEmpty(ad.getPhoneNumber())) {
                AdMonitor.monitorAdMissingKey(ad.getId(), ad.getLogExtra(), ad.getDrawLogExtra(), resId, "phone_number");
            }
            return valid;
        }
    }

    // Discards an app ad whose package is already installed when the ad asks to be hidden in that case.
    private boolean hideInstalledAppAd(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 8443, new Class[]{SSAd.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 8443, new Class[]{SSAd.class}, Boolean.TYPE)).booleanValue();
        }
        String packageName = ad.getPackageName();
        // Only the value 1 enables hiding; any other value keeps the ad.
        boolean hideIfExists = ad.getHideIfExists() == 1;
        boolean discard = false;
        // An empty package name short-circuits before the installed-app lookup, so such an ad is
        // always kept.
        if (!TextUtils.isEmpty(packageName) && hideIfExists && ToolUtils.isInstalledApp(this.context, packageName)) {
            discard = true;
        }
        // The hide_app event carrying the ad id is sent only for ads that are actually dropped.
        if (discard) {
            EventReporter.onEvent(this.context, "feed_download_ad", "hide_app", ad.getId(), 0L, ad.buildEventCommonParams(1));
        }
        return discard;
    }
}
