/*
 * Lets a CacheDataSource's stopLoad be queued on an executor as a plain Runnable; create is the
 * only way to build one.
 */
package com.bytedance.ies.videocache.core;

import com.bytedance.ies.videocache.upstream.CacheDataSource;

/* package */ final class CancelLoadRunnable implements Runnable {

  private final CacheDataSource source;

  private CancelLoadRunnable(CacheDataSource source) {
    this.source = source;
  }

  /* package */ static Runnable create(CacheDataSource source) {
    return new CancelLoadRunnable(source);
  }

  @Override
  public void run() {
    source.stopLoad();
  }
}
