/*
 * Declares how the gossip chain is built: a Retrofit becomes a GossipApi, the GossipApi is wrapped
 * in a GossipRepositoryImpl, and that repository feeds a GossipViewModel. The three factories in
 * this package call these methods, each feeding the previous result into the next. Unless
 * MossProxy.iS diverts it, each method builds a fresh object per call.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;
import com.ss.android.ugc.live.follow.gossip.vm.GossipViewModel;

public class GossipModule {
    public static IMoss changeQuickRedirect;

    public GossipApi provideGossipApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 8745, new Class[]{Retrofit.class}, GossipApi.class) ? (GossipApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 8745, new Class[]{Retrofit.class}, GossipApi.class) : retrofit.create(GossipApi.class);
    }

    public GossipRepository provideGossipRepository(GossipApi gossipApi) {
        // A new GossipRepositoryImpl per call means its cached first-visit state is not shared
        // between repositories.
        return MossProxy.iS(new Object[]{gossipApi}, this, changeQuickRedirect, false, 8744, new Class[]{GossipApi.class}, GossipRepository.class) ? (GossipRepository) MossProxy.aD(new Object[]{gossipApi}, this, changeQuickRedirect, false, 8744, new Class[]{GossipApi.class}, GossipRepository.class) : new GossipRepositoryImpl(gossipApi);
    }

    public ViewModel provideGossipViewModel(GossipRepository gossipRepository) {
        return MossProxy.iS(new Object[]{gossipRepository}, this, changeQuickRedirect, false, 8746, new Class[]{GossipRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{gossipRepository}, this, changeQuickRedirect, false, 8746, new Class[]{GossipRepository.class}, ViewModel.class) : new GossipViewModel(gossipRepository);
    }
}
