/*
 * Supplies the ad dislike service to Dagger through a single stateless factory. Both get and the
 * static proxy method call ServiceModule.provideIAdDislikeSubject and reject a null result. Each
 * of these two first calls MossProxy.iS with its own number: get passes this and false, the static
 * method passes null and true. When that call returns true, the method returns the cast aD result
 * instead.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.web.AdDislikeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDislikeSubjectFactory implements Factory<AdDislikeService> {
    public static IMoss changeQuickRedirect;
    /**
     * One shared factory, since it holds no state; create returns it and makes no MossProxy check.
     */
    private static final AdDislikeSubjectFactory instance = new AdDislikeSubjectFactory();

    @Override // javax.inject.Provider
    public AdDislikeService get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4798, new Class[0], AdDislikeService.class)) {
            return (AdDislikeService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4798, new Class[0], AdDislikeService.class);
        }

        // Nothing is cached, so two get calls yield two holders whose subjects are not shared;
        // checkNotNull throws NullPointerException with this message on null.
        return Preconditions.checkNotNull(ServiceModule.provideIAdDislikeSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdDislikeSubjectFactory create() {
        return instance;
    }

    public static AdDislikeService proxyProvideIAdDislikeSubject() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4799, new Class[0], AdDislikeService.class)) {
            return (AdDislikeService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4799, new Class[0], AdDislikeService.class);
        }

        return Preconditions.checkNotNull(ServiceModule.provideIAdDislikeSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
