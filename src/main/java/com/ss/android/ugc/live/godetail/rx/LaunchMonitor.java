/*
 * Callbacks for launch timing, implemented by LaunchMonitorImpl: a start point, two reporting
 * points and a cancellation.
 */
package com.ss.android.ugc.live.godetail.rx;

public interface LaunchMonitor {
  void onApplicationEnd();

  void onAppStart(long startTime);

  void onUserVisibleEnd(boolean landDetailPage);

  void cancelMonitor();
}
