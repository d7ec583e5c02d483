/*
 * Runnable that, when run, passes the GL surface view, renderer and plain view captured by its
 * package-private constructor to SystemInfo.attachGLSurfaceView, so that call happens on whichever
 * thread or queue runs it.
 */
package com.ss.android.ugc.live.app.initialization.deviceinfo;

import android.opengl.GLSurfaceView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class GlSurfaceStarter implements Runnable {
  public static IMoss changeQuickRedirect;
  private final GLSurfaceView surfaceView;
  private final GLSurfaceView.Renderer renderer;
  private final View view;

  GlSurfaceStarter(GLSurfaceView surfaceView, GLSurfaceView.Renderer renderer, View view) {
    this.surfaceView = surfaceView;
    this.renderer = renderer;
    this.view = view;
  }

  @Override public void run() {
    // If MossProxy.iS claims this call, MossProxy.aD runs instead and the attach step is skipped.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], void.class);
      return;
    }
    SystemInfo.attachGLSurfaceView(surfaceView, renderer, view);
  }
}
