/*
 * Wires the login screens' dependencies by hand. A LoginComponentBuilder collects three modules,
 * and build() fills any missing one with a default instance before handing the builder to the
 * private constructor, whose initialize step chains factories into providers. Providers wrapped in
 * DoubleCheck (API, repository, auth SDK factory, auth manager, LoginViewModel) yield one object
 * per component, shared by every later injection, while services read through appServiceProvider
 * are requested anew on each inject call. Each public inject method except the platform one
 * delegates to a private helper that writes fields through the matching injector class, and every
 * fragment injection also gets a freshly built ViewModelProvider.Factory. Every method except the
 * constructors and inject(FullScreenPlatformFragment) first asks MossProxy.iS whether the call is
 * redirected and, if so, returns MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.ugc.login;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.app.ApiHookFactory;
import com.ss.android.ugc.core.depend.app.ApplicationFactory;
import com.ss.android.ugc.core.depend.app.GsonFactory;
import com.ss.android.ugc.core.depend.app.RetrofitProviderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.login.di.LoginApiFactory;
import com.ss.android.ugc.login.di.AuthManagerFactory;
import com.ss.android.ugc.login.di.AuthSdkFactoryFactory;
import com.ss.android.ugc.login.di.LoginModule;
import com.ss.android.ugc.login.di.LoginRepositoryFactory;
import com.ss.android.ugc.login.di.LoginViewModelFactory;
import com.ss.android.ugc.login.phone.FullScreenLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenMainLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileEditInfoFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileInputFragment;
import com.ss.android.ugc.login.phone.CaptchaFragmentInjector;
import com.ss.android.ugc.login.phone.EditInfoFragmentInjector;
import com.ss.android.ugc.login.phone.InputFragmentInjector;
import com.ss.android.ugc.login.phone.PhoneCaptchaFragment;
import com.ss.android.ugc.login.phone.PhoneRegisterCaptchaFragment;
import com.ss.android.ugc.login.phone.FullScreenLoginFragment_MembersInjector;
import com.ss.android.ugc.login.phone.FullScreenMainLoginFragmentInjector;
import com.ss.android.ugc.login.phone.FullScreenPlatformFragment;
import com.ss.android.ugc.login.phone.FullScreenPlatformFragmentInjector;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;
import com.ss.android.ugc.login.phone.VisitorLoginFragment_MembersInjector;
import com.ss.android.ugc.login.provider.AuthSdkFactory;
import com.ss.android.ugc.login.repository.LoginRepository;
import com.ss.android.ugc.login.ui.AuthorizeActivity;
import com.ss.android.ugc.login.ui.AuthorizeActivity_MembersInjector;
import com.ss.di.provider.AppServiceProviderImpl;
import com.ss.di.provider.ProvideAvatarUploadServiceFactory;
import com.ss.di.provider.ProvideCaptchaManagerFactory;
import com.ss.di.provider.ProvideUserCenterFactory;
import com.ss.di.provider.ProvideUserManagerFactory;
import com.ss.di.provider.ProvideUserSessionFactory;
import com.ss.di.provider.ProvideWebServiceFactory;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginComponentImpl implements LoginComponent {
    /**
     * Static and shared by all instances. Each MossProxy.iS check passes it together with the
     * current object, or null in the static methods, to decide whether MossProxy.aD handles the
     * call.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Memoized by DoubleCheck, so there is one AuthSdkFactory per component, and it is the
     * provider input of authManagerProvider.
     */
    private Provider<AuthSdkFactory> authDataProvider;
    private Provider<AuthManager> authManagerProvider;
    /**
     * ApplicationFactory built over the combination module, and its only use is as the input of
     * appViewModelProvider.
     */
    private ApplicationFactory avatarModule;
    /**
     * Same object as the builder's combinationModule. The proxyProvide* and proxyApiHook calls in
     * the inject helpers read services from it on every injection rather than caching them in
     * fields.
     */
    private AppServiceProviderImpl appServiceProvider;
    /**
     * Registered under AndroidViewModel.class in viewModelProviderMap. Unlike
     * loginViewModelProvider, it is not wrapped in DoubleCheck.
     */
    private ProvideViewModelFactory appViewModelProvider;
    /**
     * GsonFactory read from the combination module and passed only to the repository factory.
     */
    private GsonFactory apiHookModule;
    private Provider<LoginApi> loginApiProvider;
    /**
     * Memoized, so the map entry for LoginViewModel is the same caching provider in every map
     * viewModelProviderMap builds, for the life of this component.
     */
    private Provider<ViewModel> loginViewModelProvider;
    /**
     * Memoized, so the repository handed to LoginViewModel through loginViewModelProvider is the
     * same one injectAuthorizeActivity puts into AuthorizeActivity.
     */
    private Provider<LoginRepository> loginRepositoryProvider;
    /**
     * RetrofitProviderFactory over the combination module, used only as an input of the LoginApi
     * factory.
     */
    private RetrofitProviderFactory userCenterModule;
    private ProvideUserSessionFactory userSessionModule;
    private ProvideUserCenterFactory userCenterProvider;
    /**
     * Taken from the builder and passed, with a freshly built provider map, to
     * ViewModelFactoryProvideFactory each time createViewModelFactory runs.
     */
    private ViewModelModule viewModelModule;

    /**
     * Builds a new map on each call with exactly two keys, LoginViewModel.class and
     * AndroidViewModel.class, presized to 2. Any other class key has no entry in the result.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14522, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14522, new Class[0], Map.class) : MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(LoginViewModel.class, loginViewModelProvider).put(AndroidViewModel.class, appViewModelProvider).build();
    }

    /**
     * Private, so components come only from LoginComponentBuilder.build(), which has already
     * replaced every null module with a default before this runs.
     */
    private LoginComponentImpl(LoginComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Order matters because each factory captures the field values at the moment it is created.
     * For example, loginApiProvider needs userCenterModule, loginRepositoryProvider needs
     * loginApiProvider, userCenterProvider and apiHookModule, and loginViewModelProvider needs
     * loginRepositoryProvider and userSessionModule. Moving any of these above its inputs would
     * pass a null into that factory. When the MossProxy branch is taken instead, none of these
     * fields is assigned here.
     */
    private void initialize(final LoginComponentBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 14524, new Class[]{LoginComponentBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 14524, new Class[]{LoginComponentBuilder.class}, Void.TYPE);
        } else {
            this.userCenterModule = RetrofitProviderFactory.create(builder.combinationModule);
            // DoubleCheck runs the wrapped factory at most once, on the first get(), and returns
            // that same instance on every later get().
            this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(builder.loginLocalModule, userCenterModule));
            this.userCenterProvider = ProvideUserCenterFactory.create(builder.combinationModule);
            this.apiHookModule = GsonFactory.create(builder.combinationModule);
            this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(builder.loginLocalModule, loginApiProvider, userCenterProvider, apiHookModule));
            // Kept as a field because the inject helpers pull user center, session, captcha
            // manager, API hook, web, avatar upload and user manager services from it at injection
            // time.
            this.appServiceProvider = builder.combinationModule;
            this.authDataProvider = DoubleCheck.provider(AuthSdkFactoryFactory.create(builder.loginLocalModule));
            this.authManagerProvider = DoubleCheck.provider(AuthManagerFactory.create(builder.loginLocalModule, authDataProvider));
            this.viewModelModule = builder.viewModelFactoryModule;
            this.userSessionModule = ProvideUserSessionFactory.create(builder.combinationModule);
            this.loginViewModelProvider = DoubleCheck.provider(LoginViewModelFactory.create(builder.loginLocalModule, loginRepositoryProvider, userSessionModule));
            this.avatarModule = ApplicationFactory.create(builder.combinationModule);
            this.appViewModelProvider = ProvideViewModelFactory.create(builder.viewModelFactoryModule, avatarModule);
        }
    }

    /**
     * Reached from inject(VisitorLoginFragment). It sets only the view model factory and returns
     * the same fragment it received.
     */
    private VisitorLoginFragment injectPhoneLoginFragment(final VisitorLoginFragment visitorLoginFragment) {
        if (MossProxy.iS(new Object[]{visitorLoginFragment}, this, changeQuickRedirect, false, 14540, new Class[]{VisitorLoginFragment.class}, VisitorLoginFragment.class)) {
            return (VisitorLoginFragment) MossProxy.aD(new Object[]{visitorLoginFragment}, this, changeQuickRedirect, false, 14540, new Class[]{VisitorLoginFragment.class}, VisitorLoginFragment.class);
        }
        VisitorLoginFragment_MembersInjector.injectFactory(visitorLoginFragment, createViewModelFactory());
        return visitorLoginFragment;
    }

    /**
     * Repository and auth manager come from memoized providers, so every AuthorizeActivity
     * injected by this component receives the same two objects. The user session is requested from
     * appServiceProvider on each call.
     */
    private AuthorizeActivity injectAuthorizeActivity(final AuthorizeActivity authorizeActivity) {
        if (MossProxy.iS(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 14533, new Class[]{AuthorizeActivity.class}, AuthorizeActivity.class)) {
            return (AuthorizeActivity) MossProxy.aD(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 14533, new Class[]{AuthorizeActivity.class}, AuthorizeActivity.class);
        }
        AuthorizeActivity_MembersInjector.injectLoginRepository(authorizeActivity, loginRepositoryProvider.get());
        AuthorizeActivity_MembersInjector.injectUserSession(authorizeActivity, ProvideUserSessionFactory.proxyProvideIUserSession(appServiceProvider));
        AuthorizeActivity_MembersInjector.injectAuthManager(authorizeActivity, authManagerProvider.get());
        return authorizeActivity;
    }

    /**
     * Sets user center, view model factory and captcha manager in that order. Both services are
     * read from appServiceProvider at call time, and the factory is new per call.
     */
    private FullScreenLoginFragment injectFullScreenLoginFragment(final FullScreenLoginFragment t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 14535, new Class[]{FullScreenLoginFragment.class}, FullScreenLoginFragment.class)) {
            return (FullScreenLoginFragment) MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 14535, new Class[]{FullScreenLoginFragment.class}, FullScreenLoginFragment.class);
        }
        FullScreenLoginFragment_MembersInjector.injectUserCenter(t, ProvideUserCenterFactory.proxyProvideIUserCenter(appServiceProvider));
        FullScreenLoginFragment_MembersInjector.injectFactory(t, createViewModelFactory());
        FullScreenLoginFragment_MembersInjector.injectMCaptchaManager(t, ProvideCaptchaManagerFactory.proxyProvideICaptchaManager(appServiceProvider));
        return t;
    }

    /**
     * Fills user center, API hook, view model factory and web service. All but the factory are
     * read from appServiceProvider at call time.
     */
    private FullScreenMainLoginFragment injectFullScreenMainLoginFragment(final FullScreenMainLoginFragment fullScreenMainLoginFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14539, new Class[]{FullScreenMainLoginFragment.class}, FullScreenMainLoginFragment.class)) {
            return (FullScreenMainLoginFragment) MossProxy.aD(new Object[]{fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14539, new Class[]{FullScreenMainLoginFragment.class}, FullScreenMainLoginFragment.class);
        }
        FullScreenMainLoginFragmentInjector.injectUserCenter(fullScreenMainLoginFragment, ProvideUserCenterFactory.proxyProvideIUserCenter(appServiceProvider));
        FullScreenMainLoginFragmentInjector.injectApiHook(fullScreenMainLoginFragment, ApiHookFactory.proxyApiHook(appServiceProvider));
        FullScreenMainLoginFragmentInjector.injectFactory(fullScreenMainLoginFragment, createViewModelFactory());
        FullScreenMainLoginFragmentInjector.injectWebService(fullScreenMainLoginFragment, ProvideWebServiceFactory.proxyProvideIWebService(appServiceProvider));
        return fullScreenMainLoginFragment;
    }

    /**
     * Fills the avatar upload service and user manager from appServiceProvider, then a freshly
     * built view model factory.
     */
    private FullScreenMobileEditInfoFragment injectFullScreenMobileEditInfoFragment(final FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14538, new Class[]{FullScreenMobileEditInfoFragment.class}, FullScreenMobileEditInfoFragment.class)) {
            return (FullScreenMobileEditInfoFragment) MossProxy.aD(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14538, new Class[]{FullScreenMobileEditInfoFragment.class}, FullScreenMobileEditInfoFragment.class);
        }
        EditInfoFragmentInjector.injectAvatarService(fullScreenMobileEditInfoFragment, ProvideAvatarUploadServiceFactory.proxyProvideIAvatarUploadService(appServiceProvider));
        EditInfoFragmentInjector.injectMUserManager(fullScreenMobileEditInfoFragment, ProvideUserManagerFactory.proxyProvideIUserManager(appServiceProvider));
        EditInfoFragmentInjector.injectFactory(fullScreenMobileEditInfoFragment, createViewModelFactory());
        return fullScreenMobileEditInfoFragment;
    }

    /**
     * The mobile input screen receives only the view model factory.
     */
    private FullScreenMobileInputFragment injectFullScreenMobileInputFragment(final FullScreenMobileInputFragment mobileInputFragment) {
        if (MossProxy.iS(new Object[]{mobileInputFragment}, this, changeQuickRedirect, false, 14534, new Class[]{FullScreenMobileInputFragment.class}, FullScreenMobileInputFragment.class)) {
            return (FullScreenMobileInputFragment) MossProxy.aD(new Object[]{mobileInputFragment}, this, changeQuickRedirect, false, 14534, new Class[]{FullScreenMobileInputFragment.class}, FullScreenMobileInputFragment.class);
        }
        InputFragmentInjector.injectFactory(mobileInputFragment, createViewModelFactory());
        return mobileInputFragment;
    }

    /**
     * Reached from inject(PhoneCaptchaFragment). It sets only the view model factory through
     * CaptchaFragmentInjector, the same injector injectMobileEditFragment uses for
     * PhoneRegisterCaptchaFragment.
     */
    private PhoneCaptchaFragment injectMobileInputFragment(final PhoneCaptchaFragment phoneCaptchaFragment) {
        if (MossProxy.iS(new Object[]{phoneCaptchaFragment}, this, changeQuickRedirect, false, 14537, new Class[]{PhoneCaptchaFragment.class}, PhoneCaptchaFragment.class)) {
            return (PhoneCaptchaFragment) MossProxy.aD(new Object[]{phoneCaptchaFragment}, this, changeQuickRedirect, false, 14537, new Class[]{PhoneCaptchaFragment.class}, PhoneCaptchaFragment.class);
        }
        CaptchaFragmentInjector.injectFactory(phoneCaptchaFragment, createViewModelFactory());
        return phoneCaptchaFragment;
    }

    /**
     * Reached from inject(PhoneRegisterCaptchaFragment). Apart from the fragment type, it has the
     * same effect as injectMobileInputFragment.
     */
    private PhoneRegisterCaptchaFragment injectMobileEditFragment(final PhoneRegisterCaptchaFragment phoneRegisterCaptchaFragment) {
        if (MossProxy.iS(new Object[]{phoneRegisterCaptchaFragment}, this, changeQuickRedirect, false, 14536, new Class[]{PhoneRegisterCaptchaFragment.class}, PhoneRegisterCaptchaFragment.class)) {
            return (PhoneRegisterCaptchaFragment) MossProxy.aD(new Object[]{phoneRegisterCaptchaFragment}, this, changeQuickRedirect, false, 14536, new Class[]{PhoneRegisterCaptchaFragment.class}, PhoneRegisterCaptchaFragment.class);
        }
        CaptchaFragmentInjector.injectFactory(phoneRegisterCaptchaFragment, createViewModelFactory());
        return phoneRegisterCaptchaFragment;
    }

    /**
     * Builds a new factory on every call from viewModelModule and a fresh map. Two fragments
     * injected one after the other therefore hold distinct factory objects, yet the LoginViewModel
     * entry in both maps is the one memoized provider.
     */
    private ViewModelProvider.Factory createViewModelFactory() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14523, new Class[0], ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14523, new Class[0], ViewModelProvider.Factory.class) : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelModule, viewModelProviderMap());
    }

    /**
     * Returns an empty builder, and build() fills any module left unset with a default.
     */
    public static LoginComponentBuilder builder() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14520, new Class[0], LoginComponentBuilder.class) ? (LoginComponentBuilder) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14520, new Class[0], LoginComponentBuilder.class) : new LoginComponentBuilder();
    }

    public static LoginComponent create() {
        // Builds from a new builder with no modules set, so all three modules are fresh default
        // instances.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14521, new Class[0], LoginComponent.class) ? (LoginComponent) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 14521, new Class[0], LoginComponent.class) : new LoginComponentBuilder().build();
    }

    @Override
    public void inject(VisitorLoginFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 14532, new Class[]{VisitorLoginFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 14532, new Class[]{VisitorLoginFragment.class}, Void.TYPE);
        } else {
            // Delegates to injectPhoneLoginFragment. The returned fragment is the argument itself,
            // so nothing needs to be kept.
            injectPhoneLoginFragment(fragment);
        }
    }

    /**
     * Delegates to injectAuthorizeActivity, which uses the memoized repository and auth manager.
     */
    public void inject(final AuthorizeActivity authorizeActivity) {
        if (MossProxy.iS(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 14525, new Class[]{AuthorizeActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{authorizeActivity}, this, changeQuickRedirect, false, 14525, new Class[]{AuthorizeActivity.class}, Void.TYPE);
        } else {
            this.injectAuthorizeActivity(authorizeActivity);
        }
    }

    @Override
    public void inject(PhoneRegisterCaptchaFragment phoneRegisterCaptchaFragment) {
        if (MossProxy.iS(new Object[]{phoneRegisterCaptchaFragment}, this, changeQuickRedirect, false, 14528, new Class[]{PhoneRegisterCaptchaFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneRegisterCaptchaFragment}, this, changeQuickRedirect, false, 14528, new Class[]{PhoneRegisterCaptchaFragment.class}, Void.TYPE);
        } else {
            // Delegates to injectMobileEditFragment, the helper that takes
            // PhoneRegisterCaptchaFragment.
            injectMobileEditFragment(phoneRegisterCaptchaFragment);
        }
    }

    @Override
    public void inject(final FullScreenMainLoginFragment fullScreenMainLoginFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14531, new Class[]{FullScreenMainLoginFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMainLoginFragment}, this, changeQuickRedirect, false, 14531, new Class[]{FullScreenMainLoginFragment.class}, Void.TYPE);
        } else {
            injectFullScreenMainLoginFragment(fullScreenMainLoginFragment);
        }
    }

    /**
     * The user center and web navigator are requested from appServiceProvider on each call.
     */
    @Override
    public void inject(FullScreenPlatformFragment fullScreenPlatformFragment) {
        // Unlike the other inject methods, this one has no MossProxy check and no private helper,
        // so these three injections always run here, in this order.
        FullScreenPlatformFragmentInjector.injectUserCenter(fullScreenPlatformFragment, ProvideUserCenterFactory.proxyProvideIUserCenter(appServiceProvider));
        FullScreenPlatformFragmentInjector.injectFactory(fullScreenPlatformFragment, createViewModelFactory());
        FullScreenPlatformFragmentInjector.injectWebService(fullScreenPlatformFragment, ProvideWebServiceFactory.proxyProvideIWebService(appServiceProvider));
    }

    @Override
    public void inject(PhoneCaptchaFragment phoneCaptchaFragment) {
        if (MossProxy.iS(new Object[]{phoneCaptchaFragment}, this, changeQuickRedirect, false, 14529, new Class[]{PhoneCaptchaFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneCaptchaFragment}, this, changeQuickRedirect, false, 14529, new Class[]{PhoneCaptchaFragment.class}, Void.TYPE);
        } else {
            // Delegates to injectMobileInputFragment, the helper that takes PhoneCaptchaFragment.
            injectMobileInputFragment(phoneCaptchaFragment);
        }
    }

    @Override
    public void inject(final FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14530, new Class[]{FullScreenMobileEditInfoFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileEditInfoFragment}, this, changeQuickRedirect, false, 14530, new Class[]{FullScreenMobileEditInfoFragment.class}, Void.TYPE);
        } else {
            injectFullScreenMobileEditInfoFragment(fullScreenMobileEditInfoFragment);
        }
    }

    @Override
    public void inject(final FullScreenLoginFragment fullScreenLoginFragment) {
        if (MossProxy.iS(new Object[]{fullScreenLoginFragment}, this, changeQuickRedirect, false, 14527, new Class[]{FullScreenLoginFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenLoginFragment}, this, changeQuickRedirect, false, 14527, new Class[]{FullScreenLoginFragment.class}, Void.TYPE);
        } else {
            injectFullScreenLoginFragment(fullScreenLoginFragment);
        }
    }

    @Override
    public void inject(final FullScreenMobileInputFragment fullScreenMobileInputFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14526, new Class[]{FullScreenMobileInputFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14526, new Class[]{FullScreenMobileInputFragment.class}, Void.TYPE);
        } else {
            this.injectFullScreenMobileInputFragment(fullScreenMobileInputFragment);
        }
    }

    /**
     * Collects the three modules before a component is built. Each setter rejects null through
     * Preconditions.checkNotNull. The fields are public and may also be assigned directly, in
     * which case build() still replaces a null with a default.
     */
    public static final class LoginComponentBuilder {
        public static IMoss changeQuickRedirect;
        public AppServiceProviderImpl combinationModule;
        public LoginModule loginLocalModule;
        public ViewModelModule viewModelFactoryModule;

        /**
         * Private, so instances come from LoginComponentImpl.builder() or create().
         */
        private LoginComponentBuilder() {
        }

        /**
         * Fills each null module with a default instance, then builds the component. Because the
         * defaults are stored back into this builder, calling build() twice yields two components
         * that share the same module objects but hold separate DoubleCheck providers, and hence
         * separate repositories, auth managers and LoginViewModels.
         */
        public LoginComponent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14541, new Class[0], LoginComponent.class)) {
                return (LoginComponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14541, new Class[0], LoginComponent.class);
            }
            if (this.combinationModule == null) {
                this.combinationModule = new AppServiceProviderImpl();
            }
            if (this.loginLocalModule == null) {
                this.loginLocalModule = new LoginModule();
            }
            if (this.viewModelFactoryModule == null) {
                this.viewModelFactoryModule = new ViewModelModule();
            }
            return new LoginComponentImpl(this);
        }

        public LoginComponentBuilder combinationModule(final AppServiceProviderImpl combinationModule) {
            if (MossProxy.iS(new Object[]{combinationModule}, this, changeQuickRedirect, false, 14543, new Class[]{AppServiceProviderImpl.class}, LoginComponentBuilder.class)) {
                return (LoginComponentBuilder) MossProxy.aD(new Object[]{combinationModule}, this, changeQuickRedirect, false, 14543, new Class[]{AppServiceProviderImpl.class}, LoginComponentBuilder.class);
            }
            // checkNotNull throws NullPointerException on null, so passing null fails here at once
            // instead of leaving the field null for build() to replace with a default.
            this.combinationModule = Preconditions.checkNotNull(combinationModule);
            return this;
        }

        public LoginComponentBuilder loginLocalModule(final LoginModule loginModule) {
            if (MossProxy.iS(new Object[]{loginModule}, this, changeQuickRedirect, false, 14542, new Class[]{LoginModule.class}, LoginComponentBuilder.class)) {
                return (LoginComponentBuilder) MossProxy.aD(new Object[]{loginModule}, this, changeQuickRedirect, false, 14542, new Class[]{LoginModule.class}, LoginComponentBuilder.class);
            }
            // Same null rule as combinationModule(), and it returns this so setters can be
            // chained.
            this.loginLocalModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public LoginComponentBuilder viewModelFactoryModule(final ViewModelModule viewModelModule) {
            if (MossProxy.iS(new Object[]{viewModelModule}, this, changeQuickRedirect, false, 14544, new Class[]{ViewModelModule.class}, LoginComponentBuilder.class)) {
                return (LoginComponentBuilder) MossProxy.aD(new Object[]{viewModelModule}, this, changeQuickRedirect, false, 14544, new Class[]{ViewModelModule.class}, LoginComponentBuilder.class);
            }
            // Same null rule as the other setters, and the stored module is the one initialize
            // later copies into viewModelModule.
            this.viewModelFactoryModule = Preconditions.checkNotNull(viewModelModule);
            return this;
        }
    }
}
