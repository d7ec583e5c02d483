/*
 * Injects a PrivacyRepository into the privacyManager field and an IUserCenter into the userCenter
 * field of a GossipShowBlock. The two Providers are stored by create or the constructor; each
 * injectMembers call fetches from both and assigns through the static helpers, repository before
 * user center. Each non-trivial method opens with a MossProxy.iS check, and when that check is
 * true MossProxy.aD runs instead and no field is written.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GossipShowBlockMembersInjector implements MembersInjector {
  /**
   * Static handle given to every MossProxy check in this class; one value serves all instances.
   */
  public static IMoss changeQuickRedirect;
  private final Provider<PrivacyRepository> allowSettingRepositoryProvider;
  private final Provider<IUserCenter> userCenterProvider;

  @Override
  public void injectMembers(final Object instance) {
    // Casts the untyped argument to GossipShowBlock for the typed overload, so a mismatched object
    // causes ClassCastException unless MossProxy takes over.
    if (MossProxy.iS(new Object[] {instance}, this, changeQuickRedirect, false, 10184, new Class[] {Object.class}, Void.TYPE))
      MossProxy.aD(new Object[] {instance}, this, changeQuickRedirect, false, 10184, new Class[] {Object.class}, Void.TYPE);
    else
      injectMembers((GossipShowBlock) instance);
  }

  public void injectMembers(final GossipShowBlock block) {
    if (MossProxy.iS(new Object[] {block}, this, changeQuickRedirect, false, 10183, new Class[] {GossipShowBlock.class}, Void.TYPE))
      MossProxy.aD(new Object[] {block}, this, changeQuickRedirect, false, 10183, new Class[] {GossipShowBlock.class}, Void.TYPE);
    else {
      // Values come from get on each provider at call time; this class keeps no copy, so repeated
      // injection asks the providers again.
      injectAllowSettingRepository(block, allowSettingRepositoryProvider.get());
      injectUserCenter(block, userCenterProvider.get());
    }
  }

  public static void injectAllowSettingRepository(final GossipShowBlock block,
      final PrivacyRepository repository) {
    block.privacyManager = repository;
  }

  public static void injectUserCenter(final GossipShowBlock block, final IUserCenter userCenter) {
    block.userCenter = userCenter;
  }

  public GossipShowBlockMembersInjector(final Provider<PrivacyRepository> allowSettingRepositoryProvider, final Provider<IUserCenter> userCenterProvider) {
    this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
    this.userCenterProvider = userCenterProvider;
  }

  public static MembersInjector<GossipShowBlock> create(final Provider<PrivacyRepository> allowSettingRepositoryProvider,
      final Provider<IUserCenter> userCenterProvider) {
    return MossProxy.iS(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10182, new Class[] {Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[] {allowSettingRepositoryProvider, userCenterProvider}, null, changeQuickRedirect, true, 10182, new Class[] {Provider.class, Provider.class}, MembersInjector.class):new GossipShowBlockMembersInjector(allowSettingRepositoryProvider, userCenterProvider);
  }
}
