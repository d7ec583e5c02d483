/*
 * Holds the construction recipes for the main screen's dependencies: API interfaces built from a
 * Retrofit instance, repositories wrapping those APIs, and ViewModels built from repositories, the
 * user center and an ActivityMonitor. Several chains pass through it. FollowNewInfoApi feeds
 * FollowNewInfoRepository, which feeds FollowRedPointViewModel. NoticeCountApi feeds
 * NoticeCountRepository, which feeds NoticeCountViewModel. ShareInviteApi feeds
 * ShareInviteViewModel, and TabRepository with the user center feeds PositionStrategyFactory, an
 * input to provideFeedTabViewModelFactory. The module holds no fields besides the guard; each body
 * calls a constructor, calls retrofit.create, or returns its argument.
 */
package com.ss.android.ugc.live.main.di;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.follow.gossip.GossipTracker;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfoRepository;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.position.PositionStrategyFactory;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.shareinvite.ShareInviteApi;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;

public class MainModule {
    // Hotfix hook: when a patch covers a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;

    /**
     * Static, so its guard passes null instead of this, and callers need no module instance.
     */
    public static GossipFragmentListener provideGossipShowMoc() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9517, new Class[0], GossipFragmentListener.class)) {
            return (GossipFragmentListener) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9517, new Class[0], GossipFragmentListener.class);
        }
        return new GossipTracker();
    }

    /**
     * Returned as the base ViewModel type, so callers such as BottomTabViewModelFactory must cast
     * to reach BottomTabViewModel members. A new instance is built on every call.
     */
    public ViewModel provideBottomTabViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9518, new Class[0], ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9518, new Class[0], ViewModel.class);
        }
        return new BottomTabViewModel();
    }

    /**
     * No guard in this method or the next. The same MainActivity object is handed out both as
     * Activity and as Context, so the two bindings point at one instance.
     */
    public Activity provideActivity(final MainActivity mainActivity) {
        return mainActivity;
    }

    public Context provideActivityContext(final MainActivity mainActivity) {
        return mainActivity;
    }

    /**
     * Package-private, unlike the other methods; FollowNewInfoApiFactory calls it from the same
     * package, so narrowing it further or moving the class breaks that factory.
     */
    FollowNewInfoApi createFollowNewInfoApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 9513, new Class[]{Retrofit.class}, FollowNewInfoApi.class)) {
            return (FollowNewInfoApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 9513, new Class[]{Retrofit.class}, FollowNewInfoApi.class);
        }
        // The Retrofit instance builds the implementation from the interface's declarations. A
        // null retrofit fails here with NullPointerException unless the guard branch was taken.
        return retrofit.create(FollowNewInfoApi.class);
    }

    /**
     * Middle link of the follow chain: it takes the API built by createFollowNewInfoApi, and its
     * result is the first argument of provideFollowRedpointViewModel.
     */
    public FollowNewInfoRepository provideFollowNewInfoRepository(FollowNewInfoApi followApi) {
        if (MossProxy.iS(new Object[]{followApi}, this, changeQuickRedirect, false, 9512, new Class[]{FollowNewInfoApi.class}, FollowNewInfoRepository.class)) {
            return (FollowNewInfoRepository) MossProxy.aD(new Object[]{followApi}, this, changeQuickRedirect, false, 9512, new Class[]{FollowNewInfoApi.class}, FollowNewInfoRepository.class);
        }
        return new FollowNewInfoRepository(followApi);
    }

    public ViewModel provideGoDetailViewViewModel(DetailNavigator detailNavigator) {
        if (MossProxy.iS(new Object[]{detailNavigator}, this, changeQuickRedirect, false, 9520, new Class[]{DetailNavigator.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{detailNavigator}, this, changeQuickRedirect, false, 9520, new Class[]{DetailNavigator.class}, ViewModel.class);
        }
        return new GoDetailViewViewModel(detailNavigator);
    }

    /**
     * Same pattern as createFollowNewInfoApi but public. Its result is the only input to
     * provideNoticeCountRepository.
     */
    public NoticeCountApi provideNoticeCountApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 9514, new Class[]{Retrofit.class}, NoticeCountApi.class)) {
            return (NoticeCountApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 9514, new Class[]{Retrofit.class}, NoticeCountApi.class);
        }
        return retrofit.create(NoticeCountApi.class);
    }

    public NoticeCountRepository provideNoticeCountRepository(NoticeCountApi noticeCountApi) {
        if (MossProxy.iS(new Object[]{noticeCountApi}, this, changeQuickRedirect, false, 9515, new Class[]{NoticeCountApi.class}, NoticeCountRepository.class)) {
            return (NoticeCountRepository) MossProxy.aD(new Object[]{noticeCountApi}, this, changeQuickRedirect, false, 9515, new Class[]{NoticeCountApi.class}, NoticeCountRepository.class);
        }
        return new NoticeCountRepository(noticeCountApi);
    }

    /**
     * Despite the method name, the body builds a MainUserViewModel from the user center alone.
     */
    public ViewModel provideSearchViewModel(IUserCenter iUserCenter) {
        if (MossProxy.iS(new Object[]{iUserCenter}, this, changeQuickRedirect, false, 9508, new Class[]{IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{iUserCenter}, this, changeQuickRedirect, false, 9508, new Class[]{IUserCenter.class}, ViewModel.class);
        }
        return new MainUserViewModel(iUserCenter);
    }

    /**
     * Starts the share-invite chain. Its result is the first argument of
     * providesShareInviteViewModel, which also needs the user center.
     */
    public ShareInviteApi providesShareInviteApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 9509, new Class[]{Retrofit.class}, ShareInviteApi.class)) {
            return (ShareInviteApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 9509, new Class[]{Retrofit.class}, ShareInviteApi.class);
        }
        return retrofit.create(ShareInviteApi.class);
    }

    public ViewModel providesShareInviteViewModel(ShareInviteApi shareInviteApi, IUserCenter iUserCenter) {
        if (MossProxy.iS(new Object[]{shareInviteApi, iUserCenter}, this, changeQuickRedirect, false, 9510, new Class[]{ShareInviteApi.class, IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{shareInviteApi, iUserCenter}, this, changeQuickRedirect, false, 9510, new Class[]{ShareInviteApi.class, IUserCenter.class}, ViewModel.class);
        }
        return new ShareInviteViewModel(shareInviteApi, iUserCenter);
    }

    /**
     * Both red-point view models, follow and notice, take the user center and an ActivityMonitor
     * in addition to their repository.
     */
    public ViewModel provideFollowRedpointViewModel(FollowNewInfoRepository followNewInfoRepository, IUserCenter iUserCenter, ActivityMonitor monitor) {
        if (MossProxy.iS(new Object[]{followNewInfoRepository, iUserCenter, monitor}, this, changeQuickRedirect, false, 9511, new Class[]{FollowNewInfoRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{followNewInfoRepository, iUserCenter, monitor}, this, changeQuickRedirect, false, 9511, new Class[]{FollowNewInfoRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class);
        }
        return new FollowRedPointViewModel(followNewInfoRepository, iUserCenter, monitor);
    }

    public ViewModel provideNoticeCountViewModel(NoticeCountRepository noticeCountRepository, IUserCenter iUserCenter, ActivityMonitor activityMonitor) {
        if (MossProxy.iS(new Object[]{noticeCountRepository, iUserCenter, activityMonitor}, this, changeQuickRedirect, false, 9516, new Class[]{NoticeCountRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{noticeCountRepository, iUserCenter, activityMonitor}, this, changeQuickRedirect, false, 9516, new Class[]{NoticeCountRepository.class, IUserCenter.class, ActivityMonitor.class}, ViewModel.class);
        }
        // The constructor takes the user center first and the repository second, the reverse of
        // this method's parameters, so keep this order when editing.
        return new NoticeCountViewModel(iUserCenter, noticeCountRepository, activityMonitor);
    }

    /**
     * Passes its five arguments straight through in the same order.
     * FeedTabViewModelProviderFactory calls it with values taken from its Providers.
     */
    public TabViewModelFactory provideFeedTabViewModelFactory(TabRepository tabRepository, FeedTabSource<TabItem> tabSource, IUserCenter iUserCenter, PositionStrategyFactory positionStrategy, TabSwitcher tabSwitcher) {
        if (MossProxy.iS(new Object[]{tabRepository, tabSource, iUserCenter, positionStrategy, tabSwitcher}, this, changeQuickRedirect, false, 9506, new Class[]{TabRepository.class, FeedTabSource.class, IUserCenter.class, PositionStrategyFactory.class, TabSwitcher.class}, TabViewModelFactory.class)) {
            return (TabViewModelFactory) MossProxy.aD(new Object[]{tabRepository, tabSource, iUserCenter, positionStrategy, tabSwitcher}, this, changeQuickRedirect, false, 9506, new Class[]{TabRepository.class, FeedTabSource.class, IUserCenter.class, PositionStrategyFactory.class, TabSwitcher.class}, TabViewModelFactory.class);
        }
        return new TabViewModelFactory(tabRepository, tabSource, iUserCenter, positionStrategy, tabSwitcher);
    }

    /**
     * Static, so no module instance is needed. The PositionStrategyFactory built here is one of
     * the inputs to provideFeedTabViewModelFactory.
     */
    public static PositionStrategyFactory providePositionStrategyCreator(TabRepository tabRepository, IUserCenter iUserCenter) {
        if (MossProxy.iS(new Object[]{tabRepository, iUserCenter}, null, changeQuickRedirect, true, 9507, new Class[]{TabRepository.class, IUserCenter.class}, PositionStrategyFactory.class)) {
            return (PositionStrategyFactory) MossProxy.aD(new Object[]{tabRepository, iUserCenter}, null, changeQuickRedirect, true, 9507, new Class[]{TabRepository.class, IUserCenter.class}, PositionStrategyFactory.class);
        }
        return new PositionStrategyFactory(tabRepository, iUserCenter);
    }

    /**
     * Builds a new ViewModel on each call from the activity monitor and the settings model,
     * returned as the base ViewModel type.
     */
    public ViewModel provideLarkSsoViewModel(ActivityMonitor activityMonitor, SettingModel settingModel) {
        if (MossProxy.iS(new Object[]{activityMonitor, settingModel}, this, changeQuickRedirect, false, 9519, new Class[]{ActivityMonitor.class, SettingModel.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{activityMonitor, settingModel}, this, changeQuickRedirect, false, 9519, new Class[]{ActivityMonitor.class, SettingModel.class}, ViewModel.class);
        }
        return new LarkSsoViewModel(activityMonitor, settingModel);
    }
}
