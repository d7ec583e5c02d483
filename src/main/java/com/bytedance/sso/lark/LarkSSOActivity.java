package com.bytedance.sso.lark;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ss.android.ugc.boomlite.R;

import java.net.URLEncoder;

public class LarkSSOActivity extends AppCompatActivity {

    /**
     * Empty until shouldInterceptRequest sees a matching request; while it is still empty, the go
     * button shows an error toast instead of launching anything.
     */
    public String mGoLarkUrl = "";

    /**
     * Read once at construction; if SSOManager has no callback yet this is null and onCreate
     * finishes at once.
     */
    public SSOCallback mCallback = SSOManager.getInstance().mCallback;

    /**
     * Also captured at construction; goLark calls it without a null check.
     */
    private LarkSSODepend larkSSODepend = SSOManager.getInstance().mLarkSSODepend;

    /**
     * Only steps back through WebView history; super is never called, so with no history (or on an
     * exception) pressing back leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
                return;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Null until initViews runs, which is why onBackPressed checks it.
     */
    private WebView webView;

    /**
     * Runs from onCreate after setContentView, because every view it looks up comes from that
     * layout.
     */
    private void initViews() {
        webView = (WebView) findViewById(R.id.lark_sso_webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on: the user marker parsed by SSOChromeClient arrives through page
        // console output.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.32 Safari/537.36 SSOMobileTest");
        webView.setWebViewClient(new SSOWebViewClient());
        webView.setWebChromeClient(new SSOChromeClient());
        // Downloads are not handled here; every argument is forwarded unchanged to the callback.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                mCallback.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
        try {
            WebViewLoader.loadUrl(webView, "https://sso.corp.example/cas/login");
        } catch (Exception ignored) {
        }
        findViewById(R.id.lark_sso_go_lark).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mGoLarkUrl)) {
                    SafeToastShower.showSafely(Toast.makeText(LarkSSOActivity.this, R.string.lark_sso_error_unknown, Toast.LENGTH_LONG));
                } else {
                    goLark(mGoLarkUrl);
                }
            }
        });

        // Shows a cancelable help dialog whose only button just dismisses it.
        findViewById(R.id.lark_sso_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(LarkSSOActivity.this).setTitle(R.string.lark_sso_dialog_title).setMessage(R.string.lark_sso_dialog_desc).setPositiveButton(R.string.lark_sso_dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(true).create().show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lark_sso);
        // Checked before initViews, so without a callback no WebView is configured and the
        // activity closes immediately.
        if (mCallback == null) {
            finish();
            return;
        }
        initViews();
    }


    public void goLark(String url) {
        if (!isAppInstalled(this, "com.ss.android.lark")) {
            SafeToastDisplayer.showSafely(Toast.makeText(this, R.string.lark_sso_start_lark_failed, Toast.LENGTH_SHORT));
            return;
        }
        if (!TextUtils.isEmpty(larkSSODepend.getCallbackScheme())) {
            String param = "&schema=" + larkSSODepend.getCallbackScheme();
            url += URLEncoder.encode(param);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("internal", true);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A missing handler or any other start failure is ignored, so a tap can silently do
        // nothing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * use package manager to check if app is installed
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws for a package that is not installed; that and any other error map
        // to false.
        PackageInfo installed;
        try {
            installed = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            installed = null;
        }
        return installed != null;
    }

    class SSOWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from trying to load the custom scheme itself; the
            // link goes to goLark instead.
            if (url.startsWith("lark://")) {
                LarkSSOActivity.this.mCallback.printLog("CorpSSO", "receive Lark url, try go Lark now");
                goLark(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // Callback order is log, save timestamp, success notification, then finish;
            // SSOManager's expiry check later reads timestamps through
            // LarkSSODepend.getLastSSOTimestamp.
            if (url.contains("welcome")) {
                LarkSSOActivity.this.mCallback.printLog("CorpSSO", "SSO Success");
                LarkSSOActivity.this.mCallback.saveSSOTimestamp(System.currentTimeMillis());
                LarkSSOActivity.this.mCallback.onSSOSuccess();
                finish();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // WebView calls this off the UI thread for each resource request. For a match, every
            // "check" becomes "validate", e.g. ".../check?t=1" becomes ".../validate?t=1", and the
            // result is stored unencoded after the url= prefix; the latest match wins. Returning
            // super leaves the request itself untouched.
            if (url.contains("dingtalk")) {
                mCallback.printLog("CorpSSO", url);
                String realUrl = url.replace("check", "validate");
                mGoLarkUrl = "lark://client/web?url=" + realUrl;
            }
            return super.shouldInterceptRequest(view, url);
        }
    }

    class SSOChromeClient extends WebChromeClient {


        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Every console message is logged, whether or not it carries the user marker.
            LarkSSOActivity.this.mCallback.printLog("CorpSSO", consoleMessage.message());
            if (consoleMessage.message().contains("bytedance://sso user:")) {
                String userInfo = consoleMessage.message();
                // Skips the last colon and the one character after it, so a message ending "user:
                // alice" yields "alice"; a colon inside the user info would cut the result
                // shorter.
                int start = userInfo.lastIndexOf(":") + 2;
                userInfo = consoleMessage.message().substring(start, userInfo.length());
                LarkSSOActivity.this.mCallback.onUserInfoAcquired(userInfo);
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
