/*
 * Claims a URL only when the webview app-link experiment is enabled and ExternalAppOpener manages
 * to open the URL through an app link.
 */
package com.ss.android.ugc.browser.live.intercept.impl;

import android.webkit.WebView;

import com.bytedance.dataplatform.webview.WebviewExperiments;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.core.utils.ExternalAppOpener;

public class AppLinkInterceptor implements UrlInterceptor {
  public static IMoss changeQuickRedirect;

  @Override public boolean intercept(WebView webView, String url) {
    if (MossProxy.iS(new Object[] {webView, url}, this, changeQuickRedirect, false, 675, new Class[] {WebView.class, String.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[] {webView, url}, this, changeQuickRedirect, false, 675, new Class[] {WebView.class, String.class}, Boolean.TYPE);
    }
    // The experiment flag is checked first, so when it is off tryOpenByAppLink is never called and
    // the URL falls through to the next interceptor.
    return WebviewExperiments.getEnableWebviewAppLink(true) && ExternalAppOpener.tryOpenByAppLink(url);
  }
}
