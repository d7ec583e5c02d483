/*
 * Dagger members injector for DetailFragment that holds one Provider per dependency; injectMembers
 * takes a value from each provider and writes it into the fragment. The three dependencies shared
 * with other support fragments (user center, view-model factory, block-injector map) go through
 * SupportFragmentMembersInjector. The other four go through this class's static setters, which
 * assign the fragment's fields directly. Instances come from create or the constructor, and both
 * create and injectMembers first offer the call to MossProxy, as described at create.
 */
package com.ss.android.ugc.live.detail.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.godetail.enable.EnableDrawCallback;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DetailMembersInjector implements MembersInjector<DetailFragment> {
    /**
     * Shared by the MossProxy checks in create and injectMembers; it is passed along on every call
     * and never assigned here.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Map from block-injector class to its members injector, handed on unchanged to
     * SupportFragmentMembersInjector.injectBlockInjectors.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
    private final Provider<FeedDataManager> feedDataManagerProvider;
    private final Provider<MocVideoCallback> detailMocServiceProvider;
    private final Provider<MocVideoMonitor> videoDurationServiceProvider;
    private final Provider<EnableDrawCallback> enableDrawVVCountProvider;

    /**
     * Only stores the providers without calling them, so no dependency is obtained until
     * injectMembers runs.
     */
    public DetailMembersInjector(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<MocVideoMonitor> videoDurationServiceProvider, Provider<EnableDrawCallback> enableDrawVVCountProvider) {
        this.userCenterProvider = userCenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.blockInjectorsProvider = blockInjectorsProvider;
        this.feedDataManagerProvider = feedDataManagerProvider;
        this.detailMocServiceProvider = detailMocServiceProvider;
        this.videoDurationServiceProvider = videoDurationServiceProvider;
        this.enableDrawVVCountProvider = enableDrawVVCountProvider;
    }

    public static MembersInjector<DetailFragment> create(Provider<IUserCenter> userCenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider, Provider<FeedDataManager> feedDataManagerProvider, Provider<MocVideoCallback> detailMocServiceProvider, Provider<MocVideoMonitor> videoDurationServiceProvider, Provider<EnableDrawCallback> enableDrawVVCountProvider) {
        // If MossProxy.iS accepts this argument array, the number 5630 and the signature types,
        // the same values go to MossProxy.aD and its result, cast to MembersInjector, is returned
        // instead of a new injector.
        if (MossProxy.iS(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, videoDurationServiceProvider, enableDrawVVCountProvider}, null, changeQuickRedirect, true, 5630, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, videoDurationServiceProvider, enableDrawVVCountProvider}, null, changeQuickRedirect, true, 5630, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        } else {
            return new DetailMembersInjector(userCenterProvider, viewModelFactoryProvider, blockInjectorsProvider, feedDataManagerProvider, detailMocServiceProvider, videoDurationServiceProvider, enableDrawVVCountProvider);
        }
    }

    @Override
    public void injectMembers(DetailFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 5631, new Class[]{DetailFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 5631, new Class[]{DetailFragment.class}, Void.TYPE);
        } else {
            // Base-fragment fields are filled before this class's own fields. Each provider is
            // asked once per call, so a second injectMembers call reads every provider again and
            // overwrites the fields.
            SupportFragmentMembersInjector.injectUserCenter(instance, this.userCenterProvider.get());
            SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            SupportFragmentMembersInjector.injectBlockInjectors(instance, this.blockInjectorsProvider.get());
            // The setter names differ from the field names: the MocVideoMonitor lands in nextMoc,
            // the MocVideoCallback in detailMoc and the EnableDrawCallback in goDetailEnable.
            injectFeedDataManager(instance, this.feedDataManagerProvider.get());
            injectDetailMocService(instance, this.detailMocServiceProvider.get());
            injectVideoDurationService(instance, this.videoDurationServiceProvider.get());
            injectEnableDrawVVCount(instance, this.enableDrawVVCountProvider.get());
        }
    }

    /**
     * Static, so a single field can be set without building an injector; each setter assigns with
     * no null check, so passing null clears that field.
     */
    public static void injectDetailMocService(DetailFragment instance, MocVideoCallback detailMocService) {
        instance.detailMoc = detailMocService;
    }

    public static void injectEnableDrawVVCount(DetailFragment instance, EnableDrawCallback enableDrawVVCount) {
        instance.goDetailEnable = enableDrawVVCount;
    }

    public static void injectVideoDurationService(DetailFragment instance, MocVideoMonitor videoDurationService) {
        instance.nextMoc = videoDurationService;
    }

    public static void injectFeedDataManager(DetailFragment instance, FeedDataManager feedDataManager) {
        instance.feedRepository = feedDataManager;
    }
}
