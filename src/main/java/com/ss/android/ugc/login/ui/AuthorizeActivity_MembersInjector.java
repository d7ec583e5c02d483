/*
 * Fills AuthorizeActivity's package-private authManager, loginRepository and userSession fields
 * from three Providers, as a Dagger MembersInjector. create builds the injector, and each
 * injectMembers call reads every provider once and assigns the values through static helpers that
 * can also be called on their own. The untyped injectMembers casts its argument and delegates, so
 * passing anything other than an AuthorizeActivity throws ClassCastException.
 */
package com.ss.android.ugc.login.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.repository.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizeActivity_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Each provider is fixed at construction and asked for a value once per injection.
     */
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<AccountService> userSessionProvider;

    @Override
    public void injectMembers(Object authorizeActivity) {
        if (MossProxy.iS(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 15041, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 15041, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw MembersInjector interface gives an Object, which is cast here so the typed
            // overload does the work.
            injectMembers((AuthorizeActivity) authorizeActivity);
        }
    }

    public void injectMembers(AuthorizeActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 15040, new Class[]{AuthorizeActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 15040, new Class[]{AuthorizeActivity.class}, Void.TYPE);
            return;
        }
        // Assigns the repository, then the session, then the auth manager;
        // AuthorizeActivity.onCreate reads loginRepository right after injection.
        injectLoginRepository(instance, this.loginRepositoryProvider.get());
        injectUserSession(instance, this.userSessionProvider.get());
        injectAuthManager(instance, this.authManagerProvider.get());
    }

    /**
     * Writes the field directly, which only works because this class is in the same package as
     * AuthorizeActivity.
     */
    public static void injectAuthManager(AuthorizeActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectLoginRepository(AuthorizeActivity instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectUserSession(AuthorizeActivity instance, AccountService userSession) {
        instance.userSession = userSession;
    }

    /**
     * Parameters come in the order repository, session, auth manager, not field order, and create
     * passes them in that same order.
     */
    public AuthorizeActivity_MembersInjector(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountService> userSessionProvider, Provider<AuthManager> authManagerProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<AuthorizeActivity> create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountService> userSessionProvider, Provider<AuthManager> authManagerProvider) {
        // When MossProxy.iS returns true, the injector returned by MossProxy.aD is used instead of
        // constructing a new one.
        if (MossProxy.iS(new Object[]{loginRepositoryProvider, userSessionProvider, authManagerProvider}, null, changeQuickRedirect, true, 15039, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{loginRepositoryProvider, userSessionProvider, authManagerProvider}, null, changeQuickRedirect, true, 15039, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new AuthorizeActivity_MembersInjector(loginRepositoryProvider, userSessionProvider, authManagerProvider);
    }
}
