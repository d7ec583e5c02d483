/*
 * Static helpers for the app's web and ad flows. They map request failures to integer error codes,
 * convert between file paths and media-store image uris, and download an image from a list of
 * candidate urls. They also build browser intents from webview scheme uris, launch ad targets,
 * load urls into a WebView with referer and extra headers, and log permission-popup events. Each
 * method first calls MossProxy.iS with the shared changeQuickRedirect field and its own integer
 * id; when that returns true, the value from MossProxy.aD is returned and the body below is
 * skipped. Overloads funnel into one full version: downloadImage into downloadImageWithRetry,
 * loadWebViewUrl into its header-taking form, and startAdsAppActivity into its four-argument form.
 */
package com.ss.android.ugc.core.utils;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.c.UrlFilter;
import com.ss.android.common.util.DownloadFileTooLargeException;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.image.ImageInfo;
import com.ss.android.ugc.core.image.ImageUrl;
import com.ss.android.ugc.core.schema.SchemaEventUtils;
import com.ss.android.ugc.core.schema.SchemaUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class WebAppUtils {
  /**
   * Shared by every method's MossProxy.iS/aD guard; no other state is kept in this class, so the
   * helpers can be called from any place without setup.
   */
  public static IMoss changeQuickRedirect;

  // Maps a request failure to an api error code.
  public static int checkApiException(Context context, Throwable throwable) {
    if (MossProxy.iS(new Object[] { context, throwable }, null, changeQuickRedirect, true, 2220, new Class[] { Context.class, Throwable.class }, int.class))
      return ((Integer) MossProxy.aD(new Object[] { context, throwable }, null, changeQuickRedirect, true, 2220, new Class[] { Context.class, Throwable.class }, int.class)).intValue();
    int errorCode;
    // Every exception tested here is also an IOException, so the generic IOException branch must
    // stay last or all of them would collapse into 15.
    if (throwable instanceof ConnectTimeoutException) {
      errorCode = 13;
    } else if (throwable instanceof SocketTimeoutException) {
      errorCode = 14;
    } else if (throwable instanceof SocketException) {
      errorCode = 15;
    } else if (throwable instanceof SSLPeerUnverifiedException) {
      errorCode = 21;
    } else if (throwable instanceof HttpResponseException) {
      // Only an exact 503 status gets 19; every other HTTP status, for example 404 or 500, maps to
      // 16.
      if (((HttpResponseException) throwable).getStatusCode() == 503)
        errorCode = 19;
      else
        errorCode = 16;
    } else if (throwable instanceof IOException) {
      errorCode = 15;
    } else {
      // Anything that is not an IOException, runtime errors included, yields 18, and 18 is never
      // rewritten by the connectivity check below.
      errorCode = 18;
    }
    // Network errors without any connectivity are reported as "no network".
    if (context != null && (errorCode == 15 || errorCode == 14) && !NetworkUtils.isNetworkAvailable(context))
      errorCode = 12;
    return errorCode;
  }

  /**
   * Looks up the media-store image row whose _data column equals the path and returns its content
   * uri, or null when the path is empty, no row matches or the query fails.
   */
  public static Uri convertPathToUri(Context context, String path) {
    if (MossProxy.iS(new Object[] { context, path }, null, changeQuickRedirect, true, 2223, new Class[] { Context.class, String.class }, Uri.class))
      return (Uri) MossProxy.aD(new Object[] { context, path }, null, changeQuickRedirect, true, 2223, new Class[] { Context.class, String.class }, Uri.class);
    if (StringUtils.isEmpty(path))
      return null;
    Uri uri = null;
    Cursor cursor = null;
    try {
      ContentResolver contentResolver = context.getContentResolver();
      String[] selectionArgs = { path };
      String[] projection = { "_id" };
      // The path is passed as a selection argument rather than concatenated, so quotes or other
      // characters in the path cannot break the selection.
      cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data= ?", selectionArgs, null);
      // Only the first matching row is used; for example, _id 42 yields the external images
      // content uri with 42 appended. A null cursor throws here and is caught, leaving uri null.
      if (cursor.moveToFirst())
        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(cursor.getString(0)));
    } catch (Exception e) {
    } finally {
      if (cursor != null)
        cursor.close();
    }
    return uri;
  }

  /**
   * Turns a uri into a filesystem path, trying several strategies in order and returning the first
   * that gives an answer.
   */
  public static String convertUriToPath(Context context, Uri uri) {
    if (MossProxy.iS(new Object[] { context, uri }, null, changeQuickRedirect, true, 2224, new Class[] { Context.class, Uri.class }, String.class))
      return (String) MossProxy.aD(new Object[] { context, uri }, null, changeQuickRedirect, true, 2224, new Class[] { Context.class, Uri.class }, String.class);
    if (uri == null)
      return null;
    // On API 19 and above, UriUtils.formatUri is consulted first, and a non-empty result
    // short-circuits every later step.
    if (Build.VERSION.SDK_INT >= 19) {
      String formattedPath = UriUtils.formatUri(context, uri);
      if (!TextUtils.isEmpty(formattedPath))
        return formattedPath;
    }
    String scheme = uri.getScheme();
    // A uri with no scheme or the file scheme is already a path, so its path part is returned as
    // is.
    if (StringUtils.isEmpty(scheme) || "file".equals(scheme))
      return uri.getPath();
    // Only the exact http scheme is echoed back whole; any other scheme apart from content, https
    // included, ends with null.
    if ("http".equals(scheme))
      return uri.toString();
    if (!"content".equals(scheme))
      return null;
    String[] projection = { "_data" };
    // Starts as the empty string, not null, so a content uri that no query can resolve returns ""
    // rather than null.
    String path = "";
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(uri, projection, null, null, null);
      if (cursor.moveToFirst())
        path = cursor.getString(0);
    } catch (Exception e) {
    } finally {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Exception e) {
        }
      }
    }
    if (StringUtils.isEmpty(path)) {
      // Fall back to looking the image up by its id in the media store.
      Cursor imageCursor = null;
      try {
        ContentResolver contentResolver = context.getContentResolver();
        String lastPathSegment = uri.getLastPathSegment();
        // On API 19 and above, a segment such as image:1234 is split to 1234 before being matched
        // against _id; a segment without a colon is used whole. A segment ending in a colon makes
        // split throw, which is caught, leaving path empty.
        String[] selectionArgs = { Build.VERSION.SDK_INT >= 19 && !StringUtils.isEmpty(lastPathSegment) && lastPathSegment.contains(":") ? lastPathSegment.split(":")[1] : lastPathSegment };
        imageCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id= ?", selectionArgs, null);
        if (imageCursor.moveToFirst())
          path = imageCursor.getString(0);
      } catch (Exception e) {
      } finally {
        if (imageCursor != null) {
          try {
            imageCursor.close();
          } catch (Exception e) {
          }
        }
      }
    }
    return path;
  }

  /**
   * Uses fileName as the download key as well.
   */
  public static boolean downloadImage(Context context, int maxSize, String url, String urlList, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
    return MossProxy.iS(new Object[] { context, Integer.valueOf(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, taskInfo }, null, changeQuickRedirect, true, 2236, new Class[] { Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class }, boolean.class) ? ((Boolean) MossProxy.aD(new Object[] { context, Integer.valueOf(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, taskInfo }, null, changeQuickRedirect, true, 2236, new Class[] { Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, TaskInfo.class }, boolean.class)).booleanValue() : downloadImage(context, maxSize, url, urlList, savePath, tmpPath, fileName, publisher, fileName, taskInfo);
  }

  /**
   * Expands url and urlList into the ordered ImageUrl candidates via ImageInfo.extractImageUrlList
   * and hands them to downloadImageWithRetry.
   */
  public static boolean downloadImage(Context context, int maxSize, String url, String urlList, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, String downloadKey, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
    return MossProxy.iS(new Object[] { context, Integer.valueOf(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo }, null, changeQuickRedirect, true, 2237, new Class[] { Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class }, boolean.class) ? ((Boolean) MossProxy.aD(new Object[] { context, Integer.valueOf(maxSize), url, urlList, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo }, null, changeQuickRedirect, true, 2237, new Class[] { Context.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class }, boolean.class)).booleanValue() : downloadImageWithRetry(context, maxSize, url, ImageInfo.extractImageUrlList(url, urlList), savePath, tmpPath, fileName, publisher, downloadKey, taskInfo);
  }

  // Tries the image urls in order; only network failures move on to the next url, at most three urls are tried.
  public static boolean downloadImageWithRetry(Context context, int maxSize, String url, List<ImageUrl> imageUrls, String savePath, String tmpPath, String fileName, IDownloadPublisher<String> publisher, String downloadKey, TaskInfo taskInfo) throws DownloadFileTooLargeException, IOException {
    if (MossProxy.iS(new Object[] { context, Integer.valueOf(maxSize), url, imageUrls, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo }, null, changeQuickRedirect, true, 2238, new Class[] { Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { context, Integer.valueOf(maxSize), url, imageUrls, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo }, null, changeQuickRedirect, true, 2238, new Class[] { Context.class, Integer.TYPE, String.class, List.class, String.class, String.class, String.class, IDownloadPublisher.class, String.class, TaskInfo.class }, boolean.class)).booleanValue();
    // A zero or negative limit becomes 20971520 bytes, which is 20 × 1024 × 1024.
    if (maxSize <= 0)
      maxSize = 20971520;
    // The empty-list check comes before the context check, so an empty list with a null context
    // returns false instead of throwing.
    if (imageUrls == null || imageUrls.isEmpty())
      return false;
    if (context == null)
      throw new IllegalArgumentException("Context can't be null");
    int tries = 0;
    // Null entries and entries with an empty url are skipped without counting toward the three
    // tries.
    for (ImageUrl imageUrl : imageUrls) {
      if (imageUrl == null)
        continue;
      String imageUrlString = imageUrl.mUrl;
      if (StringUtils.isEmpty(imageUrlString))
        continue;
      tries++;
      // For example, with candidates a, b, c and d that all fail with network errors while online,
      // d raises tries to 4 and the method returns false without contacting it.
      if (tries > 3)
        return false;
      if (Logger.debug()) {
      }
      // One-element arrays passed to NetworkUtils.downloadFile so it can write a redirect url and
      // a file length back to this method.
      String[] redirectUrl = new String[1];
      int[] fileLength = new int[1];
      long startTime = System.currentTimeMillis();
      boolean downloaded;
      try {
        // Connectivity is checked before each attempt, so going offline mid-loop stops the retries
        // at once with false.
        if (context != null && !NetworkUtils.isNetworkAvailable(context))
          return false;
        downloaded = NetworkUtils.downloadFile(maxSize, imageUrlString, savePath, tmpPath, fileName, publisher, downloadKey, taskInfo, imageUrl.mHeaders, redirectUrl, fileLength);
        long duration = System.currentTimeMillis() - startTime;
        // A false result from downloadFile is final; only an exception in the catch below can move
        // on to the next url.
        if (!downloaded)
          return false;
        // When the downloader reported no length, the size of the saved file is taken instead, but
        // only if it is positive and fits in an int.
        try {
          File file = new File(savePath, fileName);
          if (file.isFile()) {
            long length = file.length();
            if (length > 0L && fileLength[0] <= 0 && length < 2147483647L)
              fileLength[0] = (int) length;
          }
        } catch (Exception e) {
        }
      } catch (Throwable e) {
        // Any other failure, for example an unchecked exception, is rethrown to the caller and
        // stops the loop.
        boolean networkError = e instanceof SocketException || e instanceof IOException || e instanceof SocketTimeoutException || e instanceof HttpResponseException;
        if (!networkError)
          throw e;
        if (context == null)
          return false;
        if (!NetworkUtils.isNetworkAvailable(context))
          return false;
        // A network failure while the device is still online moves on to the next candidate url.
        continue;
      }
      // Reached only after a successful download, so the first url that downloads ends the method
      // with true.
      return downloaded;
    }
    return false;
  }

  /**
   * Returns the package name of the application context held by AppContextHolder.
   */
  public static String getHsPackageName() {
    return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2222, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2222, new Class[0], String.class) : AppContextHolder.getContext().getPackageName();
  }

  /**
   * Builds an in-app browser intent from a scheme uri whose url query parameter names the page;
   * returns null when uri is null, url is missing or empty, or any step throws.
   */
  public static Intent handleWebviewBrowser(Context context, Uri uri) {
    if (MossProxy.iS(new Object[] { context, uri }, null, changeQuickRedirect, true, 2234, new Class[] { Context.class, Uri.class }, Intent.class))
      return (Intent) MossProxy.aD(new Object[] { context, uri }, null, changeQuickRedirect, true, 2234, new Class[] { Context.class, Uri.class }, Intent.class);
    Intent result = null;
    if (uri == null)
      return null;
    try {
      // The route intent is built before url is checked, but it is only returned when url is
      // non-empty.
      Intent browserIntent = com.bytedance.router.SmartRouter.buildRoute(context, "//browser").buildIntent();
      String url = uri.getQueryParameter("url");
      // Each flag below is true only for the exact value "1", as decided by optBoolean.
      if (!StringUtils.isEmpty(url)) {
        boolean rotate = uri == null ? false : optBoolean(uri.getQueryParameter("rotate"));
        boolean noHardwareAcceleration = uri == null ? false : optBoolean(uri.getQueryParameter("no_hw"));
        boolean hideMore = uri == null ? false : optBoolean(uri.getQueryParameter("hide_more"));
        // hide_bar is read but not applied.
        if (uri == null ? false : optBoolean(uri.getQueryParameter("hide_bar"))) {
        }
        String adId = uri.getQueryParameter("ad_id");
        // A non-numeric ad_id throws in parseLong, which is caught, so the extra is simply left
        // out and the intent is still built.
        if (!StringUtils.isEmpty(adId))
          try {
            browserIntent.putExtra("ad_id", Long.parseLong(adId));
          } catch (Exception e) {
          }
        // The url parameter is decoded once more as UTF-8 before being set as the intent data.
        String decodedUrl = URLDecoder.decode(url, "UTF-8");
        // When present, hotsoon_event_info is copied onto the target url as a query parameter; if
        // rebuilding the url fails, the decoded url is used without it.
        String eventInfo = SchemaEventUtils.getQueryValue(uri, "hotsoon_event_info");
        if (!TextUtils.isEmpty(eventInfo)) {
          try {
            com.bytedance.frameworks.baselib.network.http.util.UrlBuilder urlBuilder = new com.bytedance.frameworks.baselib.network.http.util.UrlBuilder(decodedUrl);
            urlBuilder.addParam("hotsoon_event_info", eventInfo);
            decodedUrl = urlBuilder.build();
          } catch (Exception e) {
          }
        }
        IntentUtils.setIntentData(browserIntent, Uri.parse(decodedUrl));
        browserIntent.putExtra("swipe_mode", 2);
        browserIntent.putExtra("show_toolbar", true);
        if (rotate)
          browserIntent.putExtra("orientation", 0);
        if (noHardwareAcceleration)
          browserIntent.putExtra("bundle_no_hw_acceleration", noHardwareAcceleration);
        if (hideMore)
          browserIntent.putExtra("hide_more", hideMore);
        String title = uri.getQueryParameter("title");
        if (!StringUtils.isEmpty(title))
          browserIntent.putExtra("title", title);
        String gdLabel = uri.getQueryParameter("gd_label");
        if (!StringUtils.isEmpty(gdLabel))
          browserIntent.putExtra("gd_label", gdLabel);
        String gdExtJson = uri.getQueryParameter("gd_ext_json");
        if (!StringUtils.isEmpty(gdExtJson))
          browserIntent.putExtra("gd_ext_json", gdExtJson);
        String trackKey = uri.getQueryParameter("webview_track_key");
        if (!StringUtils.isEmpty(trackKey))
          browserIntent.putExtra("webview_track_key", trackKey);
        String wapHeaders = uri.getQueryParameter("wap_headers");
        if (!StringUtils.isEmpty(wapHeaders))
          browserIntent.putExtra("wap_headers", wapHeaders);
        // Assigned only after every extra has been set, so an exception anywhere above leaves the
        // method returning null.
        result = browserIntent;
      }
    } catch (Exception e) {
    }
    return result;
  }

  public static boolean isAppInstalled(String packageName) {
    if (MossProxy.iS(new Object[] { packageName }, null, changeQuickRedirect, true, 2221, new Class[] { String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { packageName }, null, changeQuickRedirect, true, 2221, new Class[] { String.class }, boolean.class)).booleanValue();
    PackageInfo packageInfo = null;
    // A missing package throws NameNotFoundException, which leaves packageInfo null and gives
    // false.
    try {
      packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
    }
    return packageInfo != null;
  }

  /**
   * True only when a running process with foreground importance lists the package and the app's
   * activity monitor currently has an activity.
   */
  public static boolean isForegroundApp(Context context, String packageName) {
    if (MossProxy.iS(new Object[] { context, packageName }, null, changeQuickRedirect, true, 2219, new Class[] { Context.class, String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { context, packageName }, null, changeQuickRedirect, true, 2219, new Class[] { Context.class, String.class }, boolean.class)).booleanValue();
    if (StringUtils.isEmpty(packageName))
      return false;
    try {
      List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
      if (runningAppProcesses == null)
        return false;
      for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
        // Importance 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; processes
        // with an empty or null package list are skipped.
        if (processInfo.importance == 100 && processInfo.pkgList != null && processInfo.pkgList.length != 0) {
          for (String processPackage : processInfo.pkgList) {
            // Both conditions must hold, so a foreground process with no current activity in the
            // monitor still yields false; any exception while checking also yields false.
            if (packageName.equals(processPackage) && DependencyHolder.depends().activityMonitor().currentActivity() != null)
              return true;
          }
        }
      }
    } catch (Exception e) {
    }
    return false;
  }

  public static boolean isHttpUrl(String url) {
    if (MossProxy.iS(new Object[] { url }, null, changeQuickRedirect, true, 2226, new Class[] { String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { url }, null, changeQuickRedirect, true, 2226, new Class[] { String.class }, boolean.class)).booleanValue();
    if (StringUtils.isEmpty(url))
      return false;
    return url.startsWith("http://") || url.startsWith("https://");
  }

  public static boolean optBoolean(String value) {
    if (MossProxy.iS(new Object[] { value }, null, changeQuickRedirect, true, 2233, new Class[] { String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { value }, null, changeQuickRedirect, true, 2233, new Class[] { String.class }, boolean.class)).booleanValue();
    if (StringUtils.isEmpty(value))
      return false;
    // Only the exact string "1" counts as true; "true", "yes" or "01" all give false.
    return "1".equals(value);
  }

  /**
   * Copies each wap header with a non-empty key and value into headers, then sets User-Agent; a
   * null headers map makes this a no-op.
   */
  public static void appendUserAgentandWapHeader(HashMap<String, String> headers, String userAgent, JSONObject wapHeaders) {
    if (MossProxy.iS(new Object[] { headers, userAgent, wapHeaders }, null, changeQuickRedirect, true, 2235, new Class[] { HashMap.class, String.class, JSONObject.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { headers, userAgent, wapHeaders }, null, changeQuickRedirect, true, 2235, new Class[] { HashMap.class, String.class, JSONObject.class }, Void.TYPE);
      return;
    }
    if (headers == null)
      return;
    if (wapHeaders != null) {
      Iterator<String> keys = wapHeaders.keys();
      while (keys != null && keys.hasNext()) {
        try {
          String key = keys.next();
          // optString turns non-string JSON values into their text, so numeric or boolean header
          // values are copied as strings.
          String value = wapHeaders.optString(key);
          if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value))
            headers.put(key, value);
        } catch (Exception e) {
        }
      }
    }
    // Runs after the wap headers, so a non-empty userAgent replaces a wap header whose key is
    // exactly User-Agent; a differently cased key stays alongside it.
    if (!StringUtils.isEmpty(userAgent))
      headers.put("User-Agent", userAgent);
  }

  /**
   * Uses no explicit referer with the default referer enabled, so an http or https url is loaded
   * with the fixed default Referer header.
   */
  public static void loadWebViewUrl(String url, WebView webView) {
    if (MossProxy.iS(new Object[] { url, webView }, null, changeQuickRedirect, true, 2227, new Class[] { String.class, WebView.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { url, webView }, null, changeQuickRedirect, true, 2227, new Class[] { String.class, WebView.class }, Void.TYPE);
      return;
    }
    loadWebViewUrl(url, webView, null, true);
  }

  public static void loadWebViewUrl(String url, WebView webView, Map<String, String> headers) {
    if (MossProxy.iS(new Object[] { url, webView, headers }, null, changeQuickRedirect, true, 2229, new Class[] { String.class, WebView.class, Map.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { url, webView, headers }, null, changeQuickRedirect, true, 2229, new Class[] { String.class, WebView.class, Map.class }, Void.TYPE);
      return;
    }
    // A null WebView or an empty url loads nothing.
    if ((webView == null) || (StringUtils.isEmpty(url)))
      return;
    boolean httpUrl = isHttpUrl(url);
    Context context = webView.getContext();
    String filteredUrl = url;
    // Only http and https urls pass through UrlFilter, and only when the WebView has a context;
    // other urls load unchanged.
    if (httpUrl && context != null)
      filteredUrl = UrlFilter.getInstance(context).filterUrlOnUIThread(url);
    // Without headers the load goes through WebViewUrlLoader; with headers, WebView.loadUrl is
    // called with the map directly.
    if ((headers == null) || (headers.isEmpty())) {
      WebViewUrlLoader.loadUrl(webView, filteredUrl);
      return;
    }
    webView.loadUrl(filteredUrl, headers);
  }

  /**
   * Works out the Referer header and forwards to the header-taking overload.
   */
  public static void loadWebViewUrl(String url, WebView webView, String referer, boolean useDefaultReferer) {
    if (MossProxy.iS(new Object[] { url, webView, referer, Byte.valueOf(useDefaultReferer ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2228, new Class[] { String.class, WebView.class, String.class, Boolean.TYPE }, Void.TYPE)) {
      MossProxy.aD(new Object[] { url, webView, referer, Byte.valueOf(useDefaultReferer ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2228, new Class[] { String.class, WebView.class, String.class, Boolean.TYPE }, Void.TYPE);
      return;
    }
    if ((webView == null) || (StringUtils.isEmpty(url)))
      return;
    boolean httpUrl = isHttpUrl(url);
    String refererHeader;
    // For example, an http url with an empty referer and useDefaultReferer true gets the fixed
    // default; the same url with useDefaultReferer false gets no Referer.
    if (httpUrl && useDefaultReferer && StringUtils.isEmpty(referer))
      refererHeader = "https://nativeapp.example";
    else
      refererHeader = referer;
    // Non-http urls never get a Referer, whatever was passed in.
    if (!httpUrl)
      refererHeader = null;
    HashMap<String, String> headers = new HashMap<>();
    // An empty headers map makes the next overload use WebViewUrlLoader instead of loadUrl with
    // headers.
    if (!StringUtils.isEmpty(refererHeader))
      headers.put("Referer", refererHeader);
    loadWebViewUrl(url, webView, headers);
  }

  /**
   * permission must be non-null because equals is called on it directly.
   */
  public static void onEventV3(String permission, V3Utils.TYPE type, String source, String actionType) {
    if (MossProxy.iS(new Object[] { permission, type, source, actionType }, null, changeQuickRedirect, true, 2225, new Class[] { String.class, V3Utils.TYPE.class, String.class, String.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { permission, type, source, actionType }, null, changeQuickRedirect, true, 2225, new Class[] { String.class, V3Utils.TYPE.class, String.class, String.class }, Void.TYPE);
      return;
    }
    String popupType = null;
    // Location maps to system_position, phone state to call, and either storage permission to
    // save; any other permission logs nothing.
    if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
      popupType = "system_position";
    } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
      popupType = "call";
    } else if ((permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) || (permission.equals("android.permission.READ_EXTERNAL_STORAGE"))) {
      popupType = "save";
    }
    if (!TextUtils.isEmpty(popupType)) {
      // The event is built with the given type and BELONG.VIDEO; source and action_type are added
      // only when non-empty, then it is submitted as system_popup.
      V3Utils.EventBuilder event = V3Utils.newEvent(type, V3Utils.BELONG.VIDEO, null);
      if (!TextUtils.isEmpty(source))
        event.putSource(source);
      if (!TextUtils.isEmpty(actionType))
        event.put("action_type", actionType);
      event.put("popup_type", popupType).submit("system_popup");
    }
  }

  /**
   * Same as the three-argument form with no fallback package.
   */
  public static boolean startAdsAppActivity(Context context, String openUrl) {
    if (MossProxy.iS(new Object[] { context, openUrl }, null, changeQuickRedirect, true, 2230, new Class[] { Context.class, String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { context, openUrl }, null, changeQuickRedirect, true, 2230, new Class[] { Context.class, String.class }, boolean.class)).booleanValue();
    return startAdsAppActivity(context, openUrl, null);
  }

  /**
   * Same as the four-argument form without the new-task flag.
   */
  public static boolean startAdsAppActivity(Context context, String openUrl, String packageName) {
    if (MossProxy.iS(new Object[] { context, openUrl, packageName }, null, changeQuickRedirect, true, 2231, new Class[] { Context.class, String.class, String.class }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { context, openUrl, packageName }, null, changeQuickRedirect, true, 2231, new Class[] { Context.class, String.class, String.class }, boolean.class)).booleanValue();
    return startAdsAppActivity(context, openUrl, packageName, false);
  }

  // Opens the url in the in-app browser or in a matching app, else launches the given package.
  public static boolean startAdsAppActivity(Context context, String openUrl, String packageName, boolean addNewTaskFlag) {
    if (MossProxy.iS(new Object[] { context, openUrl, packageName, Byte.valueOf(addNewTaskFlag ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2232, new Class[] { Context.class, String.class, String.class, Boolean.TYPE }, boolean.class))
      return ((Boolean) MossProxy.aD(new Object[] { context, openUrl, packageName, Byte.valueOf(addNewTaskFlag ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2232, new Class[] { Context.class, String.class, String.class, Boolean.TYPE }, boolean.class)).booleanValue();
    // Each branch below returns true once it has chosen a target, even when starting that activity
    // throws.
    if (context == null)
      return false;
    try {
      if (!StringUtils.isEmpty(openUrl)) {
        Uri uri = Uri.parse(openUrl);
        // http and https urls always go to the in-app browser route and return true.
        if (isHttpUrl(openUrl)) {
          try {
            Intent browserIntent = com.bytedance.router.SmartRouter.buildRoute(context, "//browser").buildIntent();
            IntentUtils.setIntentData(browserIntent, uri);
            browserIntent.putExtra("swipe_mode", 2);
            context.startActivity(browserIntent);
          } catch (Exception e) {
          }
          return true;
        }
        String scheme = uri.getScheme();
        boolean selfScheme = SchemaUtils.isSelfScheme(scheme);
        String host = uri.getHost();
        // The app's own scheme with the webview host is turned into a browser intent by
        // handleWebviewBrowser; a null intent starts nothing but still returns true.
        if (selfScheme && "webview".equals(host)) {
          try {
            Intent webviewIntent = handleWebviewBrowser(context, uri);
            if (webviewIntent != null) {
              webviewIntent.putExtra("swipe_mode", 2);
              context.startActivity(webviewIntent);
            }
          } catch (Exception e) {
          }
          return true;
        }
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        IntentUtils.setIntentData(viewIntent, uri);
        // A VIEW intent is used only when some installed app resolves it, and the original url
        // travels along as the open_url extra.
        if (ToolUtils.isInstalledApp(context, viewIntent)) {
          try {
            viewIntent.putExtra("open_url", openUrl);
            // The new-task flag is applied only on this VIEW-intent path; the other launches start
            // without it.
            if (addNewTaskFlag)
              viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewIntent);
          } catch (Exception e) {
          }
          return true;
        }
        // For a scheme beginning with snssdk, an action named com.ss.android.sdk. followed by that
        // scheme is tried when something handles it.
        if (scheme != null && scheme.startsWith("snssdk")) {
          Intent sdkIntent = new Intent("com.ss.android.sdk." + scheme);
          if (ToolUtils.isInstalledApp(context, sdkIntent)) {
            try {
              sdkIntent.putExtra("open_url", openUrl);
              context.startActivity(sdkIntent);
            } catch (Exception e) {
            }
            return true;
          }
        }
      }
      // Reached when openUrl is empty or nothing could handle it; the fallback needs a non-empty,
      // installed package.
      if (StringUtils.isEmpty(packageName))
        return false;
      if (!ToolUtils.isInstalledApp(context, packageName))
        return false;
    } catch (Exception e) {
      return false;
    }
    try {
      // Launches the package's launch intent; a failure here is swallowed and the method still
      // returns true.
      context.startActivity(ToolUtils.getLaunchIntentForPackage(context, packageName));
    } catch (Exception e) {
    }
    return true;
  }
}
