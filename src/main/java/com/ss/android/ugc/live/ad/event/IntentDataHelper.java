/*
 * Sets an Intent's data URI, swapping in the FileProvider form that IntentUriHooks gives on API 24
 * and above. The method returns the Intent that setData returns, so calls can be chained.
 */
package com.ss.android.ugc.live.ad.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentDataHelper {
  public static IMoss changeQuickRedirect;

  // From API 24 on, the data URI is replaced by its FileProvider form when one exists
  static Intent setDataWithFileProvider(Intent intent, Uri data) {
    if (MossProxy.iS(new Object[] { intent, data }, null, changeQuickRedirect, true, 3764,
        new Class[] { Intent.class, Uri.class }, Intent.class)) {
      return (Intent) MossProxy.aD(new Object[] { intent, data }, null,
          changeQuickRedirect, true, 3764, new Class[] { Intent.class, Uri.class }, Intent.class);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      final Uri contentUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(data);
      // Compared by reference: the hook's Uri is used only when it is a different object;
      // otherwise the original Uri is set below.
      if (contentUri != data) {
        return intent.setData(contentUri);
      }
    }
    return intent.setData(data);
  }
}
