package com.bytedance.ies.videocache.core;

/**
 * Helpers for data sources.
 */
public final class DataSources {
  private DataSources() {
  }

  /**
   * A source with no request of its own to abort is cancelled by closing it, which ends a
   * blocked read.
   */
  public static void cancel(DataSource dataSource) {
    try {
      dataSource.close();
    } catch (Exception ignored) {
    }
  }
}
