/*
 * Shows the four comment-permission choices, ticks the one stored on the current user, and asks
 * the view model for a change when the user picks a different one. Clicks reach
 * onCommentPermissionItemClick, which skips the option already in force and calls
 * requestPermissionUpdate. The view model's result comes back through CommentPermissionObserver to
 * onPermissionChanged and then setCommentPermission, which saves the value on the user, moves the
 * tick and logs the new mode. These methods share two fields: commentRestrict holds the selected
 * value, and switchType holds its event label. Each method first asks MossProxy.iS whether the
 * call is redirected; if it is, MossProxy.aD runs instead and the body is skipped.
 */
package com.ss.android.ugc.live.manager.privacy;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.model.user.FollowStats;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;

import dagger.Lazy;

public class CommentPermissionActivity extends InjectableActivity {

    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.mutual_number)
    TextView mutualNumber;

    @BindView(R.id.my_follower_number)
    TextView myFollowerNumber;

    @BindView(R.id.my_following_number)
    TextView myFollowingNumber;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.check_all)
    CheckBox checkAll;

    @BindView(R.id.check_my_follower)
    CheckBox checkMyFollower;

    @BindView(R.id.check_my_following)
    CheckBox checkMyFollowing;

    @BindView(R.id.check_my_mutual)
    CheckBox checkMyMutual;

    /**
     * Set by the members injector before onCreate; onCreate reads the current user through it and
     * setCommentPermission writes the user back through it.
     */
    IUserCenter userCenter;

    /**
     * Held as a Lazy, so the factory is only obtained in onCreate when the view model is created.
     */
    protected Lazy<ViewModelProvider.Factory> viewModelFactory;
    private CommentPermissionViewModel viewModel;

    /**
     * Selected permission as mapped in setPermissionChecked: 1 everyone, 2 following, 3 followers,
     * 4 mutual; any other value ticks no box.
     */
    private int commentRestrict;

    /**
     * Event label of the last type given to setPermissionChecked; a type outside 1 to 4 leaves it
     * empty, and trackSwitchMode sends it as it is.
     */
    private String switchType = "";

    /**
     * Logs a click event named privacy_switch_mode in the account group, with the label as
     * switch_type.
     */
    private void trackSwitchMode(String switchType) {
        if (MossProxy.iS(new Object[]{switchType}, this, changeQuickRedirect, false, 10039, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{switchType}, this, changeQuickRedirect, false, 10039, new Class[]{String.class}, Void.TYPE);
        } else {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.ACCOUNT, "comment_permission")
                    .put("switch_type", switchType)
                    .submit("privacy_switch_mode");
        }
    }

    /**
     * The network check comes first, so no request is made while offline; the toast is then the
     * only feedback and commentRestrict stays as it was. When online, the tick does not move here
     * but only when the view model's result reaches onPermissionChanged.
     */
    private void requestPermissionUpdate(final int permission) {
        if (MossProxy.iS(new Object[]{new Integer(permission)}, this, changeQuickRedirect, false, 10036, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(permission)}, this, changeQuickRedirect, false, 10036, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtils.displayToast(AppContextHolder.getContext(), R.string.network_unavailable);
        } else {
            viewModel.updateCommentPermission(permission);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10033, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10033, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_permission);
        // Binding must come before any use of the @BindView fields, including the
        // setPermissionChecked call below.
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this,
                viewModelFactory.get()).get(CommentPermissionViewModel.class);
        // The stored value is read once; after this, only setCommentPermission changes it, and it
        // keeps this field and the user in step.
        commentRestrict = userCenter.currentUser().getCommentRestrict();
        setPermissionChecked(commentRestrict, true);
        title.setText(AppContextHolder.getString(R.string.who_can_comment));
        // If the user has no follow stats, the three count labels keep the text from the layout.
        FollowStats followStats = userCenter.currentUser().getUserFollowInfo();
        if (followStats != null) {
            myFollowerNumber.setText(AppContextHolder.getString(R.string.live_people,
                    followStats.getFollowers()));
            myFollowingNumber.setText(AppContextHolder.getString(R.string.live_people,
                    followStats.getFollowings()));
            mutualNumber.setText(AppContextHolder.getString(R.string.live_people,
                    followStats.getFriends()));
        }
        // Registered after the initial tick is set, so a delivered value clears that tick in
        // setCommentPermission before ticking the new one.
        viewModel.getCheckPermissionResult().observe(this,
                new CommentPermissionObserver(this));
    }

    /**
     * Ticks or clears one checkbox and records its label. Example: type 3 with checked true ticks
     * checkMyFollower and sets switchType to "followers". Type 2 maps to the following box and 3
     * to the follower box; any other type touches no box and empties switchType.
     */
    private void setPermissionChecked(int type, boolean checked) {
        if (MossProxy.iS(new Object[]{new Integer(type), new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10034, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(type), new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10034, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        switch (type) {
            case 1:
                checkAll.setChecked(checked);
                switchType = "everyone";
                break;
            case 2:
                checkMyFollowing.setChecked(checked);
                switchType = "follow";
                break;
            case 3:
                checkMyFollower.setChecked(checked);
                switchType = "followers";
                break;
            case 4:
                checkMyMutual.setChecked(checked);
                switchType = "followed";
                break;
            default:
                switchType = "";
                break;
        }
    }

    /**
     * Clicks on the option rows and the back view arrive here through the listeners set in the
     * view binding.
     */
    @OnClick({2131493065, 2131493067, R.id.check_my_follower_container, R.id.check_my_following_container, R.id.back})
    public void onCommentPermissionItemClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10035, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10035, new Class[]{View.class}, Void.TYPE);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.check_all_container) {
            // Tapping the option already in force returns without a request, so repeated taps make
            // no network call.
            if (commentRestrict == 1) {
                return;
            }
            requestPermissionUpdate(1);
        } else if (viewId == R.id.check_my_following_container) {
            if (commentRestrict == 2) {
                return;
            }
            requestPermissionUpdate(2);
        } else if (viewId == R.id.check_my_follower_container) {
            if (commentRestrict == 3) {
                return;
            }
            requestPermissionUpdate(3);
        } else if (viewId == R.id.check_my_mutual_container) {
            if (commentRestrict == 4) {
                return;
            }
            requestPermissionUpdate(4);
        } else if (viewId == R.id.back) {
            finish();
        }
    }

    // Dispatches super calls on behalf of the Moss patch proxy.
    private Object proxySuper505b(String s, Object[] os) {
        // The hash of the given name picks which super method to run; an unmatched name does
        // nothing, and null is always returned.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Called by CommentPermissionObserver with the value the view model delivers; it only forwards
     * that value to setCommentPermission.
     */
    final void onPermissionChanged(int it) {
        if (MossProxy.iS(new Object[]{new Integer(it)}, this, changeQuickRedirect, false, 10040, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(it)}, this, changeQuickRedirect, false, 10040, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setCommentPermission(it);
        }
    }

    private void setCommentPermission(int commentRestrict) {
        if (MossProxy.iS(new Object[]{new Integer(commentRestrict)}, this, changeQuickRedirect, false, 10037, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(commentRestrict)}, this, changeQuickRedirect, false, 10037, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The new value is saved on the user and passed to the user center before the screen
        // changes.
        User2 user = userCenter.currentUser();
        user.setCommentRestrict(commentRestrict);
        userCenter.update(user);
        // Order matters: the old box is cleared while commentRestrict still holds the old value,
        // then the field is replaced and the new box is ticked, which leaves switchType at the new
        // label. Example: moving from 1 to 3 clears checkAll, ticks checkMyFollower and logs
        // "followers". Logging before the second call would send the old label.
        setPermissionChecked(this.commentRestrict, false);
        this.commentRestrict = commentRestrict;
        setPermissionChecked(this.commentRestrict, true);
        trackSwitchMode(switchType);
    }
}
