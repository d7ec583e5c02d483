/*
 * Sets privacyManager and userCenter on a FollowerCommentBlock using two Providers kept from
 * construction. Callers obtain an injector through create or the constructor, then call
 * injectMembers, which fetches one repository and one user center and stores them through the
 * static helpers in that order. Before doing any local work, each non-trivial method checks
 * MossProxy.iS and, when it returns true, delegates to MossProxy.aD and skips the assignments
 * entirely.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowerCommentBlockMembersInjector implements MembersInjector {
  /**
   * Static redirect handle read by every MossProxy check here, shared across all injector
   * instances.
   */
  public static IMoss changeQuickRedirect;
  private final Provider<PrivacyRepository> allowSettingRepositoryProvider;
  private final Provider<IUserCenter> userCenterProvider;

  @Override
  public void injectMembers(final Object instance) {
    // Bridges the raw MembersInjector signature to the typed overload; passing an object that is
    // not a FollowerCommentBlock ends in ClassCastException.
    if (MossProxy.iS(new Object[] {instance}, this, changeQuickRedirect, false, 10163, new Class[] {Object.class}, Void.TYPE))
      MossProxy.aD(new Object[] {instance}, this, changeQuickRedirect, false, 10163, new Class[] {Object.class}, Void.TYPE);
    else
      injectMembers((FollowerCommentBlock) instance);
  }

  public void injectMembers(final FollowerCommentBlock block) {
    if (MossProxy.iS(new Object[] {block}, this, changeQuickRedirect, false, 10162, new Class[] {FollowerCommentBlock.class}, Void.TYPE))
      MossProxy.aD(new Object[] {block}, this, changeQuickRedirect, false, 10162, new Class[] {FollowerCommentBlock.class}, Void.TYPE);
    else {
      // Both providers are queried on every call, so injecting the same block twice may assign
      // different objects if the providers hand out new ones.
      injectAllowSettingRepository(block, allowSettingRepositoryProvider.get());
      injectUserCenter(block, userCenterProvider.get());
    }
  }

  public static void injectAllowSettingRepository(final FollowerCommentBlock block,
      final PrivacyRepository repository) {
    block.privacyManager = repository;
  }

  public static void injectUserCenter(final FollowerCommentBlock block, final IUserCenter userCenter) {
    block.userCenter = userCenter;
  }

  public FollowerCommentBlockMembersInjector(final Provider<PrivacyRepository> allowSettingRepositoryProvider, final Provider<IUserCenter> userCenterProvider) {
    this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
    this.userCenterProvider = userCenterProvider;
  }

  public static MembersInjector<FollowerCommentBlock> create(final Provider<PrivacyRepository> allowSettingRepositoryProvider,
      final Provider<IUserCenter> userCenterProvider) {
    return MossProxy.iS(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10161, new Class[] {Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10161, new Class[] {Provider.class, Provider.class}, MembersInjector.class):new FollowerCommentBlockMembersInjector(allowSettingRepositoryProvider, userCenterProvider);
  }
}
