package com.ss.android.ugc.live.app.initialization.deviceinfo;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Takes the throwaway GL surface that the GPU probe added back out of its parent.
 */
final class GlSurfaceDetacher {
    private GlSurfaceDetacher() {
    }

    static void detachGLSurfaceView(View parent, GLSurfaceView glSurfaceView) {
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(glSurfaceView);
        }
    }
}
