/*
 * Implements Dagger's Factory to supply the MediaIdResolver that a PushModule provides. get()
 * delegates to getPushExtractor, which calls module.providePushExtractor and rejects a null result
 * through Preconditions.checkNotNull. create builds a factory around a module, and
 * proxyProvidePushExtractor makes the same null-checked call on a given module without needing a
 * factory instance.
 */
package com.ss.android.ugc.live.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushExtractorFactory implements Factory {
  public static IMoss changeQuickRedirect;

  private final PushModule module;

  public MediaIdResolver getPushExtractor() {
    // Every method here opens with the same guard: if the first MossProxy call returns true, the
    // second call's value is returned and the body, including the null check, is skipped.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12324, new Class[0], MediaIdResolver.class)) {
      return (MediaIdResolver) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12324, new Class[0], MediaIdResolver.class);
    }
    // Nothing is cached, so each call asks the module again, and PushModule.providePushExtractor
    // builds a new PushIdExtractor each time. A null result throws a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.providePushExtractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PushExtractorFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12327, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12327, new Class[0], Object.class);
    }
    return getPushExtractor();
  }

  public static PushExtractorFactory create(PushModule module) {
    if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 12325, new Class[]{PushModule.class}, PushExtractorFactory.class)) {
      return (PushExtractorFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 12325, new Class[]{PushModule.class}, PushExtractorFactory.class);
    }
    return new PushExtractorFactory(module);
  }

  public static MediaIdResolver proxyProvidePushExtractor(PushModule instance) {
    if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 12326, new Class[]{PushModule.class}, MediaIdResolver.class)) {
      return (MediaIdResolver) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 12326, new Class[]{PushModule.class}, MediaIdResolver.class);
    }
    // Gives the same result as getPushExtractor, but the module comes from the caller rather than
    // from this factory's field.
    return Preconditions.checkNotNull(
        instance.providePushExtractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
