/*
 * A one-method strategy that claims a WebView URL by returning true.
 */
package com.ss.android.ugc.browser.live.intercept;

import android.webkit.WebView;

public interface UrlInterceptor {
  boolean intercept(WebView webView, String url);
}
