/*
 * Wraps ContentResolver.notifyChange for the provider. It logs the call through IntentUriHooks and
 * forwards it. If the call throws an Exception, it records a stack trace instead of passing the
 * exception on, so a failed change notification does not abort the provider's write that triggered
 * it.
 */
package com.ss.android.common.util;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class MultiProcessSharedProvider$_lancet
{
  private MultiProcessSharedProvider$_lancet()
  {
  }

  static void notifyChange(ContentResolver contentResolver, Uri uri, ContentObserver observer)
  {
    IntentUriHooks.log("ContentResolver -> notifyChange");
    try
    {
      contentResolver.notifyChange(uri, observer);
      return;
    }
    catch (Exception e)
    {
      IntentUriHooks.printStackTrace("ContentResolver -> notifyChange");
    }
  }
}
