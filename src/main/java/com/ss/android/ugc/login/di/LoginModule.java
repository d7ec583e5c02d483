/*
 * Holds the provide methods that this package's factories call to build the login objects: an
 * AuthSdkFactory, an AuthManagerImpl around it, a LoginApi from Retrofit, a LoginRepository from
 * that API plus IUserCenter and Gson, and a LoginViewModel from the repository and AccountService.
 * Nothing is cached here. Every method first asks MossProxy.iS and, when that returns true,
 * returns what MossProxy.aD gives instead.
 */
package com.ss.android.ugc.login.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.auth.AuthManagerImpl;
import com.ss.android.ugc.login.provider.AuthSdkFactory;
import com.ss.android.ugc.login.repository.LoginRepository;

public class LoginModule {
    public static IMoss changeQuickRedirect;

    /**
     * Wraps the given factory without calling it; the SDK is chosen later, inside
     * AuthManagerImpl.auth.
     */
    AuthManager provideAuthManager(AuthSdkFactory sdk) {
        return MossProxy.iS(new Object[]{sdk}, this, changeQuickRedirect, false, 14598,
                new Class[]{AuthSdkFactory.class}, AuthManager.class) ?
                (AuthManager) MossProxy.aD(new Object[]{sdk}, this, changeQuickRedirect,
                        false, 14598, new Class[]{AuthSdkFactory.class},
                        AuthManager.class) : new AuthManagerImpl(sdk);
    }

    /**
     * Uses the no-argument constructor; nothing here configures the factory.
     */
    AuthSdkFactory provideAuthSdk() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14599, new Class[0],
                AuthSdkFactory.class) ?
                (AuthSdkFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        14599, new Class[0],
                        AuthSdkFactory.class) : new AuthSdkFactory();
    }

    /**
     * Package-private, like provideAuthManager and provideAuthSdk, so only code in this package,
     * such as LoginRepositoryFactory, can call it.
     */
    LoginRepository provideLoginRepository(LoginApi loginApi, IUserCenter userCenter,
                                           Gson gson) {
        return MossProxy.iS(new Object[]{loginApi, userCenter, gson}, this, changeQuickRedirect,
                false, 14600, new Class[]{LoginApi.class, IUserCenter.class,
                        Gson.class},
                LoginRepository.class) ?
                (LoginRepository) MossProxy.aD(new Object[]{loginApi, userCenter,
                        gson}, this, changeQuickRedirect, false, 14600,
                        new Class[]{LoginApi.class, IUserCenter.class, Gson.class},
                        LoginRepository.class) : new LoginRepository(loginApi, userCenter, gson);
    }

    /**
     * Returns the concrete LoginViewModel typed as ViewModel, which is the type
     * LoginViewModelFactory exposes.
     */
    public ViewModel provideLoginViewModel(LoginRepository repository, AccountService accountService) {
        return MossProxy.iS(new Object[]{repository, accountService}, this, changeQuickRedirect,
                false, 14601, new Class[]{LoginRepository.class,
                        AccountService.class}, ViewModel.class) ?
                (ViewModel) MossProxy.aD(new Object[]{repository, accountService}, this, changeQuickRedirect,
                        false, 14601, new Class[]{LoginRepository.class, AccountService.class},
                        ViewModel.class) : new LoginViewModel(repository, accountService);
    }

    /**
     * Retrofit.create builds the LoginApi implementation from the interface's annotations; a null
     * retrofit throws NullPointerException here.
     */
    public LoginApi provideLoginApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 14602,
                new Class[]{Retrofit.class}, LoginApi.class) ?
                (LoginApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect,
                        false, 14602, new Class[]{Retrofit.class},
                        LoginApi.class) : retrofit.create(LoginApi.class);
    }
}
