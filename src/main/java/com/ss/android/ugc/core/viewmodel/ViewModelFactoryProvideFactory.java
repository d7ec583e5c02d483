/*
 * Dagger factory that produces the ViewModelProvider.Factory by passing the map of view model
 * creators to ViewModelModule.provideViewModelFactory. The map is fetched from creatorsProvider on
 * every get. With the module's own implementation, each call wraps the provider's current map in a
 * new ViewModelFactory. create only pairs module and provider, while proxyProvideViewModelFactory
 * takes a ready map instead. A null result throws NullPointerException through checkNotNull. Each
 * method first asks MossProxy.iS with its own number, and a true answer lets MossProxy.aD supply
 * the return value.
 */
package com.ss.android.ugc.core.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvideFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private final ViewModelModule module;
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  /**
   * The raw cast to Map drops the generic type, but the module receives the very map instance the
   * provider returns.
   */
  public ViewModelProvider.Factory getViewModelFactory() {
    return (ViewModelProvider.Factory) (MossProxy.iS(new Object[0], this, changeQuickRedirect,
        false, 2607,
        new Class[0],
        ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2607, new Class[0],
            ViewModelProvider.Factory.class)
        : Preconditions.checkNotNull(
            this.module.provideViewModelFactory((Map) this.creatorsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public Object get() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2610, new Class[0],
        Object.class) ? MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2610, new Class[0],
            Object.class) : this.getViewModelFactory();
  }

  /**
   * Stored as given; creatorsProvider is not read until get runs.
   */
  public ViewModelFactoryProvideFactory(ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactoryProvideFactory create(ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return MossProxy
        .iS(new Object[]{module, creatorsProvider}, (Object) null, changeQuickRedirect, true,
            2608,
            new Class[]{ViewModelModule.class, Provider.class},
            ViewModelFactoryProvideFactory.class)
        ? (ViewModelFactoryProvideFactory) MossProxy
        .aD(new Object[]{module, creatorsProvider}, (Object) null, changeQuickRedirect, true,
            2608,
            new Class[]{ViewModelModule.class, Provider.class},
            ViewModelFactoryProvideFactory.class)
        : new ViewModelFactoryProvideFactory(module, creatorsProvider);
  }

  /**
   * Static counterpart of getViewModelFactory for callers that already hold the map.
   */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(ViewModelModule module,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return (ViewModelProvider.Factory) (MossProxy
        .iS(new Object[]{module, creators}, (Object) null, changeQuickRedirect, true, 2609,
            new Class[]{ViewModelModule.class, Map.class},
            ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy
        .aD(new Object[]{module, creators}, (Object) null, changeQuickRedirect, true, 2609,
            new Class[]{ViewModelModule.class, Map.class}, ViewModelProvider.Factory.class)
        : Preconditions.checkNotNull(module.provideViewModelFactory(creators),
            "Cannot return null from a non-@Nullable @Provides method"));
  }
}
