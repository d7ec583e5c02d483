/*
 * Runnable that, when run, hands its stored view and GL surface view to
 * GlSurfaceDetacher.detachGLSurfaceView; the constructor only captures them, so the detach happens
 * when and where the runnable is executed.
 */
package com.ss.android.ugc.live.app.initialization.deviceinfo;

import android.opengl.GLSurfaceView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class GlViewAttacher implements Runnable {
  public static IMoss changeQuickRedirect;
  private final View view;
  private final GLSurfaceView surfaceView;

  GlViewAttacher(View view, GLSurfaceView surfaceView) {
    this.view = view;
    this.surfaceView = surfaceView;
  }

  @Override public void run() {
    // A true result from MossProxy.iS diverts the call to MossProxy.aD and skips the detach.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], void.class);
      return;
    }
    GlSurfaceDetacher.detachGLSurfaceView(view, surfaceView);
  }
}
