/*
 * Builds the tab view models from one shared set of dependencies. The feed model gets all five;
 * the follow model gets only the repository. Each create call makes a new instance, and any class
 * the two branches do not match raises IllegalArgumentException naming that class.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.position.PositionStrategyFactory;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;

@SuppressWarnings("unchecked")
public class TabViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    private TabRepository tabRepository;
    private FeedTabSource<TabItem> feedTabSource;
    private IUserCenter userCenter;
    private PositionStrategyFactory positionStrategyFactory;
    private TabSwitcher tabSwitcher;

    public TabViewModelFactory(TabRepository tabRepository,
                               FeedTabSource<TabItem> feedTabSource,
                               IUserCenter userCenter,
                               PositionStrategyFactory positionStrategyFactory, TabSwitcher tabSwitcher) {
        this.tabRepository = tabRepository;
        this.feedTabSource = feedTabSource;
        this.userCenter = userCenter;
        this.positionStrategyFactory = positionStrategyFactory;
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClazz) {
        // When MossProxy.iS reports this method's id as handled, MossProxy.aD's result is returned
        // and no model is built here.
        if (MossProxy.iS(new Object[]{modelClazz}, this, changeQuickRedirect, false, 9824, new Class[]{Class.class}, ViewModel.class))
            return (T) MossProxy.aD(new Object[]{modelClazz}, this, changeQuickRedirect, false, 9824, new Class[]{Class.class}, ViewModel.class);
        ViewModel t;
        // isAssignableFrom checks whether the requested class is FeedTabViewModel or one of its
        // supertypes. So a request for RxViewModel or ViewModel also gets a FeedTabViewModel, and
        // the follow branch is reached only for FollowTabViewModel or its own supertypes not
        // shared with the feed model.
        if (modelClazz.isAssignableFrom(FeedTabViewModel.class)) {
            t = new FeedTabViewModel(tabRepository, feedTabSource, userCenter, positionStrategyFactory, tabSwitcher);
        } else if (modelClazz.isAssignableFrom(FollowTabViewModel.class)) {
            t = new FollowTabViewModel(tabRepository);
        } else
            throw new IllegalArgumentException("unknown model " + modelClazz.getName());
        return (T) t;
    }
}
