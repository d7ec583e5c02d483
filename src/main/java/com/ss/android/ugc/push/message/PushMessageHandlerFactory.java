/*
 * Dagger factory that makes a new PushMessageHandler on each get(). Each build draws one
 * MediaIdResolver, PushRepeatChecker, PushNotifyManager and ActivityMonitor from the four injected
 * providers. The static create and the constructor take the providers in that order, and
 * newPushMessageHandler passes the resolved objects to the handler in that same order. Each method
 * first runs the MossProxy check and returns the proxied value when it passes.
 */
package com.ss.android.ugc.push.message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageHandlerFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the ActivityMonitor, which is passed last to the handler.
     */
    private final Provider<ActivityMonitor> logProvider;
    /**
     * Supplies the MediaIdResolver, which is passed first to the handler.
     */
    private final Provider<MediaIdResolver> settingsProvider;
    /**
     * Supplies the PushNotifyManager, which is passed third to the handler.
     */
    private final Provider<PushNotifyManager> networkProvider;
    /**
     * Supplies the PushRepeatChecker, which is passed second to the handler.
     */
    private final Provider<PushRepeatChecker> accountProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15189, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15189, new Class[0], Object.class);
        }
        return newPushMessageHandler();
    }

    public PushMessageHandler newPushMessageHandler() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15187, new Class[0], PushMessageHandler.class)) {
            return (PushMessageHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15187, new Class[0], PushMessageHandler.class);
        }
        // Java evaluates arguments left to right, so the providers are read in MediaIdResolver,
        // PushRepeatChecker, PushNotifyManager, ActivityMonitor order. If any provider throws, the
        // build stops before the handler is constructed.
        return new PushMessageHandler(this.settingsProvider.get(), this.accountProvider.get(), this.networkProvider.get(), this.logProvider.get());
    }

    public PushMessageHandlerFactory(Provider<MediaIdResolver> settingsProvider, Provider<PushRepeatChecker> accountProvider, Provider<PushNotifyManager> networkProvider, Provider<ActivityMonitor> logProvider) {
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.networkProvider = networkProvider;
        this.logProvider = logProvider;
    }

    public static PushMessageHandlerFactory create(Provider<MediaIdResolver> settingsProvider, Provider<PushRepeatChecker> accountProvider, Provider<PushNotifyManager> networkProvider, Provider<ActivityMonitor> logProvider) {
        if (MossProxy.iS(new Object[]{settingsProvider, accountProvider, networkProvider, logProvider}, null, changeQuickRedirect, true, 15188, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, PushMessageHandlerFactory.class)) {
            return (PushMessageHandlerFactory) MossProxy.aD(new Object[]{settingsProvider, accountProvider, networkProvider, logProvider}, null, changeQuickRedirect, true, 15188, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, PushMessageHandlerFactory.class);
        }
        return new PushMessageHandlerFactory(settingsProvider, accountProvider, networkProvider, logProvider);
    }
}
