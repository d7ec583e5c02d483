/*
 * Supplies Dagger's PopupChecker by calling ShareModule.provideCommandShareHelper and rejecting a
 * null result. get forwards to getPopupChecker, create wraps a module in a new factory, and
 * proxyProvideCommandShareHelper makes the same module call on a module passed in directly. Each
 * method first consults MossProxy and returns MossProxy.aD's result when MossProxy.iS is true.
 */
package com.ss.android.ugc.live.daggerproxy.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.share.PopupChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandShareHelperFactory
  implements Factory
{
  public static IMoss changeQuickRedirect;
  private final ShareModule module;

  public PopupChecker getPopupChecker()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4857, new Class[0], PopupChecker.class))
      return (PopupChecker)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4857, new Class[0], PopupChecker.class);
    // A new PopupChecker comes from the module on every call; with the shown ShareModule that is a
    // fresh CommandProxy each time. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideCommandShareHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get()
  {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4860, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4860, new Class[0], Object.class) : getPopupChecker();
  }

  public CommandShareHelperFactory(ShareModule module)
  {
    this.module = module;
  }

  /**
   * Stores the module as given without checking it, so a null module fails only later, when
   * getPopupChecker dereferences it.
   */
  public static CommandShareHelperFactory create(ShareModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4858, new Class[]{ShareModule.class}, CommandShareHelperFactory.class)) {
      return (CommandShareHelperFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4858, new Class[]{ShareModule.class}, CommandShareHelperFactory.class);
    }
    return new CommandShareHelperFactory(module);
  }

  public static PopupChecker proxyProvideCommandShareHelper(ShareModule instance)
  {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4859, new Class[]{ShareModule.class}, PopupChecker.class)) {
      return (PopupChecker)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4859, new Class[]{ShareModule.class}, PopupChecker.class);
    }
    return Preconditions.checkNotNull(instance.provideCommandShareHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
