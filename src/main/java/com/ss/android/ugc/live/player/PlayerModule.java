/*
 * Provider methods that build the player stack. They cover a VideoPreloader chosen by settings and
 * the bit-rate manager, a preload service wrapping it, a player factory, the PlayerManager, and a
 * monitor that records speed and render details. Each provider constructs a new object from the
 * arguments it receives. When the media proxy is enabled and an external cache directory exists,
 * the preloader is also initialised and started here, and a background check of that directory is
 * scheduled.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.player.PlayerInfoUploader;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.MediaPlayerFactory;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.StorageUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PlayerModule {

  public static IMoss changeQuickRedirect;

  /**
   * Emits the single value 1 on RxJava's IO scheduler so that ensureCacheDir runs off the calling
   * thread. Any error goes to NoOpConsumer.NO_OP and is discarded.
   */
  private void scheduleCacheDirCheck(final File cacheDir) {
    if (MossProxy.iS(new Object[]{cacheDir}, this, changeQuickRedirect, false, 11088,
        new Class[]{File.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{cacheDir}, this, changeQuickRedirect, false, 11088,
          new Class[]{File.class}, Void.TYPE);
      return;
    }
    io.reactivex.Observable.just(1)
        .observeOn(Schedulers.io())
        .subscribe(new CacheDirConsumer(cacheDir), NoOpConsumer.NO_OP);
  }

  public MediaPlayerFactory provideIPlayerFactory(
      com.ss.android.ugc.core.player.PreloadManager preloadService,
      IBitRateManager bitRateManager) {
    if (MossProxy.iS(new Object[]{preloadService, bitRateManager}, this, changeQuickRedirect,
        false, 11083,
        new Class[]{com.ss.android.ugc.core.player.PreloadManager.class, IBitRateManager.class},
        MediaPlayerFactory.class)) {
      return (MediaPlayerFactory) MossProxy.aD(new Object[]{preloadService, bitRateManager}, this,
          changeQuickRedirect, false, 11083,
          new Class[]{com.ss.android.ugc.core.player.PreloadManager.class, IBitRateManager.class},
          MediaPlayerFactory.class);
    }
    return new DefaultPlayerFactory(preloadService, bitRateManager);
  }

  /**
   * A preloader is returned even when the media proxy is disabled or no external cache directory
   * is found. In those cases init, start and the directory check are all skipped.
   */
  public VideoPreloader provideIPreloader(Context context, IBitRateManager manager) {
    VideoPreloader preloader;
    if (MossProxy.iS(new Object[]{context, manager}, this, changeQuickRedirect, false, 11084,
        new Class[]{Context.class, IBitRateManager.class},
        VideoPreloader.class))
    {
      return (VideoPreloader) MossProxy.aD(new Object[]{context, manager}, this, changeQuickRedirect,
          false, 11084, new Class[]{Context.class, IBitRateManager.class},
          VideoPreloader.class);
    } else {

      // A setting of 0 picks the preloader by bitrate manager type. Any other value picks it by
      // AppConfig2.IS_I18N.
      if (VideoPlayerSettings.TTPLAYER_PRELOADER_TYPE.getValue() == 0) {
        // On this branch, only the VideoCacheBitRate manager type leads to VideoCacheManager;
        // every other type gets VideoCachePreloader.
        if (manager.type() == IBitRateManager.Type.VideoCacheBitRate) {
          preloader = new VideoCacheManager();
        } else {
          preloader = new VideoCachePreloader();
        }
      } else {
        if (AppConfig2.IS_I18N) {
          preloader = new EmptyPlayerCache();
        } else {
          preloader = new VideoCacheManager();
        }
      }
      if (VideoPlayerSettings.ENABLE_MEDIA_PROXY.getValue()) {
        File cacheDir = StorageUtils.getExternalVideoCacheDir(context);
        if (null != cacheDir) {
          // Cache limit in bytes: 40 * 1024 * 1024 = 41,943,040 when AppConfig2.IS_I18N is true,
          // and 200 * 1024 * 1024 = 209,715,200 otherwise.
          long cacheSize = AppConfig2.IS_I18N ? 40 * 1024 * 1024l : 200 * 1024 * 1024l;
          // PRELOAD_VIDEO_SIZE is multiplied by 1024, so a setting of 300 gives a default preload
          // length of 307,200. init runs before start because start uses the configuration that
          // init builds, as VideoCachePreloader shows.
          preloader.init(cacheDir, cacheSize,
              VideoPlayerSettings.PRELOAD_VIDEO_SIZE.getValue() * 1024, context);
          preloader.start();
          scheduleCacheDirCheck(cacheDir);
        }
      }
      return preloader;
    }
  }

  public com.ss.android.ugc.core.player.PreloadManager provideIPreloadService(Context context,
      VideoPreloader preloader,
      IBitRateManager bitRateManager) {
    if (MossProxy.iS(new Object[]{context, preloader, bitRateManager}, this, changeQuickRedirect,
        false, 11086,
        new Class[]{Context.class, VideoPreloader.class, IBitRateManager.class},
        com.ss.android.ugc.core.player.PreloadManager.class)) {
      return (com.ss.android.ugc.core.player.PreloadManager) MossProxy.aD(
          new Object[]{context, preloader, bitRateManager}, this, changeQuickRedirect, false, 11086,
          new Class[]{Context.class, VideoPreloader.class, IBitRateManager.class},
          com.ss.android.ugc.core.player.PreloadManager.class);
    }
    // The unqualified PreloadManager built here is this package's class, distinct from the
    // core.player PreloadManager named in the return type.
    return new PreloadManager(context, preloader, bitRateManager);
  }

  public PlayerListeners providePlayerManager(Context context, MediaPlayerFactory playerFactory,
      com.ss.android.ugc.core.player.PreloadManager preloadService, IBitRateManager bitRateManager) {
    if (MossProxy.iS(
        new Object[]{context, playerFactory, preloadService, bitRateManager}, this,
        changeQuickRedirect, false, 11085,
        new Class[]{Context.class, MediaPlayerFactory.class,
            com.ss.android.ugc.core.player.PreloadManager.class, IBitRateManager.class},
        PlayerListeners.class)) {
      return (PlayerListeners) MossProxy.aD(
          new Object[]{context, playerFactory, preloadService, bitRateManager}, this,
          changeQuickRedirect, false, 11085,
          new Class[]{Context.class, MediaPlayerFactory.class,
              com.ss.android.ugc.core.player.PreloadManager.class, IBitRateManager.class},
          PlayerListeners.class);
    }
    return new PlayerManager(context, playerFactory, preloadService, bitRateManager);
  }

  /**
   * Called by CacheDirConsumer on the IO scheduler. A null or already existing directory needs
   * nothing. Otherwise StorageUtils.getExternalVideoCacheDir is called with the application
   * context and its returned File is discarded, so any effect comes from that call itself.
   */
  static final void ensureCacheDir(File cacheDir, Integer ignored) {
    if (MossProxy.iS(new Object[]{cacheDir, ignored}, null, changeQuickRedirect, true, 11089,
        new Class[]{File.class, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{cacheDir, ignored}, null, changeQuickRedirect, true, 11089,
          new Class[]{File.class, Integer.class}, Void.TYPE);
      return;
    }
    if (cacheDir == null || cacheDir.exists()) {
      return;
    }
    StorageUtils.getExternalVideoCacheDir(AppContextHolder.getContext());
  }

  public PlayerInfoUploader provideIPlayerInfoMonitor(PlayerListeners player,
      com.ss.android.ugc.core.player.PreloadManager preloadManager) {
    if (MossProxy.iS(new Object[]{player, preloadManager}, this, changeQuickRedirect, false,
        11087,
        new Class[]{PlayerListeners.class, com.ss.android.ugc.core.player.PreloadManager.class},
        PlayerInfoUploader.class)) {
      return (PlayerInfoUploader) MossProxy.aD(new Object[]{player, preloadManager}, this,
          changeQuickRedirect, false, 11087,
          new Class[]{PlayerListeners.class, com.ss.android.ugc.core.player.PreloadManager.class},
          PlayerInfoUploader.class);
    }
    // PlayerInfoMonitor registers its listeners in its constructor, so each call here adds another
    // pair of listeners to the player and preloader it receives.
    return new PlayerInfoMonitor(player, preloadManager);
  }
}
