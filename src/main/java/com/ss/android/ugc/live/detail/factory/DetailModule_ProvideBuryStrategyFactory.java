/*
 * Adapts DetailModule.provideBuryStrategy to the Factory interface. get delegates to
 * getBuryProvider, which pulls a TabRepository from the stored Provider, passes it to the module
 * and rejects a null result. Every method first offers the call to MossProxy with its own number
 * and returns the redirected value if the check passes.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModule_ProvideBuryStrategyFactory implements Factory {
  public static IMoss changeQuickRedirect;

  private final DetailModule module;

  /**
   * Queried afresh on every getBuryProvider call, so successive calls receive whatever
   * TabRepository the provider yields each time.
   */
  private final Provider<TabRepository> provider;

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when
   * provideBuryStrategy returns null, so the default path never hands back null.
   */
  public BuryProvider getBuryProvider(){ return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], BuryProvider.class) ? (BuryProvider) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], BuryProvider.class) : Preconditions.checkNotNull(module.provideBuryStrategy(provider.get()), "Cannot return null from a non-@Nullable @Provides method"); }

  public DetailModule_ProvideBuryStrategyFactory(DetailModule module, Provider<TabRepository> provider) { this.module = module; this.provider = provider; }

  @Override
  public Object get() { return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5476, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5476, new Class[0], Object.class) : getBuryProvider(); }

  /**
   * Static, so the MossProxy calls pass null in place of an instance and true instead of false.
   */
  public static DetailModule_ProvideBuryStrategyFactory create(DetailModule module, Provider<TabRepository> provider) { if(MossProxy.iS(new Object[]{module, provider}, null, changeQuickRedirect, true, 5474, new Class[]{DetailModule.class, Provider.class}, DetailModule_ProvideBuryStrategyFactory.class)) {return (DetailModule_ProvideBuryStrategyFactory) MossProxy.aD(new Object[]{module, provider}, null, changeQuickRedirect, true, 5474, new Class[]{DetailModule.class, Provider.class}, DetailModule_ProvideBuryStrategyFactory.class);} return new DetailModule_ProvideBuryStrategyFactory(module, provider); }

  /**
   * Skips the Provider entirely: the TabRepository comes straight from the caller, with the same
   * null check as getBuryProvider.
   */
  public static BuryProvider proxyProvideBuryStrategy(DetailModule $this, TabRepository tabRepository) { if(MossProxy.iS(new Object[]{$this, tabRepository}, null, changeQuickRedirect, true, 5475, new Class[]{DetailModule.class, TabRepository.class}, BuryProvider.class)) {return (BuryProvider) MossProxy.aD(new Object[]{$this, tabRepository}, null, changeQuickRedirect, true, 5475, new Class[]{DetailModule.class, TabRepository.class}, BuryProvider.class);} return Preconditions.checkNotNull($this.provideBuryStrategy(tabRepository), "Cannot return null from a non-@Nullable @Provides method"); }
}
