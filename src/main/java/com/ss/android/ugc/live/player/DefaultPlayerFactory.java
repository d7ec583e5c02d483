/*
 * Implements MediaPlayerFactory by building the feed's player stack from the preload service given
 * at construction. PlayerManager calls create once, in its constructor, with the VIDEO_PLAYER_TYPE
 * setting. It then forwards all playback calls to the player that create returns.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.MediaPlayerFactory;
import com.ss.android.ugc.core.player.PreloadManager;

public class DefaultPlayerFactory implements MediaPlayerFactory {

  public static IMoss changeQuickRedirect;
  private final PreloadManager preloadService;
  private final IBitRateManager bitRateManager;

  public DefaultPlayerFactory(PreloadManager preloadService, IBitRateManager bitRateManager) {
    this.preloadService = preloadService;
    this.bitRateManager = bitRateManager;
  }

  @Override public IMediaPlayer create(int type) {
    if (MossProxy.iS(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 11074,
        new Class[]{Integer.TYPE}, IMediaPlayer.class)) {
      return (IMediaPlayer) MossProxy.aD(new Object[]{new Integer(type)}, this, changeQuickRedirect,
          false, 11074, new Class[]{Integer.TYPE}, IMediaPlayer.class);
    }
    // The type argument does not change the result. Any value, for example 0 or 1, yields a
    // FeedVideoPlayer that shares preloadService, wrapped in a ThreadMediaPlayer.
    return new ThreadMediaPlayer(new FeedVideoPlayer(preloadService));
  }
}
