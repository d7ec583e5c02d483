/*
 * Routes ad clicks to a destination and records the outcome. A click may first try the ad's open
 * URL (deeplink) when the I18N deeplink setting is on. It then may hand the web URL to a store app
 * or an App Link, and finally falls back to the Play store page or the in-app LiveBrowserActivity,
 * with the ad's fields as extras. A deeplink attempt logs open_url_app or open_url_h5 and
 * schedules a five-second timer. reportDeeplinkResult judges success by foreground state. Every
 * method except getAdTag and getBundle first asks MossProxy.iS whether to pass its arguments to
 * MossProxy.aD, returning that result without running its own body.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.Router;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.BrowserSettingKeys;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.monitor.AdMonitor;
import com.ss.android.ugc.core.utils.ExternalAppOpener;
import com.ss.android.ugc.core.utils.WebAppUtils;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.bytedance.dataplatform.experiments.ExperimentRegistry;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdClickHandler {
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD call in this class; it
     * is public and static and is never assigned in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Only show positions 1 and 9 get their own tag, so every other value falls to "draw_ad"; for
     * example the 6 and 8 handled in tryOpenByStoreOrAppLink both yield "draw_ad".
     */
    private static String getAdTag(int showPosition) {
        switch (showPosition) {
            case 1:
                return "feed_ad";
            case 9:
                return "splash_ad";
            default:
                return "draw_ad";
        }
    }

    /**
     * Delegates with a null ad, so the event below is always logged as "setting_ad" with ad id 0.
     */
    public static void gotoAdCooperation(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3758, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3758, new Class[]{Context.class}, Void.TYPE);
        } else {
            gotoAdCooperation(context, null);
        }
    }

    public static void gotoAdCooperation(Context context, SSAd ad) {
        if (MossProxy.iS(new Object[]{context, ad}, null, changeQuickRedirect, true, 3759, new Class[]{Context.class, SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad}, null, changeQuickRedirect, true, 3759, new Class[]{Context.class, SSAd.class}, Void.TYPE);
        } else if (context != null) {
            Router.buildRoute(context, BrowserSettingKeys.AD_COOPERATION_LINK.getValue()).open();
            // The event name is "page_ad" only for an ad with a nonzero id, otherwise
            // "setting_ad"; "otherclick" is passed as the refer and "corp" as the tag that
            // mobAdCooperation puts into the params.
            mobAdCooperation(context, ad != null && ad.getId() != 0 ? "page_ad" : "setting_ad", ad, "otherclick", "corp");
        }
    }

    /**
     * Gives the open URL, then the store or App Link handoff, a chance first; the market intent is
     * built only when both decline and the package name is non-empty. With an empty package name
     * nothing opens and no toast appears.
     */
    public static void handleWebAppItem(Context context, SSAd ad, int from, String requestId) {
        if (MossProxy.iS(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3749, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3749, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        if (context == null || ad == null) {
            return;
        }
        boolean success = false;
        // Short-circuit order matters: with I18N_SUPPORT_DEEPLINK false the open URL is skipped
        // entirely, and tryOpenByStoreOrAppLink runs only when the open URL was skipped or failed.
        if ((!AppSettingKeys.I18N_SUPPORT_DEEPLINK.getValue().booleanValue() || !tryOpenByOpenUrl(context, ad, from, requestId))
                && !tryOpenByStoreOrAppLink(context, ad, from, requestId) && !TextUtils.isEmpty(ad.getPackageName())) {
            try {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                // NEW_TASK is added because the context may not be an activity, and starting an
                // activity outside one requires it.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentDataHelper.setDataWithFileProvider(marketIntent, Uri.parse(TextUtils.concat("market://details?id=", ad.getPackageName()).toString()));
                // Only a non-empty list is used for the market link. A null or empty list goes to
                // the https store-page fallback below.
                List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(marketIntent, 0);
                if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                    // Prefer the Google Play store app when it can handle the market link
                    Iterator<ResolveInfo> iterator = resolveInfoList.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ResolveInfo resolveInfo = iterator.next();
                            if (resolveInfo != null && resolveInfo.activityInfo != null && TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.vending")) {
                                // Pins the intent to that package so the market link goes straight
                                // to it; when no resolver matches, the intent stays unpinned and
                                // the system picks among the resolvers.
                                marketIntent.setPackage("com.android.vending");
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // success is set only after startActivity returns, so a thrown exception
                    // leaves it false and leads to the toast.
                    context.startActivity(marketIntent);
                    success = true;
                } else {
                    // This is reached for a null or empty list. It tries the https store page, and
                    // shows the toast if nothing can resolve it.
                    IntentDataHelper.setDataWithFileProvider(marketIntent, Uri.parse(TextUtils.concat("https://play.google.com/store/apps/details?id=", ad.getPackageName()).toString()));
                    // resolveActivity returns null when no installed activity handles the https
                    // page, which leaves success false.
                    ComponentName name = marketIntent.resolveActivity(context.getPackageManager());
                    if (name != null) {
                        context.startActivity(marketIntent);
                        success = true;
                    }
                }
            } catch (Exception e) {
            }

            // Reached only after the market path was attempted, so the warning means neither the
            // market link nor the https page could be started.
            if (!success) {
                UIUtils.displayToast(context, context.getResources().getString(R.string.install_google_play_warning));
            }
        }
    }

    /**
     * Same chain as handleWebAppItem but ends in the in-app browser: open URL when enabled, then a
     * non-empty web URL is required, then the store or App Link handoff, then LiveBrowserActivity.
     * An empty web URL ends the click with nothing opened.
     */
    public static void handleWebItem(Context context, SSAd ad, int from, String requestId) {
        if (MossProxy.iS(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3748, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3748, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (context == null || ad == null) {
        } else {
            if (!AppSettingKeys.I18N_SUPPORT_DEEPLINK.getValue().booleanValue() || !tryOpenByOpenUrl(context, ad, from, requestId)) {
                if (!TextUtils.isEmpty(ad.getWebUrl())) {
                    if (tryOpenByStoreOrAppLink(context, ad, from, requestId)) {
                        return;
                    }
                    // Records the click time on the ad out-service before the browser page is
                    // launched.
                    DependencyHolder.combinationGraph().provideIAdOutService().setClickTimestamp(System.currentTimeMillis());
                    Intent intent = new Intent(context, LiveBrowserActivity.class);
                    // Either a title extra or the bundle_user_webview_title flag is set, never
                    // both.
                    if (!TextUtils.isEmpty(ad.getWebTitle())) {
                        intent.putExtra("title", ad.getWebTitle());
                    } else {
                        intent.putExtra("bundle_user_webview_title", true);
                    }
                    // Unlike startLiveBrowserActivity, no download extras are added here and
                    // bundle_download_app_name is always the web title.
                    intent.putExtra("ad_id", ad.getId());
                    intent.putExtra("bundle_app_ad_type", ad.getType());
                    intent.putExtra("bundle_app_ad_action_text", ad.getButtonText());
                    intent.putExtra("bundle_download_app_name", ad.getWebTitle());
                    // The log extra is picked by show position, so the same ad can carry different
                    // values per placement.
                    intent.putExtra("bundle_download_app_log_extra", ad.getLogExtraByShowPosition(from));
                    intent.putExtra("bundle_app_ad_from", from);
                    intent.putExtra("bundle_open_url", ad.getOpenUrl());
                    intent.putExtra("bundle_phone_number", ad.getPhoneNumber());
                    intent.putExtra("bundle_request_id", requestId);
                    // The bundle_forbidden_jump extra is added only for ads that report forbidding
                    // web jumps.
                    if (ad.isForbidWebJump()) {
                        intent.putExtra("bundle_forbidden_jump", 2);
                    }
                    // Native ads also pass their item id as media_id.
                    if (ad.isOrigin()) {
                        intent.putExtra("is_native_ad", true);
                        intent.putExtra("media_id", ad.getItemId());
                    }
                    // The web URL becomes the intent data through IntentDataHelper rather than a
                    // plain extra.
                    IntentDataHelper.setDataWithFileProvider(intent, Uri.parse(ad.getWebUrl()));
                    intent.putExtra("dislike", ad.isAllowDislike());
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Returns true only when an external handler took the web URL. Play store URLs go to
     * tryOpenByGP regardless of from or the experiment. Other URLs try an App Link only when the
     * experiment status allows it for the show position.
     */
    private static boolean tryOpenByStoreOrAppLink(Context context, SSAd ad, int from, String requestId) {
        if (MossProxy.iS(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3750, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3750, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null || ad == null || TextUtils.isEmpty(ad.getWebUrl())) {
            return false;
        } else {
            String webUrl = ad.getWebUrl();
            // The https prefix matches any page on the Play host, not only details pages.
            if (webUrl.startsWith("https://play.google.com") || webUrl.startsWith("market://details?id=")) {
                return ExternalAppOpener.tryOpenByGP(webUrl);
            }
            // Status gates App Links per position: from 1 or 8 needs status 1 or 3, from 6 needs 2
            // or 3, and any other from returns false. For example, from 6 with status 1 returns
            // false, while status 3 enables all three positions.
            int status = ExperimentRegistry.getEnableAppLinkStatus(true);
            switch (from) {
                case 1:
                case 8:
                    if (status == 1 || status == 3) {
                        return ExternalAppOpener.tryOpenByAppLink(webUrl);
                    }
                    break;
                case 6:
                    if (status == 2 || status == 3) {
                        return ExternalAppOpener.tryOpenByAppLink(webUrl);
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Converts the feed item to an SSAd and stops silently when that yields null. Unlike
     * handleWebItem it never tries the open URL first. Each handled path reports one click event
     * and one common event with label "slide" and the tag/ref map.
     */
    public static void startLiveBrowserActivity(Context context, FeedItem item, int from, String requestId) {
        if (MossProxy.iS(new Object[]{context, item, new Integer(from), requestId}, null, changeQuickRedirect, true, 3757, new Class[]{Context.class, FeedItem.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, item, new Integer(from), requestId}, null, changeQuickRedirect, true, 3757, new Class[]{Context.class, FeedItem.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (context != null && item != null) {
            SSAd ad = AdFeedUtils.fromFeed(item);
            if (ad != null) {
                String tag = getAdTag(from);
                Map<String, String> extraMap = new HashMap<>();
                extraMap.put("tag", tag);
                extraMap.put("ref", "video");
                // App ads report the events even when handleWebAppItem opened nothing and only
                // showed the toast.
                if (ad.isAppAd()) {
                    handleWebAppItem(context, ad, from, requestId);
                    AdEventReporter.reportAdClickEvent(context, ad, from, "slide", extraMap);
                    AdEventReporter.reportAdCommonEvent(context, ad, tag, "slide", "video", from);
                } else if (!TextUtils.isEmpty(ad.getWebUrl())) {
                    // A successful external handoff still reports the events, then returns before
                    // the browser is built.
                    if (tryOpenByStoreOrAppLink(context, ad, from, requestId)) {
                        AdEventReporter.reportAdClickEvent(context, ad, from, "slide", extraMap);
                        AdEventReporter.reportAdCommonEvent(context, ad, tag, "slide", "video", from);
                        return;
                    }
                    DependencyHolder.combinationGraph().provideIAdOutService().setClickTimestamp(System.currentTimeMillis());
                    Intent intent = new Intent(context, LiveBrowserActivity.class);
                    if (!TextUtils.isEmpty(ad.getWebTitle())) {
                        intent.putExtra("title", ad.getWebTitle());
                    } else {
                        intent.putExtra("bundle_user_webview_title", true);
                    }
                    intent.putExtra("ad_id", ad.getId());
                    intent.putExtra("bundle_app_ad_type", ad.getType());
                    intent.putExtra("bundle_app_ad_action_text", ad.getButtonText());
                    // Prefers the ad's app name, falling back to the web title when it is empty.
                    intent.putExtra("bundle_download_app_name", !TextUtils.isEmpty(ad.getAppName()) ? ad.getAppName() : ad.getWebTitle());
                    intent.putExtra("bundle_download_app_log_extra", ad.getLogExtraByShowPosition(from));
                    intent.putExtra("bundle_app_ad_from", from);
                    intent.putExtra("dislike", ad.isAllowDislike());
                    intent.putExtra("bundle_open_url", ad.getOpenUrl());
                    intent.putExtra("bundle_phone_number", ad.getPhoneNumber());
                    intent.putExtra("bundle_request_id", requestId);
                    if (ad.isForbidWebJump()) {
                        intent.putExtra("bundle_forbidden_jump", 2);
                    }
                    if (ad.isOrigin()) {
                        intent.putExtra("is_native_ad", true);
                        intent.putExtra("media_id", ad.getItemId());
                    }
                    // Any type other than exactly "web", including a null type, adds the download
                    // extras so the browser page can offer the app.
                    if (!TextUtils.equals("web", ad.getType())) {
                        intent.putExtra("bundle_is_from_app_ad", true);
                        intent.putExtra("bundle_download_url", ad.getDownloadUrl());
                        intent.putExtra("bundle_download_pkg_name", ad.getPackageName());
                        intent.putExtra("bundle_download_mode", ad.getDownloadMode());
                        intent.putExtra("bundle_link_mode", ad.getLinkMode());
                        intent.putExtra("bundle_support_multiple_download", ad.isSupportMultiple());
                        intent.putExtra("bundle_web_url", ad.getWebUrl());
                        intent.putExtra("bundle_web_title", ad.getWebTitle());
                    }
                    // The extras must all be set before startActivity, since the intent is handed
                    // off at that call.
                    IntentDataHelper.setDataWithFileProvider(intent, Uri.parse(ad.getWebUrl()));
                    context.startActivity(intent);
                    AdEventReporter.reportAdClickEvent(context, ad, from, "slide", extraMap);
                    AdEventReporter.reportAdCommonEvent(context, ad, tag, "slide", "video", from);
                }
            }
        }
    }

    /**
     * Opens the //ad/landing_detail route for the feed item, passing its id, mix id and the feed
     * key both as a label and as an object. An ad that fromFeed cannot build makes
     * tryOpenByOpenUrl return false, so the route still opens. The position is passed where the
     * other methods pass from.
     */
    public static void handleCompoundLandingAd(Context context, FeedItem item, int position, String requestId, FeedDataKey feedDataKey) {
        if (MossProxy.iS(new Object[]{context, item, new Integer(position), requestId, feedDataKey}, null, changeQuickRedirect, true, 3751, new Class[]{Context.class, FeedItem.class, Integer.TYPE, String.class, FeedDataKey.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, item, new Integer(position), requestId, feedDataKey}, null, changeQuickRedirect, true, 3751, new Class[]{Context.class, FeedItem.class, Integer.TYPE, String.class, FeedDataKey.class}, Void.TYPE);
        } else if (context != null && item != null && item.item != null && (!AppSettingKeys.I18N_SUPPORT_DEEPLINK.getValue().booleanValue() || !tryOpenByOpenUrl(context, AdFeedUtils.fromFeed(item), position, requestId))) {
            DependencyHolder.combinationGraph().provideIAdOutService().setClickTimestamp(System.currentTimeMillis());
            Router.buildRoute(context, "//ad/landing_detail")
                    .withParam("extra_key_id", item.item.getId())
                    .withParam("extra_mix_id", item.item.getMixId())
                    .withParam("source", "video")
                    .withParam("enter_from", feedDataKey.getLabel())
                    .withParam("extra_key_detail_type", feedDataKey)
                    .open();
        }
    }

    /**
     * Delegates with a null ad, so the event always carries id 0 and only is_ad_event plus refer.
     */
    public static void mobAdCooperation(Context context, String event, String refer, String tag) {
        if (MossProxy.iS(new Object[]{context, event, refer, tag}, null, changeQuickRedirect, true, 3760, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, event, refer, tag}, null, changeQuickRedirect, true, 3760, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE);
        } else {
            mobAdCooperation(context, event, null, refer, tag);
        }
    }

    /**
     * Returns false for a null ad or an empty open URL. Otherwise it fills the back-URL
     * placeholder and passes the ad id and the common params built for this show position.
     */
    public static boolean tryOpenByOpenUrl(Context context, SSAd ad, int from, String requestId) {
        if (MossProxy.iS(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3754, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, ad, new Integer(from), requestId}, null, changeQuickRedirect, true, 3754, new Class[]{Context.class, SSAd.class, Integer.TYPE, String.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null || ad == null || TextUtils.isEmpty(ad.getOpenUrl())) {
            return false;
        } else {
            return tryOpenByOpenUrl(context, ad.getId(), from, appendBackUrl(ad.getOpenUrl(), ad, from), requestId, ad.buildEventCommonParams(from));
        }
    }

    /**
     * A negative id is rejected, but id 0 passes: it launches the deeplink without EventReporter
     * events, while AdMonitor is still called. A true return means the app activity was started;
     * false tells callers to fall through to their next handler.
     */
    public static boolean tryOpenByOpenUrl(Context context, long id, int from, String openUrl, String requestId, JSONObject params) {
        if (MossProxy.iS(new Object[]{context, new Long(id), new Integer(from), openUrl, requestId, params}, null, changeQuickRedirect, true, 3753, new Class[]{Context.class, Long.TYPE, Integer.TYPE, String.class, String.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Long(id), new Integer(from), openUrl, requestId, params}, null, changeQuickRedirect, true, 3753, new Class[]{Context.class, Long.TYPE, Integer.TYPE, String.class, String.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        } else if (context == null || id < 0 || TextUtils.isEmpty(openUrl)) {
            return false;
        } else {
            // An empty log extra is used when no params are given.
            String logExtra = params == null ? "" : params.optString("log_extra", "");
            String tag = getAdTag(from);
            boolean enableStats = id > 0;
            // The deeplink is attempted only when an installed app can take a VIEW intent for it;
            // otherwise the h5 event and a monitor failure are recorded and false is returned.
            if (canOpenDeeplink(context, openUrl)) {
                if (enableStats) {
                    EventReporter.onEvent(context, tag, "open_url_app", id, 0, params);
                }
                // The check is scheduled before the launch and whatever it returns; its Disposable
                // is discarded, so nothing cancels the timer.
                scheduleDeeplinkCheck(context, id, enableStats, tag, openUrl, requestId, params);
                return WebAppUtils.startAdsAppActivity(context, openUrl, "", true);
            } else {
                if (enableStats) {
                    EventReporter.onEvent(context, tag, "open_url_h5", id, 0, params);
                }
                AdMonitor.monitorAdAppJumpRate(false, id, requestId, openUrl, logExtra, 1, "App not installed and open in h5");
            }
            return false;
        }
    }

    /**
     * Builds a VIEW intent for the URL and asks ToolUtils.isInstalledApp whether something
     * installed can handle it. An empty URL or any exception while building the intent gives
     * false.
     */
    private static boolean canOpenDeeplink(Context context, String openUrl) {
        if (MossProxy.iS(new Object[]{context, openUrl}, null, changeQuickRedirect, true, 3756, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, openUrl}, null, changeQuickRedirect, true, 3756, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(openUrl)) {
            return false;
        } else {
            try {
                Uri openUri = Uri.parse(openUrl);
                Intent intent = new Intent("android.intent.action.VIEW");
                IntentDataHelper.setDataWithFileProvider(intent, openUri);
                return ToolUtils.isInstalledApp(context, intent);
            } catch (Exception e) {
                return false;
            }
        }
    }

    // Fills the "__back_url__" placeholder with an encoded link back into this app
    private static String appendBackUrl(String url, SSAd ad, int adFrom) {
        // Returns null for a null ad or empty URL. The URL comes back unchanged when it has no
        // placeholder or when building or encoding throws.
        if (MossProxy.iS(new Object[]{url, ad, new Integer(adFrom)}, null, changeQuickRedirect, true, 3755, new Class[]{String.class, SSAd.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, ad, new Integer(adFrom)}, null, changeQuickRedirect, true, 3755, new Class[]{String.class, SSAd.class, Integer.TYPE}, String.class);
        } else if (ad == null || TextUtils.isEmpty(url)) {
            return null;
        } else {
            try {
                if (url.contains("__back_url__")) {
                    // The back link uses the scheme snssdk plus the app id, host
                    // open_url_back_flow, and show type, ad id and log extra as parameters.
                    UrlBuilder urlBuilder = new UrlBuilder(TextUtils.concat("snssdk", String.valueOf(AppConfig2.AID), "://", "open_url_back_flow").toString());
                    urlBuilder.addParam("show", SSAd.getDeeplinkParamsShowType(adFrom));
                    urlBuilder.addParam("adId", ad.getId());
                    urlBuilder.addParam("log_extra", ad.getLogExtraByShowPosition(adFrom));
                    // Encoding makes the whole back link one parameter value, turning "://" into
                    // "%3A%2F%2F" before every placeholder occurrence is replaced.
                    return url.replace("__back_url__", URLEncoder.encode(urlBuilder.build(), "UTF-8"));
                }
            } catch (Exception e) {
            }
            return url;
        }
    }

    // After five seconds, checks whether the deeplink actually took the user out of the app
    private static Disposable scheduleDeeplinkCheck(Context context, long id, boolean enableStats, String tag, String openUrl, String requestId, JSONObject params) {
        if (MossProxy.iS(new Object[]{context, new Long(id), new Byte(enableStats ? (byte) 1 : 0), tag, openUrl, requestId, params}, null, changeQuickRedirect, true, 3752, new Class[]{Context.class, Long.TYPE, Boolean.TYPE, String.class, String.class, String.class, JSONObject.class}, Disposable.class)) {
            return (Disposable) MossProxy.aD(new Object[]{context, new Long(id), new Byte(enableStats ? (byte) 1 : 0), tag, openUrl, requestId, params}, null, changeQuickRedirect, true, 3752, new Class[]{Context.class, Long.TYPE, Boolean.TYPE, String.class, String.class, String.class, JSONObject.class}, Disposable.class);
        }

        // The timer emits once after 5 seconds and the consumer runs on the io scheduler. Any
        // error goes to EmptyConsumer, so a failing check is not rethrown.
        return Observable.timer(5L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new VastStatsConsumer(params, context, enableStats, tag, id, requestId, openUrl), EmptyConsumer.INSTANCE);
    }

    /**
     * Nothing is reported when the context or the activity monitor is null. The jump counts as a
     * success when this app is not in the foreground, or when it is but ActivityMonitor's last
     * foreground time is under 5000 ms before now. Otherwise it is a failure. For example, a check
     * at 10000 ms with a last foreground time of 7000 gives 3000 and a success, while 4000 gives
     * 6000 and deeplink_failed.
     */
    static final void reportDeeplinkResult(JSONObject params, Context context, boolean enableStats, String tag, long id, String requestId, String openUrl, Long beginTime) {
        if (MossProxy.iS(new Object[]{params, context, new Byte(enableStats ? (byte) 1 : 0), tag, new Long(id), requestId, openUrl, beginTime}, null, changeQuickRedirect, true, 3762, new Class[]{JSONObject.class, Context.class, Boolean.TYPE, String.class, Long.TYPE, String.class, String.class, Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, context, new Byte(enableStats ? (byte) 1 : 0), tag, new Long(id), requestId, openUrl, beginTime}, null, changeQuickRedirect, true, 3762, new Class[]{JSONObject.class, Context.class, Boolean.TYPE, String.class, Long.TYPE, String.class, String.class, Long.class}, Void.TYPE);
            return;
        }
        String logExtra = params == null ? "" : params.optString("log_extra", "");
        ActivityMonitor monitor = DependencyHolder.depends().activityMonitor();
        if (context != null && monitor != null) {
            boolean inForgroundApp = WebAppUtils.isForegroundApp(context, context.getPackageName());
            long current = System.currentTimeMillis();
            if (!inForgroundApp) {
                if (enableStats) {
                    EventReporter.onEvent(context, tag, "deeplink_success", id, 0, params);
                }
                AdMonitor.monitorAdAppJumpRate(true, id, requestId, openUrl, logExtra, 0, "");
            } else if (current - monitor.getLastForeGroundTime() < 5000) {
                if (enableStats) {
                    EventReporter.onEvent(context, tag, "deeplink_success", id, 0, params);
                }
                AdMonitor.monitorAdAppJumpRate(true, id, requestId, openUrl, logExtra, 0, "");
            } else {
                if (enableStats) {
                    EventReporter.onEvent(context, tag, "deeplink_failed", id, 0, params);
                }
                AdMonitor.monitorAdAppJumpRate(false, id, requestId, openUrl, logExtra, 2, "Open app failed");
            }
        }
    }

    public static Bundle getBundle(SSAd ad, int from, String requestId) {
        return null;
    }

    /**
     * A null ad or an ad with id 0 gets minimal params: is_ad_event 1 and the tag as refer. A real
     * ad gets its common params built for show position 6 with the tag.
     */
    public static void mobAdCooperation(Context context, String event, SSAd ad, String refer, String tag) {
        long adId;
        JSONObject jsonObject;
        if (MossProxy.iS(new Object[]{context, event, ad, refer, tag}, null, changeQuickRedirect, true, 3761, new Class[]{Context.class, String.class, SSAd.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, event, ad, refer, tag}, null, changeQuickRedirect, true, 3761, new Class[]{Context.class, String.class, SSAd.class, String.class, String.class}, Void.TYPE);
            return;
        }
        if (ad == null || ad.getId() == 0) {
            adId = 0;
            jsonObject = new JSONObject();
            try {
                jsonObject.put("is_ad_event", 1);
                jsonObject.put("refer", tag);
            } catch (JSONException e) {
            }

        } else {
            jsonObject = ad.buildEventCommonParams(6, tag);
            adId = ad.getId();
        }
        // The event argument is the reported event name and refer is the label, matching how
        // gotoAdCooperation passes "page_ad" or "setting_ad" and "otherclick".
        EventReporter.onEvent(context, event, refer, adId, 0, jsonObject);
    }

}
