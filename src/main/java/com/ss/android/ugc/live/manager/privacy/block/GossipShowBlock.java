/*
 * Shows a privacy switch for appearing in gossip, where a checked switch means the user is hidden.
 * onViewCreated binds the view, follows the user center's state stream and sets the switch from
 * the current user. A click in resetStatus flips the switch at once, writes the new flag into the
 * local user and then sends it with setPrivacy. On success refresh writes the flag again; on
 * failure showError flips the switch back, rewrites the user and shows a toast. Every subscription
 * is handed to register.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtilNew;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyTracker;

import io.reactivex.disposables.Disposable;

public class GossipShowBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Source of the setPrivacy request made in resetStatus; that request's result leads to refresh
     * or onError.
     */
    PrivacyRepository privacyManager;
    /**
     * Null until ButterKnife.bind in onViewCreated fills it, and set back to null by the binding's
     * unbind.
     */
    @BindView(R.id.allow_show_gossip)
    CheckedTextView switchView;
    /**
     * Supplies the current user for reading and for storing the edited flag, and also the stream
     * of user state changes.
     */
    IUserCenter userCenter;

    // The switch is checked when the user hides this setting, so the stored value is its inverse.
    private void updateUserSetting() {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and the body is skipped;
        // the other methods here share this guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10170, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10170, new Class[0], Void.TYPE);
            return;
        }
        User2 currentUser = this.userCenter.currentUser();
        currentUser.setAllowShowInGossip(!this.switchView.isChecked());
        this.userCenter.update(currentUser);
    }

    /**
     * Order matters: the binding must set switchView before updateSwitch writes to it. The direct
     * updateSwitch call sets the switch from the current user without waiting for the stream to
     * emit.
     */
    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10167, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10167, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        ButterKnife.bind(this, getView());
        register(this.userCenter.currentUserStateChange().map(GossipShowBlock::extractUser).subscribe(this::onUserChanged));
        updateSwitch(this.userCenter.currentUser());
    }

    /**
     * Example: a user with isAllowShowInGossip true sees an unchecked switch. A click checks it,
     * stores false on the user, sends setPrivacy("allow_show_in_gossip", false) and tracks
     * "setting_hide_gossip" with true. The local user changes before the request completes.
     */
    @OnClick({R.id.allow_show_gossip})
    public void resetStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10169, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10169, new Class[0], Void.TYPE);
            return;
        }
        toggleChecked(this.switchView);
        updateUserSetting();
        // doOnSubscribe registers the upstream disposable as soon as the subscription starts, and
        // the disposable returned by subscribe is registered as well.
        register(this.privacyManager.setPrivacy("allow_show_in_gossip", !this.switchView.isChecked()).doOnSubscribe(this::addDisposable).subscribe(this::refresh, this::onError));
        PrivacyTracker.mobPrivacyChanged("setting_hide_gossip", this.switchView.isChecked());
    }

    /**
     * Used by map to turn each UserState from the user center into its User2 for onUserChanged.
     */
    static final User2 extractUser(IUserCenter.UserState userState) {
        return userState.user;
    }

    /**
     * A null view is ignored rather than throwing.
     */
    private void toggleChecked(CheckedTextView checkedTextView) {
        if (MossProxy.iS(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10172, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10172, new Class[]{CheckedTextView.class}, Void.TYPE);
        } else if (checkedTextView != null) {
            checkedTextView.setChecked(!checkedTextView.isChecked());
        }
    }

    /**
     * Inverts the stored flag: an allowed user gives an unchecked switch. A null user throws
     * NullPointerException.
     */
    private void updateSwitch(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10168, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10168, new Class[]{User2.class}, Void.TYPE);
        } else {
            this.switchView.setChecked(!user2.isAllowShowInGossip());
        }
    }

    /**
     * Undoes the optimistic change: flipping the switch again and rewriting the user restores the
     * state from before the click, then the generic unknown-error toast is shown.
     */
    private void showError(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10171, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10171, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        toggleChecked(this.switchView);
        updateUserSetting();
        ToastUtilNew.displayToast(getContext(), R.string.ss_error_unknown);
    }

    /**
     * The returned string plays no part; the user flag is recomputed from the switch as it stands
     * when the request succeeds.
     */
    final void refresh(String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 10173, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 10173, new Class[]{String.class}, Void.TYPE);
        } else {
            updateUserSetting();
        }
    }

    /**
     * Passing false inflates without attaching to the parent, which is left to the caller.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10166, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10166, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.setting_layout_privacy_gossip_show, viewGroup, false);
    }

    // Lets hotfix patches invoke super methods by name hash.
    private Object proxySuper9fd1(String name, Object[] args) {
        // Only one name hash is handled; any other name does nothing, and null is returned in
        // every case.
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Keeps the switch in step with each user pushed by the user center's state stream.
     */
    final void onUserChanged(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10174, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10174, new Class[]{User2.class}, Void.TYPE);
        } else {
            updateSwitch(user2);
        }
    }

    /**
     * Given to doOnSubscribe so that the request's disposable is tied to the block through
     * register.
     */
    final void addDisposable(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10175, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10175, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            register(disposable);
        }
    }

    /**
     * Error path of the setPrivacy subscription; it defers to showError.
     */
    final void onError(Throwable th) {
        if (MossProxy.iS(new Object[]{th}, this, changeQuickRedirect, false, 10176, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{th}, this, changeQuickRedirect, false, 10176, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            showError(th);
        }
    }
}
