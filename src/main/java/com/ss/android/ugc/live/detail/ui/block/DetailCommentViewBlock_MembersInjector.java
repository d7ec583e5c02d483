/*
 * A Dagger members injector that fills five fields of DetailCommentViewBlock from providers.
 * create builds the injector around the providers. The raw injectMembers(Object) casts its
 * argument and delegates to the typed overload. That overload calls get() on each provider once
 * per injection and hands each result to a static inject helper, which assigns one field. The
 * helpers are public static, so a field can also be set on its own without going through the
 * providers.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so one injector can inject many blocks.
 */
public final class DetailCommentViewBlock_MembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;

  /**
   * Resolved on each injectMembers call; whether repeated get() calls return the same instance
   * depends on the provider's scope.
   */
  private final Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider;

  private final Provider<VigoUpdateHelper> vigoUpdateHelperProvider;

  private final Provider<CommentMocService> commentActionMocServiceProvider;

  private final Provider<FollowService> followServiceProvider;

  private final Provider<IUserCenter> userCenterProvider;

  public DetailCommentViewBlock_MembersInjector(
      Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider,
      Provider<CommentMocService> commentActionMocServiceProvider,
      Provider<FollowService> followServiceProvider,
      Provider<IUserCenter> userCenterProvider) {
    this.shortcutEmojiManagerProvider = shortcutEmojiManagerProvider;
    this.vigoUpdateHelperProvider = vigoUpdateHelperProvider;
    this.commentActionMocServiceProvider = commentActionMocServiceProvider;
    this.followServiceProvider = followServiceProvider;
    this.userCenterProvider = userCenterProvider;
  }

  /**
   * The suppression covers the cast of aD's Object result to the generic MembersInjector type.
   */
  @SuppressWarnings("unchecked")
  public static MembersInjector<DetailCommentViewBlock> create(
      Provider<ShortcutEmojiStore> shortcutEmojiManagerProvider,
      Provider<VigoUpdateHelper> vigoUpdateHelperProvider,
      Provider<CommentMocService> commentActionMocServiceProvider,
      Provider<FollowService> followServiceProvider,
      Provider<IUserCenter> userCenterProvider) {
    // Because create is static, this check passes null as the receiver and true where the instance
    // methods pass false.
    if (MossProxy.iS(new Object[]{shortcutEmojiManagerProvider, vigoUpdateHelperProvider, commentActionMocServiceProvider, followServiceProvider, userCenterProvider},
        null, changeQuickRedirect, true, 6067,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class)) {
      return (MembersInjector<DetailCommentViewBlock>) MossProxy.aD(new Object[]{shortcutEmojiManagerProvider, vigoUpdateHelperProvider, commentActionMocServiceProvider, followServiceProvider, userCenterProvider},
          null, changeQuickRedirect, true, 6067,
          new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
          MembersInjector.class);
    }
    // Only the providers are stored; none is resolved until injectMembers runs.
    return new DetailCommentViewBlock_MembersInjector(shortcutEmojiManagerProvider, vigoUpdateHelperProvider, commentActionMocServiceProvider, followServiceProvider, userCenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Its Class array lists Object, and the typed overload lists DetailCommentViewBlock, so the
    // two methods are checked under different ids.
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6069, new Class[]{Object.class}, void.class)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6069, new Class[]{Object.class}, void.class);
    } else {
      // An instance that is not a DetailCommentViewBlock throws ClassCastException. Otherwise the
      // typed overload runs its own MossProxy check.
      injectMembers((DetailCommentViewBlock) instance);
    }
  }

  public void injectMembers(DetailCommentViewBlock instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6068,
        new Class[]{DetailCommentViewBlock.class}, void.class)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6068,
          new Class[]{DetailCommentViewBlock.class}, void.class);
    } else {
      // Fields are set in this fixed order. If a get() throws, the fields before it are already
      // assigned and the later ones keep their old values.
      injectShortcutEmojiManager(instance, shortcutEmojiManagerProvider.get());
      injectVigoUpdateHelper(instance, vigoUpdateHelperProvider.get());
      injectCommentActionMocService(instance, commentActionMocServiceProvider.get());
      injectFollowService(instance, followServiceProvider.get());
      injectUserCenter(instance, userCenterProvider.get());
    }
  }

  /**
   * Assigns the block's package-visible field directly. A null argument is stored as is, with no
   * check.
   */
  public static void injectShortcutEmojiManager(DetailCommentViewBlock instance,
      ShortcutEmojiStore shortcutEmojiManager) {
    // The field is named shortcutEmojiStore, not shortcutEmojiManager as the parameter is.
    instance.shortcutEmojiStore = shortcutEmojiManager;
  }

  public static void injectVigoUpdateHelper(DetailCommentViewBlock instance,
      VigoUpdateHelper vigoUpdateHelper) {
    instance.vigoUpdateHelper = vigoUpdateHelper;
  }

  public static void injectCommentActionMocService(DetailCommentViewBlock instance,
      CommentMocService commentActionMocService) {
    // The parameter commentActionMocService goes into the field commentMocService.
    instance.commentMocService = commentActionMocService;
  }

  public static void injectFollowService(DetailCommentViewBlock instance,
      FollowService followService) {
    // The followService parameter is stored in the field followManager.
    instance.followManager = followService;
  }

  public static void injectUserCenter(DetailCommentViewBlock instance, IUserCenter userCenter) {
    instance.userCenter = userCenter;
  }
}
