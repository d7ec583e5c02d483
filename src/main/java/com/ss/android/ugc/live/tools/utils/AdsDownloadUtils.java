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

/**
 * Static helpers for ad tracking, web view downloads, image downloads and media uri lookups. The
 * shared state is the application context from setApplicationContext and a cached WebView user
 * agent.
 */
public class AdsDownloadUtils {
    public static IMoss changeQuickRedirect;
    private static Context appContext;

    private static String cachedUserAgent;
    private static boolean webViewUaProbed;

    /**
     * Used by downloadImageWithRetry when it is given a null context. Until this is called, that
     * fallback is null too.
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
            boolean z = url1.equals(url2);
            if (!z) {
                // 35 is the character code of '#'. Only a '#' after index 0 is cut, so a url that
                // starts with '#' is compared whole.
                int indexOf = url1.indexOf(35);
                if (indexOf > 0) {
                    url1 = url1.substring(0, indexOf);
                }
                int indexOf2 = url2.indexOf(35);
                if (indexOf2 > 0) {
                    url2 = url2.substring(0, indexOf2);
                }
                z = url1.equals(url2);
            }
            return z;
        }
    }

    private static boolean isAdsAppBlocked(Context context, String str) {
        return false;
    }

    public static boolean isNetworkError(int i) {
        return i == 13 || i == 14 || i == 15;
    }

    /**
     * Same as addCommonParams(str, false).
     */
    public static String addCommonParams(String str) {
        return MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 14119, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 14119, new Class[]{String.class}, String.class) : addCommonParams(str, false);
    }

    /**
     * A missing package makes getPackageInfo throw, and that is caught, so any failure reads as
     * not installed.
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

    public static List<ImageUrl> extractImageUrlList(String str, String str2) {
        if (MossProxy.iS(new Object[]{str, str2}, null, changeQuickRedirect, true, 14079, new Class[]{String.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{str, str2}, null, changeQuickRedirect, true, 14079, new Class[]{String.class, String.class}, List.class);
        }
        List<ImageUrl> arrayList = new ArrayList();
        if (!StringUtils.isEmpty(str2)) {
            try {
                JSONArray jSONArray = new JSONArray(str2);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // getString throws when "url" is missing. The catch below then stops parsing,
                    // but entries already added are kept.
                    String string = jSONObject.getString("url");
                    if (!StringUtils.isEmpty(string)) {
                        ImageUrl imageUrl = new ImageUrl(string);
                        arrayList.add(imageUrl);
                        JSONObject optJSONObject = jSONObject.optJSONObject("header");
                        if (optJSONObject != null) {
                            Iterator keys = optJSONObject.keys();
                            while (keys.hasNext()) {
                                String str3 = (String) keys.next();
                                String string2 = optJSONObject.getString(str3);
                                // Header pairs with an empty name or an empty value are dropped.
                                if (!(StringUtils.isEmpty(str3) || StringUtils.isEmpty(string2))) {
                                    imageUrl.mHeaders.add(new com.ss.android.http.legacy.a.f(str3, string2));
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        if (arrayList.isEmpty() && !StringUtils.isEmpty(str) && isHttpUrl(str.toLowerCase())) {
            arrayList.add(new ImageUrl(str));
        }
        return arrayList;
    }

    public static void loadUrlByActivityWithSslocal(Context context, String str) {
        if (MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 14107, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 14107, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        if (isHttpUrl(str)) {
            UrlBuilder urlBuilder = new UrlBuilder("sslocal://webview");
            urlBuilder.addParam("url", str);
            str = urlBuilder.build();
        }
        startAdsAppActivity(context, str);
    }

    public static boolean isHttpUrl(String str) {
        if (MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 14090, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 14090, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean z = false;
        if (!StringUtils.isEmpty(str)) {
            if (str.startsWith("http://") || str.startsWith("https://")) {
                z = true;
            }
            return z;
        } else {
            return z;
        }
    }

    /**
     * A throwaway WebView is built only to call clearCache(true), which also deletes the disk
     * cache files. WebView must be created on the UI thread. Failures are swallowed, and a null
     * activity does nothing.
     */
    public static void clearWebViewCache(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 14094, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 14094, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                WebView webView = new WebView(activity);
                webView.clearCache(true);
                webView.destroy();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            } catch (Exception e) {
            }
        }
    }

    public static boolean startAdsAppActivity(Context context, String str) {
        return MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 14106, new Class[]{Context.class, String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 14106, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue() : WebAppUtils.startAdsAppActivity(context, str);
    }

    /**
     * The lookup order is: the given view's agent, then the cached one, then
     * JellyBeanMR1V17Compat, then one temporary WebView. Any non-empty result from the first three
     * becomes the cached value. The result can still be null or empty.
     */
    public static String getWebViewDefaultUserAgent(Context context, WebView webView) {
        if (MossProxy.iS(new Object[]{context, webView}, null, changeQuickRedirect, true, 14093, new Class[]{Context.class, WebView.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, webView}, null, changeQuickRedirect, true, 14093, new Class[]{Context.class, WebView.class}, String.class);
        }
        // A non-empty agent from the caller's view always replaces the cache, so the latest view
        // wins.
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
        cachedUserAgent = JellyBeanMR1V17Compat.getWebViewDefaultUserAgent(context);
        if (!StringUtils.isEmpty(cachedUserAgent)) {
            return cachedUserAgent;
        }
        // Last resort: read the agent from a temporary WebView, only tried once.
        if (!webViewUaProbed && webView == null && context != null && (context instanceof Activity)) {
            // The flag is set before the WebView is built, so a constructor that throws is not
            // retried. It is only tried with an Activity context and no view passed in.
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
     * Finds the MediaStore image row whose _data column equals the path, and returns its content
     * uri. For example, row id 42 gives EXTERNAL_CONTENT_URI with "/42" appended. An empty path,
     * no match or any failure, including a null cursor, gives null.
     */
    public static Uri convertPathToUri(Context context, String str) {
        if (MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 14102, new Class[]{Context.class, String.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 14102, new Class[]{Context.class, String.class}, Uri.class);
        } else if (StringUtils.isEmpty(str)) {
            return null;
        } else {
            Uri uri = null;
            Cursor query = null;
            try {
                String[] strArr = new String[]{"_id"};
                query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, "_data= ?", new String[]{str}, null);
                if (query.moveToFirst()) {
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(query.getString(0)));
                }
            } catch (Exception e) {
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return uri;
        }
    }

    /**
     * No scheme or "file" gives the uri's path. Exactly "http" gives the whole uri string.
     * "content" gives a looked-up path. Every other scheme, including "https", gives null.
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
                String[] strArr = new String[]{"_data"};
                // For content uris the result starts as "" rather than null. A failed lookup
                // therefore returns an empty string.
                String path = "";
                Cursor query = null;
                try {
                    query = context.getContentResolver().query(uri, strArr, null, null, null);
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
                if (StringUtils.isEmpty(path)) {
                    // Fall back to looking the image up by the id at the end of the uri.
                    Cursor cursor = null;
                    try {
                        String lastPathSegment = uri.getLastPathSegment();
                        // On API 19 and later, a last segment such as "image:42" gives the id
                        // "42". A segment without ':' is used whole.
                        String imageId = Build.VERSION.SDK_INT >= 19 && !StringUtils.isEmpty(lastPathSegment) && lastPathSegment.contains(":") ? lastPathSegment.split(":")[1] : lastPathSegment;
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, "_id= ?", new String[]{imageId}, null);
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
     * JSON pairs with a non-empty name and value are copied into the map. str is then stored under
     * "User-Agent" last, so it replaces a "User-Agent" key that came from the JSON. A null map
     * does nothing.
     */
    public static void appendUserAgentandWapHeader(HashMap<String, String> hashMap, String str, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{hashMap, str, jSONObject}, null, changeQuickRedirect, true, 14092, new Class[]{HashMap.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashMap, str, jSONObject}, null, changeQuickRedirect, true, 14092, new Class[]{HashMap.class, String.class, JSONObject.class}, Void.TYPE);
        } else if (hashMap != null) {
            if (jSONObject != null) {
                Iterator keys = jSONObject.keys();
                while (keys != null) {
                    try {
                        if (!keys.hasNext()) {
                            break;
                        }
                        // An exception for one key is swallowed and the loop goes on with the next
                        // key.
                        String str2 = (String) keys.next();
                        String optString = jSONObject.optString(str2);
                        if (!StringUtils.isEmpty(str2)) {
                            if (!StringUtils.isEmpty(optString)) {
                                hashMap.put(str2, optString);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!StringUtils.isEmpty(str)) {
                hashMap.put("User-Agent", str);
            }
        }
    }

    /**
     * List form of the method above. Headers are appended, never replaced, so a "User-Agent" in
     * the JSON plus a non-empty str yields two User-Agent headers, with str's last.
     */
    public static void appendUserAgentandWapHeader(List<HttpHeader> list, String str, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{list, str, jSONObject}, null, changeQuickRedirect, true, 14091, new Class[]{List.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, str, jSONObject}, null, changeQuickRedirect, true, 14091, new Class[]{List.class, String.class, JSONObject.class}, Void.TYPE);
        } else if (list != null) {
            if (jSONObject != null) {
                Iterator keys = jSONObject.keys();
                while (keys != null) {
                    try {
                        if (keys.hasNext()) {
                            String str2 = (String) keys.next();
                            String optString = jSONObject.optString(str2);
                            if (!StringUtils.isEmpty(str2)) {
                                if (!StringUtils.isEmpty(optString)) {
                                    list.add(new HttpHeader(str2, optString));
                                }
                            }
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!StringUtils.isEmpty(str)) {
                list.add(new HttpHeader("User-Agent", str));
            }
        }
    }

    /**
     * Delegates to AppLog.addCommonParams.
     */
    public static String addCommonParams(String str, boolean z) {
        return MossProxy.iS(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14120, new Class[]{String.class, Boolean.TYPE}, String.class) ? (String) MossProxy.aD(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14120, new Class[]{String.class, Boolean.TYPE}, String.class) : AppLog.addCommonParams(str, z);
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

    public static void appendCommonParams(StringBuilder stringBuilder, boolean z) {
        if (MossProxy.iS(new Object[]{stringBuilder, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14118, new Class[]{StringBuilder.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stringBuilder, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14118, new Class[]{StringBuilder.class, Boolean.TYPE}, Void.TYPE);
        } else {
            AppLog.appendCommonParams(stringBuilder, z);
        }
    }

    /**
     * Wraps a single url in a list. An empty or null url sends nothing.
     */
    public static void sendAdsStats(String str, Context context) {
        if (MossProxy.iS(new Object[]{str, context}, null, changeQuickRedirect, true, 14080, new Class[]{String.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, context}, null, changeQuickRedirect, true, 14080, new Class[]{String.class, Context.class}, Void.TYPE);
        } else if (!StringUtils.isEmpty(str)) {
            List arrayList = new ArrayList();
            arrayList.add(str);
            sendAdsStats(arrayList, context);
        }
    }

    /**
     * Defaults to no click-track handling and track type 0.
     */
    public static void sendAdsStats(List<String> list, Context context) {
        if (MossProxy.iS(new Object[]{list, context}, null, changeQuickRedirect, true, 14081, new Class[]{List.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, context}, null, changeQuickRedirect, true, 14081, new Class[]{List.class, Context.class}, Void.TYPE);
        } else {
            sendAdsStats(list, context, false);
        }
    }

    public static void sendAdsStats(List<String> list, Context context, boolean z) {
        if (MossProxy.iS(new Object[]{list, context, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14082, new Class[]{List.class, Context.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, context, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14082, new Class[]{List.class, Context.class, Boolean.TYPE}, Void.TYPE);
        } else {
            sendAdsStats(list, context, z, 0);
        }
    }

    /**
     * Nothing is sent, and nothing is queued for later, when the context is null, the list is null
     * or empty, or the network is unavailable. Each call starts its own AsyncTask.
     */
    public static void sendAdsStats(List<String> list, Context context, boolean z, int i) {
        if (MossProxy.iS(new Object[]{list, context, new Byte(z ? (byte) 1 : (byte) 0), new Integer(i)}, null, changeQuickRedirect, true, 14083, new Class[]{List.class, Context.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, context, new Byte(z ? (byte) 1 : (byte) 0), new Integer(i)}, null, changeQuickRedirect, true, 14083, new Class[]{List.class, Context.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (context != null && list != null && !list.isEmpty() && NetworkUtils.isNetworkAvailable(context)) {
            // The task copies the list, so later changes by the caller do not affect what is sent.
            AdsStatsTask adsStatsTask = new AdsStatsTask(list, z);
            adsStatsTask.setType(i);
            // The task must be executed with a String[], because doInBackground(Object[]) casts
            // its argument to String[].
            adsStatsTask.execute(new String[0]);
        }
    }

    /**
     * True only when str parses as an int greater than the installed version code of package str2.
     * For example, "120" against installed 110 gives true. A non-numeric str such as "1.2", an
     * empty str, or a package that is not installed gives false.
     */
    public static boolean isAppUpgrade(Context context, String str, String str2) {
        boolean z = false;
        if (MossProxy.iS(new Object[]{context, str, str2}, null, changeQuickRedirect, true, 14111, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, str, str2}, null, changeQuickRedirect, true, 14111, new Class[]{Context.class, String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        int versionCode = getVersionCode(context, str2);
        if (versionCode != -1 && !TextUtils.isEmpty(str)) {
            try {
                if (Integer.valueOf(str).intValue() > versionCode) {
                    z = true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return z;
    }

    /**
     * Returns -1 for a null context, an empty package name, or a package that is not installed.
     */
    public static int getVersionCode(Context context, String str) {
        int i = -1;
        if (MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 14110, new Class[]{Context.class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 14110, new Class[]{Context.class, String.class}, Integer.TYPE)).intValue();
        } else if (context == null || TextUtils.isEmpty(str)) {
            return i;
        } else {
            try {
                return context.getPackageManager().getPackageInfo(str, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return i;
            }
        }
    }

    public static boolean startAdsAppActivity(Context context, String str, String str2, boolean z) {
        return MossProxy.iS(new Object[]{context, str, str2, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14108, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{context, str, str2, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14108, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue() : isAdsAppBlocked(context, str) ? true : WebAppUtils.startAdsAppActivity(context, str, str2, z);
    }

    /**
     * Logs "app_download_banned" under "wap_stat" only when "label" is non-empty. "ext_json" is
     * optional and may be passed on as null. Errors are swallowed.
     */
    public static void onForbidEvent(Context context, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{context, jSONObject}, null, changeQuickRedirect, true, 14116, new Class[]{Context.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, jSONObject}, null, changeQuickRedirect, true, 14116, new Class[]{Context.class, JSONObject.class}, Void.TYPE);
        } else if (context != null && jSONObject != null) {
            try {
                String optString = jSONObject.optString("label");
                JSONObject optJSONObject = jSONObject.optJSONObject("ext_json");
                if (!StringUtils.isEmpty(optString)) {
                    EventLogger.onEvent(context, "wap_stat", "app_download_banned", optString, 0L, 0L, optJSONObject);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as onForbidEvent, but the event tag is "app_download".
     */
    private static void sendDownloadEvent(Context context, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{context, jSONObject}, null, changeQuickRedirect, true, 14115, new Class[]{Context.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, jSONObject}, null, changeQuickRedirect, true, 14115, new Class[]{Context.class, JSONObject.class}, Void.TYPE);
        } else if (context != null && jSONObject != null) {
            try {
                String optString = jSONObject.optString("label");
                JSONObject optJSONObject = jSONObject.optJSONObject("ext_json");
                if (!StringUtils.isEmpty(optString)) {
                    EventLogger.onEvent(context, "wap_stat", "app_download", optString, 0L, 0L, optJSONObject);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The message/rfc822 type limits the chooser to apps that handle mail. The attachment extra is
     * set only when uri is non-null. A failure to start the activity is swallowed.
     */
    public static void openMailActivity(Context context, String str, String str2, Uri uri) {
        if (MossProxy.iS(new Object[]{context, str, str2, uri}, null, changeQuickRedirect, true, 14105, new Class[]{Context.class, String.class, String.class, Uri.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, str, str2, uri}, null, changeQuickRedirect, true, 14105, new Class[]{Context.class, String.class, String.class, Uri.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", str);
        intent.putExtra("android.intent.extra.TEXT", str2);
        intent.setType("message/rfc822");
        if (uri != null) {
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
        }
    }

    public static void openMessageActivity(Context context, String str) {
        if (MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 14104, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 14104, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // "smsto:" has no recipient, so the compose screen opens with only the body filled in.
        Uri parse = Uri.parse("smsto:");
        Intent intent = new Intent("android.intent.action.SENDTO", parse);
        intent.putExtra("sms_body", str);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Uses str5 both as the file name and as the extra name argument of the longer overload.
     */
    public static boolean downloadImage(Context context, int i, String str, String str2, String str3, String str4, String str5, IDownloadPublisher<String> iDownloadPublisher, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, taskInfo}, null, changeQuickRedirect, true, 14099, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, taskInfo}, null, changeQuickRedirect, true, 14099, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        return downloadImage(context, i, str, str2, str3, str4, str5, iDownloadPublisher, str5, taskInfo);
    }

    public static boolean downloadImage(Context context, int i, String str, String str2, String str3, String str4, String str5, IDownloadPublisher<String> iDownloadPublisher, String str6, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, str6, taskInfo}, null, changeQuickRedirect, true, 14100, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, str2, str3, str4, str5, iDownloadPublisher, str6, taskInfo}, null, changeQuickRedirect, true, 14100, new Class[]{Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        }
        // The url list comes from ImageInfo.extractImageUrlList, not from the method of the same
        // name in this class.
        return downloadImageWithRetry(context, i, str, ImageInfo.extractImageUrlList(str, str2), str3, str4, str5, iDownloadPublisher, str6, taskInfo);
    }

    public static boolean downloadImageWithRetry(Context context, int i, String str, List<ImageUrl> list, String str2, String str3, String str4, IDownloadPublisher<String> iDownloadPublisher, String str5, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, list, str2, str3, str4, iDownloadPublisher, str5, taskInfo}, null, changeQuickRedirect, true, 14101, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, list, str2, str3, str4, iDownloadPublisher, str5, taskInfo}, null, changeQuickRedirect, true, 14101, new Class[]{Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class}, Boolean.TYPE)).booleanValue();
        } else if (i <= 0) {
            // A non-positive i is replaced by 20971520 (20 × 1024 × 1024) before it is passed to
            // NetworkUtils.downloadFile.
            i = 20971520;
        }
        if (list != null && !list.isEmpty()) {
            if (context == null) {
                // Without a context, the network checks below are skipped, or a network error ends
                // the method.
                context = appContext;
            }
            // Tries at most three urls; moves on to the next one only after network errors.
            int i3 = 0;
            for (ImageUrl imageUrl : list) {
                if (imageUrl != null) {
                    String str6 = imageUrl.mUrl;
                    if (!StringUtils.isEmpty(str6)) {
                        // Only non-empty urls count toward the limit. Null entries and empty urls
                        // are skipped without using up an attempt.
                        i3++;
                        if (i3 > 3) {
                            return false;
                        }
                        if (Logger.debug()) {
                        }
                        String[] strArr = new String[1];
                        int[] iArr = new int[1];
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean downloadFile;
                        try {
                            // When the network is unavailable, the method gives up without trying
                            // the remaining urls.
                            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            downloadFile = NetworkUtils.downloadFile(i, str6, str2, str3, str4, iDownloadPublisher, str5, taskInfo, imageUrl.mHeaders, strArr, iArr);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            // A false result ends the method. Only a thrown network error moves on
                            // to the next url.
                            if (!downloadFile) {
                                return false;
                            }
                            try {
                                // str2 is the target directory and str4 the file name, so this is
                                // the downloaded file.
                                File file = new File(str2, str4);
                                if (file.isFile()) {
                                    long length = file.length();
                                    // Records the file size in iArr[0] only when the downloader
                                    // left it at 0 or below and the size fits in an int.
                                    // 2147483647 is Integer.MAX_VALUE.
                                    if (length > 0 && iArr[0] <= 0 && length < 2147483647L) {
                                        iArr[0] = (int) length;
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } catch (Throwable th) {
                            // SocketException and SocketTimeoutException are IOException
                            // subclasses, so the test amounts to IOException or
                            // HttpResponseException.
                            boolean z = (th instanceof SocketException) || (th instanceof IOException) || (th instanceof SocketTimeoutException) || (th instanceof HttpResponseException);
                            if (!z) {
                                // Any other failure propagates to the caller without trying
                                // further urls.
                                throw th;
                            } else if (context == null) {
                                return false;
                            } else if (!NetworkUtils.isNetworkAvailable(context)) {
                                return false;
                            }
                            // The next url is tried only when a context exists and the network is
                            // still up.
                            continue;
                        }
                        if (context == null) {
                            return downloadFile;
                        }
                        return downloadFile;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * str2 is split at its last '/'. For example, "/sdcard/ads/a.png" gives directory
     * "/sdcard/ads/" and name "a.png". A path without '/' gives an empty directory and uses the
     * whole string as the name. An empty str2 gives false.
     */
    public static boolean downloadAdFile(Context context, int i, String str, String str2) throws DownloadFileTooLargeException, IOException {
        if (MossProxy.iS(new Object[]{context, new Integer(i), str, str2}, null, changeQuickRedirect, true, 14098, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Integer(i), str, str2}, null, changeQuickRedirect, true, 14098, new Class[]{Context.class, Integer.TYPE, String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(str2)) {
            return false;
        } else {
            int lastIndexOf = str2.lastIndexOf("/") + 1;
            String substring = str2.substring(lastIndexOf);
            // No url-list JSON and no publisher or task info are passed. The empty string fills
            // the fourth path argument.
            return downloadImage(context, i, str, null, str2.substring(0, lastIndexOf), "", substring, null, null);
        }
    }

    /**
     * The SEND_TRACKING_WITH_HEAD_METHOD setting chooses a HEAD or a GET request. IOException
     * reaches the caller.
     */
    public static void sendTrackingWithBuildInNetwork(String str) throws IOException {
        if (MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 14097, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 14097, new Class[]{String.class}, Void.TYPE);
        } else if (AppSettingKeys.SEND_TRACKING_WITH_HEAD_METHOD.getValue().booleanValue()) {
            AdTrackingUtils.sendAdTrackingByHead(str);
        } else {
            AdTrackingUtils.sendAdTrackingByGet(str);
        }
    }

    /**
     * Maps a permission name to a popup_type and submits a "system_popup" event. Permissions
     * outside this list send nothing. str must not be null, because equals is called on it.
     */
    public static void onEventV3(String str, V3Utils.TYPE type, String str2, String str3) {
        if (MossProxy.iS(new Object[]{str, type, str2, str3}, null, changeQuickRedirect, true, 14121, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, type, str2, str3}, null, changeQuickRedirect, true, 14121, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE);
            return;
        }
        String popupType = null;
        if (str.equals("android.permission.ACCESS_FINE_LOCATION")) {
            popupType = "system_position";
        } else if (str.equals("android.permission.READ_PHONE_STATE")) {
            popupType = "call";
        } else if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE") || str.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            popupType = "save";
        }
        // Source and action_type are added only when they are non-empty.
        if (!TextUtils.isEmpty(popupType)) {
            V3Utils.EventBuilder eventBuilder = V3Utils.newEvent(type, V3Utils.BELONG.VIDEO, null);
            if (!TextUtils.isEmpty(str2)) {
                eventBuilder.putSource(str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                eventBuilder.put("action_type", str3);
            }
            eventBuilder.put("popup_type", popupType).submit("system_popup");
        }
    }

    /**
     * Only the url, the user agent, str4, the context and the JSON reach downloadUrlLink. A
     * User-Agent header is sent only when str2 is non-empty; otherwise the header list is null.
     */
    public static long doOnWebViewDownloadStart(Context context, String str, String str2, String str3, String str4, long j, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{context, str, str2, str3, str4, new Long(j), jSONObject}, null, changeQuickRedirect, true, 14096, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{context, str, str2, str3, str4, new Long(j), jSONObject}, null, changeQuickRedirect, true, 14096, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class}, Long.TYPE)).longValue();
        }
        List arrayList;
        if (StringUtils.isEmpty(str2)) {
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            arrayList.add(new HttpHeader("User-Agent", str2));
        }
        // str4 becomes the str3 argument of downloadUrlLink, and the second argument is null.
        // Returns -1 when no download task was added.
        return downloadUrlLink(str, null, context, false, str4, arrayList, true, jSONObject);
    }

    /**
     * Same as the five-argument form with z2 = true.
     */
    public static void downloadImage(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean z) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14113, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14113, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE);
        } else {
            downloadImage(context, imageInfo, imageCache, z, true);
        }
    }

    /**
     * Nothing happens when the file already exists in either the external or the internal cache
     * path; at most it is copied to the sdcard when z is set. Otherwise it is downloaded, but only
     * while the network is available. All failures, including the download result, are swallowed.
     */
    public static void downloadImage(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean z, boolean z2) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14114, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14114, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (imageInfo != null && imageCache != null) {
            try {
                String str = imageInfo.mKey;
                String imagePath = imageCache.getImagePath(str);
                String internalImagePath = imageCache.getInternalImagePath(str);
                boolean cached = true;
                File file = new File(imagePath);
                File file2 = new File(internalImagePath);
                if (file.isFile() || file2.isFile()) {
                    if (z) {
                        imageCache.saveCacheToSdcard(context, str, imageInfo.mUri, z2);
                    }
                } else {
                    cached = false;
                }
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
                if (!cached && isNetworkAvailable) {
                    String str2 = imageInfo.mUri;
                    String urlList = imageInfo.mUrlList;
                    String imageDir = imageCache.getImageDir(str);
                    String imageName = imageCache.getImageName(str);
                    String internalImageDir = imageCache.getInternalImageDir(str);
                    // The null context makes downloadImageWithRetry fall back to the stored
                    // application context.
                    downloadImage(null, 20971520, str2, urlList, imageDir, internalImageDir, imageName, null, null);
                    // The sdcard copy is attempted even when the download did not succeed.
                    if (z) {
                        imageCache.saveCacheToSdcard(context, str, imageInfo.mUri, z2);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Runs the five-argument download on a new ThreadPlus. Nothing happens when imageInfo or
     * imageCache is null.
     */
    public static void downloadImageAsync(Context context, ImageInfo imageInfo, ImageCache imageCache, boolean z) {
        if (MossProxy.iS(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14112, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, imageInfo, imageCache, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14112, new Class[]{Context.class, ImageInfo.class, ImageCache.class, Boolean.TYPE}, Void.TYPE);
        } else if (imageInfo != null && imageCache != null) {
            // Only the application context is captured, so an activity passed in is not held by
            // the background thread.
            final Context applicationContext = context != null ? context.getApplicationContext() : null;
            final ImageInfo imageInfo2 = imageInfo;
            final ImageCache imageCache2 = imageCache;
            final boolean z2 = z;
            new ThreadPlus(false) {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14123, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14123, new Class[0], Void.TYPE);
                    } else {
                        AdsDownloadUtils.downloadImage(applicationContext, imageInfo2, imageCache2, z2);
                    }
                }
            }.start();
        }
    }

    /**
     * Overloads that fill the remaining arguments and end in the eleven-argument form.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14084, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14084, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, jSONObject);
    }

    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, jSONObject}, null, changeQuickRedirect, true, 14087, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, jSONObject}, null, changeQuickRedirect, true, 14087, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, str3, list, true, jSONObject);
    }

    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, boolean z2, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14088, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14088, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, str3, list, z2, true, false, false, jSONObject);
    }

    public static long downloadUrlLink(String str, String str2, Context context, boolean z, boolean z2, boolean z3, boolean z4, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14085, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14085, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, z2, z3, z4, false, jSONObject);
    }

    public static long downloadUrlLink(String str, String str2, Context context, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, JSONObject jSONObject) {
        return MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14086, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14086, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue() : downloadUrlLink(str, str2, context, z, null, null, z2, z3, z4, z5, jSONObject);
    }

    /**
     * Returns the download task id, or -1 when the url is empty, the context is null, or no task
     * was added.
     */
    public static long downloadUrlLink(String str, String str2, Context context, boolean z, String str3, List<HttpHeader> list, boolean z2, boolean z3, boolean z4, boolean z5, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14089, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{str, str2, context, new Byte(z ? (byte) 1 : (byte) 0), str3, list, new Byte(z2 ? (byte) 1 : (byte) 0), new Byte(z3 ? (byte) 1 : (byte) 0), new Byte(z4 ? (byte) 1 : (byte) 0), new Byte(z5 ? (byte) 1 : (byte) 0), jSONObject}, null, changeQuickRedirect, true, 14089, new Class[]{String.class, String.class, Context.class, Boolean.TYPE, String.class, List.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, JSONObject.class}, Long.TYPE)).longValue();
        } else if (StringUtils.isEmpty(str) || context == null) {
            return -1;
        } else {
            long addDownloadTask;
            // The download event is logged before the task is added, so it is logged even when
            // adding fails.
            sendDownloadEvent(context, jSONObject);
            if (useInsideDownloadManager()) {
                addDownloadTask = DependencyHolder.combinationGraph().provideIInsideDownloadManager().addDownloadTask(str, str2, z, context, str3, list, z2, z3, z4);
                if (addDownloadTask >= 0) {
                    return addDownloadTask;
                }
            } else {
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
     * Shows a confirm dialog and returns it, or returns null without a dialog when the context is
     * null or the url is empty. The download starts only after the positive button is pressed.
     */
    public static AlertDialog onWebViewDownloadStart(final Context context, final String str, final String str2, final String str3, final String str4, final long j, final JSONObject jSONObject, final long[] jArr) {
        if (MossProxy.iS(new Object[]{context, str, str2, str3, str4, new Long(j), jSONObject, jArr}, null, changeQuickRedirect, true, 14095, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class, long[].class}, AlertDialog.class)) {
            return (AlertDialog) MossProxy.aD(new Object[]{context, str, str2, str3, str4, new Long(j), jSONObject, jArr}, null, changeQuickRedirect, true, 14095, new Class[]{Context.class, String.class, String.class, String.class, String.class, Long.TYPE, JSONObject.class, long[].class}, AlertDialog.class);
        } else if (context == null || StringUtils.isEmpty(str)) {
            return null;
        } else {
            AlertDialog.Builder themedAlertDlgBuilder = ThemeHelper.getThemedAlertDlgBuilder(context);
            themedAlertDlgBuilder.setTitle(R.string.ensure_download).setMessage(R.string.file_download_confirm);
            themedAlertDlgBuilder.setNegativeButton(R.string.label_cancel, null);
            themedAlertDlgBuilder.setPositiveButton(R.string.label_confirm, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                public void onClick(DialogInterface dialogInterface, int i) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 14122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 14122, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    long doOnWebViewDownloadStart = AdsDownloadUtils.doOnWebViewDownloadStart(context, str, str2, str3, str4, j, jSONObject);
                    // jArr is an out parameter. Its first element receives the task id, or -1,
                    // only when the user confirms, which is after this method has returned.
                    if (jArr != null && jArr.length > 0) {
                        jArr[0] = doOnWebViewDownloadStart;
                    }

                }
            });
            return themedAlertDlgBuilder.show();
        }
    }

    /**
     * Delegates to WebAppUtils.checkApiException.
     */
    public static int checkApiException(Context context, Throwable th) {
        if (MossProxy.iS(new Object[]{context, th}, null, changeQuickRedirect, true, 14077, new Class[]{Context.class, Throwable.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, th}, null, changeQuickRedirect, true, 14077, new Class[]{Context.class, Throwable.class}, Integer.TYPE)).intValue();
        }
        return WebAppUtils.checkApiException(context, th);
    }

    /**
     * Sends a list of tracking urls in the background. Track type 0 enables placeholder filling
     * and the EventsSender copy. Any other type sends the urls as given.
     */
    private static class AdsStatsTask extends AsyncTask {
        public static IMoss changeQuickRedirect;
        private boolean adClickTrack;
        private int trackType;
        private List<String> trackUrls;

        /**
         * An empty or null list leaves trackUrls null, so doInBackground sends nothing and returns
         * 0.
         */
        AdsStatsTask(List<String> list, boolean z) {
            if (list == null || list.isEmpty()) {
                if (Logger.debug()) {
                }
            } else {
                this.trackUrls = new ArrayList();
                this.trackUrls.addAll(list);
                if (Logger.debug()) {
                }
            }
            this.adClickTrack = z;
        }

        public int getType() {
            return this.trackType;
        }

        public void setType(int i) {
            this.trackType = i;
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Raw AsyncTask entry point that forwards to the String... overload.
            return MossProxy.iS(new Object[]{objArr}, this, changeQuickRedirect, false, 14126, new Class[]{Object[].class}, Object.class) ? MossProxy.aD(new Object[]{objArr}, this, changeQuickRedirect, false, 14126, new Class[]{Object[].class}, Object.class) : doInBackground((String[]) objArr);
        }

        // Fills the timestamp and device id placeholders of a tracking url.
        private String replaceMacros(String str) {
            if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 14124, new Class[]{String.class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 14124, new Class[]{String.class}, String.class);
            } else if (StringUtils.isEmpty(str)) {
                return str;
            } else {
                try {
                    String str2;
                    // Only type 0 fills placeholders. For other types the url is returned
                    // unchanged.
                    switch (this.trackType) {
                        case 0:
                            if (str.contains("{TS}") || str.contains("__TS__")) {
                                // One timestamp value fills both the {TS} and the __TS__ forms, so
                                // they always match.
                                long currentTimeMillis = System.currentTimeMillis();
                                str = str.replace("{TS}", String.valueOf(currentTimeMillis));
                                str = str.replace("__TS__", String.valueOf(currentTimeMillis));
                            }
                            str2 = AppLog.getServerDeviceId();
                            // When the device id is empty, {UID} and __UID__ are left in the url.
                            if ((str.contains("{UID}") || str.contains("__UID__")) && !StringUtils.isEmpty(str2)) {
                                str = str.replace("{UID}", str2);
                                str = str.replace("__UID__", str2);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                return str;
            }
        }

        /**
         * Always returns 0. Each url is sent on its own, and a failure on one does not stop the
         * others.
         */
        public Integer doInBackground(String... strArr) {
            if (MossProxy.iS(new Object[]{strArr}, this, changeQuickRedirect, false, 14125, new Class[]{String[].class}, Integer.class)) {
                return (Integer) MossProxy.aD(new Object[]{strArr}, this, changeQuickRedirect, false, 14125, new Class[]{String[].class}, Integer.class);
            } else if (this.trackUrls == null || this.trackUrls.isEmpty()) {
                return 0;
            } else {
                for (String str : this.trackUrls) {
                    // Urls that are not http(s) are skipped, with the same case-sensitive check as
                    // isHttpUrl.
                    if (AdsDownloadUtils.isHttpUrl(str)) {
                        // Placeholders are filled before the click-track handling.
                        str = replaceMacros(str);
                        if (this.adClickTrack) {
                            str = StringUtils.handleAdClickTrackUrl(str);
                        }
                        // With EventsSender enabled, type 0 urls are also reported there as a
                        // "TrackUrl" event, before any request is made.
                        if (this.trackType == 0) {
                            try {
                                if (EventsSender.inst().isSenderEnable()) {
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("TrackUrl", str);
                                    EventsSender.inst().putEvent(jSONObject);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Up to two attempts, repeated only after timeouts.
                        boolean z = false;
                        int i = 0;
                        while (i < 2) {
                            try {
                                if (AppSettingKeys.SEND_TRACKING_WITH_BUILDIN.getValue().booleanValue()) {
                                    AdsDownloadUtils.sendTrackingWithBuildInNetwork(str);
                                    z = true;
                                } else {
                                    List list = null;
                                    if (AppSettingKeys.TRACK_USE_CUSTOM_UA.getValue().booleanValue()) {
                                        ArrayList arrayList = new ArrayList();
                                        arrayList.add(new HttpHeader("User-Agent", NetworkUtils2.generateTrackingUserAgent(GlobalContext.getContext())));
                                        list = arrayList;
                                    }
                                    NetworkUtils.executeGet(0, 40960, str, false, false, list, null, true);
                                    z = true;
                                }
                            } catch (Exception e2) {
                                // Only connect and socket timeouts use up an attempt and retry.
                                // Any other exception ends the attempts with the send not marked
                                // as done.
                                if ((e2 instanceof ConnectTimeoutException) || (e2 instanceof SocketTimeoutException)) {
                                    i++;
                                    continue;
                                }
                            }
                            // Reached after a success or a non-timeout failure.
                            break;
                        }
                        // A single extra send over the built-in path, made only when the regular
                        // path was used and failed and RETRY_TRACKING_WITH_BUILDIN is on. Its
                        // errors are ignored.
                        if (!z && !AppSettingKeys.SEND_TRACKING_WITH_BUILDIN.getValue().booleanValue() && AppSettingKeys.RETRY_TRACKING_WITH_BUILDIN.getValue().booleanValue()) {
                            try {
                                AdsDownloadUtils.sendTrackingWithBuildInNetwork(str);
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
