/*
 * Describes how the hashtag union screen's objects are built. A Retrofit produces HashTagApi, the
 * API backs a HashTagRepository exposed as HashTagQuery, and that query backs a
 * HashTagUnionViewModel exposed as a plain ViewModel. The five block methods return the
 * MembersInjector they receive unchanged, so the block factories only pass injectors through. The
 * first three methods skip their body and return MossProxy's result when their MossProxy check is
 * true.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;
import com.ss.android.ugc.live.hashtag.repo.HashTagQuery;
import com.ss.android.ugc.live.hashtag.repo.HashTagRepository;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionViewModel;
import com.ss.android.ugc.live.hashtag.union.block.HashTagActivityBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagFeedBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagRecordBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagToolbarBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagUnionBlock;

import dagger.MembersInjector;

public abstract class HashTagModule {
    public static IMoss changeQuickRedirect;

    /**
     * These are instance methods, so the factories hold an instance of this class and call through
     * it.
     */
    public static class HashTagProviders {
        public static IMoss changeQuickRedirect;

        public HashTagApi provideHashTagApi(Retrofit retrofit) {
            if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 9200, new Class[]{Retrofit.class}, HashTagApi.class)) {
                return (HashTagApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 9200, new Class[]{Retrofit.class}, HashTagApi.class);
            } else {
                // Retrofit builds the HashTagApi implementation from the interface.
                return retrofit.create(HashTagApi.class);
            }
        }

        public HashTagQuery provideHashTagRepository(HashTagApi api) {
            if (MossProxy.iS(new Object[]{api}, this, changeQuickRedirect, false, 9201, new Class[]{HashTagApi.class}, HashTagQuery.class)) {
                return (HashTagQuery) MossProxy.aD(new Object[]{api}, this, changeQuickRedirect, false, 9201, new Class[]{HashTagApi.class}, HashTagQuery.class);
            } else {
                // Each call creates a new repository around the given API.
                return new HashTagRepository(api);
            }
        }

        public ViewModel provideHashTagViewModel(HashTagQuery repo) {
            if (MossProxy.iS(new Object[]{repo}, this, changeQuickRedirect, false, 9202, new Class[]{HashTagQuery.class}, ViewModel.class)) {
                return (ViewModel)MossProxy.aD(new Object[]{repo}, this, changeQuickRedirect, false, 9202, new Class[]{HashTagQuery.class}, ViewModel.class);
            } else {
                // Returned as the base ViewModel type, so callers must cast to reach
                // HashTagUnionViewModel members.
                return new HashTagUnionViewModel(repo);
            }
        }

        /**
         * Pass-through: the returned injector is the argument itself, not a wrapper.
         */
        public MembersInjector provideHashTagLoadingBlock(MembersInjector<HashTagUnionBlock> block) {
            return block;
        }

        public MembersInjector provideHashTagToolbarBlock(MembersInjector<HashTagToolbarBlock> block) {
            return block;
        }

        public MembersInjector provideHashTagActivityBlock(MembersInjector<HashTagActivityBlock> block) {
            return block;
        }

        public MembersInjector provideHashTagFeedListBlock(MembersInjector<HashTagFeedBlock> block) {
            return block;
        }

        public MembersInjector provideHashTagRecordBlock(MembersInjector<HashTagRecordBlock> block) {
            return block;
        }
    }
}
