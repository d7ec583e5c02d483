/*
 * Dagger members injector for BaseManageActivity that stores one Provider per dependency, and
 * injectMembers fills the activity's fields from them. The three dependencies inherited from
 * InjectableActivity are wrapped with DoubleCheck.lazy, so they are resolved on first use and then
 * cached. The user center and the privacy repository are fetched eagerly with get() at injection
 * time. create is the static factory, and the untyped injectMembers(Object) casts its argument and
 * forwards it to the typed overload.
 */
package com.ss.android.ugc.live.manager.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class BaseManageActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; the
     * constructor stores them without null checks.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<PrivacyRepository> allowSettingRepositoryProvider;

    public BaseManageActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
            Provider<IUserCenter> userCenterProvider,
            Provider<PrivacyRepository> allowSettingRepositoryProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.userCenterProvider = userCenterProvider;
        this.allowSettingRepositoryProvider = allowSettingRepositoryProvider;
    }

    public static MembersInjector<BaseManageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider,
            Provider<IUserCenter> userCenterProvider,
            Provider<PrivacyRepository> allowSettingRepositoryProvider) {
        // If MossProxy.iS reports true, the injector comes from MossProxy.aD instead; null is
        // passed as the receiver because create is static.
        if (MossProxy.iS(new Object[]{dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, userCenterProvider, allowSettingRepositoryProvider}, null, changeQuickRedirect, true, 10300, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector<BaseManageActivity>) MossProxy.aD(new Object[]{dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, userCenterProvider, allowSettingRepositoryProvider}, null, changeQuickRedirect, true, 10300, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new BaseManageActivityMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, blockInjectorsProvider, userCenterProvider, allowSettingRepositoryProvider);
    }

    @Override
    public void injectMembers(Object activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 10302, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 10302, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if anything other than a BaseManageActivity is
        // passed.
        this.injectMembers((BaseManageActivity) activity);
    }

    public void injectMembers(BaseManageActivity instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 10301, new Class[]{BaseManageActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 10301, new Class[]{BaseManageActivity.class}, Void.TYPE);
            return;
        }
        // DoubleCheck.lazy wraps each provider in a Lazy that calls it at most once, so these
        // three are not created until the activity first reads them.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjectorProvider));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
        // These two are resolved now, after the inherited fields are set; if either provider
        // throws, injection stops and the activity is left with only some fields set.
        BaseManageActivityMembersInjector.injectUserCenter(instance, userCenterProvider.get());
        BaseManageActivityMembersInjector.injectAllowSettingRepository(instance, allowSettingRepositoryProvider.get());
    }

    /**
     * Static, so it can be used without an injector instance; it writes the protected field
     * directly, which works because it is in the same package as BaseManageActivity.
     */
    public static void injectUserCenter(BaseManageActivity instance, IUserCenter userCenter) {

        instance.userCenter = userCenter;
    }

    /**
     * Same pattern as injectUserCenter, here for the repository that PushManageActivity uses for
     * every toggle request.
     */
    public static void injectAllowSettingRepository(BaseManageActivity instance, PrivacyRepository allowSettingRepository) {

        instance.allowSettingRepository = allowSettingRepository;
    }
}
