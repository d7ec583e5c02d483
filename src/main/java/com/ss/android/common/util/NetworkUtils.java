/*
 * Holds the context, API hook, monitor hook and default user agent in static volatile fields, so
 * every thread sees the latest setting. Each request except the downloads goes through monitored,
 * which takes the HttpRequester from NetworkApi, runs the call, and tells the monitor hook its
 * duration and outcome when that hook is enabled. The network-state helpers all derive from
 * getNetworkType, which reads the active NetworkInfo. The cookie helpers work out a share domain
 * from the API host and read that domain's cookies from the WebView CookieManager.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bytedance.ies.network.NetworkApi;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.http.RequestInfo;
import com.ss.android.common.http.multipart.MultiPartForm;
import com.ss.android.http.legacy.Cookie;
import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.header.BasicHeader;
import com.ss.android.http.legacy.header.HeaderGroup;
import com.ss.android.http.legacy.message.HeaderHolder;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.core.api.ApiConstants;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.client.RedirectHandler;

/**
 * The legacy HTTP calls and network state checks. Requests go through the HttpRequester that
 * NetworkApi holds; the API hook adds the common parameters and the monitor hook is told of each
 * request's outcome.
 */
public class NetworkUtils {

    public enum CompressType {
        NONE, GZIP, DEFLATER
    }

    public enum NetworkType {
        NONE, MOBILE, MOBILE_4G, WIFI
    }

    /**
     * Adds the common query parameters to an API URL.
     */
    public interface ApiProcessHook {
        String addCommonParams(String url, boolean isApi);
    }

    public interface MonitorProcessHook {
        boolean isMonitorEnable();

        void monitorApiOk(long duration, long sendTime, String url, String traceCode, HttpRequestInfo httpRequestInfo);

        void monitorApiError(long duration, long sendTime, String url, String traceCode, HttpRequestInfo httpRequestInfo, Throwable throwable);
    }

    /**
     * What is known of a request's connection.
     */
    public static class HttpRequestInfo {
        public String remoteIp;
    }

    private static volatile Context appContext;
    private static volatile ApiProcessHook apiProcessHook;
    private static volatile MonitorProcessHook monitorProcessHook;
    private static volatile String defaultUserAgent;

    public static void setAppContext(Context context) {
        // Keeps only the application context, so a shorter-lived context passed in is not held by
        // this static field.
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void setApiProcessHook(ApiProcessHook hook) {
        apiProcessHook = hook;
    }

    public static void setMonitorProcessHook(MonitorProcessHook hook) {
        monitorProcessHook = hook;
    }

    public static void setDefaultUserAgent(String userAgent) {
        defaultUserAgent = userAgent;
    }

    public static String addCommonParams(String url, boolean isApi) {
        // Copying the volatile field into a local means the null check and the call use the same
        // hook.
        ApiProcessHook hook = apiProcessHook;
        // A null or empty URL is returned unchanged, without calling the hook.
        return hook == null || TextUtils.isEmpty(url) ? url : hook.addCommonParams(url, isApi);
    }

    /**
     * Seconds since the epoch.
     */
    public static int getServerTime() {
        // Integer division drops the milliseconds, so 1700000000123 ms becomes 1700000000.
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and the callers treat that as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        // Wi-Fi is checked first. A mobile network counts as 4G only when its subtype is LTE.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE ? NetworkType.MOBILE_4G : NetworkType.MOBILE;
        }
        // Any other connected type is reported as MOBILE.
        return NetworkType.MOBILE;
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == NetworkType.WIFI;
    }

    public static boolean isMobile(Context context) {
        NetworkType type = getNetworkType(context);
        // 4G counts as mobile here.
        return type == NetworkType.MOBILE || type == NetworkType.MOBILE_4G;
    }

    /**
     * "wifi", "4g", "mobile", or "" when offline.
     */
    public static String getNetworkAccessType(Context context) {
        switch (getNetworkType(context)) {
            case WIFI:
                return "wifi";
            case MOBILE_4G:
                return "4g";
            case MOBILE:
                return "mobile";
            default:
                return "";
        }
    }

    /**
     * The domain whose login cookies all the app's hosts share: that of the API host, such as
     * ".example.com" for "api.example.com".
     */
    public static String getShareCookieHost() {
        String host = ApiConstants.API_HOST_HS;
        int last = host.lastIndexOf('.');
        // A host with one dot, such as "example.com", has no second dot, so it gives
        // ".example.com"; a host with no dot at all gets a leading dot added. For
        // "api.example.com", last is 11 and secondLast is 3, so the result is ".example.com".
        int secondLast = last <= 0 ? -1 : host.lastIndexOf('.', last - 1);
        return secondLast < 0 ? "." + host : host.substring(secondLast);
    }

