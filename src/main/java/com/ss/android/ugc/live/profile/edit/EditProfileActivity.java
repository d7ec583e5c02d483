/*
 * Runs a screen where the signed-in user edits their nickname, gender, signature with @-mentions,
 * birthday and avatar, then saves them. onCreate binds the views, gets an EditProfileViewModel and
 * installs the listeners. Only then does it fill the fields from the view model's user, so the
 * text watchers copy the loaded values into the view model's local profile. Each later edit is
 * written into that same local profile, which uploadEditProfile sends once Save passes the
 * nickname checks. The shared updateUserAllCallback handles the result: it closes the screen on
 * success, and on failure it retries after a verification step or moves focus to a field. Every
 * method first asks MossProxy.iS whether to route the call through MossProxy.aD with its arguments
 * and a numeric id, and runs its own body only when that returns false.
 */
package com.ss.android.ugc.live.profile.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.Router;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.ImeUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.notifier.ThemeHelper;
import com.ss.android.ugc.live.profile.edit.vm.EditProfileViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.widget.MentionEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class EditProfileActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Maximum signature length in characters, used as an input filter, in the counter text and in
     * the mention room check; 150 when AppConfig2.IS_I18N is set, 60 otherwise.
     */
    public static final int TOTAL_SIGNATURE_WORD = AppConfig2.IS_I18N ? 150 : 60;
    /**
     * Maximum nickname length, 25 or 10 by the same switch; the nickname text watcher also uses it
     * to decide whether the clear button and counter show.
     */
    public static final int TOTAL_NICKNAME_WORD = AppConfig2.IS_I18N ? 25 : 10;
    @BindView(R.id.birthday_layout)
    View birthdayLayout;
    @BindView(R.id.birthday)
    TextView birthdayText;
    @BindView(R.id.clear_name)
    TextView clearNameTv;
    @BindView(R.id.click_to_copy)
    TextView copyHotsoonIdTv;
    @BindView(R.id.gender)
    TextView genderTv;
    @BindView(R.id.header_image)
    ImageView headerIv;
    @BindView(R.id.hide_layout)
    ViewGroup hideLayout;
    @BindView(R.id.head_card_numb)
    TextView hotsoonIdTv;
    /**
     * Built on the first birthday tap and reused on later taps, so its two buttons are attached
     * only once.
     */
    public DatePickerDialog mDpdialog;
    /**
     * Written by the global layout listener from the visible window height on each layout change.
     */
    public boolean mIsSoftInputShowing;
    /**
     * Birthday calendar in GMT. The birthday tap seeds it and updateBirthdayText moves it to each
     * accepted date, so dateSet can compare the picked date against it.
     */
    public GregorianCalendar mOriginCalendar;
    @BindView(R.id.nick_name)
    EditText nicknameEt;
    @BindView(R.id.word_count)
    TextView nicknameWordCount;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.text_extra)
    TextView saveTv;
    @BindView(R.id.signature_at)
    TextView signatureAt;
    @BindView(R.id.signature_text_count)
    TextView signatureCount;
    @BindView(R.id.self_signature)
    MentionEditText signatureEt;
    /**
     * Snapshot of the signature taken before every edit, used to roll back an edit that pushes the
     * text past ten lines.
     */
    public CharSequence signatureText;
    @BindView(R.id.title)
    TextView titleTv;
    /**
     * Bottom of the visible window frame at the last layout pass; it starts at 0, so the first
     * pass is always evaluated.
     */
    public int usableHeightPrevious;
    ViewModelProvider.Factory viewModelFactory8;
    public EditProfileViewModel viewModel;
    AntiSpamService antiSpamService;
    UserManager userService;
    VerifyChecker safeVerifyHelper;
    private boolean nicknameFocused;
    /**
     * Shared result handler for every profile upload, both from Save and from the repeat after a
     * successful verification.
     */
    public UserTaskCallback updateUserAllCallback = new UserTaskCallback() {
        public static IMoss changeQuickRedirect;

        // Closes the activity; it is posted one second after a successful save.
        private void finishActivity() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11737, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11737, new Class[0], Void.TYPE);
            } else {
                EditProfileActivity.this.finish();
            }
        }

        @Override
        public void onUserManagerTaskSuccess(User2 user2, String extra) {
            if (MossProxy.iS(new Object[]{user2, extra}, this, changeQuickRedirect, false, 11735, new Class[]{User2.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{user2, extra}, this, changeQuickRedirect, false, 11735, new Class[]{User2.class, String.class}, Void.TYPE);
            } else if (!EditProfileActivity.this.isFinishing()) {
                DialogManager.dismiss(EditProfileActivity.this);
                ToastUtils.displayToast(EditProfileActivity.this, R.string.account_update_success);
                // Finishing is posted on a view with a 1000 ms delay, so the success toast is
                // shown before the screen closes.
                EditProfileActivity.this.genderTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishActivity();
                    }
                }, 1000L);
            }
        }

        @Override
        public void onUserManagerTaskFail(Exception exc, String extra) {
            if (MossProxy.iS(new Object[]{exc, extra}, this, changeQuickRedirect, false, 11736, new Class[]{Exception.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{exc, extra}, this, changeQuickRedirect, false, 11736, new Class[]{Exception.class, String.class}, Void.TYPE);
            } else if (!EditProfileActivity.this.isFinishing()) {
                DialogManager.dismiss(EditProfileActivity.this);
                // A positive value means the server asks for an extra verification. After it
                // succeeds, the same upload is repeated with this same callback, so a second
                // failure comes back through this method.
                int shouldShowSafeVerifyCode = ApiErrorHandler.shouldShowSafeVerifyCode(exc);
                if (shouldShowSafeVerifyCode > 0) {
                    EditProfileActivity.this.safeVerifyHelper.check(shouldShowSafeVerifyCode, new VerifyCallback() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onVerifySuccess(String verifyToken) {
                            if (MossProxy.iS(new Object[]{verifyToken}, this, changeQuickRedirect, false, 11739, new Class[]{String.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{verifyToken}, this, changeQuickRedirect, false, 11739, new Class[]{String.class}, Void.TYPE);
                            } else {
                                EditProfileActivity.this.viewModel.uploadEditProfile(EditProfileActivity.this, EditProfileActivity.this.updateUserAllCallback);
                            }
                        }
                    });
                    return;
                }
                // Without verification the error is reported generically first, and only then can
                // server error codes add a log event or move focus.
                ApiErrorHandler.handleException(EditProfileActivity.this, exc, R.string.profile_update_failed);
                if (exc instanceof ApiServerException) {
                    if (((ApiServerException) exc).getErrorCode() == 20022) {
                        EventLogger.onEvent(EditProfileActivity.this, "profile_image_setting", "review_failure");
                    }
                    // Each listed code moves focus to one input field. Any other code, and any
                    // exception that is not an ApiServerException, leaves focus where it is.
                    switch (((ApiServerException) exc).getErrorCode()) {
                        case 20041:
                            EditProfileActivity.this.nicknameEt.requestFocus();
                            return;
                        case 20042:
                            EditProfileActivity.this.genderTv.requestFocus();
                            return;
                        case 20043:
                            EditProfileActivity.this.signatureEt.requestFocus();
                            return;
                        case 20044:
                            EditProfileActivity.this.birthdayText.requestFocus();
                            return;
                        case 20045:
                            EditProfileActivity.this.headerIv.requestFocus();
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    };
    // Tracks whether the soft keyboard is showing from the visible window height.
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onGlobalLayout() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11740, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11740, new Class[0], Void.TYPE);
            } else {
                // getWindowVisibleDisplayFrame gives the part of the window not covered by system
                // UI or the keyboard, so its bottom shrinks when the keyboard opens.
                Rect rect = new Rect();
                EditProfileActivity.this.rootView.getWindowVisibleDisplayFrame(rect);
                int i = rect.bottom;
                // Recomputes only when the visible bottom changed since the last pass.
                if (i != EditProfileActivity.this.usableHeightPrevious) {
                    int height = EditProfileActivity.this.rootView.getRootView().getHeight();
                    // The keyboard counts as shown when more than a quarter of the root view is
                    // covered. With a root height of 1920 and a quarter of 480: a visible bottom
                    // of 1100 leaves 820, so it is shown; 1800 leaves 120, so it is hidden.
                    if (height - i > height / 4) {
                        EditProfileActivity.this.mIsSoftInputShowing = true;
                    } else {
                        // hideLayout is made visible whenever the keyboard is judged closed; this
                        // listener never hides it.
                        EditProfileActivity.this.hideLayout.setVisibility(View.VISIBLE);
                        EditProfileActivity.this.mIsSoftInputShowing = false;
                    }
                    EditProfileActivity.this.usableHeightPrevious = i;
                }
            }
        }
    };

    /**
     * Focus handler installed by setupInputViews. The clear button and word counter follow focus,
     * and gaining focus logs a nickname click event.
     */
    final void onNicknameFocusChanged(View view, boolean hasFocus) {
        if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11725, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11725, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.nicknameFocused = hasFocus;
        setIconVisible(hasFocus);
        if (hasFocus) {
            EventLogger.onEvent(this, "edit_profile", "click_nickname");
        }
    }

    /**
     * Positive button of the exit dialog: closes the dialog, then the activity, and the unsaved
     * edits are dropped.
     */
    final void onExitConfirmed(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11722, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11722, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Shows the signature counter while the field has focus. Value 4 is View.INVISIBLE, so the
     * hidden counter keeps its space in the layout.
     */
    final void onSignatureFocusChanged(View view, boolean hasFocus) {
        int i = 0;
        if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11724, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11724, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        TextView textView = this.signatureCount;
        if (!hasFocus) {
            i = 4;
        }
        textView.setVisibility(i);
        if (hasFocus) {
            EventLogger.onEvent(this, "edit_profile", "click_signature");
        }
    }

    // Clears the nickname when the clear drawable at the end of the field is tapped.
    final boolean onNicknameTouch(View view, MotionEvent motionEvent) {
        boolean hitClear;
        boolean pastRightEdge = false;
        if (MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 11723, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 11723, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Acts only on ACTION_UP (value 1) and only when a drawable sits at the end edge: index 0
        // (left) in right-to-left layouts, index 2 (right) otherwise.
        if (motionEvent.getAction() == 1 && this.nicknameEt.getCompoundDrawables()[RtlUtils.isAppRTL(this) ? 0 : 2] != null) {
            int width = this.nicknameEt.getCompoundDrawables()[RtlUtils.isAppRTL(this) ? 0 : 2].getBounds().width();
            // The tap zone is the drawable width plus 8 pixels of slack, measured in from the
            // field's edge.
            if (motionEvent.getRawX() > ((float) ((this.nicknameEt.getRight() - width) - 8))) {
                pastRightEdge = true;
            }
            if (RtlUtils.isAppRTL(this)) {
                hitClear = motionEvent.getRawX() < ((float) (this.nicknameEt.getLeft() + width + 8));
            } else {
                hitClear = pastRightEdge;
            }
            // Clearing also hides the clear button and counter. The method returns false either
            // way, so the EditText still gets the touch for focus and cursor handling.
            if (hitClear) {
                this.nicknameEt.setText("");
                setIconVisible(false);
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 11717, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 11717, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // The view model gets the first chance at every result, for example one from its avatar
        // chooser. Only unclaimed results with request code 1, the code onSignatureAt opens the
        // mention picker with, are handled as a chosen mention.
        if (!this.viewModel.hookActivityResult(requestCode, resultCode, intent) && requestCode == 1) {
            // The keyboard is reopened on the signature field even when the picker returns no
            // intent.
            ImeUtils.showImm(this.signatureEt);
            if (intent != null) {
                long atUserId = intent.getLongExtra("extra_at_user_id", 0L);
                String atNickname = intent.getStringExtra("extra_at_user_nickname");
                Editable text = this.signatureEt.getText();
                // A mention is added only when the nickname is non-empty, the user id is positive,
                // and the nickname plus one space still fits. With a limit of 60 and 50 characters
                // typed, a 9-character nickname needs 50+9+1 = 60, which is not below 60, so it is
                // dropped without a message.
                if (!TextUtils.isEmpty(atNickname) && atUserId > 0 && text != null && text.length() + atNickname.length() + " ".length() < TOTAL_SIGNATURE_WORD) {
                    List<TextExtraStruct> textExtraStructList = this.signatureEt.getTextExtraStructList();
                    int intValue = AppSettingKeys.PROFILE_AT_MOST.getValue().intValue();
                    // The cap comes from the PROFILE_AT_MOST setting, and a null list counts as no
                    // mentions. Once the cap is reached, a toast is shown instead of adding.
                    if (textExtraStructList == null || textExtraStructList.size() < intValue) {
                        this.signatureEt.addMentionText(atNickname, atUserId);
                        // After adding, the field's whole mention list replaces the local
                        // profile's at-users, keeping them in step with the text.
                        this.viewModel.getLocalProfile().setAtUsers(this.signatureEt.getTextExtraStructList());
                        return;
                    }
                    ToastUtils.displayToast(this, AppContextHolder.getString(R.string.self_signature_at_limit, Integer.valueOf(intValue)));
                }
            }
        }
    }

    final void onGenderSelected(String[] genders, DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{genders, dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11721, new Class[]{String[].class, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{genders, dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11721, new Class[]{String[].class, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The list position maps to the stored gender value: 0 to 1, 1 to 2, and 2 to 3. The last
        // applies only when the resource array has more than three entries; any other position
        // changes nothing.
        switch (which) {
            case 0:
                this.genderTv.setText(AppContextHolder.getString(R.string.male));
                this.viewModel.getLocalProfile().setGender(1);
                return;
            case 1:
                this.genderTv.setText(AppContextHolder.getString(R.string.female));
                this.viewModel.getLocalProfile().setGender(2);
                return;
            case 2:
                if (genders.length > 3) {
                    this.genderTv.setText(AppContextHolder.getString(R.string.other_gender));
                    this.viewModel.getLocalProfile().setGender(3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void setupListeners() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11704, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11704, new Class[0], Void.TYPE);
        } else {
            // Keyboard tracking and the input listeners are installed here, before bindUser fills
            // the fields in onCreate.
            this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
            setupInputViews();
        }
    }

    @OnClick({R.id.clear_name})
    public void clearName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11710, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11710, new Class[0], Void.TYPE);
        } else {
            // Has the same effect as tapping the clear drawable inside the nickname field.
            this.nicknameEt.setText("");
            setIconVisible(false);
        }
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11714, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11714, new Class[0], Void.TYPE);
        } else {
            // Hides the keyboard through the nickname field before every finish, including the
            // delayed one after a successful save.
            ImeUtils.hideImm(this.nicknameEt);
            super.finish();
        }
    }

    @OnClick({R.id.gender_layout})
    public void onClickGender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11716, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11716, new Class[0], Void.TYPE);
        } else {
            // The dialog items come from the account_gender_type array, and the chosen index goes
            // to onGenderSelected together with that same array, whose length it checks.
            final String[] stringArray = getResources().getStringArray(R.array.account_gender_type);
            new AlertDialog.Builder(this).setItems(stringArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    EditProfileActivity.this.onGenderSelected(stringArray, dialogInterface, which);
                }
            }).show();
        }
    }

    @OnClick({R.id.header_image, R.id.tv_change_avatar})
    public void onHeaderClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11708, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11708, new Class[0], Void.TYPE);
        } else {
            // A chooser result counts only when it carries both a non-empty path and a non-empty
            // uri. The uri goes into the local profile for upload and the path is used to preview
            // the image; failures are ignored.
            this.viewModel.startChooseAvatar(this, new AvatarChooser.ChooseCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(FileUriInfo fileUriInfo) {
                    if (MossProxy.iS(new Object[]{fileUriInfo}, this, changeQuickRedirect, false, 11734, new Class[]{FileUriInfo.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{fileUriInfo}, this, changeQuickRedirect, false, 11734, new Class[]{FileUriInfo.class}, Void.TYPE);
                    } else if (fileUriInfo != null && !TextUtils.isEmpty(fileUriInfo.getPath()) && !TextUtils.isEmpty(fileUriInfo.getUri())) {
                        EditProfileActivity.this.viewModel.getLocalProfile().setUri(fileUriInfo.getUri());
                        PicassoImageLoader.loadSdcardImage(EditProfileActivity.this.headerIv, fileUriInfo.getPath());
                    }
                }

                @Override
                public void onFail(Exception exc) {
                }
            }, null);
        }
    }

    @OnClick({R.id.signature_at})
    public void onSignatureAt() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11715, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11715, new Class[0], Void.TYPE);
        } else {
            // Opens the mention picker with request code 1, which onActivityResult uses to
            // recognise its result.
            Router.buildRoute(this, "//at_friend").withParam("enter_from", "profile").open(1);
        }
    }

    @OnClick({R.id.self_signature})
    public void onSignatureClick() {
    }

    private void showExitConfirmDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11713, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11713, new Class[0], Void.TYPE);
        } else {
            // The negative button has no listener and only closes the dialog, so the edits stay in
            // place; the dialog can also be cancelled with back.
            ThemeHelper.getThemedAlertDlgBuilder(this).setMessage(getString(R.string.back_hint)).setNegativeButton(getString(R.string.continue_edit), null).setPositiveButton(getString(R.string.abort), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    EditProfileActivity.this.onExitConfirmed(dialogInterface, which);
                }
            }).setCancelable(true).show();
        }
    }

    @Override
    @OnClick({R.id.back_btn})
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11709, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11709, new Class[0], Void.TYPE);
        } else if (this.viewModel.isProfileModified()) {
            showExitConfirmDialog();
        } else {
            finish();
        }
    }

    @OnClick({R.id.click_to_copy})
    public void clickToCopy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11707, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11707, new Class[0], Void.TYPE);
        } else {
            // Copies the user's short id as text. Any exception is swallowed, and then no success
            // toast appears.
            try {
                ClipboardUtils.setPrimaryText("" + this.viewModel.getUser().getShortId());
                ToastUtils.displayToast(this, R.string.copy_success);
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.text_extra})
    public void saveProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11712, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11712, new Class[0], Void.TYPE);
        } else if (TextUtils.isEmpty(this.nicknameEt.getText().toString())) {
            ToastUtils.displayToast(this, R.string.nickname_empty);
        } else if (this.nicknameEt.getText().toString().length() < 2) {
            ToastUtils.displayToast(this, R.string.nick_name_length_prompt);
        } else {
            this.viewModel.uploadEditProfile(this, this.updateUserAllCallback);
        }
    }

    private void setupInputViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11706, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11706, new Class[0], Void.TYPE);
            return;
        }
        // The mention button is shown only when AppConfig2.IS_I18N is set.
        if (AppConfig2.IS_I18N) {
            this.signatureAt.setVisibility(View.VISIBLE);
        } else {
            this.signatureAt.setVisibility(View.GONE);
        }
        this.signatureEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TOTAL_SIGNATURE_WORD)});
        // setLayoutDirection exists from API level 17; value 1 is View.LAYOUT_DIRECTION_RTL.
        if (RtlUtils.isAppRTL(this) && Build.VERSION.SDK_INT >= 17) {
            this.nicknameEt.setLayoutDirection(1);
        }
        this.nicknameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TOTAL_NICKNAME_WORD)});
        this.nicknameEt.addTextChangedListener(new EmptyTextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 11731, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 11731, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The clear button and counter show for a length from 1 up to the limit; an empty
                // field hides them.
                if (s.length() <= 0 || s.length() > EditProfileActivity.TOTAL_NICKNAME_WORD) {
                    EditProfileActivity.this.setIconVisible(false);
                } else {
                    EditProfileActivity.this.setIconVisible(true);
                }
                EditProfileActivity.this.nicknameWordCount.setText(s.toString().length() + "/" + EditProfileActivity.TOTAL_NICKNAME_WORD);
                // Every change writes the trimmed nickname into the local profile, so the upload
                // sees the latest text.
                EditProfileActivity.this.viewModel.getLocalProfile().setNickname(s.toString().trim());
            }
        });
        this.nicknameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                EditProfileActivity.this.onNicknameFocusChanged(view, hasFocus);
            }
        });
        this.signatureEt.addTextChangedListener(new TextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 11733, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 11733, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Restore the previous text when the signature exceeds ten lines.
                EditProfileActivity.this.signatureEt.removeTextChangedListener(this);
                // This watcher was removed just above, so the setText below does not call it
                // again; it is re-added at the end. The rollback also needs a non-empty snapshot,
                // so an edit made from an empty field is kept even past ten lines.
                if (EditProfileActivity.this.signatureEt.getLineCount() > 10 && !TextUtils.isEmpty(EditProfileActivity.this.signatureText) && EditProfileActivity.this.signatureText.length() > 0) {
                    EditProfileActivity.this.signatureEt.setText(EditProfileActivity.this.signatureText);
                    // The cursor goes to the start in right-to-left layouts and after the restored
                    // text otherwise.
                    if (RtlUtils.isAppRTL(EditProfileActivity.this)) {
                        EditProfileActivity.this.signatureEt.setSelection(0);
                    } else {
                        EditProfileActivity.this.signatureEt.setSelection(EditProfileActivity.this.signatureText.length());
                    }
                }
                EditProfileActivity.this.signatureEt.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text before the change is copied into a SpannableStringBuilder, which keeps
                // its spans, so mention styling survives a rollback.
                EditProfileActivity.this.signatureText = new SpannableStringBuilder(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 11732, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 11732, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                String signature = s.toString();
                // Every change stores the trimmed signature in the local profile.
                EditProfileActivity.this.viewModel.getLocalProfile().setSignature(signature.trim());
                // The counter is updated only while the length is within the limit; the length
                // filter set above normally keeps it there.
                if (signature.length() <= EditProfileActivity.TOTAL_SIGNATURE_WORD) {
                    EditProfileActivity.this.signatureCount.setText(signature.length() + "/" + EditProfileActivity.TOTAL_SIGNATURE_WORD);
                }
            }
        });
        this.signatureEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                EditProfileActivity.this.onSignatureFocusChanged(view, hasFocus);
            }
        });
        // The touch handler detects taps on the clear drawable; see onNicknameTouch.
        this.nicknameEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return EditProfileActivity.this.onNicknameTouch(view, motionEvent);
            }
        });
    }

    @OnClick({R.id.birthday_layout})
    public void onBirthdayLayoutClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11718, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11718, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing when there is no current user.
        User2 curUser = this.userService.getCurUser();
        if (curUser != null) {
            if (this.mOriginCalendar == null) {
                this.mOriginCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
            }
            if (curUser.isBirthdayValid()) {
                // The birthday is stored in seconds, hence the multiplication by 1000. Without a
                // valid birthday the calendar falls back to a fixed default date.
                this.mOriginCalendar.setTimeInMillis(curUser.getBirthday() * 1000L);
            } else {
                this.mOriginCalendar.set(1990, 0, 1);
            }
            if (this.mDpdialog == null) {
                // Passes the year, month and day fields (Calendar constants 1, 2 and 5) and no
                // date-set listener, so the OK button below is the only path that applies a date.
                this.mDpdialog = new DatePickerDialog(this, null, this.mOriginCalendar.get(1), this.mOriginCalendar.get(2), this.mOriginCalendar.get(5));
                // -2 is DialogInterface.BUTTON_NEGATIVE; it only closes the dialog.
                this.mDpdialog.setButton(-2, AppContextHolder.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11741, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11741, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        dialogInterface.dismiss();
                    }
                });
                // -1 is DialogInterface.BUTTON_POSITIVE; it reads the picker's current values and
                // passes them to dateSet together with mOriginCalendar.
                this.mDpdialog.setButton(-1, AppContextHolder.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11742, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 11742, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        DatePicker datePicker = EditProfileActivity.this.mDpdialog.getDatePicker();
                        EditProfileActivity.this.dateSet(EditProfileActivity.this.mOriginCalendar, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                });
            }
            this.mDpdialog.show();
        }
    }

    public static void newInstance(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 11702, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 11702, new Class[]{Context.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, EditProfileActivity.class);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Applies a picked birthday to the local profile and to the birthday text, using calendar as
     * the last accepted date.
     */
    public void dateSet(GregorianCalendar calendar, int year, int month, int day) {
        if (MossProxy.iS(new Object[]{calendar, new Integer(year), new Integer(month), new Integer(day)}, this, changeQuickRedirect, false, 11719, new Class[]{GregorianCalendar.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{calendar, new Integer(year), new Integer(month), new Integer(day)}, this, changeQuickRedirect, false, 11719, new Class[]{GregorianCalendar.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (year != calendar.get(1) || month != calendar.get(2) || day != calendar.get(5) || !this.userService.getCurUser().isBirthdayValid()) {
            // This calendar uses the default time zone at midnight of the picked day, so picking
            // today passes the future check below.
            GregorianCalendar newCalendar = new GregorianCalendar(year, month, day);
            // Dates in the future are ignored.
            if (Calendar.getInstance().getTimeInMillis() >= newCalendar.getTimeInMillis()) {
                // Picker months start at 0, so 1 is added; month index 4 becomes "5", which the
                // parser accepts without padding.
                String dateString = year + "-" + (month + 1) + "-" + day;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Parsing in GMT yields midnight GMT of the picked day, the same zone used to
                // display the date and to seed the calendar.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date birthday = simpleDateFormat.parse(dateString);
                    // Stored as whole seconds. A ParseException leaves both the profile and the
                    // text unchanged.
                    this.viewModel.getLocalProfile().setBirthday(birthday.getTime() / 1000);
                    updateBirthdayText(birthday.getTime() / 1000);
                } catch (ParseException e) {
                }
            }
        }
    }

    private void updateBirthdayText(long birthdaySeconds) {
        if (MossProxy.iS(new Object[]{new Long(birthdaySeconds)}, this, changeQuickRedirect, false, 11720, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(birthdaySeconds)}, this, changeQuickRedirect, false, 11720, new Class[]{Long.TYPE}, Void.TYPE);
        } else if (isViewValid()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.birthdayText.setText(simpleDateFormat.format(new Date(birthdaySeconds * 1000)));
            this.mOriginCalendar.setTimeInMillis(birthdaySeconds * 1000);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 11703, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 11703, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(bundle);
            setContentView(R.layout.activity_edit_profile);
            ButterKnife.bind(this);
            // Every listener reads or writes through this view model, so it is obtained before
            // setupListeners.
            this.viewModel = ViewModelProviders.of(this, this.viewModelFactory8).get(EditProfileViewModel.class);
            // Listeners come before bindUser so that its setText calls run the watchers, which set
            // the counters and copy the loaded nickname and signature into the local profile.
            setupListeners();
            bindUser(this.viewModel.getUser());
            // Reports this screen to antiSpamService under the key "profile_edit".
            this.antiSpamService.report(this, "profile_edit");
        }
    }

    /**
     * Shows or hides the clear button and the nickname counter together; 0 is View.VISIBLE and 8
     * is View.GONE.
     */
    public void setIconVisible(boolean visible) {
        boolean showCount = false;
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11711, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11711, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.clearNameTv.setVisibility(visible ? 0 : 8);
            TextView textView = this.nicknameWordCount;
            if (visible) {
                showCount = true;
            }
            textView.setVisibility(showCount ? 0 : 8);
        }
    }

    private void bindUser(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 11705, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 11705, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // The birthday row is hidden when AppConfig2.IS_I18N is set.
        if (AppConfig2.IS_I18N) {
            this.birthdayLayout.setVisibility(View.GONE);
        }
        this.titleTv.setText(AppContextHolder.getString(R.string.edit_profile));
        this.saveTv.setText(AppContextHolder.getString(R.string.save));
        this.saveTv.setVisibility(View.VISIBLE);
        // These setText calls pass through the watchers installed earlier, so the counters and
        // local profile take the loaded values.
        this.nicknameEt.setText(user2.getNickName());
        this.hotsoonIdTv.setText(user2.getShortId() + "");
        this.genderTv.setText(user2.getGenderString());
        this.signatureEt.setText(user2.getSignature());
        this.signatureEt.setMentionTextColor(AppContextHolder.getColor(R.color.main_profile_at_color));
        // The user's mentions are given to the field both as positions and as its text-extra list,
        // so existing mentions get the mention colour set just above.
        this.signatureEt.setPosition(user2.getAtUsers(), 0);
        this.signatureEt.setTextExtraList(user2.getAtUsers());
        PicassoImageLoader.loadAvatar(this.headerIv, user2.getAvatarThumb());
        // The birthday text is set only for a valid birthday, formatted in GMT; otherwise the
        // layout's own text stays.
        if (user2.isBirthdayValid()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date(user2.getBirthday() * 1000L);
            this.birthdayText.setText(simpleDateFormat.format(date));
        }
    }
}
