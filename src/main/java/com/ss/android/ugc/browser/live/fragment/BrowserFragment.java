/*
 * Builds its view in code rather than from a layout, so getLayoutId returns 0: a FrameLayout holds
 * a full-size WebView with a horizontal progress bar across its top. Dependencies are injected in
 * onAttach, before onCreateView uses webViewConfig and mBaseJsMessageHandler, so the fragment must
 * be attached to an Activity. onCreateView wires the page client, the progress updates, the
 * download listener, the JS bridge and a follow-state subscription, then loads the url argument.
 * The handler then follows onResume, onPause and onDestroy. Navigations to non-http URLs leave the
 * WebView as intents, and follow changes made elsewhere reach the page as userStatusChange events.
 */
package com.ss.android.ugc.browser.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.browser.live.di.BrowserComponentImpl;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;
import com.ss.android.ugc.browser.live.tracking.DialogActions;
import com.ss.android.ugc.browser.live.webconfig.WebViewConfig;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageInfo;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.utils.WebAppUtils;
import com.ss.android.ugc.feedback.image.FullImageDialog;
import com.ss.android.ugc.feedback.image.ImageLoader;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import java.util.List;

/**
 * The browser's web page: a WebView that loads the "url" argument, with a progress bar, the app's
 * JS bridge, downloads and links to other apps handed on, and the follow state of users kept in
 * step with the page.
 */
public class BrowserFragment extends BaseBrowserFragment {
    /**
     * Both fields are written by the component in onAttach and stay null until then.
     */
    JsMessageHandler mBaseJsMessageHandler;
    WebViewConfig webViewConfig;

    private WebView webView;
    private ProgressBar progressBar;
    private WebPageListener webPageListener;
    /**
     * Set through setFinishOnDownload; when true, onDownloadStarted closes the activity.
     */
    private boolean finishOnDownload;
    private boolean useTransparentBackground;
    /**
     * Read only when onCreateView applies webViewConfig, so disabling it later has no effect on a
     * view that already exists.
     */
    private boolean hardwareAcceleration = true;
    /**
     * Holds at most one subscription. It is disposed before a new one is made and again in
     * onDestroy.
     */
    private Disposable followDisposable;

    /**
     * Told when the page's JS bridge exists, so the host can register its own methods on it.
     */
    public interface WebPageListener {
        void onJsBridgeCreated(com.bytedance.ies.b.a.BaseJsBridge bridge);
    }

    /**
     * The listener is told only inside onCreateView, so it must be set before the view is created.
     */
    public void setJsBridgeListener(WebPageListener listener) {
        this.webPageListener = listener;
    }

