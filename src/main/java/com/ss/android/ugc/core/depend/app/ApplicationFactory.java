/*
 * Dagger factory that produces the Application through DefaultDependencyProvider.application().
 * create builds one around a provider, and get calls getApplication on the stored module.
 * proxyApplication works on a caller-supplied provider instead. In all four methods, a true answer
 * from MossProxy.iS sends the call to MossProxy.aD, whose result is returned instead.
 */
package com.ss.android.ugc.core.depend.app;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DefaultDependencyProvider module;

    public ApplicationFactory(DefaultDependencyProvider module) {
        this.module = module;
    }

    public static ApplicationFactory create(DefaultDependencyProvider module) {
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 861, new Class[]{DefaultDependencyProvider.class}, ApplicationFactory.class) ? (ApplicationFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 861, new Class[]{DefaultDependencyProvider.class}, ApplicationFactory.class) : new ApplicationFactory(module);
    }

    public static Application proxyApplication(DefaultDependencyProvider instance) {
        // Static, so it needs no factory instance; like getApplication, it rejects a null
        // Application with NullPointerException.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 862, new Class[]{DefaultDependencyProvider.class}, Application.class) ? (Application) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 862, new Class[]{DefaultDependencyProvider.class}, Application.class) : Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Application getApplication() {
        // Nothing is cached: each call asks the module again, which looks up its binding anew.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 860, new Class[0], Application.class) ? (Application) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 860, new Class[0], Application.class) : Preconditions.checkNotNull(this.module.application(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns the Application typed as Object, as the raw Factory interface requires.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 863, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 863, new Class[0], Object.class) : getApplication();
    }
}
