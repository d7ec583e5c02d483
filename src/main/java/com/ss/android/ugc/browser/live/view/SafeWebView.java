/*
 * Wraps the platform WebView so that navigation, history, loading, client setup, scrolling and
 * touch calls catch their own exceptions and return fixed fallback values instead of throwing.
 * Each override and each of the three URL helpers first hands its arguments, this instance (null
 * for the static helper), the static changeQuickRedirect and a number distinct to that method to
 * MossProxy.iS; when that returns true, the value from MossProxy.aD with the same arguments is
 * used and the body is skipped. URL loads and posts pass through filterUrl, which rewrites http
 * URLs through UrlFilterManager and copies shared cookies into the CookieManager before the
 * request. loadUrl also attaches per-URL token headers from TokenHeaderManager, and proxySuper13fa
 * reaches the WebView implementations by signature hash.
 */
package com.ss.android.ugc.browser.live.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.account.token.TokenHeaderManager;
import com.ss.android.common.url.UrlFilterManager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three constructors only forward to WebView, so any setup such as clients or cookies is left
 * to callers and to the load methods below.
 */
public class SafeWebView extends WebView {
    /**
     * Static hook object passed to every MossProxy guard in this class, both from instance methods
     * and from the static mergeTokenHeaders.
     */
    public static IMoss changeQuickRedirect;

