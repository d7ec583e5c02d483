/*
 * Abstract base for browser fragments. Subclasses supply the WebView, URL loading, progress bar
 * and JS bridge behaviour through the abstract methods. The base holds only a page-load listener
 * and a progress-bar flag, which callers set before or during loading. Its onCreateView and both
 * JS accessors return null, and initTTAndroidObject and onWebViewRadius do nothing, so subclasses
 * override whatever they need. The one-argument loadUrl funnels into the two-argument form unless
 * MossProxy.iS reports true for index 322.
 */
package com.ss.android.ugc.browser.live.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.BrowserCallbacks;
import com.ss.android.ugc.browser.live.JsBridgeObject;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;

import org.json.JSONObject;

public abstract class BaseBrowserFragment extends AbsFragment implements WeakHandler.IHandler, BrowserCallbacks {
    public static IMoss changeQuickRedirect;
    /**
     * Set through setOnPageLoadListener and left null until then, so subclasses must check it
     * before calling it.
     */
    protected OnPageLoadListener pageLoadListener;
    /**
     * Starts true, so the progress bar is used unless a caller turns it off.
     */
    protected boolean useProgressBar = true;

    /**
     * Page lifecycle callbacks; onPageReceivedError carries the error code it is given.
     */
    public interface OnPageLoadListener {
        void onPageFinished();

        void onPageReceivedError(int errorCode);

        void onPageStarted();
    }

    public abstract void clearWebviewHistory();

    public abstract void disableHardwareAcceleration();

    public abstract int getLayoutId();

    public abstract WebView getWebView();

    public abstract WebView getWebView(View view);

    public abstract void handleUri(Uri uri, WebView webView);

    public abstract void hideDelayed();

    public abstract void hideProgressBar();

    public abstract boolean isShowProgressbar();

    public abstract void loadUrl(String url, boolean forceLoad);

    public abstract void onBackBtnClick();

    public abstract void refreshWeb();

    public abstract void sendEventMsg(String event, JSONObject params);

    public abstract void setFinishOnDownload(boolean finishOnDownload);

    public abstract void tryRefreshTheme();

    public abstract void updateProgress(int progress);

    public void setOnPageLoadListener(OnPageLoadListener loadListener) {
        this.pageLoadListener = loadListener;
    }

    public void setUseProgressBar(boolean useProgressBar) {
        this.useProgressBar = useProgressBar;
    }

    /**
     * Returns no view, so every concrete subclass has to inflate its own layout here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public JsMessageHandler getJsMessageHandler() {
        return null;
    }

    public JsBridgeObject getJsObject() {
        return null;
    }

    public void initTTAndroidObject() {
    }

    /**
     * Plain loads pass forceLoad as false; callers that need forced reloading use the two-argument
     * overload directly.
     */
    public void loadUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 322, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 322, new Class[]{String.class}, Void.TYPE);
        } else {
            loadUrl(url, false);
        }
    }

    public void onWebViewRadius(int topRadius, int bottomRadius) {
    }
}
