/*
 * Dagger factory that produces the ShareDialogFactory from ShareDialogModule. get pulls a
 * ShareService from the injected provider, passes it to the module's provide method and rejects a
 * null result. create builds the factory, and proxyProvideShareDialogHelper makes the same module
 * call with a service supplied directly. Each call to get asks the provider again and receives a
 * new factory from the module; nothing is cached here.
 */
package com.ss.android.ugc.live.share.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.share.ShareDialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareDialogHelperFactory implements Factory {

    public static IMoss changeQuickRedirect;


  private final ShareDialogModule module;
  private final Provider<ShareService> helperProvider;

  /**
   * Typed body of get. Preconditions.checkNotNull throws a NullPointerException with the given
   * message if the module returns null.
   */
  public ShareDialogFactory get_2() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13817, new Class[0], ShareDialogFactory.class) ? (ShareDialogFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13817, new Class[0], ShareDialogFactory.class) : Preconditions.checkNotNull(module.provideShareDialogHelper(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Raw Object form required by the untyped Factory interface; it delegates to get_2.
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13820, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13820, new Class[0], Object.class) : get_2();
  }



  public ShareDialogHelperFactory(ShareDialogModule module, Provider<ShareService> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }



  public static ShareDialogHelperFactory create(
      ShareDialogModule module, Provider<ShareService> helperProvider) {
    // Static, so MossProxy is called with a null instance and the static flag set to true.
    return MossProxy.iS(new Object[]{module, helperProvider}, null, changeQuickRedirect, true, 13818, new Class[]{ShareDialogModule.class, Provider.class}, ShareDialogHelperFactory.class) ? (ShareDialogHelperFactory) MossProxy.aD(new Object[]{module, helperProvider}, null, changeQuickRedirect, true, 13818, new Class[]{ShareDialogModule.class, Provider.class}, ShareDialogHelperFactory.class) : new ShareDialogHelperFactory(module, helperProvider);
  }


  public static ShareDialogFactory proxyProvideShareDialogHelper(
      ShareDialogModule instance, ShareService service) {
    return MossProxy.iS(new Object[]{instance, service}, null, changeQuickRedirect, true, 13819, new Class[]{ShareDialogModule.class, ShareService.class}, ShareDialogFactory.class) ? (ShareDialogFactory) MossProxy.aD(new Object[]{instance, service}, null, changeQuickRedirect, true, 13819, new Class[]{ShareDialogModule.class, ShareService.class}, ShareDialogFactory.class) : Preconditions.checkNotNull(instance.provideShareDialogHelper(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
