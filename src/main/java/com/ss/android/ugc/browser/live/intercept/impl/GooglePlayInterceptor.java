/*
 * On international builds, hands app-store links to ExternalAppOpener.tryOpenByGP and claims the
 * URL only when that open succeeds.
 */
package com.ss.android.ugc.browser.live.intercept.impl;

import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.BuildConfig;
import com.ss.android.ugc.browser.live.intercept.UrlInterceptor;
import com.ss.android.ugc.core.utils.ExternalAppOpener;

public class GooglePlayInterceptor implements UrlInterceptor {
  public static IMoss changeQuickRedirect;

  @Override public boolean intercept(WebView webView, String url) {
    if (MossProxy.iS(new Object[] {webView, url}, this, changeQuickRedirect, false, 676, new Class[] {WebView.class, String.class}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[] {webView, url}, this, changeQuickRedirect, false, 676, new Class[] {WebView.class, String.class}, Boolean.TYPE);
    }
    return !TextUtils.isEmpty(url) && BuildConfig.I18N && (url.startsWith("market://details?id=") || url.startsWith("https://play.google.com")) && ExternalAppOpener.tryOpenByGP(url);
  }
}
