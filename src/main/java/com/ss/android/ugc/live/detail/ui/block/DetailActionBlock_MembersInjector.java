/*
 * A Dagger members injector that fills three fields of a DetailLikeGestureBlock from providers.
 * create wraps the three providers in a new injector. Each injectMembers call then pulls one value
 * from each provider and hands it to a static setter, so every injection gets whatever the
 * provider returns at that moment. The untyped injectMembers(Object) casts its argument and
 * delegates to the typed overload. Every public instance and factory method first offers the call
 * to MossProxy and skips its own body when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailActionBlock_MembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;

  private final Provider<IUserCenter> userCenterProvider;

  private final Provider<IVideoActionMocService> videoActionMocServiceProvider;

  private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

  public DetailActionBlock_MembersInjector(Provider<IUserCenter> userCenterProvider,
      Provider<IVideoActionMocService> videoActionMocServiceProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
    this.userCenterProvider = userCenterProvider;
    this.videoActionMocServiceProvider = videoActionMocServiceProvider;
    this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
  }

  /**
   * Static factory: unless MossProxy takes over, it returns a new injector that keeps the same
   * provider references without calling any of them.
   */
  public static MembersInjector<DetailLikeGestureBlock> create(
      Provider<IUserCenter> userCenterProvider,
      Provider<IVideoActionMocService> videoActionMocServiceProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider) {
    if (MossProxy.iS(new Object[]{userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5668, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider}, null, changeQuickRedirect, true, 5668, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
    return new DetailActionBlock_MembersInjector(userCenterProvider, videoActionMocServiceProvider, vigoUpdateHelperProvider);
  }

  public void injectMembers(DetailLikeGestureBlock instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 5669, new Class[]{DetailLikeGestureBlock.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 5669, new Class[]{DetailLikeGestureBlock.class}, Void.TYPE);
      return;
    }
    // Fields are set in the order userCenter, mocService, dialogManager; if a provider throws, the
    // earlier fields stay set and the later ones stay untouched.
    DetailActionBlock_MembersInjector.injectUserCenter(instance, userCenterProvider.get());
    DetailActionBlock_MembersInjector.injectVideoActionMocService(instance, videoActionMocServiceProvider.get());
    DetailActionBlock_MembersInjector.injectVigoUpdateHelper(instance, vigoUpdateHelperProvider.get());
  }

  public static void injectUserCenter(DetailLikeGestureBlock instance,
      IUserCenter userCenter) {
    instance.userCenter = userCenter;
  }

  public static void injectVideoActionMocService(DetailLikeGestureBlock instance,
      IVideoActionMocService mocService) {
    instance.mocService = mocService;
  }

  /**
   * The helper is stored in the block field named dialogManager; the names differ but it is the
   * same reference.
   */
  public static void injectVigoUpdateHelper(DetailLikeGestureBlock instance,
      VigoUpdateHelper dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @Override
  public void injectMembers(Object value) {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5670, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5670, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Anything that is not a DetailLikeGestureBlock fails this cast with a ClassCastException.
      injectMembers((DetailLikeGestureBlock) value);
    }
  }
}
