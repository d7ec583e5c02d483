/*
 * An icon button that switches the attached video's volume between 0 and 1 on click and draws a
 * translucent black circle behind the icon. The video counts as muted only when one is attached
 * and its volume is exactly 0. The icon is refreshed after each click and on any VideoEvent that
 * volumeListener receives while attached. Without a video, clicks are ignored and the icon stays
 * as it is.
 */
package com.facebook.ads.internal.view.overlay.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.internal.util.icons.IconProvider;
import com.facebook.ads.internal.util.icons.IconType;
import com.facebook.ads.internal.view.overlay.VideoView;
import com.facebook.ads.internal.view.overlay.base.VideoAttachable;
import com.facebook.ads.internal.view.overlay.event.VideoEvent;
import com.facebook.ads.internal.view.overlay.event.VideoEventListener;

public class SoundToggleView extends ImageView implements VideoAttachable {
  /**
   * Computed once from the system display density, so it is 4dp in pixels.
   */
  private static final int padding =
      (int) (4 * Resources.getSystem().getDisplayMetrics().density);

  private final Paint circlePaint;
  private final VideoEventListener volumeListener = new VideoEventListener() {
    @Override
    public void onEvent(final VideoEvent event) {
      updateIcon();
    }
  };
  private VideoView video;

  private boolean isMuted() {
    // Any volume other than exactly 0, such as 0.5, counts as sound on, so a click then mutes the
    // video.
    return video != null && video.getVolume() == 0.0f;
  }

  private void updateSoundOnIcon() {
    setImageBitmap(IconProvider.getBitmap(IconType.SOUND_ON));
  }

  public final void updateIcon() {
    if (video != null) {
      if (isMuted()) {
        setImageBitmap(IconProvider.getBitmap(IconType.SOUND_OFF));
      } else {
        updateSoundOnIcon();
      }
    }
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    final int halfWidth = getWidth() / 2;
    final int halfHeight = getHeight() / 2;
    // The radius comes from the smaller half-side. A 100×60 view gets a circle of radius 30
    // centered at (50, 30).
    final int radius = Math.min(halfWidth, halfHeight);
    canvas.drawCircle(halfWidth, halfHeight, radius, circlePaint);
    super.onDraw(canvas);
  }

  public SoundToggleView(final Context context) {
    super(context);
    circlePaint = new Paint();
    circlePaint.setColor(0x99000000);
    setColorFilter(Color.WHITE);
    setPadding(padding, padding, padding, padding);
    // The sound-on icon is set directly here, because updateIcon does nothing until a video is
    // attached.
    updateSoundOnIcon();
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(final View view) {
        if (video != null) {
          if (isMuted()) {
            video.setVolume(1.0f);
          } else {
            video.setVolume(0.0f);
          }
          updateIcon();
        }
      }
    });
  }

  @Override
  public void attach(final VideoView videoView) {
    // The reference is stored even when it is null; the listener is registered only for a non-null
    // video.
    video = videoView;
    if (video != null) {
      video.getEventBus().register(volumeListener);
    }
  }

  @Override
  public void detach(final VideoView videoView) {
    if (video != null) {
      video.getEventBus().unregister(volumeListener);
    }
    video = null;
  }
}
