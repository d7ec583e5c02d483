/*
 * Produces a PreloadManager by handing a Context, a VideoPreloader and an IBitRateManager to
 * PlayerModule.provideIPreloadService. It takes the type PreloaderProvider yields and returns the
 * type that PlayerFactoryProvider and PlayerManagerProvider consume, which puts it in the middle
 * of that chain. get() goes to getPreloadService, which queries all three Providers on each call
 * and rejects a null result. A method's body is skipped whenever MossProxy.iS returns true, and
 * MossProxy.aD's value is returned instead.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.player.VideoPreloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see {@link PlayerModule#provideIPreloadService(Context, VideoPreloader, IBitRateManager)}
 */
public final class PreloadServiceProvider implements Factory {
  /**
   * One static value for the whole class, passed through to every MossProxy call.
   */
  public static IMoss changeQuickRedirect;
  private final PlayerModule playerModule;
  private final Provider<Context> contextProvider;
  private final Provider<VideoPreloader> preloaderProvider;
  private final Provider<IBitRateManager> bitRateManagerProvider;

  /**
   * Keeps the Providers without querying them, so construction cannot fail on a broken dependency.
   */
  public PreloadServiceProvider(PlayerModule module, Provider<Context> context,
      Provider<VideoPreloader> preloader, Provider<IBitRateManager> bitRateProvider) {
    this.playerModule = module;
    this.contextProvider = context;
    this.preloaderProvider = preloader;
    this.bitRateManagerProvider = bitRateProvider;
  }

  /**
   * The four parameter types in the Class array mirror the four arguments, with a null receiver
   * and a true flag as the static-method form.
   */
  public static PreloadServiceProvider create(PlayerModule module, Provider<Context> context,
      Provider<VideoPreloader> preloader, Provider<IBitRateManager> bitRateProvider) {
    return MossProxy.iS(new Object[] {module, context, preloader,
            bitRateProvider}, null, changeQuickRedirect, true, 11100,
        new Class[] {PlayerModule.class, Provider.class, Provider.class, Provider.class},
        PreloadServiceProvider.class) ? (PreloadServiceProvider) MossProxy
        .aD(new Object[] {module, context, preloader, bitRateProvider}, null, changeQuickRedirect,
            true, 11100,
            new Class[] {PlayerModule.class, Provider.class, Provider.class, Provider.class},
            PreloadServiceProvider.class) : new PreloadServiceProvider(module, context, preloader,
        bitRateProvider);
  }

  /**
   * Bypasses the Providers. A null module fails when provideIPreloadService is called on it, and a
   * null result fails checkNotNull.
   */
  public static PreloadManager proxyProvideIPreloadService(PlayerModule module, Context context,
      VideoPreloader preloader, IBitRateManager bitRateManager) {
    return MossProxy.iS(new Object[] {module, context, preloader,
            bitRateManager}, null, changeQuickRedirect, true, 11101,
        new Class[] {PlayerModule.class, Context.class, VideoPreloader.class,
            IBitRateManager.class}, PreloadManager.class) ? (PreloadManager) MossProxy
        .aD(new Object[] {module, context, preloader, bitRateManager}, null, changeQuickRedirect,
            true, 11101,
            new Class[] {PlayerModule.class, Context.class, VideoPreloader.class,
                IBitRateManager.class}, PreloadManager.class) : Preconditions
        .checkNotNull(module.provideIPreloadService(context, preloader, bitRateManager),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Context is fetched first, then VideoPreloader, then IBitRateManager; if one provider throws,
   * the later ones never run.
   */
  public PreloadManager getPreloadService() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11099,
            new Class[0], PreloadManager.class) ? (PreloadManager) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11099,
            new Class[0], PreloadManager.class) : Preconditions.checkNotNull(this.playerModule
        .provideIPreloadService(this.contextProvider.get(),
            this.preloaderProvider.get(),
            this.bitRateManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped Factory entry point that resolves through getPreloadService.
   */
  @Override
  public Object get() {
    return MossProxy
        .iS(new Object[0], this, changeQuickRedirect, false, 11102,
            new Class[0], Object.class) ? (Object) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 11102,
            new Class[0], Object.class) : this.getPreloadService();
  }
}