    public void setUseTransparentBackground(boolean useTransparentBackground) {
        this.useTransparentBackground = useTransparentBackground;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, which throws ClassCastException for any other host. The
        // activity is bound into the component so the handler is built with it.
        BrowserComponentImpl.builder().bind((Activity) context).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        // getWebView(root) returns the existing WebView when the view is built again. It is
        // detached from its old parent first, because addView throws when a child already has a
        // parent.
        webView = getWebView(root);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(useProgressBar ? View.VISIBLE : View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Bundle args = getArguments();
        // Checked before webViewConfig.apply, so the flag is already off when it is read.
        if (args != null && args.getBoolean("bundle_no_hw_acceleration", false)) {
            disableHardwareAcceleration();
        }
        webViewConfig.apply(webView, hardwareAcceleration);
        if (useTransparentBackground) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
            }
        });
        webView.setDownloadListener(new BrowserDownloadListener(this));
        // attach returns the bridge it created for this WebView, which is handed to the host
        // listener.
        com.bytedance.ies.b.a.BaseJsBridge bridge = mBaseJsMessageHandler.attach(webView);
        if (webPageListener != null) {
            webPageListener.onJsBridgeCreated(bridge);
        }
        if (followDisposable != null) {
            // Drops the subscription from an earlier view so that changes are not delivered twice.
            followDisposable.dispose();
        }
        followDisposable = DependencyHolder.combinationGraph().provideIUserCenter().followStateChanged()
                .subscribe(new FollowChangeConsumer(this), throwable -> { });
        if (args != null) {
            // loadUrl ignores a missing or empty "url".
            loadUrl(args.getString("url"), false);
        }
        return root;
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load http(s) pages itself. Any other scheme goes to
            // handleUri, and returning true stops the WebView from loading it.
            if (WebAppUtils.isHttpUrl(url)) {
                return false;
            }
            handleUri(Uri.parse(url), view);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (pageLoadListener != null) {
                pageLoadListener.onPageStarted();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bar is hidden once the page finishes, even if progress never reported 100.
            hideProgressBar();
            if (pageLoadListener != null) {
                pageLoadListener.onPageFinished();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the error code is passed on; the description and the failing URL are dropped.
            if (pageLoadListener != null) {
                pageLoadListener.onPageReceivedError(errorCode);
            }
        }
    }

    final void onViewClick(View view) {
        refreshWeb();
    }

    final void onWebViewDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The file name is guessed from the URL, the content disposition and the MIME type. The
        // download is shown as a dialog action, and DownloadStartForwarder is given this fragment.
        DialogActions.downloadUrlLink(url, URLUtil.guessFileName(url, contentDisposition, mimeType), getActivity(), true,
                new DownloadStartForwarder(this));
    }

    /**
     * A page that only leads to a download (an ad's form page) closes once the download starts.
     */
    final void onDownloadStarted(long gid, String url) {
        if (finishOnDownload && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A follow change made elsewhere in the app is passed to the page; one that the page made
     * itself is not echoed back.
     */
    final void onFollowChanged(FollowPair pair) {
        // FromWeb pairs came from the page itself, so they are skipped.
        if (pair == null || pair.getType() == FollowPair.Type.FromWeb) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("type", "follow");
            // The pair is serialized with Gson and parsed again, so "args" nests as a JSON object.
            // The page gets {"type":"follow","args":{...}}; any failure drops the event.
            params.put("args", new JSONObject(new Gson().toJson(pair)));
            sendEventMsg("userStatusChange", params);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void clearWebviewHistory() {
        if (webView != null) {
            webView.clearHistory();
        }
    }

    @Override
    public void disableHardwareAcceleration() {
        hardwareAcceleration = false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public WebView getWebView(View view) {
        // Reuses the existing WebView so the page survives the view being built again. The view
        // parameter only supplies the context for a new WebView.
        return webView != null ? webView : new WebView(view.getContext());
    }

    /**
     * A link to another app (market://, intent:, a custom scheme) goes to whatever app handles it.
     */
    @Override
    public void handleUri(Uri uri, WebView webView) {
        try {
            Intent intent;
            if ("intent".equals(uri.getScheme())) {
                // The intent: URI is parsed into an Intent. A BROWSABLE category is added and the
                // component and selector are cleared, so the intent resolves only among activities
                // that accept browsable links, not to a component named in the URI.
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
            // NEW_TASK starts the target in its own task. Failures such as no matching app are
            // swallowed, and the link then does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void hideDelayed() {
        if (progressBar != null) {
            // Hides the bar 500 ms later, on the progress bar's own thread queue.
            progressBar.postDelayed(this::hideProgressBar, 500);
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowProgressbar() {
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void loadUrl(String url, boolean forceLoad) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (forceLoad || !url.equals(webView.getUrl())) {
            webView.loadUrl(url);
        }
    }

    /**
     * Goes back in the page's history; the screen closes only when there is none.
     */
    @Override
    public void onBackBtnClick() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void refreshWeb() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void sendEventMsg(String event, JSONObject params) {
        // Events are dropped while the handler has no JS callback yet.
        if (mBaseJsMessageHandler != null && mBaseJsMessageHandler.getJsCallback() != null) {
            mBaseJsMessageHandler.getJsCallback().invokeJsCallback(event, params);
        }
    }

    @Override
    public void setFinishOnDownload(boolean finishOnDownload) {
        this.finishOnDownload = finishOnDownload;
    }

    @Override
    public void tryRefreshTheme() {
    }

    @Override
    public void updateProgress(int progress) {
        if (progressBar != null && useProgressBar) {
            // For example, progress 40 keeps the bar visible at 40 of 100, and 100 hides it.
            // Nothing happens when useProgressBar is false.
            progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void showLargeImage(List<ImageInfo> images, int position) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Each call builds a new image cache and loader for the full-screen dialog.
        ImageCache cache = new ImageCache(activity);
        FullImageDialog dialog = new FullImageDialog(activity, cache, true);
        dialog.setImageLoader(new ImageLoader(activity, new TaskInfo(), cache, dialog, dialog));
        dialog.setImageList(images, position);
        dialog.show();
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public JsMessageHandler getJsMessageHandler() {
        return mBaseJsMessageHandler;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on the handler injected in onAttach; the handler is never null-checked here.
        mBaseJsMessageHandler.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseJsMessageHandler.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed and the handler torn down before the WebView is destroyed.
        if (followDisposable != null) {
            followDisposable.dispose();
        }
        mBaseJsMessageHandler.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }
}
