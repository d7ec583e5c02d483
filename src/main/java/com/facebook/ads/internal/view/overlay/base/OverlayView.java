/*
 * Base layout for video overlays that holds a VideoView only between attach and detach. attach
 * stores the view and then runs the onAttach hook. detach runs onDetach and then clears the
 * reference, so getVideoView returns null whenever nothing is attached. Only the three-argument
 * constructor sets match-parent layout params.
 */
package com.facebook.ads.internal.view.overlay.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.overlay.VideoView;

/**
 * Base class for video overlay views.
 */
public abstract class OverlayView extends RelativeLayout implements VideoAttachable {
  private VideoView videoView;

  protected VideoView getVideoView() {
    return videoView;
  }

  protected void onAttach() {
  }

  protected void onDetach() {
  }

  public OverlayView(final Context context) {
    super(context);
  }

  public OverlayView(final Context context, final AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
        .MATCH_PARENT));
  }

  @Override
  public void attach(final VideoView videoView) {
    this.videoView = videoView;
    onAttach();
  }

  @Override
  public void detach(final VideoView videoView) {
    // onDetach runs before the reference is cleared so that subclasses can still reach the
    // attached view's event bus to unregister.
    onDetach();
    this.videoView = null;
  }
}