    /**
     * The share domain when host lies under it, else an empty list.
     */
    public static List<String> getShareCookieHostList(String host) {
        String shareHost = getShareCookieHost();
        if (host != null && (host.endsWith(shareHost) || ("." + host).equals(shareHost))) {
            return Collections.singletonList(shareHost);
        }
        return Collections.emptyList();
    }

    /**
     * The web cookies held for the share domain, as cookie header strings, or null when none.
     */
    public static List<String> getShareCookie(CookieManager cookieManager, String url) {
        if (cookieManager == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // A bare host is used as given; a full URL has its host taken out through Uri.
        String host = url.contains("://") ? Uri.parse(url).getHost() : url;
        List<String> cookies = new ArrayList<>();
        for (String shareHost : getShareCookieHostList(host)) {
            String cookie = cookieManager.getCookie("https://" + (shareHost.startsWith(".") ? shareHost.substring(1) : shareHost));
            if (!TextUtils.isEmpty(cookie)) {
                cookies.add(cookie);
            }
        }
        // When nothing is found this gives null, not an empty list.
        return cookies.isEmpty() ? null : cookies;
    }

    private static HttpRequester client() throws HttpResponseException {
        // A missing client is reported as status -1, so callers handle it like any other failed
        // request.
        HttpRequester client = NetworkApi.getHttpClient();
        if (client == null) {
            throw new HttpResponseException(-1, "no http client");
        }
        return client;
    }

    /**
     * Each request form is wrapped in this so that all of them share monitored's timing and error
     * handling.
     */
    private interface Request {
        String run(HttpRequester client) throws Exception;
    }

    /**
     * Runs a request, timing it for the monitor hook; HttpResponseException and IOException pass
     * through, other failures become HttpResponseException.
     */
    private static String monitored(String url, Request request) throws HttpResponseException {
        // sendTime is taken before the client lookup, so a missing client is also timed and
        // reported to the hook as an error.
        long sendTime = System.currentTimeMillis();
        MonitorProcessHook hook = monitorProcessHook;
        try {
            String response = request.run(client());
            if (hook != null && hook.isMonitorEnable()) {
                // The hook always gets a null trace code and a fresh HttpRequestInfo whose
                // remoteIp is not set.
                hook.monitorApiOk(System.currentTimeMillis() - sendTime, sendTime, url, null, new HttpRequestInfo());
            }
            return response;
        } catch (Exception e) {
            if (hook != null && hook.isMonitorEnable()) {
                hook.monitorApiError(System.currentTimeMillis() - sendTime, sendTime, url, null, new HttpRequestInfo(), e);
            }
            // An HttpResponseException is rethrown as it is. Anything else is wrapped with status
            // -1 and the exception's text.
            if (e instanceof HttpResponseException) {
                throw (HttpResponseException) e;
            }
            throw new HttpResponseException(-1, String.valueOf(e));
        }
    }

    public static String executeGet(int maxLength, String url) throws HttpResponseException {
        // The defaults are no retry, common parameters added, gzip accepted, no extra headers, no
        // header capture, and redirects followed.
        return executeGet(maxLength, 0, url, true, true, null, null, true);
    }

    public static String executeGet(int maxLength, String url, boolean acceptGzip) throws HttpResponseException {
        return executeGet(maxLength, 0, url, true, acceptGzip, null, null, true);
    }

    public static String executeGet(int maxLength, String url, boolean acceptGzip, boolean isNetworkFirst) throws HttpResponseException {
        return executeGet(maxLength, 0, url, true, acceptGzip, null, null, true);
    }

    /**
     * The params go into the query string.
     */
    public static String executeGet(int maxLength, String url, List<NameValuePair> params) throws HttpResponseException {
        // The parameters are encoded into the query first; the plain form then runs on the longer
        // URL.
        return executeGet(maxLength, appendParams(url, params));
    }

    /**
     * Cookies come from the client's cookie store; responseHeaders receives the response's
     * headers. shouldRetry allows one retry.
     */
    public static String executeGet(int maxLength, String url, boolean acceptGzip, boolean isNetworkFirst, List<Cookie> cookies,
                                    HeaderHolder responseHeaders, boolean shouldRetry) throws HttpResponseException {
        // A true shouldRetry becomes a retry count of 1.
        return executeGet(maxLength, shouldRetry ? 1 : 0, url, true, acceptGzip, null, responseHeaders, true);
    }

    /**
     * Like the HeaderHolder form; the response's headers are appended to responseHeaders, so its
     * last header of a name is the response's when the response has one.
     */
    public static String executeGet(int maxLength, String url, boolean acceptGzip, boolean isNetworkFirst, List<Cookie> cookies,
                                    HeaderGroup responseHeaders, boolean shouldRetry) throws HttpResponseException {
        // The headers are first collected in a fresh HeaderHolder, then each one is copied into
        // the HeaderGroup as a BasicHeader.
        HeaderHolder holder = new HeaderHolder();
        String response = executeGet(maxLength, url, acceptGzip, isNetworkFirst, cookies, holder, shouldRetry);
        // When responseHeaders is null the request still runs, and its headers are discarded.
        if (responseHeaders != null) {
            for (com.ss.android.http.legacy.message.Header header : holder.headers) {
                responseHeaders.addHeader(new BasicHeader(header.getName(), header.getValue()));
            }
        }
        return response;
    }

    public static String executeGet(final int maxLength, final int retryCount, final String url, final boolean addCommonParams,
                                    final boolean acceptGzip, final List headers, final HeaderHolder responseHeaders,
                                    final boolean followRedirects) throws HttpResponseException {
        // The URL reaches the client unchanged, and addCommonParams tells the client whether to
        // add the parameters. The monitor hook reports this same URL.
        return monitored(url, client -> client.doGet(maxLength, retryCount, url, headers, addCommonParams, acceptGzip,
                responseHeaders, followRedirects));
    }

    public static String executePost(int maxLength, String url, List<NameValuePair> params) throws HttpResponseException {
        return executePost(maxLength, url, params, null);
    }

    public static String executePost(final int maxLength, final String url, final List<NameValuePair> params, final HttpHeader[] headers)
            throws HttpResponseException {
        // The common parameters are added through the API hook before the client sees the URL,
        // while the monitor hook still reports the URL as the caller gave it.
        return monitored(url, client -> client.doPost(maxLength, 0, addCommonParams(url, true), (List) params, true, toRequestInfos(headers)));
    }

    public static String executePost(int maxLength, String url, byte[] data, CompressType compressType, String contentType) throws IOException {
        return executePost(maxLength, 0, url, data, compressType, contentType);
    }

    /**
     * GZIP and DEFLATER name the encoding the client compresses the body with.
     */
    public static String executePost(final int maxLength, int timeout, final String url, final byte[] data, final CompressType compressType,
                                     final String contentType) throws IOException {
        // NONE maps to a null encoding.
        final String encoding = compressType == CompressType.GZIP ? "gzip" : compressType == CompressType.DEFLATER ? "deflate" : null;
        // Unlike the form post, this URL goes to the client without the common parameters.
        return monitored(url, client -> client.doPost(maxLength, 0, url, data, encoding, contentType));
    }

    /**
     * Uploads one file as the multipart field name.
     */
    public static String postFile(final int maxLength, final String url, final String name, final String filePath) throws HttpResponseException {
        // The form is built inside the request, so an exception while adding the file is timed and
        // reported like a failed send.
        return monitored(url, client -> {
            MultiPartForm form = new MultiPartForm();
            form.addFilePart(name, new File(filePath));
            return client.doPost(maxLength, 0, addCommonParams(url, true), null, form, null);
        });
    }

    public static boolean downloadFile(int maxLength, String url, String savePath, String tempPath, String fileName,
                                       IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List params,
                                       String[] results, int[] statusCodes) throws DownloadFileTooLargeException, IOException {
        // Downloads go straight to the client instead of through monitored, so the monitor hook is
        // not told of them.
        return client().downloadFile(maxLength, url, savePath, tempPath, fileName, publisher, taskKey, taskInfo, params, results, statusCodes);
    }

    public static boolean downloadVideo(int maxLength, String url, StringBuffer savePath, StringBuffer tempPath, StringBuffer fileName,
                                        IDownloadPublisher<String> publisher, String taskKey, TaskInfo taskInfo, List params,
                                        String[] results, int[] statusCodes, RedirectHandler redirectHandler)
            throws DownloadFileTooLargeException, IOException {
        return client().downloadVideo(maxLength, url, savePath, tempPath, fileName, publisher, taskKey, taskInfo, params, results,
                statusCodes, redirectHandler);
    }

    private static String appendParams(String url, List<NameValuePair> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        char separator = url.indexOf('?') >= 0 ? '&' : '?';
        try {
            for (NameValuePair param : params) {
                builder.append(separator).append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                separator = '&';
            }
        } catch (IOException e) {
            return url;
        }
        return builder.toString();
    }

    private static RequestInfo[] toRequestInfos(HttpHeader[] headers) {
        // A null array stays null. Otherwise each header's name and value are copied in order.
        if (headers == null) {
            return null;
        }
        RequestInfo[] infos = new RequestInfo[headers.length];
        for (int i = 0; i < headers.length; i++) {
            infos[i] = new RequestInfo(headers[i].getName(), headers[i].getValue());
        }
        return infos;
    }
}
