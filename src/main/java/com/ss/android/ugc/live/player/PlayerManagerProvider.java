/*
 * Builds the PlayerListeners object returned by PlayerModule.providePlayerManager from a Context,
 * a MediaPlayerFactory, a PreloadManager and an IBitRateManager. These inputs match the types the
 * other factories here produce. A VideoPreloader feeds the PreloadManager, and that PreloadManager
 * is consumed both by the MediaPlayerFactory step and by this class. As in the other factories,
 * each method returns MossProxy.aD's value when MossProxy.iS reports true, and otherwise runs its
 * own body.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.MediaPlayerFactory;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see {@link PlayerModule#providePlayerManager(Context, MediaPlayerFactory, PreloadManager, IBitRateManager)}
 */
public final class PlayerManagerProvider implements Factory {
  /**
   * Static, so one value serves every instance; it is handed to each MossProxy call as the third
   * argument.
   */
  public static IMoss changeQuickRedirect;
  private final PlayerModule playerModule;
  private final Provider<Context> contextProvider;
  /**
   * Named playerProvider, but it supplies a MediaPlayerFactory, the type PlayerFactoryProvider
   * yields.
   */
  private final Provider<MediaPlayerFactory> playerProvider;
  private final Provider<PreloadManager> preloadServiceProvider;
  private final Provider<IBitRateManager> bitRateManagerProvider;

  /**
   * Stores the five references unchanged and resolves nothing yet, so a failing Provider only
   * shows up when getPlayerManager runs.
   */
  public PlayerManagerProvider(PlayerModule module, Provider<Context> context,
      Provider<MediaPlayerFactory> playerFactory, Provider<PreloadManager> preloadService,
      Provider<IBitRateManager> bitRateProvider) {
    this.playerModule = module;
    this.contextProvider = context;
    this.playerProvider = playerFactory;
    this.preloadServiceProvider = preloadService;
    this.bitRateManagerProvider = bitRateProvider;
  }

  /**
   * This is the static form of the MossProxy call, with a null receiver and a true flag. The Class
   * array holds the module type followed by four Provider types, matching the arguments one for
   * one.
   */
  public static PlayerManagerProvider create(PlayerModule module, Provider<Context> context,
      Provider<MediaPlayerFactory> playerFactory, Provider<PreloadManager> preloadService,
      Provider<IBitRateManager> bitRateProvider) {
    return MossProxy.iS(
        new Object[] {module, context, playerFactory, preloadService, bitRateProvider}, null,
        changeQuickRedirect, true,
        11108, new Class[] {PlayerModule.class, Provider.class, Provider.class, Provider.class,
            Provider.class}, PlayerManagerProvider.class) ? (PlayerManagerProvider) MossProxy
        .aD(new Object[] {module, context, playerFactory, preloadService, bitRateProvider}, null,
            changeQuickRedirect, true, 11108, new Class[] {PlayerModule.class, Provider.class,
                Provider.class, Provider.class,
                Provider.class},
            PlayerManagerProvider.class) : new PlayerManagerProvider(module, context, playerFactory,
        preloadService, bitRateProvider);
  }

  public static PlayerListeners proxyProvidePlayerManager(PlayerModule module,
      Context context, MediaPlayerFactory playerFactory, PreloadManager preloadService,
      IBitRateManager bitRateManager) {
    return MossProxy
        .iS(new Object[] {module, context, playerFactory, preloadService, bitRateManager}, null,
            changeQuickRedirect,
            true, 11109, new Class[] {PlayerModule.class, Context.class,
                MediaPlayerFactory.class, PreloadManager.class,
                IBitRateManager.class}, PlayerListeners.class) ? (PlayerListeners) MossProxy
        .aD(new Object[] {module, context, playerFactory, preloadService, bitRateManager}, null,
            changeQuickRedirect, true, 11109, new Class[] {PlayerModule.class,
                Context.class, MediaPlayerFactory.class, PreloadManager.class,
                IBitRateManager.class}, PlayerListeners.class) : Preconditions.checkNotNull(
        module.providePlayerManager(context, playerFactory, preloadService, bitRateManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves Context, MediaPlayerFactory, PreloadManager and IBitRateManager in that order on each
   * call. If a provider builds new objects, each call therefore gets new ones, and an exception in
   * one provider stops the later ones from being queried.
   */
  public PlayerListeners getPlayerManager() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11107,
            new Class[0], PlayerListeners.class) ? (PlayerListeners) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11107,
            new Class[0], PlayerListeners.class) : Preconditions.checkNotNull(
        this.playerModule.providePlayerManager(this.contextProvider.get(),
            this.playerProvider.get(),
            this.preloadServiceProvider.get(),
            this.bitRateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Raw Factory entry point that falls back to getPlayerManager.
   */
  @Override
  public Object get() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11110,
            new Class[0], Object.class) ? (Object) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11110,
            new Class[0], Object.class) : this.getPlayerManager();
  }
}
