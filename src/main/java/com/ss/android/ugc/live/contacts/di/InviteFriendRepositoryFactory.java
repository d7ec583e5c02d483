/*
 * Provides the ContactListRepository used for inviting friends by calling
 * InviteFriendModule.provideInviteFriendRepository, which takes no dependencies. With no providers
 * involved, get(), provideRepository() and the static proxy all reduce to that one module call.
 * create() wraps the constructor. Each method except the constructor first checks MossProxy.iS and
 * returns MossProxy.aD's result instead when that check is true. A null repository from the module
 * is rejected by Preconditions.checkNotNull with a NullPointerException.
 */
package com.ss.android.ugc.live.contacts.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.repository.ContactListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The only dependency, since the module's provide method takes no arguments.
     */
    private final InviteFriendModule module;

    /**
     * Stores the module; nothing is built until provideRepository is called.
     */
    public InviteFriendRepositoryFactory(InviteFriendModule module) {
        this.module = module;
    }

    public ContactListRepository provideRepository() {
        // Calls the module on every invocation, so whether repositories are shared depends on the
        // module, not this factory.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect,
                false, 4623, new Class[0], ContactListRepository.class) ? (ContactListRepository) MossProxy
                .aD(new Object[0], this, changeQuickRedirect, false, 4623, new Class[0],
                        ContactListRepository.class)
                : Preconditions.checkNotNull(this.module.provideInviteFriendRepository(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static builder equivalent to the constructor when MossProxy does not redirect.
     */
    public static InviteFriendRepositoryFactory create(InviteFriendModule module) {
        return MossProxy
                .iS(new Object[]{module}, null, changeQuickRedirect, true, 4624,
                        new Class[]{InviteFriendModule.class},
                        InviteFriendRepositoryFactory.class)
                ? (InviteFriendRepositoryFactory) MossProxy
                        .aD(new Object[]{module}, null, changeQuickRedirect, true,
                                4624, new Class[]{InviteFriendModule.class},
                                InviteFriendRepositoryFactory.class)
                : new InviteFriendRepositoryFactory(module);
    }

    /**
     * Takes the module as a parameter instead of a field; otherwise identical to
     * provideRepository, including the null check.
     */
    public static ContactListRepository proxyProvideInviteFriendRepository(
            InviteFriendModule instance) {
        return MossProxy
                .iS(new Object[]{instance}, null, changeQuickRedirect, true, 4625,
                        new Class[]{InviteFriendModule.class}, ContactListRepository.class)
                ? (ContactListRepository) MossProxy
                        .aD(new Object[]{instance}, null, changeQuickRedirect, true,
                                4625, new Class[]{InviteFriendModule.class},
                                ContactListRepository.class)
                : Preconditions.checkNotNull(instance.provideInviteFriendRepository(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory entry point; forwards to provideRepository after its own MossProxy check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4626,
                new Class[0], Object.class) ? (Object) MossProxy
                .aD(new Object[0], this, changeQuickRedirect, false, 4626, new Class[0],
                        Object.class) : provideRepository();
    }
}
