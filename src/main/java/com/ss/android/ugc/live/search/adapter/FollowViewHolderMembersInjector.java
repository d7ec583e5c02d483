/*
 * Dagger members injector that fills three fields of a FollowViewHolder from providers: a
 * FollowService, an IUserCenter and an ILogin. create wraps the three providers. injectMembers
 * asks each provider once per call and writes the results through the static inject methods, which
 * can also be called on their own to set a single field. The raw injectMembers(Object) overload
 * required by the untyped MembersInjector interface casts its argument and delegates to the typed
 * one.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowViewHolderMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<FollowService> followServiceProvider;

    private final Provider<IUserCenter> userCenterProvider;

    private final Provider<ILogin> loginProvider;

    public FollowViewHolderMembersInjector(Provider<FollowService> followServiceProvider, Provider<IUserCenter> userCenterProvider, Provider<ILogin> loginProvider) {
        this.followServiceProvider = followServiceProvider;
        this.userCenterProvider = userCenterProvider;
        this.loginProvider = loginProvider;
    }

    /**
     * Static factory equal to calling the constructor, unless MossProxy.iS claims the call, in
     * which case the injector returned comes from MossProxy.aD.
     */
    public static MembersInjector<FollowViewHolder> create(Provider<FollowService> followServiceProvider, Provider<IUserCenter> userCenterProvider, Provider<ILogin> loginProvider) {
        if (MossProxy.iS(new Object[]{followServiceProvider, userCenterProvider, loginProvider}, null, changeQuickRedirect, true, 12694, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{followServiceProvider, userCenterProvider, loginProvider}, null, changeQuickRedirect, true, 12694, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new FollowViewHolderMembersInjector(followServiceProvider, userCenterProvider, loginProvider);
    }

    public void injectMembers(FollowViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12695, new Class[]{FollowViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12695, new Class[]{FollowViewHolder.class}, Void.TYPE);
            return;
        }
        // Each get() runs on every injection, so whether holders share one service instance
        // depends on the providers' scopes.
        injectFollowService(instance, followServiceProvider.get());
        injectUserCenter(instance, userCenterProvider.get());
        injectLogin(instance, loginProvider.get());
    }

    /**
     * The FollowService lands in the holder's field named followManager. That field must stay
     * non-private for this assignment from another class to compile.
     */
    public static void injectFollowService(FollowViewHolder instance, FollowService followService) {
        instance.followManager = followService;
    }

    public static void injectLogin(FollowViewHolder instance, ILogin loginService) {
        instance.loginService = loginService;
    }

    public static void injectUserCenter(FollowViewHolder instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    /**
     * Called through the raw interface. An argument that is not a FollowViewHolder throws
     * ClassCastException at the cast.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 12696, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 12696, new Class[]{Object.class}, Void.TYPE);
        } else {
            injectMembers((FollowViewHolder) instance);
        }
    }
}
