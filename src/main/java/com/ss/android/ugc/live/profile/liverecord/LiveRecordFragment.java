/*
 * Shows a user's live records in a RecyclerView and, depending on fragment arguments, a live-start
 * reminder entry. The static inst factories pack the user id, rank flag and remind type into
 * arguments, and onViewCreated reads them back, obtains LiveRecordViewModel, wires the injected
 * adapter and starts the record query. It subscribes to the user center so ObserveUserConsumer can
 * call showRemindIfNeeded. It reports the view model's network state to TabErrorMonitor through
 * NetworkStatObserver and handleNetworkStat. The RemindAnchor classes call back into
 * remindAnchorOne, Two or Three, which start login or ask the view model to remind.
 */
package com.ss.android.ugc.live.profile.liverecord;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.tools.utils.TabErrorMonitor;

import io.reactivex.Observable;

public class LiveRecordFragment extends UserAwareSupportFragment {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.list)
    RecyclerView liveRecordRecyclerView;

    /**
     * These fields are package-visible so LiveRecordFragment_MembersInjector can assign them;
     * onViewCreated and the remind methods dereference them, so injection must finish before the
     * view is created.
     */
    ViewModelProvider.Factory viewModelFactory;
    LiveRecordAdapter liveRecordAdapter;
    ILogin login;

    LiveRecordViewModel viewModel;
    IUserCenter userCenter;

    /**
     * Builds the fragment with only the user id and rank flag; with no remind_type_tag argument,
     * onViewCreated reads -1 and shows neither remind entry 1 nor 2.
     */
    public static LiveRecordFragment inst(long userId, boolean isCurrentUser) {
        // When MossProxy.iS answers true for these arguments, the value from MossProxy.aD is
        // returned and the body below never runs; each method here except proxySuper starts with
        // this guard, each with its own number.
        if (MossProxy.iS(new Object[]{new Long(userId), new Byte(isCurrentUser ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11852, new Class[]{Long.TYPE, Boolean.TYPE}, LiveRecordFragment.class)) {
            return (LiveRecordFragment) MossProxy.aD(new Object[]{new Long(userId), new Byte(isCurrentUser ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11852, new Class[]{Long.TYPE, Boolean.TYPE}, LiveRecordFragment.class);
        }

        LiveRecordFragment liveRecordFragment = new LiveRecordFragment();
        Bundle args = new Bundle();
        // Read later as withRank: true suppresses the user-driven reminder in showRemindIfNeeded,
        // and the value is passed to TabErrorMonitor.
        args.putBoolean("LIVERECORDFRAGMENT_WITH_RANK", isCurrentUser);
        args.putLong("user_id", userId);
        liveRecordFragment.setArguments(args);
        return liveRecordFragment;
    }

    /**
     * Same as the two-argument factory plus remind_type_tag; only 1 or 2 adds a remind entry in
     * onViewCreated, and any other value adds nothing beyond the two-argument form.
     */
    public static LiveRecordFragment inst(long userId, boolean isPersonalProfilePage, int remindType) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Byte(isPersonalProfilePage ? (byte) 1 : (byte) 0), new Integer(remindType)}, null, changeQuickRedirect, true, 11853, new Class[]{Long.TYPE, Boolean.TYPE, Integer.TYPE}, LiveRecordFragment.class)) {
            return (LiveRecordFragment) MossProxy.aD(new Object[]{new Long(userId), new Byte(isPersonalProfilePage ? (byte) 1 : (byte) 0), new Integer(remindType)}, null, changeQuickRedirect, true, 11853, new Class[]{Long.TYPE, Boolean.TYPE, Integer.TYPE}, LiveRecordFragment.class);
        }

        LiveRecordFragment liveRecordFragment = new LiveRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("LIVERECORDFRAGMENT_WITH_RANK", isPersonalProfilePage);
        args.putLong("user_id", userId);
        args.putInt("remind_type_tag", remindType);
        liveRecordFragment.setArguments(args);
        return liveRecordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11854, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11854, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        // Starts hidden; viewModel is still null here, so the override below only records the
        // hint.
        setUserVisibleHint(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11855, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11855, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }

        // ButterKnife.bind fills liveRecordRecyclerView through LiveRecordFragment_ViewBinding,
        // and onViewCreated relies on that field.
        View v = inflater.inflate(R.layout.fragment_feed_no_refresh, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 11856, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 11856, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }

        //用户信息
        long userId = 0;
        // Missing arguments leave userId at 0 and remindType at -1, so the query runs for id 0 and
        // no numbered remind entry is shown.
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id", 0);
        }
        int remindType = -1;
        if (getArguments() != null) {
            remindType = getArguments().getInt("remind_type_tag", -1);
        }

        // Scoped to this fragment, so a view model already created for it is reused; the adapter
        // receives it before being attached to the list.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveRecordViewModel.class);
        liveRecordAdapter.setViewModel(viewModel);
        liveRecordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        liveRecordRecyclerView.setAdapter(liveRecordAdapter);

        // With change animations off, item updates redraw in place instead of cross-fading between
        // the old and new views.
        RecyclerView.ItemAnimator itemAnimator = liveRecordRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Pushes the current hint before the first query, because setUserVisibleHint could not
        // reach the view model before this point.
        viewModel.onFragmentVisible(getUserVisibleHint());
        viewModel.queryRecord(userId);

        // False when arguments are missing. Each user emitted by observerUser goes to
        // showRemindIfNeeded; errors go to EmptyConsumer.EMPTY and are dropped.
        boolean withRank = getArguments() != null && getArguments().getBoolean("LIVERECORDFRAGMENT_WITH_RANK", false);
        register(userCenter.observerUser(userId).subscribe(new ObserveUserConsumer(this, withRank, userId), EmptyConsumer.EMPTY));
        //上报网络请求结果
        viewModel.networkStat().observe(this, new NetworkStatObserver(withRank));

        // 开播提醒入口 1
        if (remindType == 1) {
            // Entry 1 passes -1 in place of a last live time and needs no cached user.
            liveRecordAdapter.showRemind(-1, userId, new RemindAnchorOne(this, userId), remindType);
        }

        // 开播提醒入口 2
        if (remindType == 2) {
            // Entry 2 needs the user in the user center cache for its last live time; on a cache
            // miss nothing is shown here.
            User2 user = userCenter.getCacheUser(userId);
            if (user != null) {
                liveRecordAdapter.showRemind(user.getLastLiveTime(), userId, new RemindAnchorTwo(this, userId), remindType);
            }
        }
    }

    /**
     * Called from onCreate before the view model exists and possibly again later; it forwards to
     * the view model only once onViewCreated has set it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11857, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11857, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }

        super.setUserVisibleHint(isVisibleToUser);
        if (viewModel != null) {
            viewModel.onFragmentVisible(isVisibleToUser);
        }
    }

    /**
     * Returns null after starting login when no user is logged in, otherwise the view model's
     * remind request for userId, so RemindAnchorOne.remindAnchor can yield null.
     */
    final Observable remindAnchorOne(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11859, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11859, new Class[]{Long.TYPE}, Observable.class);
        }
        if (!userCenter.isLogin()) {
            login.login(getActivity(), null, ILogin.LoginInfo.EMPTY);
        } else {
            return viewModel.remindAnchor(userId);
        }
        return null;
    }

    /**
     * Same login check and result as remindAnchorOne; reached through RemindAnchorTwo for remind
     * entry 2.
     */
    final Observable remindAnchorTwo(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11858, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11858, new Class[]{Long.TYPE}, Observable.class);
        }
        if (!userCenter.isLogin()) {
            login.login(getActivity(), null, ILogin.LoginInfo.EMPTY);
        } else {
            return viewModel.remindAnchor(userId);
        }
        return null;
    }

    /**
     * Same login check and result; reached through RemindAnchorThree, which showRemindIfNeeded
     * attaches.
     */
    final Observable remindAnchorThree(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11862, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11862, new Class[]{Long.TYPE}, Observable.class);
        }
        if (!userCenter.isLogin()) {
            login.login(getActivity(), null, ILogin.LoginInfo.EMPTY);
        } else {
            return viewModel.remindAnchor(userId);
        }
        return null;
    }

    /**
     * Runs on each user emission. A reminder is shown only when withRank is false, the user is
     * non-null and isNeedRemind() is true; it uses the three-argument showRemind with the user's
     * last live time. For example, with withRank true nothing is shown, whatever the user reports.
     */
    final void showRemindIfNeeded(boolean withRank, long userId, User2 user) {
        if (MossProxy.iS(new Object[]{new Byte(withRank ? (byte) 1 : (byte) 0), new Long(userId), user}, this, changeQuickRedirect, false, 11861, new Class[]{Boolean.TYPE, Long.TYPE, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(withRank ? (byte) 1 : (byte) 0), new Long(userId), user}, this, changeQuickRedirect, false, 11861, new Class[]{Boolean.TYPE, Long.TYPE, User2.class}, Void.TYPE);
            return;
        }

        if (!withRank) {
            if (user != null && user.isNeedRemind()) {
                liveRecordAdapter.showRemind(user.getLastLiveTime(), userId, new RemindAnchorThree(this, userId));
            }
        }
    }

    /**
     * publicValue is the rank flag carried by NetworkStatObserver. A null stat, or one neither
     * successful nor failed, reports nothing. On failure the throwable is passed as is when it is
     * an Exception; otherwise it is wrapped, so an Error becomes the cause of a RuntimeException.
     */
    static final void handleNetworkStat(boolean publicValue, NetworkStat stat) {
        if (MossProxy.iS(new Object[]{new Byte(publicValue ? (byte) 1 : (byte) 0), stat}, null, changeQuickRedirect, true, 11860, new Class[]{Boolean.TYPE, NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(publicValue ? (byte) 1 : (byte) 0), stat}, null, changeQuickRedirect, true, 11860, new Class[]{Boolean.TYPE, NetworkStat.class}, Void.TYPE);
            return;
        }

        if (stat != null) {
            if (stat.isSuccess()) {
                TabErrorMonitor.monitorSuccess(publicValue, "live");
            } else if (stat.isFailed()) {
                TabErrorMonitor.monitorFail(publicValue, "live", stat.throwable instanceof Exception ? (Exception) stat.throwable : new RuntimeException(stat.throwable));
            }
        }
    }

    // 按签名哈希调用父类方法
    private Object proxySuper(String s, Object[] os) {
        // Picks the super call by the string's hashCode: one value runs super.onCreate with os[0]
        // as the Bundle, another runs super.setUserVisibleHint with os[0] as a Boolean, and any
        // other string does nothing; the result is always null.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            case 1436560345:
                super.setUserVisibleHint((Boolean) os[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
