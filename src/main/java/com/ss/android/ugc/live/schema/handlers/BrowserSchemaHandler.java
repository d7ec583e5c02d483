/*
 * Turns a routing url whose query carries a target web address into an intent for the in-app
 * browser route, and starts it. act reads the "url" parameter plus a set of flag, number and text
 * parameters. Flags go through parseFlag and numbers through parseIntOrDefault, and each value
 * that is set is copied onto the intent as an extra. The decoded web address becomes the intent
 * data through IntentUtils. act returns true only once startActivity has been called, and any
 * exception along the way makes it return false.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.route.Params;
import com.ss.android.ugc.core.route.RouteAction;

import java.net.URLDecoder;

public class BrowserSchemaHandler extends RouteAction {
    /**
     * Passed to MossProxy.iS and MossProxy.aD at the top of each method, so those calls can take
     * over before the method body runs.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Only the exact string "1" counts as true. Null, empty, "true", "01" and " 1" all give false.
     */
    private static boolean parseFlag(String flag) {
        // When MossProxy.iS reports true, the boxed result of MossProxy.aD is returned and the
        // body below is skipped. The same guard opens most methods in these files.
        if (MossProxy.iS(new Object[]{flag}, null, changeQuickRedirect, true, 12577, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{flag}, null, changeQuickRedirect, true, 12577, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (StringUtils.isEmpty(flag)) {
            return false;
        }
        return "1".equals(flag);
    }

    /**
     * Returns the decimal value of value, or defaultValue when value is null, empty or not a valid
     * int. For example, "12" gives 12, while "12a" and "3000000000" (beyond int range) make
     * parseInt throw, which is swallowed and leaves defaultValue.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        if (MossProxy.iS(new Object[]{value, new Integer(defaultValue)}, null, changeQuickRedirect, true, 12578, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{value, new Integer(defaultValue)}, null, changeQuickRedirect, true, 12578, new Class[]{String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        if (!StringUtils.isEmpty(value)) {
            try {
                defaultValue = Integer.parseInt(value);
            } catch (Exception e) {
            }
        }
        return defaultValue;
    }

    /**
     * Uri already percent-decodes the parameter, and this decodes it once more as UTF-8. For
     * example, a query holding "a%2Bb" gives "a+b" from getQueryParameter and then "a b" here. A
     * missing key makes decode throw on null, which is swallowed, so null is returned.
     */
    public static final String getQueryValue(Uri uri, String key) {
        if (MossProxy.iS(new Object[]{uri, key}, null, changeQuickRedirect, true, 12579, new Class[]{Uri.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uri, key}, null, changeQuickRedirect, true, 12579, new Class[]{Uri.class, String.class}, String.class);
        }
        String value = null;
        try {
            value = uri.getQueryParameter(key);
            // Falls back to the raw parameter when decoding fails
            value = URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Each query parameter is read from the routing url itself, not from params. The whole body
     * sits in one try, so any unexpected exception returns false.
     */
    @Override
    public boolean act(Context context, String url, Params params) {
        if (MossProxy.iS(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12576, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, params}, this, changeQuickRedirect, false, 12576, new Class[]{Context.class, String.class, Params.class}, Boolean.TYPE)).booleanValue();
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        try {
            // The browser intent is built before webUrl is checked, but nothing is started when
            // the url parameter is missing or empty.
            Intent intent = com.bytedance.router.SmartRouter.buildRoute(context, "//browser").buildIntent();
            String webUrl = uri.getQueryParameter("url");
            if (StringUtils.isEmpty(webUrl)) {
                return false;
            }
            // Each flag defaults to false (forbidden_jump to 0) and is set only from its matching
            // query parameter. hide_more_bundle and hide_more_params both read "hide_more", so
            // they hold the same value.
            boolean rotate;
            boolean no_hw;
            boolean hide_more_bundle;
            boolean hide_bar;
            boolean hide_status_bar;
            boolean hide_nav_bar;
            boolean hide_more_params;
            int forbidden_jump;
            if (uri == null) {
                rotate = false;
            } else {
                rotate = parseFlag(uri.getQueryParameter("rotate"));
            }
            if (uri == null) {
                no_hw = false;
            } else {
                no_hw = parseFlag(uri.getQueryParameter("no_hw"));
            }
            if (uri == null) {
                hide_more_bundle = false;
            } else {
                hide_more_bundle = parseFlag(uri.getQueryParameter("hide_more"));
            }
            if (uri == null) {
                hide_bar = false;
            } else {
                hide_bar = parseFlag(uri.getQueryParameter("hide_bar"));
            }
            if (uri == null) {
                hide_status_bar = false;
            } else {
                hide_status_bar = parseFlag(uri.getQueryParameter("hide_status_bar"));
            }
            if (uri == null) {
                hide_nav_bar = false;
            } else {
                hide_nav_bar = parseFlag(uri.getQueryParameter("hide_nav_bar"));
            }
            if (uri == null) {
                hide_more_params = false;
            } else {
                hide_more_params = parseFlag(uri.getQueryParameter("hide_more"));
            }
            if (uri == null) {
                forbidden_jump = 0;
            } else {
                // A missing or non-numeric forbidden_jump stays 0, which later means no extra is
                // added.
                forbidden_jump = parseIntOrDefault(uri.getQueryParameter("forbidden_jump"), 0);
            }

            String url1;
            String gdExtJson;
            String url2;
            String waph;
            int commodityType;

            // hotsoon_event_info is appended to the target address as a parameter. If UrlBuilder
            // throws, webUrl keeps its earlier value and the launch goes on.
            String eventInfo = getQueryValue(uri, "hotsoon_event_info");
            if (!TextUtils.isEmpty(eventInfo)) {
                try {
                    com.bytedance.frameworks.baselib.network.http.util.UrlBuilder ub = new com.bytedance.frameworks.baselib.network.http.util.UrlBuilder(webUrl);
                    ub.addParam("hotsoon_event_info", eventInfo);
                    webUrl = ub.build();
                } catch (Exception e2) {
                }
            }
            // hide_bar and hide_nav_bar both map to the single "hide_nav_bar" extra, so either one
            // hides the bar.
            if (hide_bar || hide_nav_bar) {
                intent.putExtra("hide_nav_bar", true);
            }
            if (hide_status_bar) {
                intent.putExtra("hide_status_bar", true);
            }
            // ad_id is stored as a long extra. A value that is not a valid long, such as "12x", is
            // skipped without failing the route.
            String adId = uri.getQueryParameter("ad_id");
            if (!StringUtils.isEmpty(adId)) {
                try {
                    intent.putExtra("ad_id", Long.parseLong(adId));
                } catch (Exception e3) {
                }
            }
            // webUrl is decoded once more here. A malformed escape such as "%zz" throws
            // IllegalArgumentException, which reaches the outer catch, so act returns false.
            webUrl = URLDecoder.decode(webUrl, "UTF-8");
            IntentUtils.setDataWithFileProvider(intent, Uri.parse(webUrl));
            // These two extras are set on every launch that gets this far, whatever the query
            // holds.
            intent.putExtra("swipe_mode", 2);
            intent.putExtra("show_toolbar", true);
            if (rotate) {
                // rotate=1 adds orientation 0. Without it, no orientation extra is set.
                intent.putExtra("orientation", 0);
            }
            if (no_hw) {
                intent.putExtra("bundle_no_hw_acceleration", no_hw);
            }
            if (hide_more_bundle) {
                intent.putExtra("hide_more", hide_more_bundle);
            }
            if (hide_more_params) {
                intent.putExtra("hide_more", hide_more_params);
            }
            // The extra is added only for a non-zero value, so an explicit forbidden_jump=0 looks
            // the same as an absent one.
            if (forbidden_jump != 0) {
                intent.putExtra("bundle_forbidden_jump", forbidden_jump);
            }
            String titleParam = uri.getQueryParameter("title");
            if (StringUtils.isEmpty(titleParam)) {
                titleParam = Uri.parse(webUrl).getQueryParameter("title");
            }
            String titleExtra = uri.getQueryParameter("title_extra");
            if (StringUtils.isEmpty(titleExtra)) {
                titleExtra = titleParam;
            }
            if (StringUtils.isEmpty(titleExtra)) {
                // With no title found, the title extra is a single space and
                // bundle_user_webview_title is set to true.
                intent.putExtra("title", " ");
                intent.putExtra("bundle_user_webview_title", true);
            } else {
                String title = titleExtra;
                try {
                    // If decoding throws, the title stays as the undecoded text.
                    title = URLDecoder.decode(titleExtra, "UTF-8");
                } catch (Exception e4) {
                }
                intent.putExtra("title", title);
            }
            // The following text parameters are copied as-is, each only when non-empty.
            String gdLabel = uri.getQueryParameter("gd_label");
            if (!StringUtils.isEmpty(gdLabel)) {
                intent.putExtra("gd_label", gdLabel);
            }
            gdExtJson = uri.getQueryParameter("gd_ext_json");
            if (!StringUtils.isEmpty(gdExtJson)) {
                intent.putExtra("gd_ext_json", gdExtJson);
            }
            url1 = uri.getQueryParameter("webview_track_key");
            if (!StringUtils.isEmpty(url1)) {
                intent.putExtra("webview_track_key", url1);
            }
            url2 = uri.getQueryParameter("wap_headers");
            if (!StringUtils.isEmpty(url2)) {
                intent.putExtra("wap_headers", url2);
            }
            waph = uri.getQueryParameter("bundle_commodity_type");
            // -1 stands for absent or unparsable. A literal "-1" in the query is therefore also
            // left out.
            commodityType = parseIntOrDefault(waph, -1);

            if (commodityType != -1) {
                intent.putExtra("bundle_commodity_type", commodityType);
            }
            // true is returned only after startActivity returns. An exception from startActivity
            // is caught below and gives false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
