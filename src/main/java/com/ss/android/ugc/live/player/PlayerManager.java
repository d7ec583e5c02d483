/*
 * Wraps the player made by the injected factory and ties each media switch to the preload
 * service's cache bookkeeping. prepare and resume first check that a card has something to play.
 * They then release the cache of the current media, retain and check the new card, and only then
 * forward the call to the wrapped mediaPlayer. release does the same switch with null before
 * releasing the player.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.apm.util.ListUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.MediaPlayerFactory;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;

public class PlayerManager extends IMediaPlayer.DelegatingMediaPlayer implements PlayerListeners {

  public static IMoss changeQuickRedirect;
  private PreloadManager preloadService;

  PlayerManager(Context context, MediaPlayerFactory playerFactory,
      PreloadManager preloadService, IBitRateManager bitRateManager) {
    // The VIDEO_PLAYER_TYPE setting is read once, here at construction, to pick the wrapped
    // player.
    super(playerFactory.create(VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue()));
    this.preloadService = preloadService;
  }

  @Override public void prepare(FeedCard item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11078,
        new Class[]{FeedCard.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11078,
          new Class[]{FeedCard.class}, Void.TYPE);
      return;
    }
    // An unplayable card is ignored completely: neither the cache bookkeeping nor the wrapped
    // player sees it.
    if (isPlayable(item)) {
      // The switch runs before the wrapped player receives this card. The cache released in
      // switchMedia is therefore the one for whatever getPlayingMedia() returns before this call
      // reaches the player.
      switchMedia(item);
      mediaPlayer.prepare(item);
    }
  }

  @Override public void resume(FeedCard item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11079,
        new Class[]{FeedCard.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11079,
          new Class[]{FeedCard.class}, Void.TYPE);
      return;
    }
    if (isPlayable(item)) {
      switchMedia(item);
      mediaPlayer.resume(item);
    }
  }

  @Override public void release() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11080, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11080, new Class[0],
          Void.TYPE);
      return;
    }
    // Clean cache for last id
    switchMedia(null);
    mediaPlayer.release();
  }

  private boolean isPlayable(FeedCard item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11082,
        new Class[]{FeedCard.class}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11082,
          new Class[]{FeedCard.class}, Boolean.TYPE)).booleanValue();
    }
    // A card is playable when it has a video model and at least one source: a non-empty local
    // path, URL list or H265 URL list. For example, an empty local path and empty URL list with
    // one H265 URL still returns true.
    if (item == null || item.getVideoModel() == null) {
      return false;
    }
    VideoModel videoModel = item.getVideoModel();
    boolean emptyLocal = TextUtils.isEmpty(videoModel.getVideoLocalPath());
    boolean emptyUrl = ListUtils.isEmpty(videoModel.getUrlList());
    boolean emptyH265Url = ListUtils.isEmpty(videoModel.getH265UrlList());
    return !emptyLocal || !emptyUrl || !emptyH265Url;
  }

  private void switchMedia(FeedCard item) {
    if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11081,
        new Class[]{FeedCard.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11081,
          new Class[]{FeedCard.class}, Void.TYPE);
      return;
    }
    // The order matters: the outgoing media's cache is released before the incoming card's cache
    // is retained and checked. With a null item, as from release(), both incoming steps receive
    // null.
    preloadService.releaseCache(getPlayingMedia());
    preloadService.retainCache(item);
    preloadService.checkRegulated(item);
  }
}