    public SafeWebView(Context context) {
        super(context);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void clearCache(boolean omitFileScheme) {
        // The boolean goes to the guard as a Byte of 1 or 0, while Boolean.TYPE in the type array
        // records the declared parameter type; the same packing is used in setNetworkAvailable.
        if (MossProxy.iS(new Object[]{new Byte(omitFileScheme ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 747, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(omitFileScheme ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 747, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Any Exception from the platform is dropped, so a failed clear leaves the cache as it was
        // and the caller is not told.
        try {
            super.clearCache(omitFileScheme);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 737, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 737, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // On failure this reports false, so back-press handling treats the page as having no
        // history rather than crashing.
        try {
            return super.canGoBack();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void goBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 738, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 738, new Class[0], Void.TYPE);
            return;
        }
        // A failed navigation is silently ignored; the page stays where it is.
        try {
            super.goBack();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoForward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 739, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 739, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Same fallback as canGoBack: an exception reads as no forward history.
        try {
            return super.canGoForward();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void goForward() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 740, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 740, new Class[0], Void.TYPE);
            return;
        }
        try {
            super.goForward();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean canGoBackOrForward(int steps) {
        if (MossProxy.iS(new Object[]{new Integer(steps)}, this, changeQuickRedirect, false, 741, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(steps)}, this, changeQuickRedirect, false, 741, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        try {
            return super.canGoBackOrForward(steps);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void goBackOrForward(int steps) {
        if (MossProxy.iS(new Object[]{new Integer(steps)}, this, changeQuickRedirect, false, 742, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(steps)}, this, changeQuickRedirect, false, 742, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // If the platform throws, no navigation happens and the caller is not told.
        try {
            super.goBackOrForward(steps);
        } catch (Exception e) {
        }
    }

    @Override
    public String getUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 743, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 743, new Class[0], String.class);
        }
        // Callers must handle null here, since a platform exception is turned into a null URL as
        // well.
        try {
            return super.getUrl();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getOriginalUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 744, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 744, new Class[0], String.class);
        }
        // Same fallback as getUrl: an exception yields null.
        try {
            return super.getOriginalUrl();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getProgress() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 745, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 745, new Class[0], Integer.TYPE)).intValue();
        }
        // On failure this reports 100, so progress bars and load-complete checks see the page as
        // finished instead of waiting forever.
        try {
            return super.getProgress();
        } catch (Exception e) {
            return 100;
        }
    }

    @Override
    public int getContentHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 746, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 746, new Class[0], Integer.TYPE)).intValue();
        }
        // On failure this reports 1 rather than 0, so code testing for an empty page still sees
        // some content.
        try {
            return super.getContentHeight();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public void clearFormData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 748, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 748, new Class[0], Void.TYPE);
            return;
        }
        // Form data clearing is best effort; exceptions are swallowed.
        try {
            super.clearFormData();
        } catch (Exception e) {
        }
    }

    @Override
    public void clearHistory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 749, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 749, new Class[0], Void.TYPE);
            return;
        }
        // History clearing is best effort; after a failure canGoBack may still report true.
        try {
            super.clearHistory();
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (MossProxy.iS(new Object[]{client}, this, changeQuickRedirect, false, 750, new Class[]{WebViewClient.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{client}, this, changeQuickRedirect, false, 750, new Class[]{WebViewClient.class}, Void.TYPE);
            return;
        }
        // If setting fails, the previously installed client, if any, stays in effect.
        try {
            super.setWebViewClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 751, new Class[]{DownloadListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 751, new Class[]{DownloadListener.class}, Void.TYPE);
            return;
        }
        // Same as setWebViewClient: a failure keeps the earlier download listener.
        try {
            super.setDownloadListener(listener);
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (MossProxy.iS(new Object[]{client}, this, changeQuickRedirect, false, 752, new Class[]{WebChromeClient.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{client}, this, changeQuickRedirect, false, 752, new Class[]{WebChromeClient.class}, Void.TYPE);
            return;
        }
        // Same as setWebViewClient: a failure keeps the earlier chrome client.
        try {
            super.setWebChromeClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 753, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 753, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // A failed call leaves the previous background color.
        try {
            super.setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    @Override
    public void computeScroll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 754, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 754, new Class[0], Void.TYPE);
            return;
        }
        // computeScroll runs during drawing, so swallowing here keeps a platform error from
        // escaping out of the draw pass.
        try {
            super.computeScroll();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts as false so that a caught failure reports the event as not handled.
        boolean handled = false;
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 755, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 755, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Unlike the other overrides this catches Throwable, so Errors thrown while handling
        // touches are swallowed too.
        try {
            handled = super.onTouchEvent(event);
        } catch (Throwable th) {
        }
        return handled;
    }

    @Override
    public void setNetworkAvailable(boolean networkUp) {
        if (MossProxy.iS(new Object[]{new Byte(networkUp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 729, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(networkUp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 729, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Network state is best effort; exceptions are dropped.
        try {
            super.setNetworkAvailable(networkUp);
        } catch (Exception e) {
        }
    }

    @Override
    @TargetApi(19)
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (MossProxy.iS(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 730, new Class[]{String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 730, new Class[]{String.class, Map.class}, Void.TYPE);
            return;
        }
        // The URL is filtered first and the headers are then looked up for the filtered URL, so
        // token headers match the address actually loaded.
        try {
            String filteredUrl = filterUrl(url);
            // super.loadUrl goes straight to WebView, so this does not re-enter the overrides and
            // filtering happens once.
            super.loadUrl(filteredUrl, mergeTokenHeaders(filteredUrl, additionalHttpHeaders));
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 731, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 731, new Class[]{String.class}, Void.TYPE);
            return;
        }
        try {
            // The one-argument form is routed to the two-argument WebView load so that token
            // headers are attached to plain loads as well, with null as the caller's header map.
            String filteredUrl = filterUrl(url);
            super.loadUrl(filteredUrl, mergeTokenHeaders(filteredUrl, null));
        } catch (Exception e) {
        }
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (MossProxy.iS(new Object[]{url, postData}, this, changeQuickRedirect, false, 732, new Class[]{String.class, byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, postData}, this, changeQuickRedirect, false, 732, new Class[]{String.class, byte[].class}, Void.TYPE);
            return;
        }
        try {
            // Posts are filtered and get cookie sync, but no token headers, since WebView.postUrl
            // takes no header map.
            super.postUrl(filterUrl(url), postData);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (MossProxy.iS(new Object[]{data, mimeType, encoding}, this, changeQuickRedirect, false, 733, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, mimeType, encoding}, this, changeQuickRedirect, false, 733, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            // Inline data is passed through unfiltered and no cookies are synced, because there is
            // no URL to filter.
            super.loadData(data, mimeType, encoding);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (MossProxy.iS(new Object[]{baseUrl, data, mimeType, encoding, historyUrl}, this, changeQuickRedirect, false, 734, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseUrl, data, mimeType, encoding, historyUrl}, this, changeQuickRedirect, false, 734, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            // baseUrl and historyUrl are not filtered here and no cookies are synced for them.
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } catch (Exception e) {
        }
    }

    @Override
    public void stopLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 735, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 735, new Class[0], Void.TYPE);
            return;
        }
        try {
            super.stopLoading();
        } catch (Exception e) {
        }
    }

    @Override
    public void reload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 736, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 736, new Class[0], Void.TYPE);
            return;
        }
        try {
            super.reload();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the URL to load, rewritten for http URLs, and syncs cookies for it as a side effect;
     * both load and post paths rely on this ordering.
     */
    private String filterUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 756, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 756, new Class[]{String.class}, String.class);
        }
        Context context = getContext();
        // URLs that are not http, and views whose getContext returns null, pass through unchanged;
        // the filter call runs on the UI thread by name, so this is expected to be called from it.
        if (context != null && WebAppUtils.isHttpUrl(url)) {
            url = UrlFilterManager.getInstance(context).filterUrlOnUIThread(url);
        }
        // Cookie sync runs after filtering for every URL, including non-http ones, so cookies are
        // written for the host that will actually be requested.
        syncCookies(url);
        return url;
    }

    /**
     * Copies cookies that NetworkUtils reports as shared for this URL into the WebView cookie
     * store, one name=value pair at a time, under the URL's host.
     */
    private void syncCookies(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 757, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 757, new Class[]{String.class}, Void.TYPE);
            return;
        }
        CookieManager webCookieManager = CookieManager.getInstance();
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, not just this one.
        webCookieManager.setAcceptCookie(true);
        List<String> shareCookie = NetworkUtils.getShareCookie(webCookieManager, url);
        Uri uri = Uri.parse(url);
        // URLs without an authority give a null host, which skips the copy loop below.
        String host = uri != null ? uri.getHost() : "";
        if (shareCookie != null && host != null) {
            for (int i = 0; i < shareCookie.size(); i++) {
                // Each shared string may hold several pairs; for "a=1; b=2" the split gives "a=1"
                // and " b=2", and removing spaces makes them "a=1" and "b=2", each stored
                // separately.
                String[] cookies = shareCookie.get(i).split(";");
                for (int j = 0; j < cookies.length; j++) {
                    // All spaces are removed, not just leading ones, so a value "x y" is stored as
                    // "xy".
                    webCookieManager.setCookie(host, cookies[j].replace(" ", ""));
                }
            }
        }
    }

    /**
     * Static, so its guard receives null as the instance and true as the flag, unlike the instance
     * methods above.
     */
    private static Map<String, String> mergeTokenHeaders(String originalUrl, Map<String, String> originalHeaders) {
        if (MossProxy.iS(new Object[]{originalUrl, originalHeaders}, null, changeQuickRedirect, true, 758, new Class[]{String.class, Map.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{originalUrl, originalHeaders}, null, changeQuickRedirect, true, 758, new Class[]{String.class, Map.class}, Map.class);
        }
        Map<String, String> tokenHeaders = TokenHeaderManager.getTokenHeaderMap(originalUrl);
        // With no token headers the caller's map is returned as is, which may be null when coming
        // from the one-argument loadUrl.
        if (tokenHeaders == null || tokenHeaders.isEmpty()) {
            return originalHeaders;
        }
        // With no caller headers the token map itself is returned, not a copy.
        if (originalHeaders == null || originalHeaders.isEmpty()) {
            return tokenHeaders;
        }
        // The caller's map is copied so it is never modified; token entries then overwrite
        // matching keys, e.g. caller {Referer: r, X-A: 1} and token {X-A: 2} give {Referer: r,
        // X-A: 2}.
        Map<String, String> headers = new HashMap<>(originalHeaders);
        for (Map.Entry<String, String> tokenHeader : tokenHeaders.entrySet()) {
            headers.put(tokenHeader.getKey(), tokenHeader.getValue());
        }
        return headers;
    }

    // Dispatches super calls for hot-patched methods, keyed by the hash of the method signature.
    private Object proxySuper13fa(String signature, Object[] args) {
        // Holds the return value; void targets set it to null and boolean or int results are
        // boxed.
        Object result;
        // Matches on String.hashCode of the signature only; each case calls the WebView
        // implementation directly, so the filtering, header merge and exception catching of the
        // overrides above are all bypassed.
        switch (signature.hashCode()) {
            case -2084114775:
                super.postUrl((String) args[0], (byte[]) args[1]);
                result = null;
                break;
            case -2045881190:
                result = super.getOriginalUrl();
                break;
            case -1999482461:
                // Number.intValue accepts any boxed numeric argument, such as an Integer or a
                // Long.
                super.setBackgroundColor(((Number) args[0]).intValue());
                result = null;
                break;
            case -1568450145:
                super.setDownloadListener((DownloadListener) args[0]);
                result = null;
                break;
            case -1525046506:
                result = super.getUrl();
                break;
            case -1123082607:
                // Unlike the override, the URL and header map are passed through untouched, with
                // no filtering or token headers.
                super.loadUrl((String) args[0], (Map) args[1]);
                result = null;
                break;
            case -1107152362:
                // Boolean results are boxed, so callers must unbox the returned Object.
                result = new Boolean(super.canGoForward());
                break;
            case -967472446:
                super.stopLoading();
                result = null;
                break;
            case -928952411:
                super.computeScroll();
                result = null;
                break;
            case -625252109:
                // Int results are boxed as Integer, unlike the Number casts used for int
                // arguments.
                result = new Integer(super.getContentHeight());
                break;
            case -611361975:
                super.goBack();
                result = null;
                break;
            case -596678336:
                // The argument must be a Boolean here, not the Byte used by the guard in
                // setNetworkAvailable, or the cast throws ClassCastException.
                super.setNetworkAvailable((Boolean) args[0]);
                result = null;
                break;
            case -463380407:
                result = new Boolean(super.canGoBackOrForward(((Number) args[0]).intValue()));
                break;
            case -437088745:
                super.loadDataWithBaseURL((String) args[0], (String) args[1], (String) args[2], (String) args[3],
                        (String) args[4]);
                result = null;
                break;
            case -273479537:
                super.clearHistory();
                result = null;
                break;
            case -206684231:
                super.clearFormData();
                result = null;
                break;
            case -130717314:
                // Touch events reach WebView directly, without the Throwable catch used in
                // onTouchEvent.
                result = new Boolean(super.onTouchEvent((MotionEvent) args[0]));
                break;
            case -24729295:
                result = new Integer(super.getProgress());
                break;
            case 348263064:
                super.goBackOrForward(((Number) args[0]).intValue());
                result = null;
                break;
            case 402258936:
                super.reload();
                result = null;
                break;
            case 510560818:
                super.setWebChromeClient((WebChromeClient) args[0]);
                result = null;
                break;
            case 957238997:
                // As with setNetworkAvailable, this expects a Boolean argument, not the Byte form
                // used by the guard.
                super.clearCache((Boolean) args[0]);
                result = null;
                break;
            case 989758675:
                super.goForward();
                result = null;
                break;
            case 1062855062:
                super.loadData((String) args[0], (String) args[1], (String) args[2]);
                result = null;
                break;
            case 1375627360:
                result = new Boolean(super.canGoBack());
                break;
            case 1890459810:
                super.setWebViewClient((WebViewClient) args[0]);
                result = null;
                break;
            // An unknown signature calls nothing and returns null, the same as a void target, so
            // callers cannot tell the two apart.
            default:
                result = null;
                break;
        }
        return result;
    }
}
