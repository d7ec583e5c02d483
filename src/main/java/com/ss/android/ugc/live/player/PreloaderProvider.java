/*
 * Creates a VideoPreloader from a Context and an IBitRateManager via
 * PlayerModule.provideIPreloader. This needs none of the other player types and starts the chain
 * whose output PreloadServiceProvider takes. The instance path fetches both Providers and calls
 * the module on every request, while the static path takes values that are already resolved. Each
 * method first checks MossProxy.iS and returns MossProxy.aD's value when that check is true.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.VideoPreloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see {@link PlayerModule#provideIPreloader(Context, IBitRateManager)}
 */
public final class PreloaderProvider implements Factory {
  /**
   * Class-wide static that is passed to each MossProxy call.
   */
  public static IMoss changeQuickRedirect;
  private final PlayerModule playerModule;
  private final Provider<Context> contextProvider;
  private final Provider<IBitRateManager> bitRateManagerProvider;

  /**
   * Assignment only; the Providers are first queried in getPreloader.
   */
  public PreloaderProvider(PlayerModule module, Provider<Context> context,
      Provider<IBitRateManager> bitRateProvider) {
    this.playerModule = module;
    this.contextProvider = context;
    this.bitRateManagerProvider = bitRateProvider;
  }

  /**
   * Static-form MossProxy call with a null receiver, a true flag and a Class array matching the
   * three arguments.
   */
  public static PreloaderProvider create(PlayerModule module, Provider<Context> context,
      Provider<IBitRateManager> bitRateProvider) {
    return MossProxy.iS(new Object[] {module, context, bitRateProvider},
        null, changeQuickRedirect, true, 11104, new Class[] {PlayerModule.class,
            Provider.class, Provider.class}, PreloaderProvider.class) ? (PreloaderProvider) MossProxy
        .aD(new Object[] {module, context, bitRateProvider}, null, changeQuickRedirect,
            true, 11104,
            new Class[] {PlayerModule.class, Provider.class, Provider.class}, PreloaderProvider.class) : new
        PreloaderProvider(module, context, bitRateProvider);
  }

  public static VideoPreloader proxyProvideIPreloader(PlayerModule module, Context context,
      IBitRateManager bitRateManager) {
    return MossProxy.iS(new Object[] {module, context, bitRateManager},
        null, changeQuickRedirect, true, 11105, new Class[] {PlayerModule.class,
            Context.class, IBitRateManager.class}, VideoPreloader.class) ? (VideoPreloader)
        MossProxy.aD(new Object[] {module, context, bitRateManager}, null,
            changeQuickRedirect, true, 11105, new Class[] {PlayerModule.class,
                Context.class, IBitRateManager.class}, VideoPreloader.class) : Preconditions.checkNotNull(
        module.provideIPreloader(context, bitRateManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Context is resolved before IBitRateManager. Nothing is cached, so every call reaches the
   * module again.
   */
  public VideoPreloader getPreloader() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11103,
            new Class[0], VideoPreloader.class) ? (VideoPreloader) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11103,
            new Class[0], VideoPreloader.class) : Preconditions.checkNotNull(
        this.playerModule.provideIPreloader(this.contextProvider.get(),
            this.bitRateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Raw Factory entry point that delegates to getPreloader.
   */
  @Override
  public Object get() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11106,
            new Class[0], Object.class) ? (Object) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11106,
            new Class[0], Object.class) : this.getPreloader();
  }
}
