/*
 * Shows one checkbox row that controls whether strangers may comment. A checked box means comments
 * are restricted, so the box is always the inverse of User2.isAllowStrangeComment. After binding,
 * the switch is filled from the current user and kept in step through the user center's state
 * stream. A tap flips the box at once, writes the new value into the cached user, sends it to
 * PrivacyRepository.setPrivacy and reports it to PrivacyTracker. If the request fails, the box is
 * flipped back and the user is rewritten. Every method first offers the call to MossProxy.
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

public class StrangerCommentBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * ButterKnife fills this in onViewCreated. Checked means strangers may not comment, so the
     * value sent to the server is the negation of isChecked.
     */
    @BindView(R.id.allow_stranger_comment)
    CheckedTextView switchView;

    /**
     * This class never assigns it, yet resetStatus dereferences it, so it must be set before any
     * tap.
     */
    PrivacyRepository privacyManager;

    /**
     * This class never assigns it, but onViewCreated, saveCommentSetting and resetStatus all
     * dereference it.
     */
    IUserCenter userCenter;

    @Override
    public void onViewCreated() {
        // When MossProxy.iS reports a redirect for this call, MossProxy.aD runs instead and the
        // rest of the body is skipped. The methods below open with the same guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10217, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10217, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Binding must come before the subscription and updateSwitch, because both write to
        // switchView.
        ButterKnife.bind(this, this.getView());
        // Later user-state events are mapped by StrangerCommentMapper and handed to
        // StrangerCommentUserConsumer. The subscription goes to register.
        this.register(this.userCenter.currentUserStateChange().map(StrangerCommentMapper.INSTANCE).subscribe(new StrangerCommentUserConsumer(this)));
        // Sets the switch from the cached user directly instead of waiting for an event from the
        // stream.
        this.updateSwitch(this.userCenter.currentUser());
    }

    /**
     * Example: a user who allows stranger comments sees an unchecked box. A tap checks it, stores
     * allow=false in the cached user, sends allow_strange_comment=false and reports true under
     * comment_restrict_to_follow.
     */
    @OnClick({R.id.allow_stranger_comment})
    public void resetStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10219, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10219, new Class[0], Void.TYPE);
            return;
        }
        // The view is flipped first so that every later read of isChecked sees the new state. The
        // local user changes before the server answers.
        this.toggleView(this.switchView);
        this.saveCommentSetting();
        // doOnSubscribe passes the disposable to StrangerCommentDisposableConsumer. Success goes
        // to StrangerCommentStringConsumer and failure goes to StrangerCommentErrorConsumer.
        this.register(this.privacyManager.setPrivacy("allow_strange_comment", this.switchView.isChecked() ^ true).doOnSubscribe(new StrangerCommentDisposableConsumer(this)).subscribe(new StrangerCommentStringConsumer(this), new StrangerCommentErrorConsumer(this)));
        PrivacyTracker.mobPrivacyChanged("comment_restrict_to_follow", this.switchView.isChecked());
    }

    /**
     * Pulls the user field out of a state event, which turns a state stream into a user stream. A
     * null event throws NullPointerException.
     */
    static final User2 toUser(IUserCenter.UserState event) {
        return event.user;
    }

    /**
     * Copies the inverted switch state into the user center's current user and pushes it back
     * through update. A null current user would throw here.
     */
    private void saveCommentSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10220, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10220, new Class[0], Void.TYPE);
            return;
        }
        User2 user = this.userCenter.currentUser();
        user.setAllowStrangeComment(this.switchView.isChecked() ^ true);
        this.userCenter.update(user);
    }

    private void updateSwitch(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10218, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10218, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // A user with isAllowStrangeComment true gets an unchecked box, and a user with false gets
        // a checked one.
        this.switchView.setChecked(user.isAllowStrangeComment() ^ true);
    }

    private void toggleView(CheckedTextView checkedTextView) {
        if (MossProxy.iS(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10222, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10222, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        // A null view, such as after unbind clears switchView, is left untouched.
        if (checkedTextView != null) {
            checkedTextView.setChecked(checkedTextView.isChecked() ^ true);
        }
    }

    /**
     * Undoes the tap. Flipping the box back and rewriting the user restores the allow value from
     * before resetStatus ran. A generic error toast is then shown, and the throwable itself is not
     * inspected.
     */
    private void handleError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10221, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10221, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        this.toggleView(this.switchView);
        this.saveCommentSetting();
        ToastUtils.displayToast(this.getContext(), R.string.ss_error_unknown);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10216, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View)MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10216, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the returned row is not yet added to viewGroup.
        return layoutInflater.inflate(R.layout.setting_layout_privacy_stranger_comment, viewGroup, false);
    }

    // Lets the patch proxy invoke superclass methods, selected by the hash of their name.
    private Object proxySuperfe15(String name, Object[] args) {
        // Only one hash value is handled, and it calls super.onViewCreated. Any other name does
        // nothing, and both paths return null.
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
     * The package-private methods below let other classes in this package reach the private logic.
     * This one refreshes the switch from a new user.
     */
    final void onUserChanged(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10225, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10225, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.updateSwitch(user);
    }

    /**
     * The response text is ignored. Success only rewrites the user from the current switch state,
     * the same value resetStatus already stored.
     */
    final void onPrivacySaved(String response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10223, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10223, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.saveCommentSetting();
    }

    /**
     * Forwards to handleError, which reverts both the switch and the cached user.
     */
    final void onError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10224, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10224, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        this.handleError(throwable);
    }

    /**
     * Hands a subscription to register alongside the others this block holds.
     */
    final void addDisposable(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10226, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10226, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.register(disposable);
    }
}
