/*
 * Drives auto-play of a video view found among an ad view's direct children, using host lifecycle,
 * window focus and a visibility tracker. c() and d() mark resume and pause, and each of c(), d(),
 * e() and f() re-checks whether the ad view is visible, resumed and focused, then calls the
 * tracker's a() or c(). The tracker answers through focusListener, which may auto-start playback.
 * a(ad, listener) binds an ad and starts media loading, and a() unbinds it.
 */
package com.facebook.ads.internal.t;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.r;
import com.facebook.ads.internal.w.b.y;

import java.util.concurrent.atomic.AtomicBoolean;

public class c {
  
  private static final String LOG_TAG = c.class.getSimpleName();

  private final View adView;

  private final com.facebook.ads.internal.view.i.c.g mediaLoader;

  private final com.facebook.ads.internal.x.a.a_2 focusListener;

  private final com.facebook.ads.internal.x.a visibilityTracker;

  private final AtomicBoolean viewable = new AtomicBoolean(false);

  /**
   * Set once the video view reports inflation; the loader callback notifies the listener only
   * after this is true.
   */
  private final AtomicBoolean inflated = new AtomicBoolean(false);

  private boolean resumed;

  /**
   * Set when the ad stops being shown while the video sits PAUSED, so the next focus event does
   * not restart a video the user paused.
   */
  private boolean pausedByUser;

  private boolean autoStartRequested;

  private l autoPlayMode = l.DEFAULT;

  private com.facebook.ads.internal.view.r videoView;

  private a listener;

  private Context context;

  private final com.facebook.ads.internal.view.i.e.a inflationListener =
      new com.facebook.ads.internal.view.i.e.a() {
        @Override
        public void a() {
          inflated.set(true);

          // Reports the loader result seen so far, which is still false if loading has not
          // finished; the listener may then be called again from the loader callback.
          if (null != listener) {
            listener.a(viewable.get());
          }
        }
      };

  public void e() {
    updatePlayback();
  }

  public interface a {
    void a(boolean viewable);
  }

  public void c() {
    resumed = true;

    updatePlayback();
  }

  public void d() {
    resumed = false;

    updatePlayback();
  }

  public void b() {
    if (null != videoView) {
      videoView.getVideoView().setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (null != videoView && event.getAction() == MotionEvent.ACTION_UP) {
            videoView.a();
          }
          // Returning true consumes every touch event, so the video view's own touch handling
          // never sees them and only ACTION_UP triggers videoView.a().
          return true;
        }
      });
    }
  }

  public void f() {
    updatePlayback();
  }

  private void updatePlayback() {
    if (adView.getVisibility() == View.VISIBLE && resumed && adView.hasWindowFocus()) {
      visibilityTracker.a();
    } else {
      if (videoView != null && videoView.getState() == com.facebook.ads.internal.view.i.d.d.PAUSED) {
        pausedByUser = true;
      }

      visibilityTracker.c();
    }
  }

  public void a() {
    autoPlayMode = l.DEFAULT;

    if (videoView != null) {
      ((com.facebook.ads.internal.view.i.e) videoView.getVideoView())
          .setViewImplInflationListener(null);
    }
  }

  private void setupViews() {
    float d = y.b;

    int padding = (int) (2 * d);
    int w = (int) (25 * d);

    com.facebook.ads.internal.view.i.c.h overlay = new com.facebook.ads.internal.view.i.c.h(context);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // Padding is 2dp left, 25dp top, 25dp right and 2dp bottom, with the overlay pinned to the
    // parent's bottom-left corner.
    overlay.setPadding(padding, w, w, padding);
    overlay.setLayoutParams(params);

    // pick up the video view among the ad view's children
    for (int i = 0; i < ((ViewGroup) adView).getChildCount(); i++) {
      View view = ((ViewGroup) adView).getChildAt(i);
      if (view instanceof r) {
        videoView = (r) view;
        break;
      }
    }

    if (null != videoView) {
      videoView.a(mediaLoader);
      videoView.a(overlay);
    } else {
      if (com.facebook.ads.internal.settings.b.isDebugBuild()) {
      }
    }

    visibilityTracker.a(0);
    visibilityTracker.b(250);
  }

  public void a(final e ad) {
    a(ad, null);
  }

  public void a(final e ad, final a listener) {
    // Clears the per-ad flags so that state from a previously bound ad cannot block or force
    // auto-start.
    autoStartRequested = false;
    pausedByUser = false;
    this.listener = listener;

    if (null != videoView) {
      ((com.facebook.ads.internal.view.i.e) videoView.getVideoView())
          .setViewImplInflationListener(inflationListener);
    }

    mediaLoader.a((null != ad && null != ad.j()) ? ad.j().a() : null, new com.facebook.ads.internal.view.c.e() {
      @Override
      public void a(boolean success) {
        viewable.set(success);

        if (inflated.get() && null != c.this.listener) {
          c.this.listener.a(success);
        }
      }
    });

    autoPlayMode = (null != ad) ? ad.t() : l.DEFAULT;

    visibilityTracker.a();
  }

  public c(Context context, View adView) {
    this.context = context;
    this.adView = adView;
    this.mediaLoader = new com.facebook.ads.internal.view.i.c.g(context);

    focusListener = new com.facebook.ads.internal.x.a.a_2() {
      @Override
      public void b() {
        if (null != videoView) {
          videoView.e();
        }
      }

      @Override
      public void a() {
        if (null != videoView) {
          // start automatically unless the user paused playback
          if (!pausedByUser && (autoStartRequested
              || (null != videoView
                  && videoView.getState() != com.facebook.ads.internal.view.i.d.d.PLAYBACK_COMPLETED
                  && autoPlayMode == l.ON))) {
            videoView.a(com.facebook.ads.internal.view.i.a.a.AUTO_STARTED);
          }

          autoStartRequested = false;
          pausedByUser = false;
        }
      }
    };
    // Created before setupViews, which configures this tracker with a(0) and b(250).
    visibilityTracker = new com.facebook.ads.internal.x.a(adView, 50, true, focusListener);

    setupViews();
  }
}
