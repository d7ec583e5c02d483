/*
 * Collects WebView settings on a builder and writes them into a WebView in one apply call. with
 * creates a configurator whose flags all start true. forPreload and enableHardwareAcceleration
 * change flags and return the same object, so they chain before apply. apply copies the flags into
 * WebSettings, sets fixed media, mixed-content and cookie options, and installs a long-press
 * handler that offers to download images. getAdJsCommand is a separate static helper that builds a
 * javascript: URL to load an ad script.
 */
package com.ss.android.ugc.browser.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.common.util.HoneyCombV11Compat;
import com.bytedance.common.util.JellyBeanMR1V17Compat;
import com.bytedance.common.util.LollipopV21Compat;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.ThemedDialogs;
import com.ss.android.ugc.browser.live.download.DownloadUtils;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.lang.ref.WeakReference;

public class WebViewConfigurator {

    public static IMoss changeQuickRedirect;

    private boolean domStorageEnabled;
    private boolean fileAccessEnabled;
    /**
     * When true, apply leaves network images loading; when false, apply blocks them, because the
     * setting receives the negated value.
     */
    private boolean networkImageBlocked;
    private boolean hardwareAccelerated;
    private boolean longClickEnabled;
    private boolean javaScriptEnabled;
    private boolean wideViewPortEnabled;
    /**
     * Held weakly so the configurator does not keep the context alive; once the context is
     * collected, apply does nothing.
     */
    private WeakReference<Context> contextRef;
    private boolean zoomEnabled;

    /**
     * Preload profile: JavaScript, zoom, long press, DOM storage and file access are off and
     * network images are blocked, while wide viewport and hardware acceleration stay on. Call it
     * before apply, which reads the flags only at that moment.
     */
    public WebViewConfigurator forPreload() {
        this.longClickEnabled = false;
        this.javaScriptEnabled = false;
        this.zoomEnabled = false;
        this.wideViewPortEnabled = true;
        this.domStorageEnabled = false;
        this.fileAccessEnabled = false;
        this.networkImageBlocked = false;
        this.hardwareAccelerated = true;
        return this;
    }

    public WebViewConfigurator enableHardwareAcceleration(boolean val) {
        this.hardwareAccelerated = val;
        return this;
    }

    /**
     * Private, so instances come only from with; the defaults turn every feature on and let
     * network images load.
     */
    private WebViewConfigurator(Context context) {
        this.javaScriptEnabled = true;
        this.zoomEnabled = true;
        this.wideViewPortEnabled = true;
        this.longClickEnabled = true;
        this.domStorageEnabled = true;
        this.fileAccessEnabled = true;
        this.networkImageBlocked = true;
        this.hardwareAccelerated = true;
        this.contextRef = new WeakReference<>(context);
    }

