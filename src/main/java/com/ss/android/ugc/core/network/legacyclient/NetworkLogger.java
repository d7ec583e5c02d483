package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.moss.IMoss;

/**
 * @description: 请求log
 */
public class NetworkLogger {
  public static IMoss changeQuickRedirect;

  private static boolean debugEnabled;

  /**
   * Enabling only goes one way. Nothing in this class sets the flag back to false.
   */
  public static void debug() {
    debugEnabled = true;
  }

  // Output is disabled; only the flag check remains.
  public static void e(final String tag, final String msg) {
    if (NetworkLogger.debugEnabled) {
    }
  }

  // Output is disabled; only the flag check remains.
  public static void d(final String tag, final String msg) {
    if (NetworkLogger.debugEnabled) {
    }
  }
}
