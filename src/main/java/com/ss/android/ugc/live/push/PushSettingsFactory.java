/*
 * Implements Dagger's Factory to supply the PushNotifyManager that a PushModule builds from a
 * Context and a SettingModel taken from two injected providers. get() delegates to
 * getPushSettings, which reads both providers on each call, passes them to
 * module.providePushSettings, and rejects a null result with Preconditions.checkNotNull. create
 * wraps the constructor, and proxyProvidePushSettings makes the same null-checked call with values
 * passed directly.
 */
package com.ss.android.ugc.live.push;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingsFactory implements Factory {
  public static IMoss changeQuickRedirect;

  private final PushModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingModel> settingsProvider;

  /**
   * Each method opens with the proxy guard; when it is taken, the returned value replaces the
   * whole body, including the null check.
   */
  public PushNotifyManager getPushSettings() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12332, new Class[0], PushNotifyManager.class)) {
      return (PushNotifyManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12332, new Class[0], PushNotifyManager.class);
    }
    // PushModule.providePushSettings builds a new PushSettingsManager per call, so repeated get()
    // calls return distinct managers unless something outside this factory caches them.
    return Preconditions.checkNotNull(
        module.providePushSettings(contextProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PushSettingsFactory(PushModule module,
      Provider<Context> contextProvider,
      Provider<SettingModel> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12335, new Class[0], Object.class)) {
      return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12335, new Class[0], Object.class);
    }
    // This is the untyped entry point required by Factory; it returns the same object
    // getPushSettings would.
    return getPushSettings();
  }

  public static PushSettingsFactory create(PushModule module,
      Provider<Context> contextProvider,
      Provider<SettingModel> settingsProvider) {
    if (MossProxy.iS(new Object[]{module, contextProvider, settingsProvider}, null, changeQuickRedirect, true, 12333, new Class[]{PushModule.class, Provider.class, Provider.class}, PushSettingsFactory.class)) {
      return (PushSettingsFactory) MossProxy.aD(new Object[]{module, contextProvider, settingsProvider}, null, changeQuickRedirect, true, 12333, new Class[]{PushModule.class, Provider.class, Provider.class}, PushSettingsFactory.class);
    }
    return new PushSettingsFactory(module, contextProvider, settingsProvider);
  }

  public static PushNotifyManager proxyProvidePushSettings(PushModule instance,
      Context context,
      SettingModel settings) {
    if (MossProxy.iS(new Object[]{instance, context, settings}, null, changeQuickRedirect, true, 12334, new Class[]{PushModule.class, Context.class, SettingModel.class}, PushNotifyManager.class)) {
      return (PushNotifyManager) MossProxy.aD(new Object[]{instance, context, settings}, null, changeQuickRedirect, true, 12334, new Class[]{PushModule.class, Context.class, SettingModel.class}, PushNotifyManager.class);
    }
    // A null from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providePushSettings(context, settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
