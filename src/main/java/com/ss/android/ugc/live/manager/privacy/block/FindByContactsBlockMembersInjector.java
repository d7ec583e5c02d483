/*
 * Fills the two injected fields of a FindByContactsBlock, privacyManager and userCenter, from a
 * pair of javax.inject Providers captured at construction. The static create factory or the
 * constructor stores the providers, and injectMembers then pulls one value from each and writes it
 * through the static inject helpers, repository first and user center second. Every non-trivial
 * entry point first asks MossProxy.iS whether to divert the call, and on a true result runs
 * MossProxy.aD in place of the local body.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindByContactsBlockMembersInjector implements MembersInjector {
  /**
   * Redirect handle passed to each MossProxy check in this class; being static, one value is
   * shared by all instances.
   */
  public static IMoss changeQuickRedirect;
  private final Provider<PrivacyRepository> allowSettingRepositoryProvider;
  private final Provider<IUserCenter> userCenterProvider;

  @Override
  public void injectMembers(final Object instance) {
    // The untyped method required by MembersInjector casts to FindByContactsBlock, so any other
    // object raises ClassCastException unless the MossProxy branch takes the call.
    if (MossProxy.iS(new Object[] {instance}, this, changeQuickRedirect, false, 10142, new Class[] {Object.class}, Void.TYPE))
      MossProxy.aD(new Object[] {instance}, this, changeQuickRedirect, false, 10142, new Class[] {Object.class}, Void.TYPE);
    else
      injectMembers((FindByContactsBlock) instance);
  }

  public void injectMembers(final FindByContactsBlock block) {
    if (MossProxy.iS(new Object[] {block}, this, changeQuickRedirect, false, 10141, new Class[] {FindByContactsBlock.class}, Void.TYPE))
      MossProxy.aD(new Object[] {block}, this, changeQuickRedirect, false, 10141, new Class[] {FindByContactsBlock.class}, Void.TYPE);
    else {
      // Each injection calls get on both providers, so the block receives whatever the providers
      // return at that moment; nothing is cached in this injector.
      injectAllowSettingRepository(block, allowSettingRepositoryProvider.get());
      injectUserCenter(block, userCenterProvider.get());
    }
  }

  public static void injectAllowSettingRepository(final FindByContactsBlock block,
      final PrivacyRepository repository) {
    block.privacyManager = repository;
  }

  public static void injectUserCenter(final FindByContactsBlock block, final IUserCenter userCenter) {
    block.userCenter = userCenter;
  }

  public FindByContactsBlockMembersInjector(final Provider<PrivacyRepository> allowSettingRepositoryProvider, final Provider<IUserCenter> userCenterProvider) {
    this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
    this.userCenterProvider = userCenterProvider;
  }

  public static MembersInjector<FindByContactsBlock> create(final Provider<PrivacyRepository> allowSettingRepositoryProvider,
      final Provider<IUserCenter> userCenterProvider) {
    return MossProxy.iS(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10140, new Class[] {Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10140, new Class[] {Provider.class, Provider.class}, MembersInjector.class):new FindByContactsBlockMembersInjector(allowSettingRepositoryProvider, userCenterProvider);
  }
}
