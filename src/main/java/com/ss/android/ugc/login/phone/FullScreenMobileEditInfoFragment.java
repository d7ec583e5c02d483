/*
 * Runs the profile-completion step of phone login, where the user may pick an avatar, a gender and
 * a nickname, then submit them or skip. onAttach must run first, because it injects dependencies
 * and fetches the LoginViewModel shared with the parent fragment. onCreateView then binds the
 * views and calls initView, which both use that view model. Clicks on the logo, gender and
 * next-step views lead to onLogoClicked, onGengerClicked and onNextStepClicked, and the user's
 * choices collect in mAvatarUri, genderValue and the nickname text. A submit goes through a
 * UserManager editor whose callbacks either retry the update or end the flow through
 * mViewModel.complete().
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.keyboard.KeyboardUtils;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.input.ClearButtonWatcher;
import com.ss.android.ugc.login.input.SimpleTextWatcher;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.watcher.EditTextAutoFitWatcher;

public class FullScreenMobileEditInfoFragment extends AbstractPhoneLoginFragment implements UserTaskCallback {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.logo)
    HSImageView logo;
    /**
     * This field is not bound to a view. onLogoClicked starts avatar picking with it, and
     * onActivityResult passes results back to it.
     */
    AvatarChooser avatarChooser;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.nick_name_clear)
    ImageView nickNameClear;
    @BindView(R.id.next_step)
    Button nextStep;

    UserManager userManager;
    /**
     * This must be non-null when onAttach reaches ViewModelProviders, which runs straight after
     * the component's inject call.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * 0 means no gender chosen; onGenderSelected sets 1, 2 or 3. submitUserInfo sends the gender
     * only when the value is above 0, and onNextStepClicked treats 0 as unchanged.
     */
    private int genderValue;

    /**
     * Counts update failures since the last error was shown. onUserManagerTaskFail resets it to 0
     * only after it reaches 3.
     */
    private int failCount;

    /**
     * One shared instance is needed so that onPause can remove exactly the Runnable that onResume
     * posted.
     */
    private final Runnable showKeyboardRunnable = this::showKeyboard;

    /**
     * Set only by a successful avatar choice; while it is null, no new avatar is sent and
     * onNextStepClicked treats the avatar as unchanged.
     */
    public FileUriInfo mAvatarUri;
    public LoginViewModel mViewModel;

    private void enableNextStep() {
        // When MossProxy.iS reports a redirect for this method, the call is handed to MossProxy.aD
        // and the body below is skipped; every method guarded this way follows the same pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14796, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14796, new Class[0], Void.TYPE);
            return;
        }
        // Full opacity together with clickable marks the button as active; disableNextStep does
        // the reverse with an alpha of 0.16.
        nextStep.setClickable(true);
        nextStep.setAlpha(1f);
    }

    private void disableNextStep() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14797, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14797, new Class[0], Void.TYPE);
            return;
        }
        nextStep.setClickable(false);
        nextStep.setAlpha(0.16f);
    }

    final void showKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14807, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14807, new Class[0], Void.TYPE);
            return;
        }
        KeyboardUtils.showKeyboard(getContext(), nickName);
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14804, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        // Cancels a keyboard request that is still pending, so the keyboard does not open after
        // the fragment has paused within the 300 ms window.
        nickName.removeCallbacks(showKeyboardRunnable);
        KeyboardUtils.hideKeyboard(getContext(), nickName.getWindowToken());
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14790, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14790, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // The 300 ms delay gives the nickname field time to be laid out and attached before the
        // keyboard is requested for it.
        nickName.postDelayed(showKeyboardRunnable, 300);
    }

    /**
     * Only re-enables the next-step button. It is called after an avatar result, after every
     * nickname edit and at the end of initView.
     */
    public void resetNetStep() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14795, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14795, new Class[0], Void.TYPE);
            return;
        }
        enableNextStep();
    }

    @Override
    public String getMobType() {
        // This value goes into the "type" key of every event this fragment logs.
        return "complete_information";
    }

    @Override
    public EditText getEditText() {
        return null;
    }

    private void submitUserInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14800, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14800, new Class[0], Void.TYPE);
            return;
        }
        // Only fields with a value are put on the editor, and this method is called again on each
        // retry, so every retry re-reads the current nickname, gender and avatar.
        UserManager.Editor editor = userManager.update();
        //修改昵称
        if (!TextUtils.isEmpty(nickName.getText().toString())) {
            editor.setNickName(nickName.getText().toString());
        }
        //修改性别
        if (genderValue > 0) {
            editor.setGender(genderValue);
        }
        //修改头像
        if (mAvatarUri != null) {
            editor.setAvatarUrl(mAvatarUri.getUri());
        }
        // With nothing to update, applyUpdate is never called, so neither onUserManagerTaskSuccess
        // nor onUserManagerTaskFail will run.
        if (editor.hasAnyUpdate()) {
            editor.applyUpdate(this);
        }
    }

    @OnClick(R.id.gender)
    public void onGengerClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14793, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14793, new Class[0], Void.TYPE);
            return;
        }
        // The order of these items is what onGenderSelected relies on: index 0 maps to gender
        // value 1, index 1 to 2 and index 2 to 3.
        String[] items = new String[]{AppContextHolder.getString(R.string.male),
                AppContextHolder.getString(R.string.female), AppContextHolder.getString(R.string.secret)};
        new AlertDialog.Builder(getContext()).setItems(items, this::onGenderSelected).show();
    }

    @OnClick(R.id.logo)
    public void onLogoClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14794, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14794, new Class[0], Void.TYPE);
            return;
        }
        mViewModel.mobClick("phone_log_in", "click",
                new MobMap().add("type", getMobType()).add("action_type", "avatar"));
        // The chooser's result comes back through onActivityResult, which forwards it to
        // hookActivityResult, and from there one of the callbacks below is called.
        avatarChooser.startChooseAvatar(this, new AvatarChooser.ChooseCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFail(Exception exception) {
                if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14814, new Class[]{Exception.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14814, new Class[]{Exception.class}, Void.TYPE);
                    return;
                }
                // The fragment may be detached when the callback fires; in that case the error is
                // neither logged nor shown.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    if (exception instanceof ApiServerException && ((ApiServerException) exception).getErrorCode() == 20022) {
                        EventLogger.onEvent(activity, "profile_image_setting", "review_failure");
                    }
                    ApiErrorHandler.handleException(activity, exception, R.string.account_upload_avatar_fail);
                    resetNetStep();
                }
            }

            @Override
            public void onSuccess(FileUriInfo avatarUri) {
                if (MossProxy.iS(new Object[]{avatarUri}, this, changeQuickRedirect, false, 14813, new Class[]{FileUriInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{avatarUri}, this, changeQuickRedirect, false, 14813, new Class[]{FileUriInfo.class}, Void.TYPE);
                    return;
                }
                // Both the user manager and a result are required. Otherwise a failure toast is
                // shown and any avatar chosen earlier is kept.
                if (userManager != null && avatarUri != null) {
                    mAvatarUri = avatarUri;
                    // The local preview and the success event need a non-empty path. The URI is
                    // still kept for submitUserInfo even when the path is empty.
                    if (!TextUtils.isEmpty(mAvatarUri.getPath())) {
                        PicassoImageLoader.loadSdcardImage(logo, mAvatarUri.getPath());
                        mViewModel.mobClick("phone_log_in", "avatar_success", new MobMap().add("type", getMobType()));
                    }
                    resetNetStep();
                } else {
                    ToastUtils.displayToast(FullScreenMobileEditInfoFragment.this.getActivity(), R.string.account_upload_avatar_fail);
                }
            }
        }, null, userManager);
    }

    public void onMenuClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14792, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14792, new Class[0], Void.TYPE);
            return;
        }
        // Skipping ends the flow without sending any of the choices made on this screen.
        mViewModel.complete();
        mViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("action_type", "skip"));
    }

    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14791, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14791, new Class[0], Void.TYPE);
            return;
        }
        // Pre-fills the nickname so that onNextStepClicked can compare against it: an untouched
        // nickname counts as no change.
        User2 curUser = userManager.getCurUser();
        if (curUser != null) {
            String nickStr = curUser.getNickName();
            if (!TextUtils.isEmpty(nickStr)) {
                nickName.setText(nickStr);
            }
        }

        // Three watchers are attached: the clear button follows the text, each edit re-enables the
        // next-step button, and the auto-fit watcher resizes the text.
        nickName.addTextChangedListener(new ClearButtonWatcher(nickName, nickNameClear));

        nickName.addTextChangedListener(new SimpleTextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 14811, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 14811, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // A null Editable does not re-enable the button; any non-null change does,
                // including one that clears the field.
                if (s != null) {
                    resetNetStep();
                }

            }
        });

        nickName.addTextChangedListener(new EditTextAutoFitWatcher(nickName));
        nickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14812, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14812, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (hasFocus) {
                    mViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("action_type", "nickname"));
                }

            }
        });
        // The avatar shown at first comes from the current user in the user center, not from
        // mAvatarUri, which is still null at this point.
        ImageUtils.bindAvatar(logo, DependencyHolder.combinationGraph().provideIUserCenter().currentUser().getAvatarThumb());
        // Puts a text menu item labelled with the "jump" string into the view model's menu;
        // tapping it calls onSkipMenuClicked and then onMenuClick.
        mViewModel.updateMenu(genTextMenu(getString(R.string.jump), this::onSkipMenuClicked), true);
        resetNetStep();
    }

    @OnClick(R.id.next_step)
    public void onNextStepClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14799, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14799, new Class[0], Void.TYPE);
            return;
        }
        // The choice goes three ways. With no avatar, gender 0 and a nickname that is empty or
        // equal to the current one, the flow ends without a request. A one-character nickname such
        // as "a" shows a length toast and sends nothing. Anything else shows the loading state and
        // submits.
        String avatarUrl = mAvatarUri == null ? null : mAvatarUri.getUri();
        String nickNameStr = nickName.getText().toString();
        mViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("action_type", "done"));
        if (TextUtils.isEmpty(avatarUrl) &&
                genderValue == 0 &&
                (TextUtils.isEmpty(nickNameStr) || nickNameStr.equals(userManager.getCurUser().getNickName()))) {
            trackDoneClick("");
            mViewModel.complete();
        } else if (!TextUtils.isEmpty(nickNameStr) && nickNameStr.length() < 2) {
            ToastUtils.displayToast(getContext(), R.string.nick_name_length_prompt);
        } else {
            mViewModel.setLoadingVisible(true);
            submitUserInfo();
        }
    }

    private void trackDoneClick(String profileFill) {
        if (MossProxy.iS(new Object[]{profileFill}, this, changeQuickRedirect, false, 14798, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{profileFill}, this, changeQuickRedirect, false, 14798, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("profile_fill", profileFill).add("action_type", "done"));
    }

    @Override
    public void onAttach(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 14788, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 14788, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        LoginComponentImpl.builder().build().inject(this);
        // Scoping the view model to the parent fragment shares one LoginViewModel between this
        // step and the parent's other screens.
        mViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(LoginViewModel.class);
    }

    final void onSkipMenuClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14806, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14806, new Class[]{View.class}, Void.TYPE);
            return;
        }
        onMenuClick();
    }

    @Override
    public void onUserManagerTaskFail(final Exception e, String msg) {
        if (MossProxy.iS(new Object[]{e, msg}, this, changeQuickRedirect, false, 14802, new Class[]{Exception.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e, msg}, this, changeQuickRedirect, false, 14802, new Class[]{Exception.class, String.class}, Void.TYPE);
            return;
        }
        // Example: the first failure makes the count 1 and resubmits; the second makes it 2 and
        // resubmits; the third makes it 3, so the error is shown, the count goes back to 0 and
        // loading is hidden.
        failCount++;
        if (failCount >= 3) {
            ApiErrorHandler.handleException(getActivity(), e, R.string.profile_update_failed);
            failCount = 0;
            mViewModel.setLoadingVisible(false);
        } else {
            submitUserInfo();
        }

    }

    @Override
    public void onUserManagerTaskSuccess(User2 user, String msg) {
        if (MossProxy.iS(new Object[]{user, msg}, this, changeQuickRedirect, false, 14801, new Class[]{User2.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, msg}, this, changeQuickRedirect, false, 14801, new Class[]{User2.class, String.class}, Void.TYPE);
            return;
        }
        // A successful update hides the loading state and ends the flow through the shared view
        // model.
        mViewModel.setLoadingVisible(false);
        mViewModel.complete();
    }

    @Override
    public void onCompleteCaptcha(String captcha, int retryTime) {
    }

    final void onGenderSelected(DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 14805, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 14805, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Maps a dialog row index to a gender value and updates the label. Any other index clears
        // the value but leaves the label text as it was.
        switch (which) {
            case 0:
                genderValue = 1;
                gender.setText(AppContextHolder.getString(R.string.male));
                break;
            case 1:
                genderValue = 2;
                gender.setText(AppContextHolder.getString(R.string.female));
                break;
            case 2:
                genderValue = 3;
                gender.setText(AppContextHolder.getString(R.string.secret));
                break;
            default:
                genderValue = 0;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14803, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14803, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar picking relies on this forwarding; without it the chooser callbacks in
        // onLogoClicked would never run.
        avatarChooser.hookActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14789, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14789, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Binding must come before initView, which reads the bound views. mViewModel, used here
        // and in initView, has to have been set by onAttach already.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_login_full_screen_edit_user_info, container, false);
        ButterKnife.bind(this, view);
        initView();
        mViewModel.mobClick("phone_log_in", "show", new MobMap().add("type", getMobType()));
        return view;
    }

    // Dispatches super calls by method signature hash for the Moss patch mechanism
    private Object proxySupera1ec(String methodName, Object[] args) {
        // A method name that matches none of these cases calls nothing; the method returns null in
        // every case.
        switch (methodName.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            case 504890457:
                super.onAttach((Context) args[0]);
                break;
            case 2091925886:
                super.onActivityResult(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), (Intent) args[2]);
                break;
            default:
                break;
        }
        return null;
    }

}
