/*
 * Supplies the PreInflateService that AppModule.providePreInflateService builds from an Android
 * Context, as a dagger Factory. The factory holds the module and a Context provider. get forwards
 * to getPreInflateService, which fetches the Context and calls the module again on every call.
 * proxyProvidePreInflateService takes the module and the Context directly. Each method except the
 * constructor first checks MossProxy.iS under its own id and, if that is true, returns what
 * MossProxy.aD yields for the same arguments instead.
 */
package com.ss.android.ugc.live.app.bootstrap;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreInflateServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;
    /**
     * Read only when a service is requested, not when the factory is built.
     */
    private final Provider<Context> context;

    public PreInflateService getPreInflateService() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4227, new Class[0], PreInflateService.class)?(PreInflateService)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4227, new Class[0], PreInflateService.class):Preconditions.checkNotNull(this.module.providePreInflateService(this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PreInflateServiceFactory(AppModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static PreInflateServiceFactory create(AppModule module, Provider<Context> context) {
        return MossProxy.iS(new Object[]{module, context}, null, changeQuickRedirect, true, 4228, new Class[]{AppModule.class, Provider.class}, PreInflateServiceFactory.class)?(PreInflateServiceFactory)MossProxy.aD(new Object[]{module, context}, null, changeQuickRedirect, true, 4228, new Class[]{AppModule.class, Provider.class}, PreInflateServiceFactory.class):new PreInflateServiceFactory(module, context);
    }

    public static PreInflateService proxyProvidePreInflateService(AppModule instance, Context context) {
        // Applies the same null check as getPreInflateService: a null from the module throws
        // NullPointerException with the message rather than being returned.
        return MossProxy.iS(new Object[]{instance, context}, null, changeQuickRedirect, true, 4229, new Class[]{AppModule.class, Context.class}, PreInflateService.class)?(PreInflateService)MossProxy.aD(new Object[]{instance, context}, null, changeQuickRedirect, true, 4229, new Class[]{AppModule.class, Context.class}, PreInflateService.class):Preconditions.checkNotNull(instance.providePreInflateService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // With no redirect this is exactly getPreInflateService, which then makes its own redirect
        // check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4230, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4230, new Class[0], Object.class):this.getPreInflateService();
    }
}
