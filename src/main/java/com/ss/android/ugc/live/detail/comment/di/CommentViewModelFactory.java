/*
 * Produces the comment ViewModel for Dagger: get() calls getViewModel(), which takes a
 * CommentRepository2 and a VerifyChecker from their providers and hands both to
 * CommentModule.provideViewModel. A null result throws NullPointerException with the given
 * message. Nothing is cached, so each get() queries both providers and calls provideViewModel
 * again. As in the sibling factories, each method first defers to MossProxy.aD whenever
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.comment.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the VerifyChecker that becomes provideViewModel's second argument.
     */
    private final Provider<VerifyChecker> contextProvider;
    private final CommentModule module;
    private final Provider<CommentRepository2> repositoryProvider;

    /**
     * Arguments follow provideViewModel's order, repository then checker, and Java evaluates them
     * left to right, so the repository provider is called first.
     */
    public ViewModel getViewModel() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5258, new Class[0], ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5258, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideViewModel(this.repositoryProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CommentViewModelFactory(CommentModule module, Provider<CommentRepository2> repositoryProvider, Provider<VerifyChecker> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Provider order in create and in the constructor is repository, then checker; the two
     * Provider types differ, so swapping them would not compile.
     */
    public static CommentViewModelFactory create(CommentModule module, Provider<CommentRepository2> repositoryProvider, Provider<VerifyChecker> contextProvider) {
        return MossProxy.iS(new Object[]{module, repositoryProvider, contextProvider}, null, changeQuickRedirect, true, 5259, new Class[]{CommentModule.class, Provider.class, Provider.class}, CommentViewModelFactory.class) ? (CommentViewModelFactory) MossProxy.aD(new Object[]{module, repositoryProvider, contextProvider}, null, changeQuickRedirect, true, 5259, new Class[]{CommentModule.class, Provider.class, Provider.class}, CommentViewModelFactory.class) : new CommentViewModelFactory(module, repositoryProvider, contextProvider);
    }

    /**
     * Lets callers that already hold the repository and checker skip both providers; the null
     * check on the result still applies.
     */
    public static ViewModel proxyProvideViewModel(CommentModule instance, CommentRepository2 commentRepository, VerifyChecker commentPreload) {
        return MossProxy.iS(new Object[]{instance, commentRepository, commentPreload}, null, changeQuickRedirect, true, 5260, new Class[]{CommentModule.class, CommentRepository2.class, VerifyChecker.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{instance, commentRepository, commentPreload}, null, changeQuickRedirect, true, 5260, new Class[]{CommentModule.class, CommentRepository2.class, VerifyChecker.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideViewModel(commentRepository, commentPreload), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Factory is raw, so the ViewModel is returned as Object.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5261, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5261, new Class[0], Object.class) : getViewModel();
    }
}
