/*
 * Builds a MediaPlayerFactory by passing a PreloadManager and an IBitRateManager, each fetched
 * from its own Provider, to PlayerModule.provideIPlayerFactory. Every method first calls
 * MossProxy.iS with its arguments, its receiver and its own integer constant. When that call is
 * true, the method returns MossProxy.aD's result for the same inputs and skips its own body.
 * Nothing is cached, so each get() reaches the module again.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.MediaPlayerFactory;
import com.ss.android.ugc.core.player.PreloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see {@link PlayerModule#provideIPlayerFactory(PreloadManager, IBitRateManager)}
 */
public final class PlayerFactoryProvider implements Factory {
  /**
   * Static, so every instance shares it; it is passed as the third argument of every MossProxy
   * call here.
   */
  public static IMoss changeQuickRedirect;
  private final PlayerModule playerModule;
  /**
   * Despite its name, this supplies the PreloadManager, not a player.
   */
  private final Provider<PreloadManager> playerProvider;
  private final Provider<IBitRateManager> bitRateManagerProvider;

  /**
   * Only stores the references; no Provider is queried until getPlayerFactory runs.
   */
  public PlayerFactoryProvider(PlayerModule module, Provider<PreloadManager> preloadServiceProvider,
      Provider<IBitRateManager> bitRateProvider) {
    this.playerModule = module;
    this.playerProvider = preloadServiceProvider;
    this.bitRateManagerProvider = bitRateProvider;
  }

  /**
   * Static methods pass null as the receiver and true to MossProxy, while instance methods pass
   * this and false. The Class array lists the parameter types in the same order as the Object
   * array.
   */
  public static PlayerFactoryProvider create(PlayerModule module,
      Provider<PreloadManager> preloadServiceProvider, Provider<IBitRateManager> bitRateProvider) {
    return MossProxy.iS(new Object[] {module, preloadServiceProvider, bitRateProvider},
        null, changeQuickRedirect, true, 11092, new Class[] {PlayerModule.class,
            Provider.class, Provider.class}, PlayerFactoryProvider.class) ? (PlayerFactoryProvider) MossProxy
        .aD(new Object[] {module, preloadServiceProvider, bitRateProvider}, null, changeQuickRedirect, true,
            11092, new Class[] {PlayerModule.class, Provider.class, Provider.class},
            PlayerFactoryProvider.class) : new PlayerFactoryProvider(module, preloadServiceProvider,
        bitRateProvider);
  }

  /**
   * Takes dependencies that are already resolved instead of Providers. On the fallback path, a
   * null module throws at the call, and a null result fails checkNotNull with a
   * NullPointerException.
   */
  public static MediaPlayerFactory proxyProvideIPlayerFactory(PlayerModule module,
      PreloadManager preloadService, IBitRateManager bitRateManager) {
    return MossProxy.iS(new Object[] {module, preloadService, bitRateManager},
            null, changeQuickRedirect, true, 11093, new Class[] {PlayerModule.class,
                PreloadManager.class, IBitRateManager.class}, MediaPlayerFactory.class) ?
            (MediaPlayerFactory) MossProxy
                .aD(new Object[] {module, preloadService, bitRateManager}, null,
                    changeQuickRedirect, true, 11093, new Class[] {PlayerModule.class,
                        PreloadManager.class, IBitRateManager.class}, MediaPlayerFactory.class) :
            Preconditions
                .checkNotNull(module.provideIPlayerFactory(preloadService, bitRateManager),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * On every call, queries the PreloadManager provider before the IBitRateManager one, following
   * Java's left-to-right argument order.
   */
  public MediaPlayerFactory getPlayerFactory() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11091,
            new Class[0], MediaPlayerFactory.class) ? (MediaPlayerFactory) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11091,
            new Class[0], MediaPlayerFactory.class) : Preconditions
        .checkNotNull(
            this.playerModule.provideIPlayerFactory(this.playerProvider.get(),
                this.bitRateManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Raw Factory entry point; unless MossProxy intercepts it, it delegates to getPlayerFactory, so
   * both paths share one construction rule.
   */
  @Override
  public Object get() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11094,
            new Class[0], Object.class) ? (Object) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11094,
            new Class[0], Object.class) : this.getPlayerFactory();
  }
}
