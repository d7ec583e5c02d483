/*
 * Produces the comment-permission ViewModel. getCommentPermissionViewModel takes a
 * PrivacyRepository from the stored provider and passes it to
 * CommentPermissionModule.provideCommentPermissionViewModel, which wraps it in a new
 * CommentPermissionViewModel. get() forwards to that method, create builds a factory, and
 * proxyProvideCommentPermissionViewModel calls the module with a repository the caller already
 * has. Each method returns MossProxy's result instead whenever the proxy check passes.
 */
package com.ss.android.ugc.live.manager.privacy.permission;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentPermissionViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final CommentPermissionModule module;
    /**
     * Asked for a repository on every get(); since the module also builds a new view model each
     * time, repeated get() calls return distinct view models.
     */
    private final Provider<PrivacyRepository> privacyServiceProvider;

    public ViewModel getCommentPermissionViewModel() {
        // A null returned from the module raises a NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10293, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10293, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideCommentPermissionViewModel(this.privacyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // The Object return type satisfies Factory; the value is the checked ViewModel.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10296, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10296, new Class[0], Object.class) : getCommentPermissionViewModel();
    }

    public CommentPermissionViewModelFactory(CommentPermissionModule module, Provider<PrivacyRepository> privacyServiceProvider) {
        this.module = module;
        this.privacyServiceProvider = privacyServiceProvider;
    }

    public static CommentPermissionViewModelFactory create(CommentPermissionModule module, Provider<PrivacyRepository> privacyServiceProvider) {
        // Stores its arguments as given; a null module or provider surfaces only when get() is
        // first called.
        return MossProxy.iS(new Object[]{module, privacyServiceProvider}, null, changeQuickRedirect, true, 10294, new Class[]{CommentPermissionModule.class, Provider.class}, CommentPermissionViewModelFactory.class) ? (CommentPermissionViewModelFactory) MossProxy.aD(new Object[]{module, privacyServiceProvider}, null, changeQuickRedirect, true, 10294, new Class[]{CommentPermissionModule.class, Provider.class}, CommentPermissionViewModelFactory.class) : new CommentPermissionViewModelFactory(module, privacyServiceProvider);
    }

    public static ViewModel proxyProvideCommentPermissionViewModel(CommentPermissionModule instance, PrivacyRepository privacyService) {
        // The repository comes straight from the caller, so the provider is not used, but null
        // results are rejected the same way.
        return MossProxy.iS(new Object[]{instance, privacyService}, null, changeQuickRedirect, true, 10295, new Class[]{CommentPermissionModule.class, PrivacyRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{instance, privacyService}, null, changeQuickRedirect, true, 10295, new Class[]{CommentPermissionModule.class, PrivacyRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideCommentPermissionViewModel(privacyService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
