/*
 * Supplies the video-with-follow-card ViewHolderFactory to the injector from a
 * VideoWithFollowCardModule and ten Providers. get() forwards to getVideoWithFollowCardFactory(),
 * which resolves all ten providers and passes their values to createVideoWithFollowCardFactory on
 * every call, so nothing is cached between calls. create() builds an instance from the same eleven
 * arguments the constructor takes, and proxyProvideVideoVithFollowCard() runs the build step for a
 * caller that already holds resolved objects. Each method returns MossProxy.aD's result instead of
 * its own whenever MossProxy.iS is true for its arguments.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoWithFollowCardProvider_Factory implements Factory {
    /**
     * Static and shared by all instances; every MossProxy call in this class receives it, and the
     * code shown never assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Field names here do not match the constructor's parameter names (for example
     * presenterProvider comes from videoCardPresenterProvider and dependProvider from
     * serviceProvider), so go by the types when matching fields to arguments.
     */
    private final Provider<DetailNavigator> detailProvider;
    private final Provider<LaunchMonitor> gatewayProvider;
    private final Provider<DislikeRepository> dislikeProvider;
    private final Provider<FollowService> dependProvider;
    private final Provider<ILogin> loginProvider;
    private final Provider<TabRepository> tabRouterProvider;
    private final Provider<FeedVVMonitor> monitorProvider;
    private final Provider<PreloadManager> playerProvider;
    private final Provider<FeedDataManager> presenterProvider;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * The module whose createVideoWithFollowCardFactory does the actual build; it is called anew
     * on each get().
     */
    private final VideoWithFollowCardModule videoModule;

    public ViewHolderFactory getVideoWithFollowCardFactory() {
        // The ten provider values are resolved left to right in the module method's parameter
        // order (FeedDataManager, DislikeRepository, TabRepository, FeedVVMonitor,
        // DetailNavigator, LaunchMonitor, PreloadManager, FollowService, ILogin, IUserCenter); a
        // null result from the module makes checkNotNull throw a NullPointerException with the
        // given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8384, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8384, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.videoModule.createVideoWithFollowCardFactory(this.presenterProvider.get(), this.dislikeProvider.get(), this.tabRouterProvider.get(), this.monitorProvider.get(), this.detailProvider.get(), this.gatewayProvider.get(), this.playerProvider.get(), this.dependProvider.get(), this.loginProvider.get(), this.userCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns exactly what getVideoWithFollowCardFactory returns, typed as Object for the raw
        // Factory interface.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8387, new Class[0], Object.class) : getVideoWithFollowCardFactory();
    }

    /**
     * Parameters after the module follow the module method's order, which keeps create(), this
     * constructor and the provider lookups in step; no argument is checked for null here.
     */
    public VideoWithFollowCardProvider_Factory(VideoWithFollowCardModule videoModule, Provider<FeedDataManager> videoCardPresenterProvider, Provider<DislikeRepository> dislikeFeedbackProvider, Provider<TabRepository> tabRouterManagerProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<DetailNavigator> detailNavigatorProvider, Provider<LaunchMonitor> gaTeWayLauncherSubjectProvider, Provider<PreloadManager> playerManagerProvider, Provider<FollowService> serviceProvider, Provider<ILogin> loginProvider, Provider<IUserCenter> userCenterProvider) {
        this.videoModule = videoModule;
        this.presenterProvider = videoCardPresenterProvider;
        this.dislikeProvider = dislikeFeedbackProvider;
        this.tabRouterProvider = tabRouterManagerProvider;
        this.monitorProvider = feedVVMonitorProvider;
        this.detailProvider = detailNavigatorProvider;
        this.gatewayProvider = gaTeWayLauncherSubjectProvider;
        this.playerProvider = playerManagerProvider;
        this.dependProvider = serviceProvider;
        this.loginProvider = loginProvider;
        this.userCenterProvider = userCenterProvider;
    }

    /**
     * Takes resolved objects in the same order as createVideoWithFollowCardFactory and passes them
     * through one to one, so there are no provider lookups but the null check on the result still
     * applies.
     */
    public static ViewHolderFactory proxyProvideVideoVithFollowCard(VideoWithFollowCardModule instance, FeedDataManager videoManager, DislikeRepository dislikeHelper, TabRepository tabRepository, FeedVVMonitor vvMonitor, DetailNavigator detailNavigator, LaunchMonitor launchMonitor, PreloadManager preloadManager, FollowService followService, ILogin login, IUserCenter userCenter) {
        if (MossProxy.iS(new Object[]{instance, videoManager, dislikeHelper, tabRepository, vvMonitor, detailNavigator, launchMonitor, preloadManager, followService, login, userCenter}, null, changeQuickRedirect, true, 8386, new Class[]{VideoWithFollowCardModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, FollowService.class, ILogin.class, IUserCenter.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, videoManager, dislikeHelper, tabRepository, vvMonitor, detailNavigator, launchMonitor, preloadManager, followService, login, userCenter}, null, changeQuickRedirect, true, 8386, new Class[]{VideoWithFollowCardModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, FollowService.class, ILogin.class, IUserCenter.class}, ViewHolderFactory.class);
        }
        return Preconditions.checkNotNull(instance.createVideoWithFollowCardFactory(videoManager, dislikeHelper, tabRepository, vvMonitor, detailNavigator, launchMonitor, preloadManager, followService, login, userCenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new instance built from the same eleven arguments unless MossProxy.iS returns
     * true, in which case MossProxy.aD's object is returned instead.
     */
    public static VideoWithFollowCardProvider_Factory create(VideoWithFollowCardModule videoModule, Provider<FeedDataManager> videoCardPresenterProvider, Provider<DislikeRepository> dislikeFeedbackProvider, Provider<TabRepository> tabRouterManagerProvider, Provider<FeedVVMonitor> feedVVMonitorProvider, Provider<DetailNavigator> detailNavigatorProvider, Provider<LaunchMonitor> gaTeWayLauncherSubjectProvider, Provider<PreloadManager> playerManagerProvider, Provider<FollowService> serviceProvider, Provider<ILogin> loginProvider, Provider<IUserCenter> userCenterProvider) {
        return MossProxy.iS(new Object[]{videoModule, videoCardPresenterProvider, dislikeFeedbackProvider, tabRouterManagerProvider, feedVVMonitorProvider, detailNavigatorProvider, gaTeWayLauncherSubjectProvider, playerManagerProvider, serviceProvider, loginProvider, userCenterProvider}, null, changeQuickRedirect, true, 8385, new Class[]{VideoWithFollowCardModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, VideoWithFollowCardProvider_Factory.class) ? (VideoWithFollowCardProvider_Factory) MossProxy.aD(new Object[]{videoModule, videoCardPresenterProvider, dislikeFeedbackProvider, tabRouterManagerProvider, feedVVMonitorProvider, detailNavigatorProvider, gaTeWayLauncherSubjectProvider, playerManagerProvider, serviceProvider, loginProvider, userCenterProvider}, null, changeQuickRedirect, true, 8385, new Class[]{VideoWithFollowCardModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, VideoWithFollowCardProvider_Factory.class) : new VideoWithFollowCardProvider_Factory(videoModule, videoCardPresenterProvider, dislikeFeedbackProvider, tabRouterManagerProvider, feedVVMonitorProvider, detailNavigatorProvider, gaTeWayLauncherSubjectProvider, playerManagerProvider, serviceProvider, loginProvider, userCenterProvider);
    }
}
