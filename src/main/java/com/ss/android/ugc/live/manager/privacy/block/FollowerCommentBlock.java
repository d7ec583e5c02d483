/*
 * Shows a checkable row that limits comments to followers, and keeps it in step with the user
 * center and the server. The check mark is the inverse of the user's allow-unfollower flag:
 * checked means only followers may comment. resetStatus flips the row, stores the new flag in the
 * cached user, sends it with privacyManager.setPrivacy and logs it to PrivacyTracker.
 * onPrivacyRefresh saves the flag again, and onError flips the row back, saves and shows a toast.
 * onViewCreated binds the views and subscribes to user-state events so every new user re-binds the
 * row.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyTracker;

import io.reactivex.disposables.Disposable;

public class FollowerCommentBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * Checked means users who do not follow this account may not comment.
     */
    @BindView(R.id.allow_unfollower_comment)
    CheckedTextView switchView;

    /**
     * Sends the allow_unfollower_comment change to the server; it must be set before any click.
     */
    PrivacyRepository privacyManager;

    IUserCenter userCenter;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10146, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10146, new Class[0], Void.TYPE);
            return;
        }

        // The base implementation runs before ButterKnife binds switchView.
        super.onViewCreated();
        ButterKnife.bind(this, getView());
        // Each user-state event is mapped through FollowerCommentFunction.instance and handed to
        // FollowerCommentUserConsumer, which holds this block; there is no error consumer.
        register(userCenter.currentUserStateChange()
                .map(FollowerCommentFunction.instance)
                .subscribe(new FollowerCommentUserConsumer(this)));
        // Sets the initial check state from the cached user, which must be non-null.
        bindSwitchState(userCenter.currentUser());
    }

    @OnClick(R.id.allow_unfollower_comment)
    public void resetStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10148, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10148, new Class[0], Void.TYPE);
            return;
        }

        // Order matters: the toggle must come first, because the save and the request both read
        // the switch. Example: unchecked becomes checked, so the stored and sent allow flag is
        // false.
        toggleSwitch(switchView);
        saveFollowerCommentSetting();
        // Sends the inverse of the check mark, the same value just saved to the cached user.
        register(privacyManager.setPrivacy("allow_unfollower_comment", !switchView.isChecked())
                .doOnSubscribe(new FollowerCommentDisposableConsumer(this))
                .subscribe(new FollowerCommentStringConsumer(this), new FollowerCommentErrorConsumer(this)));
        // Logs the check state itself, which is true when comments are limited to followers.
        PrivacyTracker.mobPrivacyChanged("comment_restrict_to_fans", switchView.isChecked());
    }

    // 从用户状态变化事件中取出用户
    static final User2 getUserFromEvent(IUserCenter.UserState event) {
        // Reads the user field directly, with no MossProxy check.
        return event.user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 10145, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 10145, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.setting_layout_privacy_follower_comment, container, false);
    }

    private void toggleSwitch(CheckedTextView switchView) {
        if (MossProxy.iS(new Object[]{switchView}, this, changeQuickRedirect, false, 10151, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{switchView}, this, changeQuickRedirect, false, 10151, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }

        // Only this guard tolerates a null view; the other methods dereference switchView without
        // one.
        if (switchView != null) {
            switchView.setChecked(!switchView.isChecked());
        }
    }

    private void bindSwitchState(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10147, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10147, new Class[]{User2.class}, Void.TYPE);
            return;
        }

        // A user who allows unfollower comments shows unchecked.
        switchView.setChecked(!user.isAllowUnFollowerComment());
    }

    private void saveFollowerCommentSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10149, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10149, new Class[0], Void.TYPE);
            return;
        }

        // Takes the flag from the switch at call time, so it must run after any toggle. It changes
        // the returned user object and then passes it to update.
        User2 user = userCenter.currentUser();
        user.setAllowUnFollowerComment(!switchView.isChecked());
        userCenter.update(user);
    }

    // 当是否允许粉丝之外的用户评论设置变化时的回调
    final void onPrivacyRefresh(String dummy) {
        // The string argument is not used; the flag is derived from the switch again.
        if (MossProxy.iS(new Object[]{dummy}, this, changeQuickRedirect, false, 10152, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dummy}, this, changeQuickRedirect, false, 10152, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // 服务器返回后，刷新本地缓存的数据.
        saveFollowerCommentSetting();
    }

    // 设置"是否允许粉丝之外的用户评论"遇到异常的回调
    final void onError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10153, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10153, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }

        // 出现错误后，根据switch状态恢复原来的设置.
        handleError(throwable);
    }

    private void handleError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10150, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10150, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }

        // Toggling back before saving puts the row and the cached flag back to their values before
        // the click, then the toast reports the failure.
        toggleSwitch(switchView);
        saveFollowerCommentSetting();
        ToastUtils.displayToast(getContext(), R.string.ss_error_unknown);
    }

    // 按方法名哈希转发到父类实现
    private Object proxySuper7766(String name, Object[] args) {
        // The single case calls the superclass onViewCreated; any other name does nothing, and
        // null is always returned.
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }

    // 用户信息更新以后
    final void onUserChanged(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10154, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10154, new Class[]{User2.class}, Void.TYPE);
            return;
        }

        // Replaces the row's state with the one derived from the new user.
        bindSwitchState(user);
    }

    // 订阅开始时注册该订阅
    final void addSubscription(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10155, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10155, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }

        // Passes the request's disposable to register, like the user-state subscription.
        register(disposable);
    }
}
