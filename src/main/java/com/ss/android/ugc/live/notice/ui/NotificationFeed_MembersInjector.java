/*
 * Fills a NotificationFeedFragment's dependencies from five javax.inject Providers under Dagger's
 * MembersInjector contract. create builds the injector, passing the providers in constructor
 * order. injectMembers first hands the user center, view-model factory and block-injector map to
 * SupportFragmentMembersInjector, then sets the fragment's own view-model factory, userCenter4 and
 * adapter fields. The static inject helpers each write one field without an injector. Both
 * injectMembers overloads and create call MossProxy.iS first and, when it returns true, pass the
 * same arguments to MossProxy.aD instead of running their bodies.
 */
package com.ss.android.ugc.live.notice.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

import java.util.Map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationFeed_MembersInjector implements MembersInjector {
    /**
     * Passed into every MossProxy call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Each provider is queried on every injectMembers call, so a second injection calls get()
     * again instead of reusing values.
     */
    private final Provider<NotificationAdapter> notificationAdapterProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    /**
     * Casts the raw instance to NotificationFeedFragment before delegating, so another type throws
     * ClassCastException on the normal path.
     */
    @Override
    public void injectMembers(Object instance) {
        if (!MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 10791, new Class[]{Object.class}, Void.TYPE)) {
            injectMembers((NotificationFeedFragment) instance);
        } else {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 10791, new Class[]{Object.class}, Void.TYPE);
        }
    }

    /**
     * The base-class members must be set first, then the fragment fields; userCenterProvider.get()
     * is called twice, once per step.
     */
    public void injectMembers(NotificationFeedFragment fragment) {
        if (!MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 10790, new Class[]{NotificationFeedFragment.class}, Void.TYPE)) {
            SupportFragmentMembersInjector.injectUserCenter(fragment, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(fragment, this.blockInjectorsProvider.get());
            fragment.viewModelFactory = (NotificationViewModelFactory)this.notificationViewModelFactoryProvider.get();
            // The user center lands in the field userCenter4, the same field injectUserCenter
            // below writes.
            fragment.userCenter4 = (IUserCenter)this.userCenterProvider.get();
            fragment.adapter = (NotificationAdapter)this.notificationAdapterProvider.get();
        } else {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 10790, new Class[]{NotificationFeedFragment.class}, Void.TYPE);
        }
    }

    /**
     * Static helpers assign one field directly, without MossProxy and without the base-class
     * members injectMembers also sets.
     */
    public static void injectNotificationAdapter(NotificationFeedFragment instance, NotificationAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectNotificationViewModelFactory(NotificationFeedFragment instance, NotificationViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectUserCenter(NotificationFeedFragment instance, IUserCenter userCenter) {
        instance.userCenter4 = userCenter;
    }

    /**
     * Providers are stored without being called; the parameter order differs from the field order,
     * and create relies on this exact order.
     */
    public NotificationFeed_MembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider, Provider<NotificationAdapter> notificationAdapterProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
        this.notificationAdapterProvider = notificationAdapterProvider;
    }

    /**
     * Static factory: MossProxy receives a null target and true where instance methods pass false;
     * the result is a new injector or aD's return cast to MembersInjector.
     */
    public static MembersInjector<NotificationFeedFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider, Provider<NotificationAdapter> notificationAdapterProvider) {
        return !MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, notificationViewModelFactoryProvider, notificationAdapterProvider}, (Object)null, changeQuickRedirect, true, 10789, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? new NotificationFeed_MembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, notificationViewModelFactoryProvider, notificationAdapterProvider) : (MembersInjector)MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, notificationViewModelFactoryProvider, notificationAdapterProvider}, (Object)null, changeQuickRedirect, true, 10789, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    }
}