    public static WebViewConfigurator with(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 723, new Class[]{Context.class}, WebViewConfigurator.class) ? (WebViewConfigurator) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 723, new Class[]{Context.class}, WebViewConfigurator.class) : new WebViewConfigurator(context);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void apply(WebView webView) {
        if (MossProxy.iS(new Object[]{webView}, this, changeQuickRedirect, false, 724, new Class[]{WebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView}, this, changeQuickRedirect, false, 724, new Class[]{WebView.class}, Void.TYPE);
        } else if (webView != null && this.contextRef.get() != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                try {
                    // The JavaScript and zoom steps are each wrapped, so a failure in one still
                    // lets the remaining settings apply.
                    webSettings.setJavaScriptEnabled(this.javaScriptEnabled);
                } catch (Exception e) {
                }
                try {
                    if (this.zoomEnabled) {
                        webSettings.setSupportZoom(true);
                        webSettings.setBuiltInZoomControls(true);
                        // With zoom on, built-in zoom is enabled and false is passed for the
                        // display of zoom controls.
                        HoneyCombV11Compat.setDisplayZoomControl(webSettings, false);
                    } else {
                        webSettings.setSupportZoom(false);
                    }
                } catch (Throwable th) {
                }
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(this.wideViewPortEnabled);
                webSettings.setDomStorageEnabled(this.domStorageEnabled);
                webSettings.setAllowFileAccess(this.fileAccessEnabled);
                webSettings.setBlockNetworkImage(!this.networkImageBlocked);
                // The layer type changes only when acceleration is off; with the default true, the
                // view keeps its current layer type.
                if (!this.hardwareAccelerated) {
                    try {
                        ViewCompat.setLayerType(webView, 1, null);
                    } catch (Throwable th2) {
                    }
                }
                // The last four settings apply whatever the flags say: media playback needs a user
                // gesture, mixed content uses compatibility mode, and third-party cookies are
                // accepted.
                JellyBeanMR1V17Compat.setMediaPlaybackRequiresUserGesture(webView.getSettings(), true);
                setLongClickEnabled(webView, this.longClickEnabled);
                LollipopV21Compat.setMixedContentMode(webView.getSettings(), WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                LollipopV21Compat.setAcceptThirdPartyCookies(webView, true);
            }
        }
    }

    private void setLongClickEnabled(WebView webView, boolean enable) {
        if (MossProxy.iS(new Object[]{webView, new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 725, new Class[]{WebView.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webView, new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 725, new Class[]{WebView.class, Boolean.TYPE}, Void.TYPE);
        } else if (!enable) {
            // Disabling removes any existing long-click listener as well as clearing the
            // long-clickable flag.
            webView.setOnLongClickListener(null);
            webView.setLongClickable(false);
        } else {
            webView.setLongClickable(true);
            webView.setOnLongClickListener(new View.OnLongClickListener() {

                public static IMoss changeQuickRedirect;

                @Override
                public boolean onLongClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 727, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 727, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    } else if (!(view instanceof WebView)) {
                        return false;
                    } else {
                        WebView webView = (WebView) view;
                        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                        // Image hit types only
                        if (hitTestResult != null && webView.getSettings() != null && (hitTestResult.getType() == 5 || hitTestResult.getType() == 8)) {
                            final String imageUrl = hitTestResult.getExtra();
                            final Context context = webView.getContext();
                            // Only image hits whose URL passes WebAppUtils.isHttpUrl get the menu;
                            // other hits and URLs fall through with false.
                            if (imageUrl == null || context == null || !WebAppUtils.isHttpUrl(imageUrl)) {
                                return false;
                            }
                            AlertDialog.Builder builder = ThemedDialogs.getThemedAlertDlgBuilder(context);
                            builder.setTitle(imageUrl);
                            // The dialog has one item, so its click listener ignores which and
                            // always downloads.
                            builder.setItems(new String[]{context.getString(R.string.webview_save_image)}, new DialogInterface.OnClickListener() {

                                public static IMoss changeQuickRedirect;

                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 728, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 728, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    } else {
                                        // Saves the image into ImageCache.downloadDirName and
                                        // sends the WebView's own user agent with the download.
                                        DownloadUtils.download(context, imageUrl, ImageCache.downloadDirName, webView.getSettings().getUserAgentString(), null, null, null);
                                    }
                                }
                            });
                            builder.show();
                            // Returning true consumes the long press, so no other long-click
                            // handling follows the dialog.
                            return true;
                        }
                        return false;
                    }
                }
            });
        }
    }

    public static String getAdJsCommand(String scriptURL, long adId) {
        if (MossProxy.iS(new Object[]{scriptURL, new Long(adId)}, null, changeQuickRedirect, true, 726, new Class[]{String.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{scriptURL, new Long(adId)}, null, changeQuickRedirect, true, 726, new Class[]{String.class, Long.TYPE}, String.class);
        } else if (StringUtils.isEmpty(scriptURL) || adId <= 0 || !scriptURL.contains("{{ad_id}}")) {
            return null;
        } else {
            // String.replace substitutes every {{ad_id}}, so "log.js?ad={{ad_id}}" with id 42
            // gives 'log.js?ad=42'. The script appends a script tag with that src to the page's
            // head.
            return "javascript:(function () {    var JS_ACTLOG_URL = '" + scriptURL.replace("{{ad_id}}", String.valueOf(adId)) + "';    var head = document.getElementsByTagName('head')[0];    var script = document.createElement('script');    script.type = 'text/javascript';    script.src = JS_ACTLOG_URL;    head.appendChild(script);})();";
        }
    }
}
