/*
 * Shows the signed-in user's own profile page as a tree of blocks and keeps its user data current.
 * onCreateView builds a GestureBlock that owns the blocks and seeds it with the user id, the page
 * name and the current user; onUserChange later pushes new user state into the same block manager.
 * Becoming visible, through the primary-tab callbacks or a resume while visible, refreshes the
 * user if stale, while hiding or stopping stores leaveTime for the next check. Each visibility
 * change is also posted to the main thread and handed to the blocks by dispatchVisibleHint.
 */
package com.ss.android.ugc.live.profile.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.group.BlockGroup;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileAvatarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileEnterpriseBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFlameRankinfoBlock;
import com.ss.android.ugc.live.profile.block.UserProfileHotsoonVBlock;
import com.ss.android.ugc.live.profile.block.UserProfileLocationBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRankBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileViewpagerHeaderBlock;
import com.ss.android.ugc.live.profile.block.UserProfilePagerBlock;
import com.ss.android.ugc.live.profile.block.VisitorTipBlock;

public class MyProfileFragment extends UserAwareSupportFragment implements PrimaryFragmentCallback {
    public static IMoss changeQuickRedirect;
    /**
     * Must be injected before onCreate, which uses it with no null check.
     */
    AntiSpamService antiSpamManager;
    /**
     * Created in onCreateView and null before that. onUserChange and dispatchVisibleHint check it
     * for null, so calls that arrive before the view exists are ignored.
     */
    private GestureBlock blockManager;
    /**
     * Wall-clock millis at the last hide or stop. It stays 0 until then, so the first staleness
     * check always refreshes, because now minus 0 exceeds 180000.
     */
    private long leaveTime;
    /**
     * Bound to the main looper, so each VisibleHintTask runs on the UI thread, whatever thread
     * setUserVisibleHint is called from.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    IUserCenter userCenter;

    @Override // com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11965, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11965, new Class[0], Void.TYPE);
            return;
        }
        // Going through setUserVisibleHint gives tab selection the same refresh and block
        // notification as any other visibility change. Two analytics events then follow, one from
        // each event helper.
        setUserVisibleHint(true);
        EventFactory.newEvent("my_profile", "enter", 0L).submit();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "tab_click", "").submit("my_profile_enter");
    }

    @Override // com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback
    public void onUnsetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11966, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11966, new Class[0], Void.TYPE);
        } else {
            // Hiding the tab records the leave time through setUserVisibleHint(false).
            setUserVisibleHint(false);
        }
    }

    private void recordLeaveTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11962, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11962, new Class[0], Void.TYPE);
        } else {
            updateLeaveTime(System.currentTimeMillis());
        }
    }

    private void refreshUserIfStale() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11964, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11964, new Class[0], Void.TYPE);
        } else if (this.userCenter != null) {
            boolean shouldRefresh = false;
            // Refresh when the user is out of date or the page was left three minutes ago or more.
            if (this.userCenter.isOutOfDate() || System.currentTimeMillis() - this.leaveTime >= 180000L) {
                shouldRefresh = true;
            }
            if (!shouldRefresh) {
                return;
            }
            this.userCenter.tryRefreshUser();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11956, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11956, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Reports this page under the tag "profile" once for each creation of the fragment.
        this.antiSpamManager.report(getActivity(), "profile");
    }

    @Override
    public void onUserChange(IUserCenter.UserState user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11958, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11958, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
        } else if (this.blockManager != null) {
            // The bare user object is added only on Update or Login, while the whole UserState is
            // added on every change, so blocks get the user object only for those two statuses.
            if (user.status == IUserCenter.Status.Update || user.status == IUserCenter.Status.Login) {
                this.blockManager.putData(user.user);
            }
            this.blockManager.putData(user);
        }
    }

    private void refreshUserOnShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11963, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11963, new Class[0], Void.TYPE);
        } else {
            refreshUserIfStale();
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11960, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11960, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Resuming while hidden does nothing here; the refresh happens when
        // setUserVisibleHint(true) later shows the page.
        if (getUserVisibleHint()) {
            refreshUserOnShow();
        }
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11961, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11961, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // The stop time becomes leaveTime, so coming back more than three minutes later refreshes
        // the user.
        recordLeaveTime();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11959, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11959, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshUserOnShow();
        } else {
            recordLeaveTime();
        }
        // Posted rather than called directly, so the blocks learn of the change on a later pass of
        // the main loop, after this call returns. If blockManager is still null at that point, the
        // task does nothing.
        this.mainHandler.post(new VisibleHintTask(this, isVisibleToUser));
    }

    final void dispatchVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11967, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11967, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        GestureBlock gestureBlock = this.blockManager;
        if (gestureBlock != null) {
            // Publishes the flag as a Boolean under FRAGMENT_USE_VISIBLE_HINT for the blocks in
            // the tree.
            gestureBlock.putData("FRAGMENT_USE_VISIBLE_HINT", Boolean.valueOf(isVisibleToUser));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11957, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11957, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // A new block manager is made on each view creation and replaces any earlier one, so data
        // pushed before this point is not carried over.
        this.blockManager = new GestureBlock(this);
        // The user id, page name and current user go in before any block is added or built.
        this.blockManager.putData("user_id", Long.valueOf(this.userCenter.currentUser().getId()));
        this.blockManager.putData("event_page", "my_profile");
        this.blockManager.putData(this.userCenter.currentUser());
        CoordinatorBlockGroup coordinatorBlockGroup = new CoordinatorBlockGroup();
        coordinatorBlockGroup.setPadding(0, AppContextHolder.getDimension(R.dimen.title_bar_height), 0, 0);
        // The head group holds one nested group of ten header blocks, in the order they are added;
        // the scroll group below holds only the pager.
        coordinatorBlockGroup.getHeadBlockGroup().addBlock(new BlockGroup().addBlock(new VisitorTipBlock()).addBlock(new UserProfileRotateHeadBlock()).addBlock(new MyProfileEditBlock()).addBlock(new UserProfileLocationBlock()).addBlock(new UserProfileUserSignatureBlock()).addBlock(new UserProfileRankBlock(true)).addBlock(new UserProfileFlameRankinfoBlock()).addBlock(new UserProfileHotsoonVBlock()).addBlock(new UserProfileEnterpriseBlock()).addBlock(new UserProfileViewpagerHeaderBlock(true)));
        coordinatorBlockGroup.getScrollBlockGroup().addBlock(new UserProfilePagerBlock(false));
        this.blockManager.addBlock(coordinatorBlockGroup);
        // The toolbar and avatar blocks are added to the manager beside the coordinator group, not
        // inside it.
        this.blockManager.addBlock(new MyProfileToolBarBlock(true)).addBlock(new UserProfileAvatarBlock());
        // build creates the root view that is returned to the fragment framework.
        return this.blockManager.build(-3);
    }

    /**
     * Public setter; recordLeaveTime passes the current time.
     */
    public void updateLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    // Calls the super implementation selected by the hash of the method name.
    private Object proxySuper2c2f(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            case 1436560345:
                super.setUserVisibleHint((Boolean) args[0]);
                break;
            case 1940318506:
                super.onStop();
                break;
            // Any other name calls nothing, and the result is null in every case.
            default:
                break;
        }
        return null;
    }
}
