/*
 * Builds the DetailListViewModelFactory by handing twelve dependencies to
 * DetailModule.provideDetailViewModel. Callers obtain an instance through create, which only wraps
 * the constructor and stores the module and providers. Each get call then goes through
 * getViewModelFactory, which pulls a value from every stored provider and passes them in the
 * module's parameter order. The static proxyProvideDetailViewModelFactory makes the same module
 * call for callers that already hold resolved values. Every method except the constructor first
 * asks MossProxy whether a replacement is registered on changeQuickRedirect, and if one is, it
 * returns that result instead of running its own body.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.detail.dislike.DislikeManager;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is declared to return Object; call getViewModelFactory
 * when the concrete DetailListViewModelFactory type is needed without a cast.
 */
public final class DetailViewModelFactory implements Factory {
    // Patch dispatcher consulted before each method body runs.
    public static IMoss changeQuickRedirect;
    /**
     * Every dependency is kept as a provider rather than a value, so each getViewModelFactory call
     * resolves it again. Whether that yields a shared or a new object depends on how the provider
     * was built.
     */
    private final Provider<com.ss.android.ugc.live.detail.dislike.DislikeManager> dislikeStrategy;
    /**
     * Its provideDetailViewModel is called on every get, not once at construction.
     */
    private final DetailModule module;
    private final Provider<DetailActivity> detailActivity;
    private final Provider<com.ss.android.ugc.live.detail.vm.model.NoPagingRepository> noPagingRepository;
    private final Provider<FeedDataManager> feedDataCenter;
    private final Provider<IUserCenter> userCenter;
    /**
     * Supplies the PushMediaIdService argument.
     */
    private final Provider<com.ss.android.ugc.live.main.push.PushMediaIdService> mainConfig;
    /**
     * Supplies the TabRepository argument.
     */
    private final Provider<com.ss.android.ugc.live.main.tab.feed.TabRepository> diffStreamConfig;
    /**
     * This is the only provider here that is never called directly. It is wrapped with
     * DoubleCheck.lazy, so the repository is built only if the module's product asks the Lazy for
     * it.
     */
    private final Provider<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepository;
    private final Provider<DetailStreamFeedRepository> detailStreamFeedRepository;
    /**
     * Supplies the MediaDetailRepository argument.
     */
    private final Provider<com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository> detailVmModel;
    /**
     * Supplies the DiffStreamController argument.
     */
    private final Provider<DiffStreamController> tabSwitcher;
    /**
     * Supplies the BuryProvider argument.
     */
    private final Provider<com.ss.android.ugc.live.detail.bury.BuryProvider> detailSettings;

