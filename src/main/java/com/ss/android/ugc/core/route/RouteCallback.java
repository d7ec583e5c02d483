/*
 * Receives a completion report: the key of the finished work and whether it succeeded.
 */
package com.ss.android.ugc.core.route;

public interface RouteCallback {
  void onComplete(String key, boolean success);
}
