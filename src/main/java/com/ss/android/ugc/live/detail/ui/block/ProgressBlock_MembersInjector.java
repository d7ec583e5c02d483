/*
 * A Dagger members injector that sets a ProgressBlock's player field to a PlayerListeners value
 * taken from a provider. create wraps the provider, and each injectMembers call fetches a fresh
 * value from it. The static injectPlayerManager sets the same field from a value passed in
 * directly. The Object overload casts its argument and delegates to the typed one.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressBlock_MembersInjector implements MembersInjector {
  public static IMoss changeQuickRedirect;

  private final Provider<PlayerListeners> playerManagerProvider;

  public ProgressBlock_MembersInjector(Provider<PlayerListeners> playerManagerProvider) {
    this.playerManagerProvider = playerManagerProvider;
  }

  public static MembersInjector<ProgressBlock> create(Provider<PlayerListeners> playerManagerProvider) {
    if (MossProxy.iS(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 6457, new Class[]{Provider.class}, MembersInjector.class)) {
      return (MembersInjector) MossProxy.aD(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 6457, new Class[]{Provider.class}, MembersInjector.class);
    }
    return new ProgressBlock_MembersInjector(playerManagerProvider);
  }

  public void injectMembers(ProgressBlock instance) {
    if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6458, new Class[]{ProgressBlock.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6458, new Class[]{ProgressBlock.class}, Void.TYPE);
      return;
    }
    // This assigns the field directly instead of going through injectPlayerManager; the outcome is
    // the same single assignment.
    instance.player = playerManagerProvider.get();
  }

  public static void injectPlayerManager(ProgressBlock instance, PlayerListeners playerManager) {
    instance.player = playerManager;
  }

  @Override
  public void injectMembers(Object value) {
    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6459, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6459, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Anything that is not a ProgressBlock fails this cast with a ClassCastException.
      injectMembers((ProgressBlock) value);
    }
  }
}