    // Untyped entry point reached through the Factory interface.
    @Override
    public Object get() {
        // Instance methods pass this as the receiver and false here, while the static ones pass
        // null and true. The same constant must appear in both the iS check and the aD call below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5488, new Class[0], Object.class)) {
            // The replacement's return value is handed back as is, and getViewModelFactory is not
            // reached.
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5488, new Class[0], Object.class);
        } else {
            // Delegates to the typed getter, which runs its own dispatch check under a different
            // constant.
            return getViewModelFactory();
        }
    }

    /**
     * Resolves the providers and calls the module. If the module returns null,
     * Preconditions.checkNotNull throws a NullPointerException with the message below instead of
     * returning null.
     */
    public DetailListViewModelFactory getViewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5485, new Class[0], DetailListViewModelFactory.class)) {
            return (DetailListViewModelFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5485, new Class[0], DetailListViewModelFactory.class);
        } else {
            // Arguments are evaluated left to right, so feedDataCenter is resolved first and
            // detailActivity last; a provider that throws stops the call before the module runs.
            // DoubleCheck.lazy wraps the provider in a new Lazy on every call, so its caching
            // lasts only for the object built here: the first get on that Lazy calls the provider,
            // and later gets return the same value.
            return Preconditions.checkNotNull(module.provideDetailViewModel(feedDataCenter.get(), detailVmModel.get(), noPagingRepository.get(), dislikeStrategy.get(), detailSettings.get(), userCenter.get(), mainConfig.get(), diffStreamConfig.get(), detailStreamFeedRepository.get(), DoubleCheck.lazy(searchLoadMoreFeedRepository), tabSwitcher.get(), detailActivity.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }


    /**
     * Only stores references and calls none of the providers, so constructing this class builds no
     * dependencies; all that work waits until get.
     */
    public DetailViewModelFactory(final DetailModule module,
                                  final Provider<FeedDataManager> feedDataCenter,
                                  final Provider<com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository> detailVmModel,
                                  final Provider<com.ss.android.ugc.live.detail.vm.model.NoPagingRepository> noPagingRepository,
                                  final Provider<com.ss.android.ugc.live.detail.dislike.DislikeManager> dislikeStrategy,
                                  final Provider<com.ss.android.ugc.live.detail.bury.BuryProvider> detailSettings,
                                  final Provider<IUserCenter> userCenter,
                                  final Provider<com.ss.android.ugc.live.main.push.PushMediaIdService> mainConfig,
                                  final Provider<com.ss.android.ugc.live.main.tab.feed.TabRepository> diffStreamConfig,
                                  final Provider<DetailStreamFeedRepository> detailStreamFeedRepository,
                                  final Provider<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepository,
                                  final Provider<DiffStreamController> tabSwitcher,
                                  final Provider<DetailActivity> detailActivity) {
        // No argument is checked here; a null module or provider shows up only as a
        // NullPointerException once getViewModelFactory reads it.
        this.module = module;
        this.feedDataCenter = feedDataCenter;
        this.detailVmModel = detailVmModel;
        this.noPagingRepository = noPagingRepository;
        this.dislikeStrategy = dislikeStrategy;
        this.detailSettings = detailSettings;
        this.userCenter = userCenter;
        this.mainConfig = mainConfig;
        this.diffStreamConfig = diffStreamConfig;
        this.detailStreamFeedRepository = detailStreamFeedRepository;
        this.searchLoadMoreFeedRepository = searchLoadMoreFeedRepository;
        this.tabSwitcher = tabSwitcher;
        this.detailActivity = detailActivity;
    }

    /**
     * Static replacement for calling the constructor, passing the arguments through in the same
     * order. The parameter named mediaDetailRepository is the NoPagingRepository provider and
     * fills the fourth constructor slot.
     */
    public static DetailViewModelFactory create(final DetailModule module,
                           final Provider<FeedDataManager> feedDataCenter,
                           final Provider<com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository> detailVmModel,
                           final Provider<com.ss.android.ugc.live.detail.vm.model.NoPagingRepository> mediaDetailRepository,
                           final Provider<com.ss.android.ugc.live.detail.dislike.DislikeManager> dislikeStrategy,
                           final Provider<com.ss.android.ugc.live.detail.bury.BuryProvider> detailSettings,
                           final Provider<IUserCenter> userCenter,
                           final Provider<com.ss.android.ugc.live.main.push.PushMediaIdService> mainConfig,
                           final Provider<com.ss.android.ugc.live.main.tab.feed.TabRepository> diffStreamConfig,
                           final Provider<DetailStreamFeedRepository> detailStreamFeedRepository,
                           final Provider<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepository,
                           final Provider<DiffStreamController> tabSwitcher,
                           final Provider<DetailActivity> detailActivity) {
        // Every argument and its declared class go in matching arrays, so a registered replacement
        // receives the full call.
        if (MossProxy.iS(new Object[]{module, feedDataCenter, detailVmModel, mediaDetailRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity}, null, changeQuickRedirect, true, 5486, new Class[]{DetailModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, DetailViewModelFactory.class)) {
            return (DetailViewModelFactory)MossProxy.aD(new Object[]{module, feedDataCenter, detailVmModel, mediaDetailRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity}, null, changeQuickRedirect, true, 5486, new Class[]{DetailModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, DetailViewModelFactory.class);
        } else {
            // No module call happens here; the providers are only stored.
            return new DetailViewModelFactory(module, feedDataCenter, detailVmModel, mediaDetailRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity);
        }
    }

    /**
     * For callers that already hold resolved values: it takes them directly, plus a Lazy for the
     * search repository, and makes the same module call with the same null check as
     * getViewModelFactory.
     */
    public static DetailListViewModelFactory proxyProvideDetailViewModelFactory(final DetailModule module,
                                                                                  final FeedDataManager feedDataCenter,
                                                                                  final MediaDetailRepository detailVmModel,
                                                                                  final NoPagingRepository noPagingRepository,
                                                                                  final DislikeManager dislikeStrategy,
                                                                                  final BuryProvider detailSettings,
                                                                                  final IUserCenter userCenter,
                                                                                  final PushMediaIdService mainConfig,
                                                                                  final TabRepository diffStreamConfig,
                                                                                  final DetailStreamFeedRepository detailStreamFeedRepository,
                                                                                  final Lazy<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepository,
                                                                                  final DiffStreamController tabSwitcher,
                                                                                  final DetailActivity detailActivity) {
        // The eleventh class entry is Lazy.class, matching the Lazy parameter rather than
        // SearchLoadMoreFeedRepository.
        if (MossProxy.iS(new Object[]{module, feedDataCenter, detailVmModel, noPagingRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity}, null, changeQuickRedirect, true, 5487, new Class[]{DetailModule.class, FeedDataManager.class, MediaDetailRepository.class, NoPagingRepository.class, DislikeManager.class, BuryProvider.class, IUserCenter.class, PushMediaIdService.class, TabRepository.class, DetailStreamFeedRepository.class, Lazy.class, DiffStreamController.class, DetailActivity.class}, DetailListViewModelFactory.class)) {
            return (DetailListViewModelFactory)MossProxy.aD(new Object[]{module, feedDataCenter, detailVmModel, noPagingRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity}, null, changeQuickRedirect, true, 5487, new Class[]{DetailModule.class, FeedDataManager.class, MediaDetailRepository.class, NoPagingRepository.class, DislikeManager.class, BuryProvider.class, IUserCenter.class, PushMediaIdService.class, TabRepository.class, DetailStreamFeedRepository.class, Lazy.class, DiffStreamController.class, DetailActivity.class}, DetailListViewModelFactory.class);
        } else {
            // The Lazy is forwarded as given, so when, and how often, the search repository gets
            // built depends on the caller's Lazy and not on DoubleCheck.
            return Preconditions.checkNotNull(module.provideDetailViewModel(feedDataCenter, detailVmModel, noPagingRepository, dislikeStrategy, detailSettings, userCenter, mainConfig, diffStreamConfig, detailStreamFeedRepository, searchLoadMoreFeedRepository, tabSwitcher, detailActivity), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
