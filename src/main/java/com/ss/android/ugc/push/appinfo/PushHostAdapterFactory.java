/*
 * Dagger factory for PushHostAdapter that holds three providers. On each get() it pulls a context,
 * a message handler and a notify manager from them and passes them to a new adapter, so no adapter
 * is shared between calls.
 */
package com.ss.android.ugc.push.appinfo;

import android.content.Context;

import com.ss.android.newmedia.message.PushHostAdapter;
import com.ss.android.ugc.core.depend.push.PushMessageHandler;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PushHostAdapter on every get(), with no caching.
 */
public final class PushHostAdapterFactory implements Factory<PushHostAdapter> {
    /**
     * Providers are stored unresolved; each is asked for its value only when get() runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<PushMessageHandler> messageHandlerProvider;
    private final Provider<PushNotifyManager> notifyManagerProvider;

    public PushHostAdapterFactory(Provider<Context> contextProvider, Provider<PushMessageHandler> messageHandlerProvider, Provider<PushNotifyManager> notifyManagerProvider) {
        this.contextProvider = contextProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.notifyManagerProvider = notifyManagerProvider;
    }

    @Override
    public PushHostAdapter get() {
        return new PushHostAdapter(this.contextProvider.get(), this.messageHandlerProvider.get(), this.notifyManagerProvider.get());
    }

    /**
     * Static entry point that builds the same factory as the constructor, from the same three
     * providers.
     */
    public static PushHostAdapterFactory create(Provider<Context> contextProvider, Provider<PushMessageHandler> messageHandlerProvider, Provider<PushNotifyManager> notifyManagerProvider) {
        return new PushHostAdapterFactory(contextProvider, messageHandlerProvider, notifyManagerProvider);
    }
}
