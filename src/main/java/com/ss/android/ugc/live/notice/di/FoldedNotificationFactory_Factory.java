/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideNotificationFactory with a
 * NotificationViewModelFactory. get() fetches that dependency from its Provider per call, and the
 * static proxy receives it directly. Both, like create, first ask MossProxy.iS whether
 * MossProxy.aD should produce the result instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoldedNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Supplies the view-model factory that is the module method's only argument.
     */
    private final Provider<NotificationViewModelFactory> viewModelProvider;

    @Override
    public ViewHolderFactory get() {
        // The provider is read fresh on every call, and provideNotificationFactory runs each time.
        // A null result is rejected by checkNotNull with a NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10554, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10554, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideNotificationFactory(this.viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * References are stored as given; nothing is resolved or validated here.
     */
    public FoldedNotificationFactory_Factory(NotificationModule module, Provider<NotificationViewModelFactory> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static FoldedNotificationFactory_Factory create(NotificationModule module, Provider<NotificationViewModelFactory> viewModelProvider) {
        // Two-entry arrays, in constructor order; keep them in step with the parameter list.
        return MossProxy.iS(new Object[]{module, viewModelProvider}, null, changeQuickRedirect, true, 10555, new Class[]{NotificationModule.class, Provider.class}, FoldedNotificationFactory_Factory.class) ? (FoldedNotificationFactory_Factory)MossProxy.aD(new Object[]{module, viewModelProvider}, null, changeQuickRedirect, true, 10555, new Class[]{NotificationModule.class, Provider.class}, FoldedNotificationFactory_Factory.class) : new FoldedNotificationFactory_Factory(module, viewModelProvider);
    }

    public static ViewHolderFactory proxyProvideFoldedNotificationFactory(NotificationModule instance, NotificationViewModelFactory viewModelFactory) {
        // Same module call as get(), with a caller-held NotificationViewModelFactory in place of
        // the provider lookup.
        return MossProxy.iS(new Object[]{instance, viewModelFactory}, null, changeQuickRedirect, true, 10556, new Class[]{NotificationModule.class, NotificationViewModelFactory.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, viewModelFactory}, null, changeQuickRedirect, true, 10556, new Class[]{NotificationModule.class, NotificationViewModelFactory.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideNotificationFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
