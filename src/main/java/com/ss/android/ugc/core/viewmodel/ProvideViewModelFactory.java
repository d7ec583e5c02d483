/*
 * Dagger factory that builds a ViewModel through ViewModelModule.provideViewModel, feeding it the
 * Application from an injected Provider. Both the provider and the module are called on every get,
 * so nothing is cached. With ViewModelModule's own implementation, each call yields a new
 * AndroidViewModel. create only pairs module and provider, while proxyProvideViewModel skips the
 * Provider and takes an Application directly. A null from the module throws NullPointerException
 * via checkNotNull, and MossProxy.iS and aD can take over each method.
 */
package com.ss.android.ugc.core.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private final ViewModelModule module;
  private final Provider<Application> application;

  /**
   * application.get() is evaluated first and its value becomes the module's argument.
   */
  public ViewModel getViewModel() {
    return (ViewModel) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2603,
        new Class[0],
        ViewModel.class) ? (ViewModel) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2603, new Class[0],
            ViewModel.class)
        : Preconditions.checkNotNull(this.module.provideViewModel(this.application.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public Object get() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2606, new Class[0],
        Object.class) ? MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2606, new Class[0],
            Object.class) : this.getViewModel();
  }

  /**
   * Both arguments are stored unchecked; a null provider only fails once get runs.
   */
  public ProvideViewModelFactory(ViewModelModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static ProvideViewModelFactory create(ViewModelModule module,
      Provider<Application> application) {
    return MossProxy
        .iS(new Object[]{module, application}, (Object) null, changeQuickRedirect, true, 2604,
            new Class[]{ViewModelModule.class, Provider.class}, ProvideViewModelFactory.class)
        ? (ProvideViewModelFactory) MossProxy
        .aD(new Object[]{module, application}, (Object) null, changeQuickRedirect, true, 2604,
            new Class[]{ViewModelModule.class, Provider.class}, ProvideViewModelFactory.class)
        : new ProvideViewModelFactory(module, application);
  }

  /**
   * Static counterpart of getViewModel for callers that already hold the Application.
   */
  public static ViewModel proxyProvideViewModel(ViewModelModule module, Application application) {
    return (ViewModel) (MossProxy
        .iS(new Object[]{module, application}, (Object) null, changeQuickRedirect, true, 2605,
            new Class[]{ViewModelModule.class, Application.class},
            ViewModel.class) ? (ViewModel) MossProxy
        .aD(new Object[]{module, application}, (Object) null, changeQuickRedirect, true, 2605,
            new Class[]{ViewModelModule.class, Application.class}, ViewModel.class) : Preconditions
        .checkNotNull(module.provideViewModel(application),
            "Cannot return null from a non-@Nullable @Provides method"));
  }
}
