/*
 * Shows the checkbox that stops others from downloading the user's videos, but only when the
 * USER_PRIVACY setting enables it. If that config is missing or off, onCreate returns false
 * without calling super. Otherwise onViewCreated labels the switch from the config, fills it from
 * the current user and follows later user changes. A tap flips the box, writes the inverted value
 * into the cached user, sends allow_others_download_video to PrivacyRepository and reports to
 * PrivacyTracker. A failed request flips the box back and rewrites the user.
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
import com.ss.android.ugc.live.manager.model.DisableOthersConfig;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyTracker;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import io.reactivex.disposables.Disposable;

public class VideoDownloadBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Set in onCreate. onViewCreated reads its button text, so it relies on onCreate having stored
     * a non-null config first.
     */
    DisableOthersConfig privacyConfig;
    PrivacyRepository privacyManager;
    /**
     * Checked means others may not download, which is the inverse of User2.isAllowDownloadVideo.
     */
    @BindView(R.id.allow_download_switcher)
    CheckedTextView switchView;
    IUserCenter userCenter;

    public boolean onCreate() {
        // When MossProxy.iS reports a redirect, aD's boxed Boolean is unwrapped and returned, and
        // the config check is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10242, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10242, new Class[0], Boolean.TYPE)).booleanValue();
        }
        this.privacyConfig = AppSettingKeys.USER_PRIVACY.getValue();
        // Example: a null config, or one where isShowDisableOthersDownloadVideoBtn is false,
        // returns false. Only an enabled config reaches super.onCreate, whose result is returned.
        if (this.privacyConfig == null || !this.privacyConfig.isShowDisableOthersDownloadVideoBtn()) {
            return false;
        }
        return super.onCreate();
    }

    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10244, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10244, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.getView());
        // The label comes from the config rather than from a string resource.
        this.switchView.setText(this.privacyConfig.getDisableOthersDownloadVideoBtnText());
        // Later user changes pass through VideoDownloadBlockFunction to VideoDownloadUserConsumer.
        // The subscription goes to register.
        this.register(this.userCenter.currentUserStateChange().map(VideoDownloadBlockFunction.INSTANCE).subscribe(new VideoDownloadUserConsumer(this)));
        // Sets the initial state straight from the cached user.
        this.updateSwitch(this.userCenter.currentUser());
    }

    @OnClick({R.id.allow_download_switcher})
    public void resetStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10246, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10246, new Class[0], Void.TYPE);
            return;
        }
        // Example: with downloads allowed the box starts unchecked. A tap checks it, stores
        // allow=false locally, sends allow_others_download_video=false and reports true under
        // setting_forbid_save.
        this.toggleView(this.switchView);
        this.saveDownloadSetting();
        // doOnSubscribe passes the disposable to VideoDownloadDisposableConsumer. Results go to
        // VideoDownloadStringConsumer and errors go to VideoDownloadErrorConsumer.
        this.register(this.privacyManager.setPrivacy("allow_others_download_video", this.switchView.isChecked() ^ true).doOnSubscribe(new VideoDownloadDisposableConsumer(this)).subscribe(new VideoDownloadStringConsumer(this), new VideoDownloadErrorConsumer(this)));
        PrivacyTracker.mobPrivacyChanged("setting_forbid_save", this.switchView.isChecked());
    }

    /**
     * Returns the user field of a state event. A null event throws NullPointerException.
     */
    static final User2 toUser(IUserCenter.UserState event) {
        return event.user;
    }

    /**
     * Writes the inverted switch state into the user center's current user and pushes it back
     * through update. A null current user would throw.
     */
    private void saveDownloadSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10247, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10247, new Class[0], Void.TYPE);
            return;
        }
        User2 user = this.userCenter.currentUser();
        user.setAllowDownloadVideo(this.switchView.isChecked() ^ true);
        this.userCenter.update(user);
    }

    private void updateSwitch(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10245, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10245, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // isAllowDownloadVideo true leaves the box unchecked, and false checks it.
        this.switchView.setChecked(user.isAllowDownloadVideo() ^ true);
    }

    private void toggleView(CheckedTextView checkedTextView) {
        if (MossProxy.iS(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10249, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10249, new Class[]{CheckedTextView.class}, Void.TYPE);
            return;
        }
        // A null view, such as after unbind clears switchView, is left untouched.
        if (checkedTextView != null) {
            checkedTextView.setChecked(checkedTextView.isChecked() ^ true);
        }
    }

    /**
     * Reverts the tap. Flipping the box again and rewriting the user restores the allow value from
     * before resetStatus, then a generic error toast appears. The throwable is not examined.
     */
    private void handleError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10248, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10248, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        this.toggleView(this.switchView);
        this.saveDownloadSetting();
        ToastUtils.displayToast(this.getContext(), R.string.ss_error_unknown);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10243, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10243, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the row is returned without being added to viewGroup.
        return layoutInflater.inflate(R.layout.setting_layout_privacy_video_download, viewGroup, false);
    }

    // Lets the patch proxy invoke superclass methods, selected by the hash of their name.
    private Object proxySupera39e(String name, Object[] args) {
        Boolean result;
        // Only one hash is matched, and it runs super.onCreate and boxes the result. Any other
        // name returns null.
        switch (name.hashCode()) {
            case 2030034437:
                {
                    boolean created = super.onCreate();
                    result = new Boolean(created);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Package-private so other classes in this package can call it. It refreshes the switch from
     * the new user.
     */
    final void onUserChanged(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10252, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10252, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.updateSwitch(user);
    }

    /**
     * Ignores the response and rewrites the user from the switch, the same value resetStatus
     * already stored.
     */
    final void onPrivacySaved(String response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10250, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10250, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.saveDownloadSetting();
    }

    /**
     * Forwards to handleError, which undoes the tap.
     */
    final void onError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10251, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10251, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        this.handleError(throwable);
    }

    /**
     * Hands the subscription to register so the block holds it alongside its others.
     */
    final void addDisposable(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10253, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10253, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.register(disposable);
    }
}
