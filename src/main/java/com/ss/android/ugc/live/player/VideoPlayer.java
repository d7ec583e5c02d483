/*
 * Plays one URL in a loop with Android's MediaPlayer, and pauses by tearing the player down so it
 * can be rebuilt later. play creates a fresh MediaPlayer and prepares it asynchronously;
 * onPrepared then starts it. pause records the position and releases the player. continuePlay
 * replays the stored URL and seeks back once preparation finishes.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;

public class VideoPlayer implements MediaPlayer.OnPreparedListener {

  public static IMoss changeQuickRedirect;

  private String TAG = VideoPlayer.class.getName();
  private Context context;
  private MediaPlayer player;
  /**
   * Position captured by the last pause, or -1 if no pause has run yet.
   */
  private int lastPosition = -1;
  /**
   * Seek target that onPrepared applies once; -1 means no seek. play resets it, so continuePlay
   * must set it after calling play.
   */
  private int pendingSeek = -1;
  private String url;

  public VideoPlayer(Context context) {
    this.context = context;
  }

  private PreparedListener listener;

  public interface PreparedListener {

    void onPrepared();
  }

  public void continuePlay() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11065, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11065, new Class[0],
          Void.TYPE);
      return;
    }
    // Rebuilds the player from the url stored by the last play call, then, once prepared, seeks to
    // the position stored by the last pause.
    play(url);
    // player is null here when play could not open the source, and then no seek is queued. If
    // continuePlay runs before any pause, lastPosition is still -1 and playback starts from the
    // beginning.
    if (null != player) {
      pendingSeek = lastPosition;
    }
  }

  public void pause() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0],
          Void.TYPE);
      return;
    }
    if (null != player) {
      if (player.isPlaying()) {
        player.pause();
      }
      // The position is read before stop and release, because a released MediaPlayer can no longer
      // report it.
      lastPosition = player.getCurrentPosition();
      player.stop();
      player.release();
    }
    player = null;
  }

  public VideoPlayer(Context context, PreparedListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void play(String url) {
    if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 11063,
        new Class[]{String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 11063,
          new Class[]{String.class}, Void.TYPE);
      return;
    }
    // An existing player is paused first, which also records its position and releases it.
    if (null != player) {
      pause();
      player = null;
    }
    this.url = url;
    pendingSeek = -1;
    player = new MediaPlayer();
    Uri uri = Uri.parse(url);
    try {
      player.setDataSource(context, uri);
      // prepareAsync returns at once; playback begins later in onPrepared, not here.
      player.prepareAsync();
      player.setLooping(true);
      player.setOnPreparedListener(this);
    } catch (IOException e) {
      // If the source cannot be opened, the new player is released and the field is left null, so
      // later pause and onPrepared calls do nothing.
      player.release();
      player = null;
    }
  }

  @Override public void onPrepared(MediaPlayer mp) {
    if (MossProxy.iS(new Object[]{mp}, this, changeQuickRedirect, false, 11066,
        new Class[]{MediaPlayer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp}, this, changeQuickRedirect, false, 11066,
          new Class[]{MediaPlayer.class}, Void.TYPE);
      return;
    }
    // Nothing happens if pause has cleared the player before preparation finished.
    if (null != player) {
      if (pendingSeek >= 0) {
        player.seekTo(pendingSeek);
        pendingSeek = -1;
      }
      player.start();
      // The listener is optional; the single-argument constructor leaves it unset.
      if (null != listener) {
        listener.onPrepared();
      }
    }
  }
}
