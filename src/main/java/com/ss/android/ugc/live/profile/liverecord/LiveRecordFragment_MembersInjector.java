/*
 * Dagger members injector that fills LiveRecordFragment's dependencies from five providers. create
 * builds it, and injectMembers first fills the base-class fields through
 * SupportFragmentMembersInjector. It then sets the fragment's own viewModelFactory, userCenter,
 * login and liveRecordAdapter with the static inject methods. It must run before onViewCreated,
 * which dereferences all four.
 */
package com.ss.android.ugc.live.profile.liverecord;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class LiveRecordFragment_MembersInjector implements MembersInjector<LiveRecordFragment> {
    /**
     * Maps block injector classes to their member injectors; used only for the base-class
     * injection.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<LiveRecordAdapter> adapterProvider;
    private final Provider<ILogin> loginProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public static IMoss changeQuickRedirect;

    /**
     * The parameter order differs from the field order; create passes its arguments through in
     * this same order, so callers must match this signature.
     */
    public LiveRecordFragment_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<ILogin> loginProvider, Provider<LiveRecordAdapter> adapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.loginProvider = loginProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<LiveRecordFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<ILogin> loginProvider, Provider<LiveRecordAdapter> adapterProvider) {
        // When MossProxy.iS answers true, the MembersInjector from MossProxy.aD is returned and no
        // new instance is built.
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider}, null, changeQuickRedirect, true, 11868, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider}, null, changeQuickRedirect, true, 11868, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new LiveRecordFragment_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, loginProvider, adapterProvider);
        }
    }

    @Override
    public void injectMembers(LiveRecordFragment liveRecordFragment) {
        // When the guard answers true, MossProxy.aD handles the call and none of the fields below
        // are set.
        if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 11869, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 11869, new Class[]{LiveRecordFragment.class}, Void.TYPE);
        } else {
            // get() is called separately for the base-class and own-field injections of the user
            // center and the factory, so each assignment receives whatever that call returns; they
            // share an object only if the provider hands back the same one.
            SupportFragmentMembersInjector.injectUserCenter(liveRecordFragment, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(liveRecordFragment, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(liveRecordFragment, this.blockInjectorsProvider.get());
            injectFactory(liveRecordFragment, this.viewModelFactoryProvider.get());
            injectUserCenter(liveRecordFragment, this.userCenterProvider.get());
            // Sets the login field that remindAnchorOne, Two and Three use to start login.
            injectMLogin(liveRecordFragment, this.loginProvider.get());
            injectLiveRecordAdapter(liveRecordFragment, this.adapterProvider.get());
        }
    }

    /**
     * These static setters write the package-visible fields directly, so they work on their own
     * without any provider.
     */
    public static void injectFactory(LiveRecordFragment liveRecordFragment, ViewModelProvider.Factory factory) {
        liveRecordFragment.viewModelFactory = factory;
    }

    public static void injectLiveRecordAdapter(LiveRecordFragment liveRecordFragment, LiveRecordAdapter liveRecordAdapter) {
        liveRecordFragment.liveRecordAdapter = liveRecordAdapter;
    }

    public static void injectMLogin(LiveRecordFragment liveRecordFragment, ILogin iLogin) {
        liveRecordFragment.login = iLogin;
    }

    public static void injectUserCenter(LiveRecordFragment liveRecordFragment, IUserCenter iUserCenter) {
        liveRecordFragment.userCenter = iUserCenter;
    }
}
