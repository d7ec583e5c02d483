/*
 * Fills the followService, userCenter and login fields of a RecommendUserViewHolder from three
 * providers supplied at construction, as a Dagger members injector. create builds an injector, and
 * injectMembers pulls one value from each provider and hands it to the matching static inject
 * method. Every public instance method and create first run a MossProxy.iS check with their own id
 * and, when it passes, use MossProxy.aD instead of the normal body.
 */
package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class FriendFragmentMembersInjector implements dagger.MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The injector holds providers rather than values, so each injectMembers call asks them again.
     * Whether that gives a new or a shared instance is up to the provider.
     */
    private final javax.inject.Provider<FollowService> followServiceProvider;
    private final javax.inject.Provider<IUserCenter> userCenterProvider;
    private final javax.inject.Provider<ILogin> loginProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4439, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4439, new Class[]{Object.class}, Void.TYPE);
        } else {
            // This raw MembersInjector entry point casts to RecommendUserViewHolder, so any other
            // instance type raises ClassCastException before any field is touched.
            this.injectMembers((RecommendUserViewHolder)instance);
        }
    }

    public void injectMembers(RecommendUserViewHolder instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4438, new Class[]{RecommendUserViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4438, new Class[]{RecommendUserViewHolder.class}, Void.TYPE);
        } else {
            // Fields are set in the order follow service, user center, login. If a provider's get
            // throws, the fields after it stay unset.
            injectFollowService(instance, this.followServiceProvider.get());
            injectUserCenter(instance, this.userCenterProvider.get());
            injectLogin(instance, this.loginProvider.get());
        }
    }

    /**
     * Writes the field as given, null included, and can be called without an injector instance.
     */
    public static void injectFollowService(RecommendUserViewHolder instance, FollowService followService) {
        instance.followService = followService;
    }

    public static void injectLogin(RecommendUserViewHolder instance, ILogin login) {
        instance.login = login;
    }

    public static void injectUserCenter(RecommendUserViewHolder instance, IUserCenter userCenter) {
        instance.userCenter = userCenter;
    }

    public FriendFragmentMembersInjector(javax.inject.Provider<FollowService> followServiceProvider, javax.inject.Provider<IUserCenter> userCenterProvider, javax.inject.Provider<ILogin> loginProvider) {
        this.followServiceProvider = followServiceProvider;
        this.userCenterProvider = userCenterProvider;
        this.loginProvider = loginProvider;
    }

    /**
     * Returns a new injector over the given providers. The providers are stored, not called, so
     * nothing is resolved until injectMembers runs.
     */
    public static dagger.MembersInjector<RecommendUserViewHolder> create(javax.inject.Provider<FollowService> followServiceProvider, javax.inject.Provider<IUserCenter> userCenterProvider, javax.inject.Provider<ILogin> loginProvider) {
        return MossProxy.iS(new Object[]{followServiceProvider, userCenterProvider, loginProvider}, (Object)null, changeQuickRedirect, true, 4437, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class)?(dagger.MembersInjector)MossProxy.aD(new Object[]{followServiceProvider, userCenterProvider, loginProvider}, (Object)null, changeQuickRedirect, true, 4437, new Class[]{javax.inject.Provider.class, javax.inject.Provider.class, javax.inject.Provider.class}, dagger.MembersInjector.class):new FriendFragmentMembersInjector(followServiceProvider, userCenterProvider, loginProvider);
    }
}
