/*
 * Dagger members injector that fills four fields of a DetailGuideBlock from providers given at
 * construction. create builds the injector, and injectMembers(Object) casts its argument and
 * delegates to the typed overload. That overload calls get() on each provider once per injection
 * and writes each result through a static inject helper. The static helpers can also be called
 * directly to set a single field. create and both injectMembers overloads first ask MossProxy.iS
 * and, when it is true, pass their arguments to MossProxy.aD instead of doing their own work.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.provider.VideoSlideRepository;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * get() on each provider runs on every injectMembers call; whether a block then gets a shared
     * or a fresh object depends on the provider.
     */
    private final Provider<DetailDrawPolicy> goDetailProvider;
    private final Provider<FullScreenManager> fullScreenViewManagerProvider;
    private final Provider<GuideManager> priServiceProvider;
    private final Provider<VideoSlideRepository> videoSlideRepositoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // A true result hands the instance to MossProxy.aD, and neither the cast nor the typed
        // overload runs.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6412, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6412, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a DetailGuideBlock throws ClassCastException here, before
            // any field is written.
            injectMembers((DetailGuideBlock) instance);
        }
    }

    public void injectMembers(DetailGuideBlock instance) {
        // When this check is true, MossProxy.aD receives the block, and the return keeps all four
        // fields untouched.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6411, new Class[]{DetailGuideBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6411, new Class[]{DetailGuideBlock.class}, Void.TYPE);
            return;
        }
        // Fields are set in this order: repository, guide manager, full-screen manager, draw
        // policy. If a later get() throws, the fields written before it keep their new values.
        injectVideoSlideRepository(instance, this.videoSlideRepositoryProvider.get());
        injectPriService(instance, this.priServiceProvider.get());
        injectFullScreenViewManager(instance, this.fullScreenViewManagerProvider.get());
        injectMGoDetail(instance, this.goDetailProvider.get());
    }

    /**
     * Writes the FullScreenManager into the block's guideRequestQueue field; the field name does
     * not match the parameter, so search for this method when tracing where that field is set.
     */
    public static void injectFullScreenViewManager(DetailGuideBlock instance, FullScreenManager fullScreenViewManager) {
        instance.guideRequestQueue = fullScreenViewManager;
    }

    /**
     * Assigns detailConfig directly with no null check, so a null policy is stored as null.
     */
    public static void injectMGoDetail(DetailGuideBlock instance, DetailDrawPolicy mGoDetail) {
        instance.detailConfig = mGoDetail;
    }

    /**
     * Stores the GuideManager in the block's guideManager field without any check.
     */
    public static void injectPriService(DetailGuideBlock instance, GuideManager priService) {
        instance.guideManager = priService;
    }

    /**
     * Puts the VideoSlideRepository into slideTipsStatus; a null argument is stored as is.
     */
    public static void injectVideoSlideRepository(DetailGuideBlock instance, VideoSlideRepository videoSlideRepository) {
        instance.slideTipsStatus = videoSlideRepository;
    }

    /**
     * Only keeps the providers; nothing is fetched until injectMembers runs.
     */
    public DetailMembersInjector(Provider<VideoSlideRepository> videoSlideRepositoryProvider, Provider<GuideManager> priServiceProvider, Provider<FullScreenManager> fullScreenViewManagerProvider, Provider<DetailDrawPolicy> goDetailProvider) {
        this.videoSlideRepositoryProvider = videoSlideRepositoryProvider;
        this.priServiceProvider = priServiceProvider;
        this.fullScreenViewManagerProvider = fullScreenViewManagerProvider;
        this.goDetailProvider = goDetailProvider;
    }

    public static MembersInjector<DetailGuideBlock> create(Provider<VideoSlideRepository> videoSlideRepositoryProvider, Provider<GuideManager> priServiceProvider, Provider<FullScreenManager> fullScreenViewManagerProvider, Provider<DetailDrawPolicy> goDetailProvider) {
        // When the check is true, the caller gets whatever MossProxy.aD returns, cast to
        // MembersInjector, and no new DetailMembersInjector is built.
        if (MossProxy.iS(new Object[]{videoSlideRepositoryProvider, priServiceProvider, fullScreenViewManagerProvider, goDetailProvider}, null, changeQuickRedirect, true, 6410, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{videoSlideRepositoryProvider, priServiceProvider, fullScreenViewManagerProvider, goDetailProvider}, null, changeQuickRedirect, true, 6410, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new DetailMembersInjector(videoSlideRepositoryProvider, priServiceProvider, fullScreenViewManagerProvider, goDetailProvider);
    }
}
