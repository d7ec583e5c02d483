/*
 * Runs a profile feed tab over a user's item list and reports each load's outcome. inst stores the
 * user id and entry source in the arguments, and isMyProfile reads the id back and compares it
 * with the signed-in user from userCenter. createDataViewModel attaches a NetworkStatObserver to
 * the view model's network status, which calls onNetworkStat, which reports to TabErrorMonitor.
 * ProfilePublishFragment_MembersInjector fills feedAdapter and userCenter.
 */
package com.ss.android.ugc.live.profile.publish;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.viewmodel.FragmentFeedViewModel;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragment;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.tools.utils.TabErrorMonitor;

public class ProfilePublishFragment extends ProfileFeedFragment {
    public static IMoss changeQuickRedirect;

    /**
     * Set by the members injector and read only in isMyProfile, and there only when the stored id
     * is positive.
     */
    IUserCenter userCenter;

    /**
     * Injected adapter handed out by getAdapter; until injection runs it is null, and getAdapter
     * then returns null.
     */
    PublishAdapter feedAdapter;

    @Override
    public String event() {
        // Each method here begins with the same guard: when MossProxy.iS returns true for the
        // method's id, MossProxy.aD's result is returned and the body is skipped. Otherwise the
        // label depends on the inherited isSelf().
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12000, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12000, new Class[0], String.class) : isSelf() ? "my_profile" : "other_profile";
    }

    @Override
    public String eventModule() {
        return "video";
    }

    @Override
    public FeedAdapter getAdapter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11998, new Class[0], FeedAdapter.class)) {
            return (FeedAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11998, new Class[0], FeedAdapter.class);
        }
        // Reconfigures the adapter on every call, so setMySelf reflects isMyProfile at the time of
        // the call; the footer is always turned off.
        if (feedAdapter != null) {
            feedAdapter.setSupportFooter(false);
            feedAdapter.setMySelf(this.isMyProfile());
        }
        return feedAdapter;
    }

    @Override
    public String url() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11999, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11999, new Class[0], String.class) : TimeFormatHelper.format("/clipapp/user/%d/items/", getUserId());
    }

    @Override
    public String v1Label() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12003, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12003, new Class[0], String.class) : isSelf() ? "my_profile" : "other_profile";
    }

    @Override
    public FragmentFeedViewModel createDataViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12001, new Class[0], FragmentFeedViewModel.class)) {
            return (FragmentFeedViewModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12001, new Class[0], FragmentFeedViewModel.class);
        }
        // The superclass builds the view model first. Passing this fragment as owner ties the
        // status subscription to the fragment's lifecycle.
        FragmentFeedViewModel vm = super.createDataViewModel();
        vm.networkStat()
                .observe(this, new NetworkStatObserver(this));
        return vm;
    }

    final void onNetworkStat(NetworkStat networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 12005, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 12005, new Class[]{NetworkStat.class}, Void.TYPE);
        } else if (networkStat != null) {
            if (networkStat.isSuccess()) {
                TabErrorMonitor.monitorSuccess(isMyProfile(), "video");
            } else if (networkStat.isFailed()) {
                Exception e;
                Throwable th = networkStat.throwable;
                // monitorFail takes an Exception, so any other Throwable, such as an Error, is
                // wrapped in a RuntimeException. A null throwable becomes a RuntimeException with
                // no cause.
                if (th instanceof Exception) {
                    e = (Exception) th;
                } else {
                    e = new RuntimeException(th);
                }
                TabErrorMonitor.monitorFail(isMyProfile(), "video", e);
            }
        }
    }

    private boolean isMyProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12004, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12004, new Class[0], Boolean.TYPE);
        }
        // -1 covers the no-arguments case. Bundle.getLong yields 0 when key_id is absent, and both
        // values fail the positive check below.
        long userId = -1;
        if (getArguments() != null) {
            userId = getArguments().getLong("key_id");
        }
        // The positive check short-circuits, so userCenter is not touched for ids of 0 or below.
        // Example: key_id 42 with currentUserId() 42 gives true; key_id 42 with currentUserId() 7
        // gives false.
        if (userId <= 0 || userId != this.userCenter.currentUserId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getSpanSize() {
        return 3;
    }

    public static ProfilePublishFragment inst(long id, String profileEnterFrom) {
        if (MossProxy.iS(new Object[]{Long.valueOf(id), profileEnterFrom}, null, changeQuickRedirect, true, 11997, new Class[]{Long.TYPE, String.class}, ProfilePublishFragment.class)) {
            return (ProfilePublishFragment) MossProxy.aD(new Object[]{Long.valueOf(id), profileEnterFrom}, null, changeQuickRedirect, true, 11997, new Class[]{Long.TYPE, String.class}, ProfilePublishFragment.class);
        }
        // The arguments are the only carrier of the user id. An id of 0 or below makes isMyProfile
        // return false.
        ProfilePublishFragment fragment = new ProfilePublishFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_id", id);
        bundle.putString("enter_from", profileEnterFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Calls a superclass method chosen by the hash of its name.
    private Object proxySuper0119(String methodName, Object[] args) {
        FragmentFeedViewModel model;
        // A name whose hash matches no case yields null.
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
