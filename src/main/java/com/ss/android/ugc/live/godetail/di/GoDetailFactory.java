/*
 * Produces a DetailDrawPolicy by giving GoDetailModule.createDrawCollection the whole Set of
 * IEnableDraw instances and rejecting a null result. get() calls provideGoDetail, which pulls the
 * set from its Provider on each call and keeps nothing between calls. proxyProvideGoDetail
 * performs the same step for a set the caller already holds. All methods defer to MossProxy.aD
 * whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoDetailFactory implements Factory {
  // Hot-fix hook: when MossProxy reports a patch, each method returns the patched result instead of running its own body.
  public static IMoss changeQuickRedirect;
  private final GoDetailModule module;
  /**
   * Supplies the set of IEnableDraw instances; an empty set is passed on to the module as is, with
   * no check here.
   */
  private final Provider<Set<IEnableDraw>> setProvider;
  
  public GoDetailFactory(GoDetailModule goDetailModule, Provider<Set<IEnableDraw>> enableDrawsProvider)
  {
    module = goDetailModule;
    setProvider = enableDrawsProvider;
  }
  
  public static GoDetailFactory create(GoDetailModule goDetailModule, Provider<Set<IEnableDraw>> enableDrawsProvider)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, enableDrawsProvider }, null, changeQuickRedirect, true, 8987, new Class[] { GoDetailModule.class, Provider.class }, GoDetailFactory.class)) {
      return (GoDetailFactory)MossProxy.aD(new Object[] { goDetailModule, enableDrawsProvider }, null, changeQuickRedirect, true, 8987, new Class[] { GoDetailModule.class, Provider.class }, GoDetailFactory.class);
    }
    // Stores the module and the set Provider only; the set is not requested until a policy is
    // built.
    return new GoDetailFactory(goDetailModule, enableDrawsProvider);
  }
  
  public static DetailDrawPolicy proxyProvideGoDetail(GoDetailModule goDetailModule, Set<IEnableDraw> enableDraws)
  {
    if (MossProxy.iS(new Object[] { goDetailModule, enableDraws }, null, changeQuickRedirect, true, 8988, new Class[] { GoDetailModule.class, Set.class }, DetailDrawPolicy.class)) {
      return (DetailDrawPolicy)MossProxy.aD(new Object[] { goDetailModule, enableDraws }, null, changeQuickRedirect, true, 8988, new Class[] { GoDetailModule.class, Set.class }, DetailDrawPolicy.class);
    }
    // Any set, including an empty one, goes to createDrawCollection unchanged; only a null return
    // is refused, with NullPointerException.
    return Preconditions.checkNotNull(goDetailModule.createDrawCollection(enableDraws), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8989, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8989, new Class[0], Object.class);
    }
    // Raw Factory contract: returns Object, with the typed policy coming from provideGoDetail.
    return provideGoDetail();
  }
  
  public DetailDrawPolicy provideGoDetail()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8986, new Class[0], DetailDrawPolicy.class)) {
      return (DetailDrawPolicy)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8986, new Class[0], DetailDrawPolicy.class);
    }
    // A fresh set is requested from setProvider on every call, so any change in what that Provider
    // returns is seen by the next policy built.
    return Preconditions.checkNotNull(module.createDrawCollection(setProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
