/*
 * Dagger factory that supplies the MembersInjector produced by ViewModelModule.provideBlock. get,
 * getBlock and the static proxyProvideBlock each call the module afresh on every use, so nothing
 * is cached. All three pass the result through Preconditions.checkNotNull, which throws
 * NullPointerException with the quoted message on null. The static methods pass null as the
 * instance and true as the static flag to MossProxy.iS and aD.
 */
package com.ss.android.ugc.core.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBlockFactory implements Factory {
  public static IMoss changeQuickRedirect;
  private final ViewModelModule module;

  /**
   * Body behind get; uses the module stored by the constructor.
   */
  public dagger.MembersInjector getBlock() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2599, new Class[0],
        dagger.MembersInjector.class)
        ? (dagger.MembersInjector) MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2599, new Class[0],
            dagger.MembersInjector.class)
        : Preconditions
            .checkNotNull(module.provideBlock(),
                "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2602, new Class[0],
        Object.class) ? MossProxy
        .aD(new Object[0], this, changeQuickRedirect, false, 2602, new Class[0],
            Object.class) : this.getBlock();
  }

  public ProvideBlockFactory(ViewModelModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; provideBlock is not called until get runs.
   */
  public static ProvideBlockFactory create(ViewModelModule module) {
    return MossProxy
        .iS(new Object[]{module}, (Object) null, changeQuickRedirect, true, 2600,
            new Class[]{ViewModelModule.class},
            ProvideBlockFactory.class) ? (ProvideBlockFactory) MossProxy
        .aD(new Object[]{module}, (Object) null, changeQuickRedirect, true, 2600,
            new Class[]{ViewModelModule.class}, ProvideBlockFactory.class)
        : new ProvideBlockFactory(module);
  }

  /**
   * Same null check as getBlock, but for a module passed in directly, with no factory instance
   * needed.
   */
  public static dagger.MembersInjector proxyProvideBlock(ViewModelModule module) {
    return MossProxy
        .iS(new Object[]{module}, (Object) null, changeQuickRedirect, true, 2601,
            new Class[]{ViewModelModule.class},
            dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy
        .aD(new Object[]{module}, (Object) null, changeQuickRedirect, true, 2601,
            new Class[]{ViewModelModule.class}, dagger.MembersInjector.class)
        : Preconditions.checkNotNull(module.provideBlock(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
