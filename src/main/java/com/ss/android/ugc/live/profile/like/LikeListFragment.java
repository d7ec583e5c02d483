/*
 * Profile tab fragment listing a user's liked items, with a span size of 3, that reports each load
 * outcome to TabErrorMonitor. inst stores the user id in the arguments under "key_id", and url
 * formats getUserId into the favorites path. createDataViewModel extends the parent's view model
 * by observing its network status through NetworkStatObserver, which calls onNetworkStatChanged.
 * The adapter field is filled by LikeListFragment_MembersInjector, and getAdapter disables its
 * footer on each request.
 */
package com.ss.android.ugc.live.profile.like;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FragmentFeedViewModel;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragment;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.tools.utils.TabErrorMonitor;

public class LikeListFragment extends ProfileFeedFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private so injectLikeFeedAdapter can assign it; null until injection runs.
     */
    LikeFeedAdapter adapter;

    public static LikeListFragment inst(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, null, changeQuickRedirect, true, 11824, new Class[]{Long.TYPE}, LikeListFragment.class)) {
            return (LikeListFragment) MossProxy.aD(new Object[]{new Long(userId)}, null, changeQuickRedirect, true, 11824, new Class[]{Long.TYPE}, LikeListFragment.class);
        }
        LikeListFragment fragment = new LikeListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getSpanSize() {
        return 3;
    }

    @Override
    public FeedAdapter getAdapter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11825, new Class[0], FeedAdapter.class)) {
            return (FeedAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11825, new Class[0], FeedAdapter.class);
        }
        // The null check covers calls made before injection; the footer is switched off on every
        // call, not only the first.
        if (this.adapter != null) {
            this.adapter.setSupportFooter(false);
        }
        return this.adapter;
    }

    @Override
    public FragmentFeedViewModel createDataViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11826, new Class[0], FragmentFeedViewModel.class)) {
            return (FragmentFeedViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11826, new Class[0], FragmentFeedViewModel.class);
        }
        FragmentFeedViewModel dataViewModel = super.createDataViewModel();
        // Passing the fragment as LifecycleOwner ties delivery to its lifecycle, so updates stop
        // once that lifecycle is destroyed.
        dataViewModel.networkStat().observe(this, NetworkStatObserver.INSTANCE);
        return dataViewModel;
    }

    @Override
    public String event() {
        return "my_profile";
    }

    @Override
    public String eventModule() {
        return "like_list";
    }

    @Override
    public String v1Label() {
        return "like_list";
    }

    @Override
    public String url() {
        // The user id replaces %d in the path, so user 42 yields a path ending in
        // "/user/42/items/favorites/".
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11827, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11827, new Class[0], String.class) : TimeFormatHelper.format("/hotsoon/user/%d/items/favorites/", Long.valueOf(getUserId()));
    }

    static final void onNetworkStatChanged(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, null, changeQuickRedirect, true, 11828, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, null, changeQuickRedirect, true, 11828, new Class[]{NetworkStat.class}, Void.TYPE);
            return;
        }
        // A null status, such as one with no value yet, reports nothing.
        if (stat == null) {
            return;
        }
        if (stat.isFailed()) {
            // monitorFail takes an Exception, so a throwable that is not one, such as an Error, is
            // wrapped in RuntimeException; a status that is neither failed nor successful reports
            // nothing.
            TabErrorMonitor.monitorFail(true, "favorite", stat.throwable instanceof Exception ? (Exception) stat.throwable : new RuntimeException(stat.throwable));
        } else if (stat.isSuccess()) {
            TabErrorMonitor.monitorSuccess(true, "favorite");
        }
    }

    // Dispatches super calls selected by the hash of the method name.
    private Object proxySuper1879(String methodName, Object[] args) {
        FragmentFeedViewModel model;
        // Only the single listed hash reaches the parent's createDataViewModel; every other name
        // returns null.
        switch (methodName.hashCode()) {
            case -1153423945:
                model = super.createDataViewModel();
                break;
            default:
                model = null;
                break;
        }
        return model;
    }
}
