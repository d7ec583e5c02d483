/*
 * Builds the UrlProcessor binding. The factory keeps the module and a Context provider, and each
 * get() resolves the Context and passes it to AntiSpamModule.provideUrlProcessor, which wraps it
 * in a new SignedUrlBuilder. The result goes through Preconditions.checkNotNull, so a null from
 * the module surfaces as a NullPointerException with the @Provides message. Every method except
 * the constructor first checks MossProxy.iS and returns the MossProxy.aD result when it is true.
 */
package com.ss.android.ugc.live.daggerproxy.antispam;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.UrlProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlProcessorFactory implements Factory {
    // Hot-patch hook: when a patch is installed, each method's call is dispatched to it instead.
    public static IMoss changeQuickRedirect;
    private final AntiSpamModule module;
    /**
     * Resolved on each newUrlProcessor call, not in the constructor, so creating the factory does
     * not need a Context yet.
     */
    private final Provider<Context> contextProvider;

    public UrlProcessorFactory(AntiSpamModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Stores the two arguments without calling the provider.
     */
    public static UrlProcessorFactory create(AntiSpamModule module, Provider<Context> contextProvider) {
        return (MossProxy.iS(new Object[]{module, contextProvider}, null,
                changeQuickRedirect, true, 4792,
                new Class[]{AntiSpamModule.class, Provider.class},
                UrlProcessorFactory.class))
                ?
                (UrlProcessorFactory) MossProxy
                        .aD(new Object[]{module, contextProvider}, null,
                                changeQuickRedirect, true, 4792,
                                new Class[]{AntiSpamModule.class, Provider.class},
                                UrlProcessorFactory.class) :

                new UrlProcessorFactory(module, contextProvider);
    }

    /**
     * For callers that already hold a Context. It applies the same null check as newUrlProcessor
     * but does no provider lookup.
     */
    public static UrlProcessor proxyProvideUrlProcessor(AntiSpamModule instance, Context context) {
        return (MossProxy.iS(new Object[]{instance, context}, null,
                changeQuickRedirect, true, 4793,
                new Class[]{AntiSpamModule.class, Context.class},
                UrlProcessor.class))
                ?
                (UrlProcessor) MossProxy
                        .aD(new Object[]{instance, context}, null,
                                changeQuickRedirect, true, 4793,
                                new Class[]{AntiSpamModule.class, Context.class},
                                UrlProcessor.class) :
                Preconditions.checkNotNull(instance.provideUrlProcessor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * For example, two calls in which MossProxy.iS returns false each call contextProvider.get()
     * once and provideUrlProcessor once, giving two distinct SignedUrlBuilder objects.
     */
    public UrlProcessor newUrlProcessor() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4791, new Class[0],
                UrlProcessor.class))
                ?
                (UrlProcessor) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4791, new Class[0],
                        UrlProcessor.class)
                :
                Preconditions.checkNotNull(this.module.provideUrlProcessor(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates to newUrlProcessor, so callers receive an Object that they must cast to
     * UrlProcessor.
     */
    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4794, new Class[0],
                Object.class))
                ?
                MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4794, new Class[0],
                        Object.class)
                :
                newUrlProcessor();
    }
}
