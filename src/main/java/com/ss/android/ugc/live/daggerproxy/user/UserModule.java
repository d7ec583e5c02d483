/*
 * Builds the user-side objects: remote and local UserLoader sources, a CurrentUserManager over
 * both, a FollowServiceImpl as the follow network API, a FollowController, an LRU-backed user
 * cache, a UserCenterImpl and a VisitorManager. Some methods return types that match other
 * methods' parameters. For example, the two loaders fit provideUserManager, and its UserManager
 * fits both provideFollowService and provideUserCenter. Every method constructs a new object on
 * each call, except when MossProxy.iS is true, in which case it returns MossProxy.aD's result.
 */
package com.ss.android.ugc.live.daggerproxy.user;

import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.account2.AccountService;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.user.api.CurrentUserManager;
import com.ss.android.ugc.user.api.LocalUserDataSource;
import com.ss.android.ugc.user.api.UserDataSource;
import com.ss.android.ugc.user.follow.FollowController;
import com.ss.android.ugc.user.follow.FollowServiceImpl;
import com.ss.android.ugc.user.impl.UserCenterImpl;
import com.ss.android.ugc.user.visitor.VisitorManager;

public class UserModule {
    public static IMoss changeQuickRedirect;

    /**
     * Both loader methods return the same UserLoader type, so only the method called tells a
     * remote source from a local one; this one takes no arguments.
     */
    public UserLoader providerUserDataSourceApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4862, new Class[0], UserLoader.class) ? (UserLoader) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4862, new Class[0], UserLoader.class) : new UserDataSource();
    }

    /**
     * The context is passed straight to LocalUserDataSource without a null check here.
     */
    public UserLoader providerUserDataSourceLocal(Context context) {
        return MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4861, new Class[]{Context.class}, UserLoader.class) ? (UserLoader) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4861, new Class[]{Context.class}, UserLoader.class) : new LocalUserDataSource(context);
    }

    public FollowNetworkApi provideFollowManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4864, new Class[0], FollowNetworkApi.class) ? (FollowNetworkApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4864, new Class[0], FollowNetworkApi.class) : new FollowServiceImpl();
    }

    /**
     * remoteLoader and localLoader share a type, so swapping them still compiles. Keep them in
     * this order, remote first, which is the order CurrentUserManager receives them.
     */
    public UserManager provideUserManager(UserLoader remoteLoader, UserLoader localLoader, Context context, ApiHook settings) {
        return MossProxy.iS(new Object[]{remoteLoader, localLoader, context, settings}, this, changeQuickRedirect, false, 4863, new Class[]{UserLoader.class, UserLoader.class, Context.class, ApiHook.class}, UserManager.class) ? (UserManager) MossProxy.aD(new Object[]{remoteLoader, localLoader, context, settings}, this, changeQuickRedirect, false, 4863, new Class[]{UserLoader.class, UserLoader.class, Context.class, ApiHook.class}, UserManager.class) : new CurrentUserManager(remoteLoader, localLoader, context, settings);
    }

    /**
     * The FollowNetworkApi from provideFollowManager fits here, and the VerifyChecker arrives
     * under the name followRepository; all four go to FollowController in the same order.
     */
    public FollowService provideFollowService(UserManager userManager, FollowNetworkApi followManager, IUserCenter userCenter, VerifyChecker followRepository) {
        return MossProxy.iS(new Object[]{userManager, followManager, userCenter, followRepository}, this, changeQuickRedirect, false, 4865, new Class[]{UserManager.class, FollowNetworkApi.class, IUserCenter.class, VerifyChecker.class}, FollowService.class) ? (FollowService) MossProxy.aD(new Object[]{userManager, followManager, userCenter, followRepository}, this, changeQuickRedirect, false, 4865, new Class[]{UserManager.class, FollowNetworkApi.class, IUserCenter.class, VerifyChecker.class}, FollowService.class) : new FollowController(userManager, followManager, userCenter, followRepository);
    }

    /**
     * Package-private, unlike the other methods, so only code in this package, such as
     * UserCacheFactory, can call it. It returns a new LruCache2 each call, typed only as Cache2.
     */
    Cache2<Long, User2> createUserCache() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4866, new Class[0], Cache2.class) ? (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4866, new Class[0], Cache2.class) : new LruCache2<>(200);
    }

    /**
     * The ILogin arrives as a dagger.Lazy and is handed to UserCenterImpl unresolved; this method
     * never calls get on it.
     */
    public IUserCenter provideUserCenter(Cache2<Long, User2> cache2, UserManager userManager, dagger.Lazy<ILogin> loginProvider) {
        return MossProxy.iS(new Object[]{cache2, userManager, loginProvider}, this, changeQuickRedirect, false, 4867, new Class[]{Cache2.class, UserManager.class, dagger.Lazy.class}, IUserCenter.class) ? (IUserCenter) MossProxy.aD(new Object[]{cache2, userManager, loginProvider}, this, changeQuickRedirect, false, 4867, new Class[]{Cache2.class, UserManager.class, dagger.Lazy.class}, IUserCenter.class) : new UserCenterImpl(cache2, userManager, loginProvider);
    }

    /**
     * Takes no dependencies and returns a new VisitorManager typed only as AccountService.
     */
    public AccountService provodeVisitorManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4868, new Class[0], AccountService.class) ? (AccountService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4868, new Class[0], AccountService.class) : new VisitorManager();
    }
}
