/*
 * Builds the AntiSpamApi binding. The factory holds the module and a Retrofit provider, and each
 * get() resolves Retrofit, passes it to AntiSpamModule.createAntiSpamApi and rejects a null
 * result. Every method except the constructor first calls MossProxy.iS, and when that returns true
 * it returns the MossProxy.aD result instead of running its own body. In those calls, static
 * methods pass null and true, and instance methods pass this and false.
 */
package com.ss.android.ugc.live.daggerproxy.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AntiSpamApiFactory implements Factory {
    // Hot-patch hook: when a patch is installed, each method's call is dispatched to it instead.
    public static IMoss changeQuickRedirect;
    private final AntiSpamModule module;
    /**
     * Held as a Provider, so building the factory resolves nothing; each newAntiSpamApi call calls
     * get() on it once.
     */
    private final Provider<Retrofit> retrofit;

    public AntiSpamApiFactory(AntiSpamModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    /**
     * Only stores the two arguments, so no Retrofit is built when the factory is created.
     */
    public static AntiSpamApiFactory create(AntiSpamModule module, Provider<Retrofit> retrofit) {
        return (MossProxy.iS(new Object[]{module, retrofit}, null,
                changeQuickRedirect, true, 4780,
                new Class[]{AntiSpamModule.class, Provider.class},
                AntiSpamApiFactory.class))
                ?
                (AntiSpamApiFactory) MossProxy.aD(new Object[]{module, retrofit}, null,
                        changeQuickRedirect, true, 4780,
                        new Class[]{AntiSpamModule.class, Provider.class},
                        AntiSpamApiFactory.class) :

                new AntiSpamApiFactory(module, retrofit);
    }

    /**
     * Takes a Retrofit that is already built, so no provider lookup happens here. A null from the
     * module throws NullPointerException with the message shown.
     */
    public static AntiSpamApi proxyProvideAntiSpamApi(AntiSpamModule instance, Retrofit retrofit) {
        return (MossProxy.iS(new Object[]{instance, retrofit}, null,
                changeQuickRedirect, true, 4781,
                new Class[]{AntiSpamModule.class, Retrofit.class},
                AntiSpamApi.class))
                ?
                (AntiSpamApi) MossProxy
                        .aD(new Object[]{instance, retrofit}, null,
                                changeQuickRedirect, true, 4781,
                                new Class[]{AntiSpamModule.class, Retrofit.class},
                                AntiSpamApi.class) :

                Preconditions.checkNotNull(instance.createAntiSpamApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached here, so each invocation resolves Retrofit again and calls
     * createAntiSpamApi again.
     */
    public AntiSpamApi newAntiSpamApi() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4779, new Class[0],
                AntiSpamApi.class))
                ?
                (AntiSpamApi) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4779, new Class[0],
                        AntiSpamApi.class)
                :
                Preconditions.checkNotNull(this.module.createAntiSpamApi(this.retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * When MossProxy.iS returns false, this delegates to newAntiSpamApi, so get() and the direct
     * call share the same null check.
     */
    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 4782, new Class[0],
                Object.class))
                ?
                MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 4782, new Class[0],
                        Object.class)
                :
                newAntiSpamApi();
    }
}
