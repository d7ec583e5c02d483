/*
 * RxJava consumer that holds one cache directory and, for each value it receives, passes that
 * directory and the value to PlayerModule.ensureCacheDir.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class CacheDirConsumer implements Consumer {
  public static IMoss changeQuickRedirect;
  private final File cacheDir;

  CacheDirConsumer(File cacheDir) {
    this.cacheDir = cacheDir;
  }

  @Override public void accept(Object integer) {
    // If MossProxy.iS returns true, the same arguments go to MossProxy.aD and the method returns
    // without running its own body.
    if (MossProxy.iS(new Object[]{integer}, this, changeQuickRedirect, false, 11090,
        new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{integer}, this, changeQuickRedirect, false, 11090,
          new Class[]{Object.class}, Void.TYPE);
      return;
    }
    // The cast requires an Integer. In PlayerModule the stream emits only the value 1.
    PlayerModule.ensureCacheDir(cacheDir, (Integer) integer);
  }
}
