/*
 * Clickable text span that opens its stored URL with a VIEW intent started from the clicked view's
 * context. An empty URL or a missing context does nothing, and a failure to start an activity is
 * ignored.
 */
package com.ss.android.ugc.feedback.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class UrlSpan extends ClickableSpan
{
  public static IMoss changeQuickRedirect;

  private String url;

  public UrlSpan(String url)
  {
    this.url = url;
  }

  @Override
  public void onClick(View view)
  {
    if (MossProxy.iS(new Object[] { view }, this, changeQuickRedirect, false, 2929, new Class[] { View.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { view }, this, changeQuickRedirect, false, 2929, new Class[] { View.class }, Void.TYPE);
      return;
    }
    if (StringUtils.isEmpty(this.url)) {
      return;
    }

    Uri srcUri = Uri.parse(this.url);
    Context context = view.getContext();

    if ((context == null) || (srcUri == null)) {
      return;
    }

    if ("sslocal".equals(srcUri.getScheme()))
    {
      String host = null;
      host = "snssdk" + FeedbackManager.inst().getAppId();
      url = url.replaceFirst("sslocal", host);
      srcUri = Uri.parse(url);
    }
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW", srcUri);
      // The browser application id extra carries this app's package name.
      intent.putExtra("com.android.browser.application_id", context.getPackageName());
      context.startActivity(intent);
    } catch (Exception ex) {
    }
  }
}
