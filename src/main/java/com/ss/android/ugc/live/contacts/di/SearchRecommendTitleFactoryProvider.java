/*
 * Supplies a ViewHolderFactory by calling the argument-free
 * ContactsAdapterModule.provideViewHolderFactory and rejecting a null result with a
 * NullPointerException. The module is the only dependency and is fixed at construction. get()
 * delegates to getSearchRecommendTitleFactory, and the static proxy method makes the same module
 * call without an instance. Each method first checks MossProxy.iS and returns MossProxy.aD's
 * result when it is true.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRecommendTitleFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private final ContactsAdapterModule module;

    public SearchRecommendTitleFactoryProvider(ContactsAdapterModule contactsAdapterModule) {
        this.module = contactsAdapterModule;
    }

    /**
     * Builds nothing itself: whatever the module returns is passed on after the null check.
     */
    public ViewHolderFactory getSearchRecommendTitleFactory() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4605, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4605, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4608, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4608, new Class[0], Object.class) : getSearchRecommendTitleFactory());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static SearchRecommendTitleFactoryProvider create(ContactsAdapterModule contactsAdapterModule) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule}, null, changeQuickRedirect, true, 4606, new Class[]{ContactsAdapterModule.class}, SearchRecommendTitleFactoryProvider.class) ? (SearchRecommendTitleFactoryProvider) MossProxy.aD(new Object[]{contactsAdapterModule}, null, changeQuickRedirect, true, 4606, new Class[]{ContactsAdapterModule.class}, SearchRecommendTitleFactoryProvider.class) : new SearchRecommendTitleFactoryProvider(contactsAdapterModule));
    }

    /**
     * Same module call and null check as getSearchRecommendTitleFactory, for callers that have the
     * module but no instance of this class.
     */
    public static ViewHolderFactory proxyProvideSearchRecommendTitleFactory(ContactsAdapterModule contactsAdapterModule) {
        return (MossProxy.iS(new Object[]{contactsAdapterModule}, null, changeQuickRedirect, true, 4607, new Class[]{ContactsAdapterModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{contactsAdapterModule}, null, changeQuickRedirect, true, 4607, new Class[]{ContactsAdapterModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(contactsAdapterModule.provideViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
