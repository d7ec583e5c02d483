/*
 * Dagger factory that builds a PushInitializer from six providers. create only stores the
 * providers. Each createInstance call, whether direct or through get, calls all six providers
 * again and runs the PushInitializer constructor, which subscribes to the device-info config
 * stream. The factory caches nothing, so every call yields a new initializer with its own
 * subscription. Both get and createInstance first let MossProxy redirect the call.
 */
package com.ss.android.ugc.push;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.newmedia.message.MessageCallback;
import com.ss.android.pushmanager.PushConfig;
import com.ss.android.ugc.core.depend.push.PushMessageHandler;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushInitializerFactory implements Factory {
   public static IMoss changeQuickRedirect;
   /**
    * Each provider feeds one PushInitializer constructor argument. The wildcard types let
    * subclasses of PushConfig and MessageCallback be supplied.
    */
   private final Provider<Context> contextProvider;
   private final Provider<? extends PushConfig> pushConfigProvider;
   private final Provider<PushMessageHandler> depConfigProvider;
   private final Provider<? extends MessageCallback> messageDependProvider;
   private final Provider<PushNotifyManager> shutPushProvider;
   private final Provider<DeviceInfoProvider> eventProvider;

   @Override
   public Object get() {
      // Returns the redirected result when MossProxy claims the call. Otherwise it delegates to
      // createInstance, so an unredirected get builds a fresh PushInitializer.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15094, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15094, new Class[0], Object.class) : this.createInstance();
   }

   public PushInitializer createInstance() {
      // Providers are resolved in constructor order. The PushMessageHandler goes in as the message
      // config, and the DeviceInfoProvider's configUpdate stream is subscribed at once.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15092, new Class[0], PushInitializer.class) ? (PushInitializer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15092, new Class[0], PushInitializer.class) : new PushInitializer(this.contextProvider.get(), this.pushConfigProvider.get(), this.depConfigProvider.get(), this.messageDependProvider.get(), this.shutPushProvider.get(), this.eventProvider.get());
   }

   /**
    * Stores the providers without calling them. No provider is called until createInstance runs.
    */
   public PushInitializerFactory(Provider<Context> contextProvider, Provider<? extends PushConfig> pushConfigProvider, Provider<PushMessageHandler> depConfigProvider, Provider<? extends MessageCallback> messageDependProvider, Provider<PushNotifyManager> shutPushProvider, Provider<DeviceInfoProvider> eventProvider) {
      this.contextProvider = contextProvider;
      this.pushConfigProvider = pushConfigProvider;
      this.depConfigProvider = depConfigProvider;
      this.messageDependProvider = messageDependProvider;
      this.shutPushProvider = shutPushProvider;
      this.eventProvider = eventProvider;
   }

   /**
    * Static entry point. Unless redirected, it wraps the six providers in a new factory and
    * performs no checks on them.
    */
   public static PushInitializerFactory create(Provider<Context> contextProvider, Provider<? extends PushConfig> pushConfigProvider, Provider<PushMessageHandler> depConfigProvider, Provider<? extends MessageCallback> messageDependProvider, Provider<PushNotifyManager> shutPushProvider, Provider<DeviceInfoProvider> eventProvider) {
      return MossProxy.iS(new Object[]{contextProvider, pushConfigProvider, depConfigProvider, messageDependProvider, shutPushProvider, eventProvider}, (Object)null, changeQuickRedirect, true, 15093, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, PushInitializerFactory.class) ? (PushInitializerFactory)MossProxy.aD(new Object[]{contextProvider, pushConfigProvider, depConfigProvider, messageDependProvider, shutPushProvider, eventProvider}, (Object)null, changeQuickRedirect, true, 15093, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, PushInitializerFactory.class) : new PushInitializerFactory(contextProvider, pushConfigProvider, depConfigProvider, messageDependProvider, shutPushProvider, eventProvider);
   }
}
