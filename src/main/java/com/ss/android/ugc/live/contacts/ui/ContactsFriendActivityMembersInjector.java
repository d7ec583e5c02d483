/*
 * Fills the injectable fields of a ContactsFriendActivity from six Dagger providers. create builds
 * the injector over the providers, and injectMembers(Object) casts and delegates to the typed
 * overload. That overload first hands lazy wrappers of three providers to the base-activity
 * injector, then fetches four values at once and writes them into activity fields through the
 * static setters. Each public entry checks MossProxy.iS first and, when it returns true, calls
 * MossProxy.aD in place of its own body.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.adapter.InviteFriendAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class ContactsFriendActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are stored as given; nothing is resolved until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<InviteFriendAdapter> friendListAdapterProvider;
    private final Provider<ContactsManager> contactsUploaderProvider;
    private final Provider<ShareService> shareServiceProvider;
    /**
     * Keyed by block injector class; only passed on lazily to the base-activity injector.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4673, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4673, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any instance that is not a ContactsFriendActivity fails this cast with
            // ClassCastException.
            this.injectMembers((ContactsFriendActivity) instance);
        }
    }

    public void injectMembers(ContactsFriendActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 4672, new Class[]{ContactsFriendActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 4672, new Class[]{ContactsFriendActivity.class}, Void.TYPE);
        } else {
            // DoubleCheck.lazy wraps the provider so the base-activity field gets a value resolved
            // on first use and cached by that Lazy, rather than fetched now.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjectorProvider));
            InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.factoryProvider));
            InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
            // factoryProvider is used twice, lazily above for the base class and eagerly here for
            // the activity's own factory field; whether both see the same instance depends on how
            // the provider is scoped.
            injectFactory(activity, this.factoryProvider.get());
            injectFriendListAdapter(activity, this.friendListAdapterProvider.get());
            // injectFindFriendManager writes the activity's contactsManager field.
            injectFindFriendManager(activity, this.contactsUploaderProvider.get());
            injectShareImpl(activity, this.shareServiceProvider.get());
        }
    }

    /**
     * Each static setter overwrites one activity field and does no null check.
     */
    public static void injectFactory(ContactsFriendActivity activity, ViewModelProvider.Factory factory) {
        activity.factory = factory;
    }

    public static void injectFindFriendManager(ContactsFriendActivity activity, ContactsManager contactsManager) {
        activity.contactsManager = contactsManager;
    }

    public static void injectFriendListAdapter(ContactsFriendActivity activity, InviteFriendAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectShareImpl(ContactsFriendActivity activity, ShareService shareService) {
        activity.shareService = shareService;
    }

    /**
     * Parameter order differs from field declaration order (block injectors come third here);
     * create passes arguments in this same order, so callers must match it.
     */
    public ContactsFriendActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<InviteFriendAdapter> friendListAdapterProvider, Provider<ContactsManager> contactsUploaderProvider, Provider<ShareService> shareServiceProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.friendListAdapterProvider = friendListAdapterProvider;
        this.contactsUploaderProvider = contactsUploaderProvider;
        this.shareServiceProvider = shareServiceProvider;
    }

    public static MembersInjector<ContactsFriendActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<InviteFriendAdapter> friendListAdapterProvider, Provider<ContactsManager> contactsUploaderProvider, Provider<ShareService> shareServiceProvider) {
        // Static entry, so the MossProxy calls get null as receiver and true as the static flag;
        // when iS returns false it returns a new injector over the given providers.
        return MossProxy.iS(new Object[]{dispatchingInjectorProvider, factoryProvider, blockInjectorsProvider, friendListAdapterProvider, contactsUploaderProvider, shareServiceProvider}, null, changeQuickRedirect, true, 4671, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{dispatchingInjectorProvider, factoryProvider, blockInjectorsProvider, friendListAdapterProvider, contactsUploaderProvider, shareServiceProvider}, null, changeQuickRedirect, true, 4671, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new ContactsFriendActivityMembersInjector(dispatchingInjectorProvider, factoryProvider, blockInjectorsProvider, friendListAdapterProvider, contactsUploaderProvider, shareServiceProvider);
    }
}
