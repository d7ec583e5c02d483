/*
 * Settings block with one switch that lets the current user forbid others from downloading their
 * videos when those videos are shared. onCreate reads the USER_PRIVACY setting and decides whether
 * the block is created at all. onViewCreated binds the switch, sets its text and follows
 * user-state changes. A click either submits at once or first asks for confirmation. Submitting
 * flips the switch, writes the new flag into the cached user and sends it through
 * PrivacyRepository; a failure flips both back.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.manager.model.DisableOthersConfig;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.disposables.Disposable;

public class VideoDownloadShareBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Checked means others may not download: it is the inverse of the user's
     * allowOthersDownloadWhenSharingVideo flag. The binding class fills this field.
     */
    @BindView(R.id.allow_download_switcher)
    CheckedTextView switchView;

    /**
     * None of these three is set by this class except shareSettings in onCreate. privacyRepository
     * and userCenter must be assigned before onViewCreated or a click, since those paths use them
     * without null checks.
     */
    PrivacyRepository privacyRepository;
    IUserCenter userCenter;
    DisableOthersConfig shareSettings;

    /**
     * Copies the switch into the cached user, with allow set to the negation of checked, then
     * stores it through userCenter.update. It runs after every flip so the user object and the
     * switch stay in step.
     */
    private void updateUserDownloadPrivacy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10270, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10270, new Class[0], Void.TYPE);
            return;
        }
        // A null current user would throw on the next line.
        User2 user = this.userCenter.currentUser();
        user.setAllowOthersDownloadWhenSharingVideo(!this.switchView.isChecked());
        this.userCenter.update(user);
    }

    /**
     * Reached through the debounced click listener that the view binding attaches.
     */
    @OnClick({R.id.allow_download_switcher})
    public void onSwicherClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10273, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10273, new Class[0], Void.TYPE);
        } else {
            confirmDisableShare();
        }
    }

    /**
     * The order of steps matters. The event records the state before the change: "close" when
     * checked, "open" otherwise. Then the switch flips, the user object is rewritten, and only
     * then is the request built from the flipped state. Example: allow was true and the switch
     * unchecked; after the flip the switch is checked, the user gets allow=false and setPrivacy is
     * sent false.
     */
    private void submitPrivacyChange() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10269, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10269, new Class[0], Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "privacy").putModule("option").putActionType(this.switchView.isChecked() ? "close" : "open").submit("setting_forbid_save_share");
        toggleSwitch(this.switchView);
        updateUserDownloadPrivacy();
        // The request carries the same post-flip value just written to the user. doOnSubscribe
        // hands the subscription to a consumer holding this block, and the overall subscription is
        // also registered.
        register(this.privacyRepository.setPrivacy("allow_others_download_when_sharing_video", !this.switchView.isChecked()).doOnSubscribe(new VideoDownloadShareDisposableConsumer(this)).subscribe(new VideoDownloadShareStringConsumer(this), new VideoDownloadShareErrorConsumer(this)));
    }

    /**
     * Returns false, without calling super.onCreate, when USER_PRIVACY is missing or its flag says
     * the button should not be shown. The && chain short-circuits, so super runs only after both
     * checks pass.
     */
    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10264, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10264, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Kept because onViewCreated and the confirmation dialog read their texts from it;
        // onViewCreated dereferences it without a null check.
        this.shareSettings = AppSettingKeys.USER_PRIVACY.getValue();
        return this.shareSettings != null && this.shareSettings.isShowDisableOthersDownloadWhenSharingVideoBtn() && super.onCreate();
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10266, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10266, new Class[0], Void.TYPE);
            return;
        }
        // Must come first, since switchView stays null until ButterKnife fills it and every
        // following line uses it.
        ButterKnife.bind(this, getView());
        this.switchView.setText(this.shareSettings.getDisableOthersShareVideoBtnText());
        // Each user-state event is mapped to a user, and the resulting subscription is registered
        // with the block. bindSwitchState is then called with the current user to set the starting
        // state.
        register(this.userCenter.currentUserStateChange().map(VideoDownloadShareBlockFunction.INSTANCE).subscribe(new VideoDownloadShareUserConsumer(this)));
        bindSwitchState(this.userCenter.currentUser());
    }

    /**
     * A checked switch means downloads are already forbidden, so the click turns them back on and
     * is submitted without a prompt. An unchecked switch would forbid downloads, so a confirmation
     * dialog is shown first, and the switch is left untouched until one of its buttons acts.
     */
    private void confirmDisableShare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10268, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10268, new Class[0], Void.TYPE);
        } else if (this.switchView.isChecked()) {
            submitPrivacyChange();
        } else {
            String popupText = this.shareSettings.getDisableOthersShareVideoPopupText();
            // A null or empty popup text from the setting falls back to the bundled string
            // resource.
            if (TextUtils.isEmpty(popupText)) {
                popupText = AppContextHolder.getString(R.string.disable_download_share_info);
            }
            new AlertDialog.Builder(this.mContext).setTitle(AppContextHolder.getString(R.string.disable_download_share_title)).setMessage(popupText).setPositiveButton(AppContextHolder.getString(R.string.button_ok), new VideoDownloadShareClickListener(this)).setNegativeButton(AppContextHolder.getString(R.string.button_cancel), VideoDownloadShareDefaultClickListener.INSTANCE).create().show();
            // The show event is logged as soon as the dialog appears, whatever the user then
            // picks.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, "privacy").putModule("popup").submit("forbid_save_share_popup");
        }
    }

    /**
     * Inverts the checked state. A null view is ignored, so calling this before binding does
     * nothing rather than throwing.
     */
    private void toggleSwitch(CheckedTextView checkedTextView) {
        if (MossProxy.iS(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10272, new Class[]{CheckedTextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{checkedTextView}, this, changeQuickRedirect, false, 10272, new Class[]{CheckedTextView.class}, Void.TYPE);
        } else if (checkedTextView != null) {
            checkedTextView.setChecked(!checkedTextView.isChecked());
        }
    }

    /**
     * Shows the inverse of the allow flag, so allow=true gives an unchecked switch. A null user
     * throws here.
     */
    void bindSwitchState(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10267, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10267, new Class[]{User2.class}, Void.TYPE);
        } else {
            this.switchView.setChecked(!user.isAllowOthersDownloadWhenSharingVideo());
        }
    }

    /**
     * Undoes the optimistic change made in submitPrivacyChange: the switch flips again, the user
     * object is rewritten from it, and a generic error toast appears. The throwable itself is not
     * inspected. Example: after a failed attempt to forbid downloads, the switch returns to
     * unchecked and the user's flag to true.
     */
    private void showErrorToast(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10271, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10271, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        toggleSwitch(this.switchView);
        updateUserDownloadPrivacy();
        ToastUtils.displayToast(getContext(), R.string.ss_error_unknown);
    }

    /**
     * The returned string is ignored. The cached user is rewritten from the switch, which already
     * holds the new value, so this repeats the write made before the request.
     */
    final void onPrivacyResult(String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 10274, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 10274, new Class[]{String.class}, Void.TYPE);
        } else {
            updateUserDownloadPrivacy();
        }
    }

    /**
     * Passes the subscription to register, as submitPrivacyChange and onViewCreated do with
     * theirs.
     */
    final void addDisposable(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 10277, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 10277, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            register(disposable);
        }
    }

    /**
     * Static helper that reads the user field of a state event. It has no redirect check and
     * throws on a null state.
     */
    static final User2 extractUser(IUserCenter.UserState userState) {
        return userState.user;
    }

    /**
     * Applies a changed user to the switch through bindSwitchState.
     */
    final void onUserChanged(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 10279, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 10279, new Class[]{User2.class}, Void.TYPE);
        } else {
            bindSwitchState(user);
        }
    }

    /**
     * Static because it needs no block state. It only logs the cancel click, so cancelling leaves
     * the switch and the user as they were.
     */
    static final void onPopupCancel(DialogInterface dialogInterface, int i) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, null, changeQuickRedirect, true, 10275, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, null, changeQuickRedirect, true, 10275, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "privacy").putModule("popup").putActionType("cancel").submit("forbid_save_share_popup");
    }

    /**
     * Delegates to showErrorToast, which reverses the optimistic flip.
     */
    final void onRequestError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10278, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10278, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            showErrorToast(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10265, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10265, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.setting_layout_privacy_video_download, viewGroup, false);
    }

    /**
     * Submits first, then logs the confirm click. submitPrivacyChange also logs its own click
     * event, so one confirmation produces two click events.
     */
    final void onPopupConfirm(DialogInterface dialogInterface, int i) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 10276, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 10276, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        submitPrivacyChange();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "privacy").putModule("popup").putActionType("confirm").submit("forbid_save_share_popup");
    }

    // Calls the super method selected by the hash code of the given key.
    private Object proxySuper16fd(String s, Object[] args) {
        Boolean result;
        // Only one key hash is handled, and it yields the result of super.onCreate as a Boolean.
        // Any other key returns null.
        switch (s.hashCode()) {
            case 2030034437: {
                boolean onCreate = super.onCreate();
                result = new Boolean(onCreate);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
