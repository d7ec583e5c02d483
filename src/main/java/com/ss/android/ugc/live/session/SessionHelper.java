/*
 * Helpers for the case where the server reports a lost session, plus a cookie comparison.
 * handleLogout logs the request, the response and the share cookies to AppMonitor through
 * reportCookieMonitor, then shows the server prompt, or a default string, as a toast. It then
 * calls onForceToLogin, which records a ban when asked and starts a logout only if a user is
 * logged in. sameCookie, on its own path, checks the cookie handler's stored cookies for a URL
 * against a Cookie header. It parses both into name-to-value maps with COOKIE_PATTERN.
 */
package com.ss.android.ugc.live.session;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.HttpClient;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.network.cookie.CookieStoreManager;

import java.net.CookieHandler;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SessionHelper {
    public static IMoss changeQuickRedirect;
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. Group 1 takes everything up to the first '=' and group 2
     * everything after it up to the next ';'. So "a=b=c" parses as name "a" with value "b=c", and
     * a part with no '=', such as "flag", does not match.
     */
    private static Pattern COOKIE_PATTERN = Pattern.compile("([^=]+)=([^;]+)", 2);

    /**
     * Joins the share cookies that CookieManager holds for the share host, each followed by a
     * space: ["a=1", "b=2"] gives "a=1 b=2 ". An empty list gives "". Its only caller builds the
     * handleLogout log.
     */
    private static String getShareCookieString() {
        List<String> shareCookie;
        if (MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 13683, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 13683, new Class[0], String.class);
        }
        shareCookie = NetworkUtils.getShareCookie(CookieManager.getInstance(), NetworkUtils.getShareCookieHost());
        if (Lists.isEmpty(shareCookie)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String cookie : shareCookie) {
            sb.append(cookie + " ");
        }
        return sb.toString();
    }

    /**
     * Has an empty body; BooleanActionConsumer passes the logout result here, so the result is
     * discarded.
     */
    static final void ignoreResult(Boolean bool) {
    }

    /**
     * Null or empty text gives "", and anything else is trimmed, so " a " gives "a".
     */
    private static String trimToEmpty(String text) {
        return MossProxy.iS(new Object[]{text}, (Object) null, changeQuickRedirect, true, 13687, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{text}, (Object) null, changeQuickRedirect, true, 13687, new Class[]{String.class}, String.class) : TextUtils.isEmpty(text) ? "" : text.trim();
    }

    // Compares the cookies stored for the url with the given cookie header; missing cookies or errors count as equal.
    public static boolean sameCookie(String url, String cookieHeader) {
        List<String> list;
        if (MossProxy.iS(new Object[]{url, cookieHeader}, (Object) null, changeQuickRedirect, true, 13684, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url, cookieHeader}, (Object) null, changeQuickRedirect, true, 13684, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            CookieHandler cookieHandler = CookieHandler.getDefault();
            // A null default handler, or a url that URI.create rejects, throws into the catch
            // below and yields true.
            Map<String, List<String>> map = cookieHandler.get(URI.create(url), new HashMap<String, List<String>>());
            // A null map counts as a match, like every failure in this method.
            if (map == null) {
                return true;
            }
            // Only the "Cookie" entry is read; each string in it may hold several pairs separated
            // by ';'.
            list = map.get("Cookie");
            HashMap<String, String> storedCookies = new HashMap<>();
            HashMap<String, String> headerCookies = new HashMap<>();
            parseCookiesInto(list, storedCookies);
            parseCookieInto(cookieHeader, headerCookies);
            // Both maps are keyed by name, so duplicate names on either side collapse to their
            // last value before the counts are compared.
            if (storedCookies.size() != headerCookies.size()) {
                return false;
            }
            // With equal sizes, every header pair must appear in the stored map with the same
            // trimmed value. Stored "a=1; b=2" against header "b=2; a=1" is equal, but against
            // "a=1; b=3" it is not. Names are compared case-sensitively.
            for (Map.Entry<String, String> entry : headerCookies.entrySet()) {
                if (!storedCookies.entrySet().contains(entry)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Splits on ';' and adds each part that COOKIE_PATTERN finds as a trimmed name-value pair,
     * overwriting any earlier value for that name. Null or empty text, or a null map, adds
     * nothing. For example " a=1; b = 2 ;c" gives {a=1, b=2}, and "c" is skipped.
     */
    private static void parseCookieInto(String cookieString, HashMap<String, String> cookies) {
        if (MossProxy.iS(new Object[]{cookieString, cookies}, (Object) null, changeQuickRedirect, true, 13686, new Class[]{String.class, HashMap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cookieString, cookies}, (Object) null, changeQuickRedirect, true, 13686, new Class[]{String.class, HashMap.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(cookieString) && cookies != null) {
            for (String part : cookieString.split(";")) {
                Matcher matcher = COOKIE_PATTERN.matcher(part);
                if (matcher.find()) {
                    // groupCount reports the two groups defined in the pattern, so this test
                    // passes whenever find succeeds.
                    if (matcher.groupCount() == 2) {
                        cookies.put(trimToEmpty(matcher.group(1)), trimToEmpty(matcher.group(2)));
                    }
                }
            }
        }
    }

    /**
     * Parses every string in the cookieStrings into the same map, so a name in a later string overwrites
     * the same name in an earlier one. An empty cookieStrings adds nothing.
     */
    private static void parseCookiesInto(List<String> cookieStrings, HashMap<String, String> cookies) {
        if (MossProxy.iS(new Object[]{cookieStrings, cookies}, (Object) null, changeQuickRedirect, true, 13685, new Class[]{List.class, HashMap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cookieStrings, cookies}, (Object) null, changeQuickRedirect, true, 13685, new Class[]{List.class, HashMap.class}, Void.TYPE);
        } else if (!Lists.isEmpty(cookieStrings) && cookies != null) {
            for (String cookie : cookieStrings) {
                parseCookieInto(cookie, cookies);
            }
        }
    }

    /**
     * Sets the banned flag with the prompt only when banned is true. It then logs out only while
     * the user center reports a login, so a call while logged out just records the ban. The
     * logout's success value goes to BooleanActionConsumer and any error to NoOpConsumerSecond,
     * both of which drop it. The returned subscription is not kept.
     */
    public static void onForceToLogin(boolean banned, String prompt, String logoutSource) {
        if (MossProxy.iS(new Object[]{new Byte(banned ? (byte) 1 : (byte) 0), prompt, logoutSource}, (Object) null, changeQuickRedirect, true, 13688, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(banned ? (byte) 1 : (byte) 0), prompt, logoutSource}, (Object) null, changeQuickRedirect, true, 13688, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        if (banned) {
            DependencyHolder.combinationGraph().provideIUserManager().setBanned(true, prompt);
        }
        if (DependencyHolder.combinationGraph().provideIUserCenter().isLogin()) {
            DependencyHolder.combinationGraph().provideIUserSession().logout(logoutSource).subscribe(BooleanActionConsumer.INSTANCE, NoOpConsumerSecond.INSTANCE);
        }
    }

    /**
     * Does nothing when serviceName is null or empty. Otherwise it builds a JSON record with the
     * current time as Date.toString, the active HTTP client type, both cookie-store flags, the log
     * text and the URL. It sends the record under serviceName through AppMonitor.monitorCommonLog.
     */
    private static void reportCookieMonitor(String serviceName, String requestUrl, boolean enableAppCookie, boolean canEnableAppCookie, String log) {
        if (MossProxy.iS(new Object[]{serviceName, requestUrl, new Byte(enableAppCookie ? (byte) 1 : (byte) 0), new Byte(canEnableAppCookie ? (byte) 1 : (byte) 0), log}, (Object) null, changeQuickRedirect, true, 13682, new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceName, requestUrl, new Byte(enableAppCookie ? (byte) 1 : (byte) 0), new Byte(canEnableAppCookie ? (byte) 1 : (byte) 0), log}, (Object) null, changeQuickRedirect, true, 13682, new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(serviceName)) {
            Date date = new Date(System.currentTimeMillis());
            JSONObject logJson = null;
            try {
                logJson = new JSONObject();
                logJson.put("happened", date.toString());
                if (HttpClient.isCronetClientEnable()) {
                    logJson.put("netClientType", "CronetClient");
                } else {
                    logJson.put("netClientType", "TTOkhttp3Client");
                }
                logJson.put("enableAppCookie", enableAppCookie);
                logJson.put("canEnableAppCookie", canEnableAppCookie);
                logJson.put("log", log);
                logJson.put("request_url", requestUrl);
            } catch (Exception e) {
            }
            // Sits outside the try, so if a put throws, the partly filled record is still sent.
            AppMonitor.monitorCommonLog(serviceName, "", logJson);
        }
    }

    public static void handleLogout(Context context, String requestUrl, String requestHeader, String responseHeader, String response, JSONObject responseJson) {
        if (MossProxy.iS(new Object[]{context, requestUrl, requestHeader, responseHeader, response, responseJson}, (Object) null, changeQuickRedirect, true, 13681, new Class[]{Context.class, String.class, String.class, String.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, requestUrl, requestHeader, responseHeader, response, responseJson}, (Object) null, changeQuickRedirect, true, 13681, new Class[]{Context.class, String.class, String.class, String.class, String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // Collects the request and response details, plus the share cookies currently in
        // CookieManager, into one text record.
        String log = "request ulr is " + requestUrl + "request header is " + requestHeader + "response header is " + responseHeader + "response is " + response + "share cookie from cookie manager " + getShareCookieString();
        reportCookieMonitor("hotsoon_user_exception", requestUrl, CookieStoreManager.isEnableAppCookieStore(context), CookieStoreManager.canEnableAppCookieStore(context), log);
        // responseJson must not be null; a missing data object or empty prompts falls back to the
        // login_kickout string resource.
        JSONObject data = responseJson.optJSONObject("data");
        String prompt = data != null ? data.optString("prompts") : "";
        if (TextUtils.isEmpty(prompt)) {
            prompt = context.getString(R.string.login_kickout);
        }
        UIUtils.displayToast(context, prompt);
        // Passes banned as false, so only the logout path of onForceToLogin can run, tagged with
        // the source code_session_expire.
        onForceToLogin(false, prompt, "code_session_expire");
    }
}
