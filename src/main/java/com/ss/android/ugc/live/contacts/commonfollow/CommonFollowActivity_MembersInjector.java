/*
 * Fills a CommonFollowActivity's injected fields from four providers. create only stores the
 * providers. injectMembers(Object) casts its argument and delegates to the typed overload. That
 * overload hands the base-class fields to InjectableActivityMembersInjector as lazies, then sets
 * viewModelFactory and adapter directly on the activity. create and both injectMembers methods can
 * each be redirected through MossProxy instead.
 */
package com.ss.android.ugc.live.contacts.commonfollow;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.contacts.commonfollow.adapter.CommonFollowAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class CommonFollowActivity_MembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;
  /**
   * The providers are kept as given; none is called until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
  private final Provider<CommonFollowAdapter> adapterProvider;

  public CommonFollowActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<CommonFollowAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.blockInjectorsProvider = blockInjectorsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * When MossProxy redirects, whatever MossProxy.aD returns is cast to MembersInjector and
   * returned in place of a new instance.
   */
  public static MembersInjector<CommonFollowActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<CommonFollowAdapter> adapterProvider) {
    if (MossProxy.iS(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, null, changeQuickRedirect, true, 4456, new java.lang.Class[]{Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider}, null, changeQuickRedirect, true, 4456, new java.lang.Class[]{Provider.class, Provider.class, Provider.class, Provider.class},
          MembersInjector.class);
    } else {
      return new CommonFollowActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, adapterProvider);
    }
  }

  @Override
  public void injectMembers(Object instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4458,
        new java.lang.Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4458,
          new java.lang.Class[]{Object.class}, Void.TYPE);
    } else {
      // A non-CommonFollowActivity argument makes this cast throw ClassCastException.
      injectMembers((CommonFollowActivity) instance);
    }
  }

  public void injectMembers(CommonFollowActivity instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4457,
        new java.lang.Class[]{CommonFollowActivity.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4457,
          new java.lang.Class[]{CommonFollowActivity.class}, Void.TYPE);
    } else {
      // DoubleCheck.lazy wraps each provider, so the base class gets a Lazy that calls get() once,
      // on first use, and caches the result.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.androidInjectorProvider));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectorsProvider));
      // viewModelFactoryProvider is used twice: lazily for the base class above, and eagerly here
      // for the activity's own field. Whether both yield the same object depends on the provider's
      // scope.
      injectFactory(instance, this.viewModelFactoryProvider.get());
      // get() runs once per injection, so each injected activity receives whatever adapter the
      // provider returns at that moment.
      injectAdapter(instance, this.adapterProvider.get());
    }
  }

  /**
   * Assigning the fields directly works because viewModelFactory and adapter are package-private
   * and this class is in the same package.
   */
  public static void injectFactory(CommonFollowActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectAdapter(CommonFollowActivity instance, CommonFollowAdapter adapter) {
    instance.adapter = adapter;
  }
}
