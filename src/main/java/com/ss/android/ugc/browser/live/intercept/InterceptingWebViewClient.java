/*
 * Adapts a set of UrlInterceptor strategies to the UrlOverrideListener callback. Each URL is
 * offered to the interceptors in the set's iteration order, and the first one that claims it ends
 * the loop with true.
 */
package com.ss.android.ugc.browser.live.intercept;

import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.web.UrlOverrideListener;

import java.util.Set;

public class InterceptingWebViewClient implements UrlOverrideListener {
  public static IMoss changeQuickRedirect;
  Set<UrlInterceptor> interceptors;

  public InterceptingWebViewClient(Set<UrlInterceptor> interceptors) {
    this.interceptors = interceptors;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    // If MossProxy.iS reports a redirect for this method id, the call goes to MossProxy.aD and its
    // result is returned in place of the body; the same guard opens the other methods that follow.
    if (MossProxy.iS(new Object[] {webView, url}, this, changeQuickRedirect, false, 669, new Class[] {WebView.class, String.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[] {webView, url}, this, changeQuickRedirect, false, 669, new Class[] {WebView.class, String.class}, Boolean.TYPE);
    }
    // A null or empty set means no URL is ever claimed.
    if (interceptors == null || interceptors.size() <= 0) {
      return false;
    }

    // Order only matters when several interceptors would accept the same URL, because the first
    // true skips the rest.
    for (UrlInterceptor interceptor: interceptors) {
      if (interceptor.intercept(webView, url)) {
        return true;
      }
    }
    return false;
  }
}
