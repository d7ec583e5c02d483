/*
 * Carries a URL and a BitmapLoadListener so PicassoImageLoader.loadImage(String,
 * BitmapLoadListener) can post a bitmap load to the main looper; run() hands both to loadBitmap
 * unless MossProxy.iS returns true, when MossProxy.aD takes the call instead.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ImageLoadTask implements Runnable {
  public static IMoss changeQuickRedirect;
  private final PicassoImageLoader.BitmapLoadListener listener;
  private final String url;

  ImageLoadTask(String url, PicassoImageLoader.BitmapLoadListener listener) {
    this.url = url;
    this.listener = listener;
  }

  public void run() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2371, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2371, new Class[0], Void.TYPE);
    } else {
      PicassoImageLoader.loadBitmap(this.url, this.listener);
    }
  }
}
