/*
 * Static helpers for ad-related work: comparing and checking urls, probing installed packages,
 * mapping image paths to MediaStore uris, building request headers, downloading images and ad
 * files, handing url downloads to a download manager, and firing ad tracking urls. Image downloads
 * flow from the downloadImage overloads through downloadImageWithRetry into
 * NetworkUtils.downloadFile, while every downloadUrlLink overload and both webview download entry
 * points narrow to the eleven-argument downloadUrlLink. Tracking goes from the sendAdsStats
 * overloads into one AdsStatsTask per call, which expands placeholders and sends each url off the
 * calling thread. Shared static state is a fallback context set through setApplicationContext and
 * a user agent cached across calls. Most public methods begin with a MossProxy.iS test; when it is
 * true they return what MossProxy.aD returns and skip their own body.
 */
package com.ss.android.ugc.live.tools.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.common.util.JellyBeanMR1V17Compat;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.DownloadFileTooLargeException;
import com.ss.android.common.util.EventsSender;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageInfo;
import com.ss.android.ugc.core.image.ImageUrl;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.util.NetworkUtils2;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.WebAppUtils;
import com.ss.android.ugc.live.notifier.ThemeHelper;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsDownloadUtils {
    /**
     * Handed to each MossProxy call in the outer class; the anonymous classes and AdsStatsTask
     * declare their own field of the same name. No code in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Fallback context read only by downloadImageWithRetry when its caller passes null, which the
     * five-argument downloadImage always does. It stays null until setApplicationContext runs, and
     * while it is null the network checks in that retry path are skipped.
     */
    private static Context appContext;

    /**
     * User agent kept across calls by getWebViewDefaultUserAgent. Any non-empty agent read from a
     * passed WebView overwrites it, so the most recent WebView's agent wins.
     */
    private static String cachedUserAgent;
    /**
     * Set before the temporary-WebView probe starts, so that probe runs at most once per process,
     * even when it throws or yields an empty agent.
     */
    private static boolean webViewUaProbed;

    /**
     * Stores the fallback context for downloadImageWithRetry; the value lives in a static field
     * for the rest of the process, so an application context avoids keeping an Activity reachable.
     */
    public static void setApplicationContext(Context context) {
        appContext = context;
    }

    public static boolean isSameUrl(String url1, String url2) {
        if (MossProxy.iS(new Object[]{url1, url2}, null, changeQuickRedirect, true, 14109, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url1, url2}, null, changeQuickRedirect, true, 14109, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (url1 == null || url2 == null) {
            return false;
        } else {
            // Equal strings return true at once; only unequal ones are trimmed and compared again.
            boolean isSame = url1.equals(url2);
            if (!isSame) {
                int hashIndex = url1.indexOf(35);
                // The test is hashIndex > 0, so a '#' at index 0 is not cut: "#a" and "#b" stay
                // different and give false.
                if (hashIndex > 0) {
                    url1 = url1.substring(0, hashIndex);
                }
                int hashIndex2 = url2.indexOf(35);
                if (hashIndex2 > 0) {
                    url2 = url2.substring(0, hashIndex2);
                }
                isSame = url1.equals(url2);
            }
            return isSame;
        }
    }

    /**
     * Consulted only by the four-argument startAdsAppActivity, where a true result reports true
     * without launching anything; here it returns false for every input.
     */
    private static boolean isAdsAppBlocked(Context context, String str) {
        return false;
    }

    /**
     * True only for error codes 13, 14 and 15; every other value, including 0 and negatives, gives
     * false.
     */
    public static boolean isNetworkError(int errorCode) {
        return errorCode == 13 || errorCode == 14 || errorCode == 15;
    }

    /**
     * Same as addCommonParams(url, false).
     */
    public static String addCommonParams(String url) {
        return MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 14119, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 14119, new Class[]{String.class}, String.class) : addCommonParams(url, false);
    }

    /**
     * True when the package manager returns info for the package named below.
     * NameNotFoundException for a missing package and any other exception, such as one from a null
     * context, both give false.
     */
    public static boolean isWeixinInstalled(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14078, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14078, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the candidate url list for one image. urlListJson is a JSON array of objects, each
     * with a required "url" and an optional "header" object whose name-to-value pairs become
     * request headers on that url. Entries with an empty url are skipped, and the result is never
     * null.
     */
    public static List<ImageUrl> extractImageUrlList(String url, String urlListJson) {
        if (MossProxy.iS(new Object[]{url, urlListJson}, null, changeQuickRedirect, true, 14079, new Class[]{String.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{url, urlListJson}, null, changeQuickRedirect, true, 14079, new Class[]{String.class, String.class}, List.class);
        }
        List<ImageUrl> imageUrls = new ArrayList();
        if (!StringUtils.isEmpty(urlListJson)) {
            try {
                JSONArray urlArray = new JSONArray(urlListJson);
                int length = urlArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject urlObject = urlArray.getJSONObject(i);
                    // getString throws JSONException when "url" is missing, as getJSONObject does
                    // for an entry that is not an object; the catch below then ends the whole
                    // parse, and urls collected before the bad entry are kept.
                    String urlString = urlObject.getString("url");
                    if (!StringUtils.isEmpty(urlString)) {
                        ImageUrl imageUrl = new ImageUrl(urlString);
                        imageUrls.add(imageUrl);
                        JSONObject headers = urlObject.optJSONObject("header");
                        if (headers != null) {
                            Iterator keys = headers.keys();
                            while (keys.hasNext()) {
                                String headerName = (String) keys.next();
                                String headerValue = headers.getString(headerName);
                                // Pairs with an empty name or an empty value are dropped rather
                                // than added as headers.
                                if (!(StringUtils.isEmpty(headerName) || StringUtils.isEmpty(headerValue))) {
                                    imageUrl.mHeaders.add(new com.ss.android.http.legacy.a.BasicHeader(headerName, headerValue));
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        if (imageUrls.isEmpty() && !StringUtils.isEmpty(url) && isHttpUrl(url.toLowerCase())) {
            imageUrls.add(new ImageUrl(url));
        }
        return imageUrls;
    }

    public static void loadUrlByActivityWithSslocal(Context context, String url) {
        if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 14107, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 14107, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        if (isHttpUrl(url)) {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://webview");
            urlBuilder.addParam("url", url);
            url = urlBuilder.build();
        }
        startAdsAppActivity(context, url);
    }

    public static boolean isHttpUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 14090, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 14090, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean isHttp = false;
        if (!StringUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                isHttp = true;
            }
            return isHttp;
        } else {
            return isHttp;
        }
    }

    /**
     * Creates a throwaway WebView on the activity only to call clearCache(true), which also clears
     * cached disk files, then destroys it. A null activity does nothing, and any exception from
     * creation or clearing is swallowed.
     */
    public static void clearWebViewCache(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 14094, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 14094, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            try {
                long startTime = System.currentTimeMillis();
                WebView webView = new WebView(activity);
                webView.clearCache(true);
                webView.destroy();
                long elapsed = System.currentTimeMillis() - startTime;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Forwards straight to WebAppUtils.startAdsAppActivity, without the isAdsAppBlocked check that
     * the four-argument overload makes.
     */
    public static boolean startAdsAppActivity(Context context, String url) {
        return MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 14106, new Class[]{Context.class, String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 14106, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue() : WebAppUtils.startAdsAppActivity(context, url);
    }

    /**
     * Tries sources in order and returns the first non-empty agent: the passed WebView's settings,
     * the cached value, JellyBeanMR1V17Compat, and finally a temporary WebView. Each source after
     * the cache read stores its result in cachedUserAgent. The result can still be null or empty
     * when every source fails.
     */
    public static String getWebViewDefaultUserAgent(Context context, WebView webView) {
        if (MossProxy.iS(new Object[]{context, webView}, null, changeQuickRedirect, true, 14093, new Class[]{Context.class, WebView.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, webView}, null, changeQuickRedirect, true, 14093, new Class[]{Context.class, WebView.class}, String.class);
        }
        if (webView != null) {
            String userAgentString = webView.getSettings().getUserAgentString();
            if (!StringUtils.isEmpty(userAgentString)) {
                cachedUserAgent = userAgentString;
                return userAgentString;
            }
        }
        if (!StringUtils.isEmpty(cachedUserAgent)) {
            return cachedUserAgent;
        }
        // Stored even when empty; the following check decides whether the last resort is needed.
        cachedUserAgent = JellyBeanMR1V17Compat.getWebViewDefaultUserAgent(context);
        if (!StringUtils.isEmpty(cachedUserAgent)) {
            return cachedUserAgent;
        }
        // Last resort: read the agent from a temporary WebView, only tried once.
        if (!webViewUaProbed && webView == null && context != null && (context instanceof Activity)) {
            // Reached only when no WebView was passed, the context is an Activity and the probe
            // has not run before; in any other case the possibly empty compat result is returned.
            webViewUaProbed = true;
            try {
                WebView webView2 = new WebView(context);
                cachedUserAgent = webView2.getSettings().getUserAgentString();
                webView2.destroy();
            } catch (Throwable th) {
            }
        }
        return cachedUserAgent;
    }

    public static void debugWebHistory(WebView webView, String str, String str2) {
    }

    /**
     * Looks the path up in the external MediaStore images table by its "_data" column and appends
     * the row's "_id" to the images content uri, so a row with id "42" gives that uri with "/42"
     * added. Only image rows match; an empty path, no row, or any failure gives null.
     */
    public static Uri convertPathToUri(Context context, String path) {
        if (MossProxy.iS(new Object[]{context, path}, null, changeQuickRedirect, true, 14102, new Class[]{Context.class, String.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, path}, null, changeQuickRedirect, true, 14102, new Class[]{Context.class, String.class}, Uri.class);
        } else if (StringUtils.isEmpty(path)) {
            return null;
        } else {
            Uri uri = null;
            Cursor query = null;
            try {
                String[] projection = new String[]{"_id"};
                query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data= ?", new String[]{path}, null);
                // Only the first matching row is used; a non-numeric id makes parseLong throw, and
                // the catch leaves uri null.
                if (query.moveToFirst()) {
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(query.getString(0)));
                }
            } catch (Exception e) {
            } finally {
                if (query != null) {
                    // The cursor is closed in finally whether the query matched, matched nothing
                    // or threw.
                    query.close();
                }
            }
            return uri;
        }
    }

    /**
     * Result depends on the scheme: none or "file" gives the uri's path, "http" gives the whole
     * uri string, "content" is resolved through the content resolver, and any other scheme,
     * including "https", gives null.
     */
    public static String convertUriToPath(Context context, Uri uri) {
        if (MossProxy.iS(new Object[]{context, uri}, null, changeQuickRedirect, true, 14103, new Class[]{Context.class, Uri.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, uri}, null, changeQuickRedirect, true, 14103, new Class[]{Context.class, Uri.class}, String.class);
        } else if (uri == null) {
            return null;
        } else {
            String scheme = uri.getScheme();
            if (StringUtils.isEmpty(scheme) || "file".equals(scheme)) {
                return uri.getPath();
            }
            if ("http".equals(scheme)) {
                return uri.toString();
            }
            if ("content".equals(scheme)) {
                String[] projection = new String[]{"_data"};
                // Starts as "" rather than null, so a content uri that cannot be resolved returns
                // an empty string, unlike the null returned for a null uri or an unknown scheme.
                String path = "";
                Cursor query = null;
                try {
                    // First asks the uri's own provider for its "_data" column; a null cursor or
                    // any exception leaves path empty and leads to the fallback below.
                    query = context.getContentResolver().query(uri, projection, null, null, null);
                    if (query.moveToFirst()) {
                        path = query.getString(0);
                    }
                } catch (Exception e) {
                } finally {
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Exception e) {
                        }
                    }
                }
                // Runs when the provider gave no row, an empty column, a null cursor or an
                // exception.
                if (StringUtils.isEmpty(path)) {
                    // Fall back to looking the image up by the id at the end of the uri.
                    Cursor cursor = null;
                    try {
                        String lastPathSegment = uri.getLastPathSegment();
                        // On SDK 19 and later a segment containing a colon keeps only the part
                        // after the first colon, so "image:42" becomes "42"; otherwise the whole
                        // last segment is used as the image id.
                        String imageId = Build.VERSION.SDK_INT >= 19 && !StringUtils.isEmpty(lastPathSegment) && lastPathSegment.contains(":") ? lastPathSegment.split(":")[1] : lastPathSegment;
                        // The id is matched against the external images table only, so content
                        // that is not an image resolves to "".
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id= ?", new String[]{imageId}, null);
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(0);
                        }
                    } catch (Exception e) {
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                return path;
            }
            return null;
        }
    }

    /**
     * JSON pairs with a non-empty name and value are copied into the map. userAgent is then stored under
     * "User-Agent" last, so it replaces a "User-Agent" key that came from the JSON. A null map
     * does nothing.
     */
    public static void appendUserAgentandWapHeader(HashMap<String, String> headers, String userAgent, JSONObject headerJson) {
        if (MossProxy.iS(new Object[]{headers, userAgent, headerJson}, null, changeQuickRedirect, true, 14092, new Class[]{HashMap.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headers, userAgent, headerJson}, null, changeQuickRedirect, true, 14092, new Class[]{HashMap.class, String.class, JSONObject.class}, Void.TYPE);
        } else if (headers != null) {
            if (headerJson != null) {
                Iterator keys = headerJson.keys();
                while (keys != null) {
                    try {
                        if (!keys.hasNext()) {
                            break;
                        }
                        String name = (String) keys.next();
                        // optString gives "" for a missing value, so such keys are skipped along
                        // with empty names; an exception for one key is swallowed and iteration
                        // continues with the next.
                        String value = headerJson.optString(name);
                        if (!StringUtils.isEmpty(name)) {
                            if (!StringUtils.isEmpty(value)) {
                                headers.put(name, value);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!StringUtils.isEmpty(userAgent)) {
                headers.put("User-Agent", userAgent);
            }
        }
    }

    /**
     * List form of the method above. Headers are appended, never replaced, so a "User-Agent" in
     * the JSON plus a non-empty userAgent yields two User-Agent headers, with userAgent's last.
     */
    public static void appendUserAgentandWapHeader(List<HttpHeader> headers, String userAgent, JSONObject headerJson) {
        if (MossProxy.iS(new Object[]{headers, userAgent, headerJson}, null, changeQuickRedirect, true, 14091, new Class[]{List.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headers, userAgent, headerJson}, null, changeQuickRedirect, true, 14091, new Class[]{List.class, String.class, JSONObject.class}, Void.TYPE);
        } else if (headers != null) {
            if (headerJson != null) {
                Iterator keys = headerJson.keys();
                while (keys != null) {
                    try {
                        if (keys.hasNext()) {
                            String name = (String) keys.next();
                            String value = headerJson.optString(name);
                            if (!StringUtils.isEmpty(name)) {
                                if (!StringUtils.isEmpty(value)) {
                                    // Each pair becomes a new HttpHeader appended to the list;
                                    // headers already in the list with the same name are kept.
                                    headers.add(new HttpHeader(name, value));
                                }
                            }
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!StringUtils.isEmpty(userAgent)) {
                headers.add(new HttpHeader("User-Agent", userAgent));
            }
        }
    }

    /**
     * Delegates to AppLog.addCommonParams with both arguments unchanged and returns its result.
     */
    public static String addCommonParams(String url, boolean full) {
        return MossProxy.iS(new Object[]{url, new Byte(full ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14120, new Class[]{String.class, Boolean.TYPE}, String.class) ? (String) MossProxy.aD(new Object[]{url, new Byte(full ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14120, new Class[]{String.class, Boolean.TYPE}, String.class) : AppLog.addCommonParams(url, full);
    }

    /**
     * Same as appendCommonParams(stringBuilder, false).
     */
    public static void appendCommonParams(StringBuilder stringBuilder) {
        if (MossProxy.iS(new Object[]{stringBuilder}, null, changeQuickRedirect, true, 14117, new Class[]{StringBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stringBuilder}, null, changeQuickRedirect, true, 14117, new Class[]{StringBuilder.class}, Void.TYPE);
        } else {
            appendCommonParams(stringBuilder, false);
        }
    }

    /**
     * Appends into the caller's builder in place through AppLog.appendCommonParams; nothing is
     * returned.
     */
    public static void appendCommonParams(StringBuilder stringBuilder, boolean full) {
        if (MossProxy.iS(new Object[]{stringBuilder, new Byte(full ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14118, new Class[]{StringBuilder.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stringBuilder, new Byte(full ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14118, new Class[]{StringBuilder.class, Boolean.TYPE}, Void.TYPE);
        } else {
            AppLog.appendCommonParams(stringBuilder, full);
        }
    }

    /**
     * Wraps a single non-empty url in a one-element list; a null or empty url sends nothing. The
     * chain then fills isAdClickTrack = false and trackType 0.
     */
    public static void sendAdsStats(String url, Context context) {
        if (MossProxy.iS(new Object[]{url, context}, null, changeQuickRedirect, true, 14080, new Class[]{String.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, context}, null, changeQuickRedirect, true, 14080, new Class[]{String.class, Context.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(url)) {
            List urls = new ArrayList();
            urls.add(url);
            sendAdsStats(urls, context);
        }
    }

    public static void sendAdsStats(List<String> urls, Context context) {
        if (MossProxy.iS(new Object[]{urls, context}, null, changeQuickRedirect, true, 14081, new Class[]{List.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{urls, context}, null, changeQuickRedirect, true, 14081, new Class[]{List.class, Context.class}, Void.TYPE);
        } else {
            sendAdsStats(urls, context, false);
        }
    }

    public static void sendAdsStats(List<String> urls, Context context, boolean isAdClickTrack) {
        if (MossProxy.iS(new Object[]{urls, context, new Byte(isAdClickTrack ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14082, new Class[]{List.class, Context.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{urls, context, new Byte(isAdClickTrack ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14082, new Class[]{List.class, Context.class, Boolean.TYPE}, Void.TYPE);
        } else {
            sendAdsStats(urls, context, isAdClickTrack, 0);
        }
    }

    /**
     * Starts one AdsStatsTask for the whole list, only when context is non-null, the list is
     * non-empty and the network is available at call time; otherwise the urls are dropped with no
     * later retry. setType runs before execute, so doInBackground sees the chosen type.
     */
    public static void sendAdsStats(List<String> urls, Context context, boolean isAdClickTrack, int trackType) {
        if (MossProxy.iS(new Object[]{urls, context, new Byte(isAdClickTrack ? (byte) 1 : (byte) 0), new Integer(trackType)}, null, changeQuickRedirect, true, 14083, new Class[]{List.class, Context.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{urls, context, new Byte(isAdClickTrack ? (byte) 1 : (byte) 0), new Integer(trackType)}, null, changeQuickRedirect, true, 14083, new Class[]{List.class, Context.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (context != null && urls != null && !urls.isEmpty() && NetworkUtils.isNetworkAvailable(context)) {
            AdsStatsTask adsStatsTask = new AdsStatsTask(urls, isAdClickTrack);
            adsStatsTask.setType(trackType);
            // The empty String array matters because AsyncTask hands it to
            // doInBackground(Object[]), whose cast to String[] needs a String array at runtime;
            // the urls themselves travel in the task's own copied list.
            adsStatsTask.execute(new String[0]);
        }
    }

    /**
     * True only when newVersionCode parses as an int greater than the installed version code of package packageName.
     * For example, "120" against installed 110 gives true. A non-numeric newVersionCode such as "1.2", an
     * empty newVersionCode, or a package that is not installed gives false.
     */
    public static boolean isAppUpgrade(Context context, String newVersionCode, String packageName) {
        boolean isUpgrade = false;
        if (MossProxy.iS(new Object[]{context, newVersionCode, packageName}, null, changeQuickRedirect, true, 14111, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, newVersionCode, packageName}, null, changeQuickRedirect, true, 14111, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // -1 stands for an unknown or missing package, and such a package is never reported as
        // upgradable.
        int installedVersionCode = getVersionCode(context, packageName);
        if (installedVersionCode != -1 && !TextUtils.isEmpty(newVersionCode)) {
            try {
                if (Integer.valueOf(newVersionCode).intValue() > installedVersionCode) {
                    isUpgrade = true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return isUpgrade;
    }

    /**
     * Returns the installed versionCode of packageName, or -1 when context is null, the name is
     * empty or the package is not installed. Exceptions other than NameNotFoundException are not
     * caught here.
     */
    public static int getVersionCode(Context context, String packageName) {
        int notFound = -1;
        if (MossProxy.iS(new Object[]{context, packageName}, null, changeQuickRedirect, true, 14110, new Class[]{Context.class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, packageName}, null, changeQuickRedirect, true, 14110, new Class[]{Context.class, String.class}, Integer.TYPE)).intValue();
        } else if (context == null || TextUtils.isEmpty(packageName)) {
            return notFound;
        } else {
            try {
                return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return notFound;
            }
        }
    }

    /**
     * Checks isAdsAppBlocked first; when that is true the call reports true without launching,
     * otherwise all four arguments go unchanged to WebAppUtils.startAdsAppActivity.
     */
    public static boolean startAdsAppActivity(Context context, String str, String str2, boolean z) {
        return MossProxy.iS(new Object[]{context, str, str2, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14108, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{context, str, str2, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14108, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue() : isAdsAppBlocked(context, str) ? true : WebAppUtils.startAdsAppActivity(context, str, str2, z);
    }

    /**
     * Logs a "wap_stat" event with tag "app_download_banned", using the JSON's "label" as label
     * and its "ext_json" object, possibly null, as extra data. A missing or empty label logs
     * nothing, and any exception is swallowed.
     */
    public static void onForbidEvent(Context context, JSONObject eventJson) {
        if (MossProxy.iS(new Object[]{context, eventJson}, null, changeQuickRedirect, true, 14116, new Class[]{Context.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, eventJson}, null, changeQuickRedirect, true, 14116, new Class[]{Context.class, JSONObject.class}, Void.TYPE);
        } else if (context != null && eventJson != null) {
            try {
                String label = eventJson.optString("label");
                JSONObject extJson = eventJson.optJSONObject("ext_json");
                if (!StringUtils.isEmpty(label)) {
                    EventLogger.onEvent(context, "wap_stat", "app_download_banned", label, 0L, 0L, extJson);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as onForbidEvent but with tag "app_download". The eleven-argument downloadUrlLink calls
     * it before any download manager is tried, so the event is logged even when no task is added.
     */
    private static void sendDownloadEvent(Context context, JSONObject eventJson) {
        if (MossProxy.iS(new Object[]{context, eventJson}, null, changeQuickRedirect, true, 14115, new Class[]{Context.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, eventJson}, null, changeQuickRedirect, true, 14115, new Class[]{Context.class, JSONObject.class}, Void.TYPE);
        } else if (context != null && eventJson != null) {
            try {
                String label = eventJson.optString("label");
                JSONObject extJson = eventJson.optJSONObject("ext_json");
                if (!StringUtils.isEmpty(label)) {
                    EventLogger.onEvent(context, "wap_stat", "app_download", label, 0L, 0L, extJson);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends an ACTION_SEND intent of type "message/rfc822" through a chooser with an empty title,
     * attaching uri as a stream only when it is non-null. A failure to start, such as no matching
     * app, is swallowed.
     */
    public static void openMailActivity(Context context, String subject, String text, Uri uri) {
        if (MossProxy.iS(new Object[]{context, subject, text, uri}, null, changeQuickRedirect, true, 14105, new Class[]{Context.class, String.class, String.class, Uri.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, subject, text, uri}, null, changeQuickRedirect, true, 14105, new Class[]{Context.class, String.class, String.class, Uri.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("message/rfc822");
        if (uri != null) {
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
        }
    }

    /**
     * Opens an SMS composer with no recipient ("smsto:") and the body prefilled; a failure to
     * start it is swallowed.
     */
    public static void openMessageActivity(Context context, String body) {
        if (MossProxy.iS(new Object[]{context, body}, null, changeQuickRedirect, true, 14104, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, body}, null, changeQuickRedirect, true, 14104, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        Uri smsUri = Uri.parse("smsto:");
        Intent intent = new Intent("android.intent.action.SENDTO", smsUri);
        intent.putExtra("sms_body", body);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Uses fileName both as the file name and as the extra name argument of the longer overload.
     */
    public static boolean downloadImage(Context context, int maxSize, String url, String urlList, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, taskInfo}, null, changeQuickRedirect, true, 14099, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, taskInfo}, null, changeQuickRedirect, true, 14099, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        return downloadImage(context, maxSize, url, urlList, savePath, tmpPath, fileName, publisher, fileName, taskInfo);
    }

    /**
     * Turns url and the urlList JSON into candidates with ImageInfo.extractImageUrlList, not this
     * class's extractImageUrlList, then downloads with retry using the same paths, publisher, key
     * and task info.
     */
    public static boolean downloadImage(Context context, int maxSize, String url, String urlList, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, String downloadKey, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo}, null, changeQuickRedirect, true, 14100, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo}, null, changeQuickRedirect, true, 14100, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        return downloadImageWithRetry(context, maxSize, url, ImageInfo.extractImageUrlList(url, urlList), savePath, tmpPath, fileName, publisher, downloadKey, taskInfo);
    }

    /**
     * Downloads the first reachable candidate into savePath and fileName and returns true on
     * success. A null or empty list returns false, and a null context falls back to appContext.
     */
    public static boolean downloadImageWithRetry(Context context, int maxSize, String url, List<ImageUrl> imageUrls, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, String downloadKey, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(maxSize), url, imageUrls, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo}, null, changeQuickRedirect, true, 14101, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(maxSize), url, imageUrls, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo}, null, changeQuickRedirect, true, 14101, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        } else if (maxSize <= 0) {
            // A non-positive maxSize is replaced by 20971520 (20 × 1024 × 1024) before it is passed to
            // NetworkUtils.downloadFile.
            maxSize = 20971520;
        }
        if (imageUrls != null && !imageUrls.isEmpty()) {
            if (context == null) {
                context = appContext;
            }
            // Tries at most three urls; moves on to the next one only after network errors.
            int attempts = 0;
            for (ImageUrl imageUrl : imageUrls) {
                if (imageUrl != null) {
                    String imageUrlString = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(imageUrlString)) {
                        // Only non-null candidates with a non-empty url count toward the limit;
                        // the fourth such candidate returns false without any request.
                        attempts++;
                        if (attempts > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        // One-element out arrays that NetworkUtils.downloadFile can fill;
                        // lengthOut may be topped up below from the saved file's size.
                        String[] results = new String[1];
                        int[] lengthOut = new int[1];
                        long startTime = System.currentTimeMillis();
                        boolean downloaded;
                        try {
                            // With no context at all the network check is skipped and the download
                            // is attempted anyway; with a context and no network the method gives
                            // up at once.
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // Each candidate is fetched with its own headers from
                            // ImageUrl.mHeaders, into the same savePath, tmpPath and fileName as
                            // every other candidate.
                            downloaded = NetworkUtils.downloadFile(maxSize, imageUrlString, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo, imageUrl.mHeaders, results, lengthOut);
                            long elapsed = System.currentTimeMillis() - startTime;
                            // A false result from downloadFile is final: it returns false without
                            // trying further candidates, unlike a thrown network error.
                            if (!downloaded) {
                                return false;
                            }
                            try {
                                // savePath is the target directory and fileName the file name, so this is
                                // the downloaded file.
                                File file = new File(savePath, fileName);
                                if (file.isFile()) {
                                    long length = file.length();
                                    // Records the file size in lengthOut[0] only when the downloader
                                    // left it at 0 or below and the size fits in an int.
                                    // 2147483647 is Integer.MAX_VALUE.
                                    if (length > 0 && lengthOut[0] <= 0 && length < 2147483647L) {
                                        lengthOut[0] = (int) length;
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } catch (Throwable th) {
                            // SocketException and SocketTimeoutException are IOException
                            // subclasses, so in effect any IOException or HttpResponseException
                            // counts as a network failure.
                            boolean isNetworkFailure = (th instanceof SocketException) || (th instanceof IOException) || (th instanceof SocketTimeoutException) || (th instanceof HttpResponseException);
                            // Throwables of other types are rethrown to the caller; after a
                            // network failure the next candidate is tried only when a context
                            // exists and the network is still available, otherwise false is
                            // returned.
                            if (!isNetworkFailure) {
                                throw th;
                            } else if (context == null) {
                                return false;
                            } else if (!NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // Moves to the next candidate; the failed one still counts toward the
                            // three attempts.
                            continue;
                        }
                        if (context == null) {
                            return downloaded;
                        }
                        return downloaded;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * filePath is split at its last '/'. For example, "/sdcard/ads/a.png" gives directory
     * "/sdcard/ads/" and name "a.png". A path without '/' gives an empty directory and uses the
     * whole string as the name. An empty filePath gives false.
     */
    public static boolean downloadAdFile(Context context, int maxSize, String url, String filePath) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(maxSize), url, filePath}, null, changeQuickRedirect, true, 14098, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(maxSize), url, filePath}, null, changeQuickRedirect, true, 14098, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            int nameStart = filePath.lastIndexOf("/") + 1;
            String fileName = filePath.substring(nameStart);
            // tmpPath is "" and publisher and taskInfo are null; through the nine-argument
            // downloadImage, fileName also serves as the download key.
            return downloadImage(context, maxSize, url, null, filePath.substring(0, nameStart), "", fileName, null, null);
        }
    }

    /**
     * Reads SEND_TRACKING_WITH_HEAD_METHOD on every call, so a setting change applies to the next
     * request: true routes to AdTrackingUtils.sendAdTrackingByHead, false to sendAdTrackingByGet.
     * Nothing is caught here.
     */
    public static void sendTrackingWithBuildInNetwork(String url) throws IOException {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 14097, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 14097, new Class[]{String.class}, Void.TYPE);
        } else if (AppSettingKeys.SEND_TRACKING_WITH_HEAD_METHOD.getValue().booleanValue()) {
            AdTrackingUtils.sendAdTrackingByHead(url);
        } else {
            AdTrackingUtils.sendAdTrackingByGet(url);
        }
    }

    /**
     * Maps a permission name to a popup_type and submits a "system_popup" event. Permissions
     * outside this list send nothing. permission must not be null, because equals is called on it.
     */
    public static void onEventV3(String permission, V3Utils.TYPE type, String source, String actionType) {
        if (MossProxy.iS(new Object[]{permission, type, source, actionType}, null, changeQuickRedirect, true, 14121, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permission, type, source, actionType}, null, changeQuickRedirect, true, 14121, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE);
            return;
        }
        String popupType = null;
        // Both storage permissions share the popup_type "save"; every other name leaves popupType
        // null and the event is skipped.
        if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
            popupType = "system_position";
        } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
            popupType = "call";
        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE") || permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            popupType = "save";
        }
        if (!TextUtils.isEmpty(popupType)) {
            // The event is built with BELONG.VIDEO; source and action_type are added only when
            // non-empty, while popup_type is always present before submitting "system_popup".
            V3Utils.EventBuilder eventBuilder = V3Utils.newEvent(type, V3Utils.BELONG.VIDEO, null);
            if (!TextUtils.isEmpty(source)) {
                eventBuilder.putSource(source);
            }
            if (!TextUtils.isEmpty(actionType)) {
                eventBuilder.put("action_type", actionType);
            }
            eventBuilder.put("popup_type", popupType).submit("system_popup");
        }
    }

    /**
     * Only the url, the user agent, mimeType, the context and the JSON reach downloadUrlLink. A
     * User-Agent header is sent only when userAgent is non-empty; otherwise the header list is null.
     */
    public static long doOnWebViewDownloadStart(Context context, String url, String userAgent, String contentDisposition, String mimeType, long contentLength, JSONObject eventJson) {
        if (MossProxy.iS(new Object[]{context, url, userAgent, contentDisposition, mimeType, new Long(contentLength), eventJson}, null, changeQuickRedirect, true, 14096, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{context, url, userAgent, contentDisposition, mimeType, new Long(contentLength), eventJson}, null, changeQuickRedirect, true, 14096, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class}, Long.TYPE)).longValue();
        }
        List headers;
        if (StringUtils.isEmpty(userAgent)) {
            headers = null;
        } else {
            headers = new ArrayList();
            headers.add(new HttpHeader("User-Agent", userAgent));
        }
        // mimeType becomes the str3 argument of downloadUrlLink, and the second argument is null.
        // Returns -1 when no download task was added.
        return downloadUrlLink(url, null, context, false, mimeType, headers, true, eventJson);
    }

    /**
     * Same as the five-argument form with addToGallery = true.
     */
    public static void downloadImage(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean saveToSdcard) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14113, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14113, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE);
        } else {
            downloadImage(context, imageInfo, imageCache, saveToSdcard, true);
        }
    }

    /**
     * Nothing happens when the file already exists in either the external or the internal cache
     * path; at most it is copied to the sdcard when saveToSdcard is set. Otherwise it is downloaded, but only
     * while the network is available. All failures, including the download result, are swallowed.
     */
    public static void downloadImage(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean saveToSdcard, boolean addToGallery) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0), new Byte(addToGallery ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14114, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0), new Byte(addToGallery ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14114, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (imageInfo != null && imageCache != null) {
            try {
                // Both paths come from imageInfo.mKey, and a file at either one counts as already
                // cached.
                String key = imageInfo.mKey;
                String imagePath = imageCache.getImagePath(key);
                String internalImagePath = imageCache.getInternalImagePath(key);
                boolean cached = true;
                File file = new File(imagePath);
                File internalFile = new File(internalImagePath);
                // When cached and saveToSdcard is set, the copy to the sdcard is made right away
                // and no network request follows.
                if (file.isFile() || internalFile.isFile()) {
                    if (saveToSdcard) {
                        imageCache.saveCacheToSdcard(context, key, imageInfo.mUri, addToGallery);
                    }
                } else {
                    cached = false;
                }
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
                if (!cached && isNetworkAvailable) {
                    String uri = imageInfo.mUri;
                    String urlList = imageInfo.mUrlList;
                    String imageDir = imageCache.getImageDir(key);
                    String imageName = imageCache.getImageName(key);
                    String internalImageDir = imageCache.getInternalImageDir(key);
                    // Passes a null context, so downloadImageWithRetry uses appContext; the image
                    // directory is the save path and the internal image directory the temp path.
                    // The boolean result is ignored, so saveCacheToSdcard still runs after a
                    // failed download.
                    downloadImage(null, 20971520, uri, urlList, imageDir, internalImageDir, imageName, null, null);
                    if (saveToSdcard) {
                        imageCache.saveCacheToSdcard(context, key, imageInfo.mUri, addToGallery);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    public static void downloadImageAsync(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean saveToSdcard) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14112, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(saveToSdcard ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14112, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE);
        } else if (imageInfo != null && imageCache != null) {
            // Only the application context is captured by the thread, so the caller's Activity is
            // not kept reachable while the download runs; a null context stays null.
            final Context applicationContext = context != null ? context.getApplicationContext() : null;
            final ImageInfo imageInfo2 = imageInfo;
            final ImageCache imageCache2 = imageCache;
            final boolean saveToSdcardCopy = saveToSdcard;
            // Runs the four-argument downloadImage, and thus addToGallery = true, on a new
            // ThreadPlus; this method returns without waiting for the download.
            new ThreadPlus(false) {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14123, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14123, new Class[0], Void.TYPE);
                    } else {
                        AdsDownloadUtils.downloadImage(applicationContext, imageInfo2, imageCache2, saveToSdcardCopy);
                    }
                }
            }.start();
        }
    }

    /**
     * Fills str3 and list with null and continues the chain, which ends in the eleven-argument
     * form with z2 = true, z3 = true, z4 = false and z5 = false.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14084, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14084, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, jSONObject);
    }

    /**
     * Fills z2 = true and continues to the eight-argument form that keeps str3 and list.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, jSONObject}, null, changeQuickRedirect, true, 14087, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, jSONObject}, null, changeQuickRedirect, true, 14087, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, str3, list, true, jSONObject);
    }

    /**
     * Completes the defaults with z3 = true, z4 = false and z5 = false.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, boolean z2, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14088, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14088, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, str3, list, z2, true, false, false, jSONObject);
    }

    /**
     * Boolean-only variant: str3 and list become null and z5 becomes false.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, boolean z2, boolean z3, boolean z4, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14085, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14085, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, z2, z3, z4, false, jSONObject);
    }

    /**
     * Like the form above, but z5 is passed through instead of fixed to false.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14086, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14086, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, z2, z3, z4, z5, jSONObject);
    }

    /**
     * Returns the new download task id, or -1 when str is empty, context is null, or no task was
     * added. sendDownloadEvent runs first, so the event is logged for every call that passes the
     * argument check.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, boolean z2, boolean z3, boolean z4, boolean z5, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14089, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14089, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue();
        } else if (StringUtils.isEmpty(str) || context == null) {
            return -1;
        } else {
            long addDownloadTask;
            sendDownloadEvent(context, jSONObject);
            // useInsideDownloadManager returns true, so the inside manager takes the request; a
            // negative id from it ends in -1 with no fallback to the system manager or the view
            // intent.
            if (useInsideDownloadManager()) {
                // The inside manager gets str3, list and z2 to z4; the system manager below gets
                // only str3, list and z2.
                addDownloadTask = DependencyHolder.combinationGraph().provideIInsideDownloadManager().addDownloadTask(str, str2, z, context, str3, list, z2, z3, z4);
                if (addDownloadTask >= 0) {
                    return addDownloadTask;
                }
            } else {
                // System manager branch: tried on SDK 9 and later. When it gives a negative id, or
                // the SDK is older, the url is opened with an ACTION_VIEW intent and -1 is still
                // returned, since no task id exists.
                if (Build.VERSION.SDK_INT >= 9) {
                    addDownloadTask = DependencyHolder.combinationGraph().provideISystemDownloadManager().addDownloadTask(str, str2, z, context, str3, list, z2);
                    if (addDownloadTask >= 0) {
                        return addDownloadTask;
                    }
                }
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception e) {
                }
            }
            return -1;
        }
    }

    private static boolean useInsideDownloadManager() {
        return true;
    }

    /**
     * Shows a confirmation dialog and returns it; the download starts only when the positive
     * button is pressed. A null context or an empty url shows nothing and returns null.
     */
    public static AlertDialog onWebViewDownloadStart(final Context context, final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength, final JSONObject eventJson, final long[] taskIdOut) {
        if (MossProxy.iS(new Object[]{context, url, userAgent, contentDisposition, mimeType, new Long(contentLength), eventJson, taskIdOut}, null, changeQuickRedirect, true, 14095, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class, long[].class}, AlertDialog.class)) {
            return (AlertDialog) MossProxy.aD(new Object[]{context, url, userAgent, contentDisposition, mimeType, new Long(contentLength), eventJson, taskIdOut}, null, changeQuickRedirect, true, 14095, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class, long[].class}, AlertDialog.class);
        } else if (context == null || StringUtils.isEmpty(url)) {
            return null;
        } else {
            AlertDialog.Builder themedAlertDlgBuilder = ThemeHelper.getThemedAlertDlgBuilder(context);
            themedAlertDlgBuilder.setTitle(R.string.ensure_download).setMessage(R.string.file_download_confirm);
            // The cancel button has no listener, so cancelling adds no task and leaves taskIdOut
            // untouched.
            themedAlertDlgBuilder.setNegativeButton(R.string.label_cancel, null);
            themedAlertDlgBuilder.setPositiveButton(R.string.label_confirm, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 14122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 14122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // Runs on the click, using the arguments captured when the dialog was built;
                    // the result is -1 when no task was added.
                    long taskId = AdsDownloadUtils.doOnWebViewDownloadStart(context, url, userAgent, contentDisposition, mimeType, contentLength, eventJson);
                    // taskIdOut is an out parameter. Its first element receives the task id, or -1,
                    // only when the user confirms, which is after this method has returned.
                    if (taskIdOut != null && taskIdOut.length > 0) {
                        taskIdOut[0] = taskId;
                    }

                }
            });
            return themedAlertDlgBuilder.show();
        }
    }

    /**
     * Delegates to WebAppUtils.checkApiException with both arguments unchanged and returns its
     * result.
     */
    public static int checkApiException(Context context, Throwable th) {
        if (MossProxy.iS(new Object[]{context, th}, null, changeQuickRedirect, true, 14077, new Class[]{Context.class, Throwable.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, th}, null, changeQuickRedirect, true, 14077, new Class[]{Context.class, Throwable.class}, Integer.TYPE)).intValue();
        }
        return WebAppUtils.checkApiException(context, th);
    }

    /**
     * Background sender for one batch of tracking urls built by sendAdsStats; trackType decides
     * placeholder expansion and event recording, and adClickTrack routes each url through
     * StringUtils.handleAdClickTrackUrl.
     */
    private static class AdsStatsTask extends AsyncTask {
        public static IMoss changeQuickRedirect;
        private boolean adClickTrack;
        /**
         * Set through setType before execute; only type 0 gets placeholder expansion and an
         * EventsSender record.
         */
        private int trackType;
        /**
         * A copy of the caller's list, or null when that list was null or empty, in which case
         * doInBackground sends nothing.
         */
        private List<String> trackUrls;

        /**
         * Copies the urls, so later changes to the caller's list do not affect what this task
         * sends.
         */
        AdsStatsTask(List<String> urls, boolean isAdClickTrack) {
            if (urls == null || urls.isEmpty()) {
                if (Logger.debug()) {
                }
            } else {
                this.trackUrls = new ArrayList();
                this.trackUrls.addAll(urls);
                if (Logger.debug()) {
                }
            }
            this.adClickTrack = isAdClickTrack;
        }

        public int getType() {
            return this.trackType;
        }

        public void setType(int trackType) {
            this.trackType = trackType;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // AsyncTask, used here without type arguments, calls this Object[] form; it forwards
            // to the String... form below, and the cast holds because sendAdsStats executes with a
            // String array.
            return MossProxy.iS(new Object[]{objArr}, this, changeQuickRedirect, false, 14126, new Class[]{Object[].class}, Object.class) ? MossProxy.aD(new Object[]{objArr}, this, changeQuickRedirect, false, 14126, new Class[]{Object[].class}, Object.class) : doInBackground((String[]) objArr);
        }

        // Fills the timestamp and device id placeholders of a tracking url.
        private String replaceMacros(String url) {
            // Brace and underscore spellings are both replaced. For example, with a current time
            // of 1500 and device id "d7", "u?t={TS}&id=__UID__" becomes "u?t=1500&id=d7". Nothing
            // changes for a nonzero trackType, and UID placeholders stay when the device id is
            // empty.
            if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 14124, new Class[]{String.class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 14124, new Class[]{String.class}, String.class);
            } else if (StringUtils.isEmpty(url)) {
                return url;
            } else {
                try {
                    String deviceId;
                    switch (this.trackType) {
                        case 0:
                            if (url.contains("{TS}") || url.contains("__TS__")) {
                                // The time is read once, so {TS} and __TS__ in the same url get
                                // the same value.
                                long currentTimeMillis = System.currentTimeMillis();
                                url = url.replace("{TS}", String.valueOf(currentTimeMillis));
                                url = url.replace("__TS__", String.valueOf(currentTimeMillis));
                            }
                            deviceId = AppLog.getServerDeviceId();
                            if ((url.contains("{UID}") || url.contains("__UID__")) && !StringUtils.isEmpty(deviceId)) {
                                url = url.replace("{UID}", deviceId);
                                url = url.replace("__UID__", deviceId);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                return url;
            }
        }

        /**
         * The strArr argument is ignored; the urls come from trackUrls. Urls that are not http or
         * https are skipped, and the result is 0 in every case.
         */
        public Integer doInBackground(String... strArr) {
            if (MossProxy.iS(new Object[]{strArr}, this, changeQuickRedirect, false, 14125, new Class[]{String[].class}, Integer.class)) {
                return (Integer) MossProxy.aD(new Object[]{strArr}, this, changeQuickRedirect, false, 14125, new Class[]{String[].class}, Integer.class);
            } else if (this.trackUrls == null || this.trackUrls.isEmpty()) {
                return 0;
            } else {
                // Each url is handled on its own; a failure for one does not stop the rest.
                for (String url : this.trackUrls) {
                    if (AdsDownloadUtils.isHttpUrl(url)) {
                        url = replaceMacros(url);
                        // Applied after placeholder expansion, so handleAdClickTrackUrl sees the
                        // expanded url.
                        if (this.adClickTrack) {
                            url = StringUtils.handleAdClickTrackUrl(url);
                        }
                        // Records the final url, after placeholder and click-track handling, when
                        // EventsSender is enabled; any failure there does not stop the send.
                        if (this.trackType == 0) {
                            try {
                                if (EventsSender.inst().isSenderEnable()) {
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("TrackUrl", url);
                                    EventsSender.inst().putEvent(jSONObject);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Up to two attempts, repeated only after timeouts.
                        boolean isSent = false;
                        int i = 0;
                        while (i < 2) {
                            try {
                                // The setting is reread on each attempt. When true,
                                // sendTrackingWithBuildInNetwork sends the url; otherwise
                                // NetworkUtils.executeGet does, with a tracking User-Agent header
                                // only when TRACK_USE_CUSTOM_UA is on.
                                if (AppSettingKeys.SEND_TRACKING_WITH_BUILDIN.getValue().booleanValue()) {
                                    AdsDownloadUtils.sendTrackingWithBuildInNetwork(url);
                                    isSent = true;
                                } else {
                                    List list = null;
                                    if (AppSettingKeys.TRACK_USE_CUSTOM_UA.getValue().booleanValue()) {
                                        ArrayList arrayList = new ArrayList();
                                        arrayList.add(new HttpHeader("User-Agent", NetworkUtils2.generateTrackingUserAgent(GlobalContext.getContext())));
                                        list = arrayList;
                                    }
                                    NetworkUtils.executeGet(0, 40960, url, false, false, list, null, true);
                                    isSent = true;
                                }
                            } catch (Exception e2) {
                                // Only connect and socket timeouts lead to a second attempt; any
                                // other exception ends the loop with isSent still false.
                                if ((e2 instanceof ConnectTimeoutException) || (e2 instanceof SocketTimeoutException)) {
                                    i++;
                                    continue;
                                }
                            }
                            // Reached after a successful send or a non-timeout exception, so
                            // either one ends the attempts for this url.
                            break;
                        }
                        // One last try through sendTrackingWithBuildInNetwork happens only when
                        // the normal path failed, that path was not already the built-in one, and
                        // RETRY_TRACKING_WITH_BUILDIN is on; its exceptions are swallowed.
                        if (!isSent && !AppSettingKeys.SEND_TRACKING_WITH_BUILDIN.getValue().booleanValue() && AppSettingKeys.RETRY_TRACKING_WITH_BUILDIN.getValue().booleanValue()) {
                            try {
                                AdsDownloadUtils.sendTrackingWithBuildInNetwork(url);
                            } catch (Exception e3) {
                            }
                        }
                    }
                }
                return 0;
            }
        }
    }
}
