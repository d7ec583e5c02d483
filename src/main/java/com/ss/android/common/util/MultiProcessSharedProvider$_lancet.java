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

  /**
   * Wraps ContentResolver.notifyChange so that an exception is logged and swallowed instead of
   * aborting the caller's insert or delete.
   */
  static void notifyChange(ContentResolver paramContentResolver, Uri paramUri, ContentObserver paramContentObserver)
  {
    IntentUriHooks.log("ContentResolver -> notifyChange");
    try
    {
      paramContentResolver.notifyChange(paramUri, paramContentObserver);
      return;
    }
    catch (Exception localException)
    {
      IntentUriHooks.printStackTrace("ContentResolver -> notifyChange");
    }
  }
}
