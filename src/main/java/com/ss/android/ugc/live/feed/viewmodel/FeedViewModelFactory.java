/*
 * Builds feed-related view models for ViewModelProvider. Dependencies are given once to the
 * constructor, and the rest is set afterwards through chainable setters. create reads the fields
 * at call time, picks the first candidate class that matches the requested type, and passes each
 * candidate only the dependencies its constructor takes.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

public class FeedViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    private FeedDataParams feedDataParams;
    private String url;
    private long tabId;
    private IFeedRepository repository;
    private TabRepository tabParams;
    private Context context;
    private IUserCenter userCenter;

    /**
     * Each setter returns this so calls can chain; they must run before the provider asks for a
     * model, since create copies the current field values into the new instance.
     */
    public FeedViewModelFactory setFeedDataParams(FeedDataParams feedDataParams) {
        this.feedDataParams = feedDataParams;
        return this;
    }

    public FeedViewModelFactory setTabId(long tabId) {
        this.tabId = tabId;
        return this;
    }

    public FeedViewModelFactory setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (MossProxy.iS(new Object[]{cls}, this, changeQuickRedirect, false, 8710, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{cls}, this, changeQuickRedirect, false, 8710, new Class[]{Class.class}, ViewModel.class);
        } else if (cls.isAssignableFrom(BaseFeedDataViewModel.class)) {
            // If setFeedDataParams was never called, feedDataParams goes in as null; likewise an
            // unset tabId reaches TabFeedViewModel and DislikeTipViewModel as 0.
            return (T) new BaseFeedDataViewModel(this.repository, this.feedDataParams, this.userCenter);
        } else {
            if (cls.isAssignableFrom(FragmentFeedViewModel.class)) {
                return (T) new FragmentFeedViewModel(this.repository, this.feedDataParams, this.userCenter);
            }
            if (cls.isAssignableFrom(TabFeedViewModel.class)) {
                return (T) new TabFeedViewModel(this.repository, this.feedDataParams, this.tabParams, this.userCenter, this.tabId);
            }
            if (cls.isAssignableFrom(DislikeTipViewModel.class)) {
                return (T) new DislikeTipViewModel(this.tabParams, this.tabId, this.context);
            }
            if (cls.isAssignableFrom(TimeOutRefreshViewModel.class)) {
                return (T) new TimeOutRefreshViewModel();
            }
            // A class matching none of the five candidates ends here, with the requested class
            // name in the message.
            throw new IllegalArgumentException("unknown model " + cls.getName());
        }
    }

    public FeedViewModelFactory(IFeedRepository repository, TabRepository tabRepository, Context context, IUserCenter userCenter) {
        this.repository = repository;
        this.tabParams = tabRepository;
        this.context = context;
        this.userCenter = userCenter;
    }
}
