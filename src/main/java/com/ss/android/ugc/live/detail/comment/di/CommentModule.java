/*
 * Builds the comment feature's object chain: a Retrofit-made CommentApi, a network-backed source
 * from that API, a second source from the Application alone, a repository over both sources, and a
 * ViewModel over the repository. The generated factories call these methods and null-check what
 * they return. Both sources share the CommentRemoteDataSource type, so further on only argument
 * order tells them apart.
 */
package com.ss.android.ugc.live.detail.comment.di;

import android.app.Application;
import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.repository.CommentRemoteDataSource;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepositoryImpl;
import com.ss.android.ugc.live.detail.comment.repository.LocalCommentDataSource;
import com.ss.android.ugc.live.detail.comment.vm.CommentViewModel;

public class CommentModule {
    // Each method first lets MossProxy dispatch to a patched implementation.
    public static IMoss changeQuickRedirect;

    /**
     * Retrofit.create builds the implementation from the annotations on CommentApi; the same
     * Retrofit instance sets the base address that the relative paths are joined to.
     */
    public CommentApi provideApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 5237, new Class[]{Retrofit.class}, CommentApi.class) ? (CommentApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 5237, new Class[]{Retrofit.class}, CommentApi.class) : retrofit.create(CommentApi.class);
    }

    /**
     * Returns a CommentRepository made from the API and the Application, exposed only as
     * CommentRemoteDataSource; this is the source for the first slot of provideRepository.
     */
    public CommentRemoteDataSource provideRemoteCommentDataSource(CommentApi api, Application application) {
        return MossProxy.iS(new Object[]{api, application}, this, changeQuickRedirect, false, 5238, new Class[]{CommentApi.class, Application.class}, CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[]{api, application}, this, changeQuickRedirect, false, 5238, new Class[]{CommentApi.class, Application.class}, CommentRemoteDataSource.class) : new CommentRepository(api, application);
    }

    /**
     * Needs no API: LocalCommentDataSource gets only the Application. It still comes back under
     * the same type as the network source, so nothing but position keeps the two apart.
     */
    public CommentRemoteDataSource provideLocalCommentDataSource(Application application) {
        return MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 5239, new Class[]{Application.class}, CommentRemoteDataSource.class) ? (CommentRemoteDataSource) MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 5239, new Class[]{Application.class}, CommentRemoteDataSource.class) : new LocalCommentDataSource(application);
    }

    /**
     * Both arguments share one type. The app component feeds the remote source as the first and
     * the local one as the second: a call flagged local goes to the second. A swap still compiles.
     */
    public CommentRepository2 provideRepository(CommentRemoteDataSource source, CommentRemoteDataSource remoteDataSource) {
        // CommentRepositoryImpl gets both sources in the order they arrive here, unchanged.
        return MossProxy.iS(new Object[]{source, remoteDataSource}, this, changeQuickRedirect, false, 5240, new Class[]{CommentRemoteDataSource.class, CommentRemoteDataSource.class}, CommentRepository2.class) ? (CommentRepository2) MossProxy.aD(new Object[]{source, remoteDataSource}, this, changeQuickRedirect, false, 5240, new Class[]{CommentRemoteDataSource.class, CommentRemoteDataSource.class}, CommentRepository2.class) : new CommentRepositoryImpl(source, remoteDataSource);
    }

    /**
     * The VerifyChecker, named commentPreload here, goes straight to CommentViewModel; the result
     * is typed as the base ViewModel.
     */
    public ViewModel provideViewModel(CommentRepository2 commentRepository, VerifyChecker commentPreload) {
        return MossProxy.iS(new Object[]{commentRepository, commentPreload}, this, changeQuickRedirect, false, 5241, new Class[]{CommentRepository2.class, VerifyChecker.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{commentRepository, commentPreload}, this, changeQuickRedirect, false, 5241, new Class[]{CommentRepository2.class, VerifyChecker.class}, ViewModel.class) : new CommentViewModel(commentRepository, commentPreload);
    }
}
