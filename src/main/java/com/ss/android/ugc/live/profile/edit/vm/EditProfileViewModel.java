/*
 * Keeps an editable copy of the current user's profile and turns its differences from the stored
 * user into one profile update. The constructor copies nickname, gender, birthday, signature and
 * mentioned users from the user center, with no avatar URI. The screen edits that copy through
 * getLocalProfile, isProfileModified compares it with the current user, and uploadEditProfile
 * sends only the changed fields through an editor taken from the user manager. Avatar picking and
 * its activity result go to the injected avatar chooser. Every method except getLocalProfile and
 * the constructor first offers the call to the hotfix hook.
 */
package com.ss.android.ugc.live.profile.edit.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.profile.edit.model.EditProfileModel;

public class EditProfileViewModel extends RxViewModel {
  // Hotfix hook: when a patch is installed, MossProxy dispatches the method to it instead.
  public static IMoss changeQuickRedirect;

  public EditProfileModel getLocalProfile() {
    return localProfile;
  }

  public User2 getUser() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11799, new Class[0], User2.class)) {
      return (User2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11799, new Class[0],
          User2.class);
    }
    // Returns the stored user from the user center, not the local edited copy; unsaved edits are
    // only visible through getLocalProfile.
    return userCenter.currentUser();
  }

  public boolean isProfileModified() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11801, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11801, new Class[0],
          boolean.class)).booleanValue();
    }
    // The baseline is the user fetched now, not the copy made at construction, so a profile saved
    // elsewhere in the meantime counts as unchanged.
    User2 user = userCenter.currentUser();

    // Modified means some text field, gender or birthday differs, or an avatar URI has been set;
    // TextUtils.equals treats two nulls as equal. Mentioned users are not compared. For example,
    // with equal nicknames but gender 1 locally and 2 stored, this returns true.
    return !(TextUtils.equals(localProfile.getNickname(), user.getNickName())
        && localProfile.getGender() == user.getGender()
        && localProfile.getBirthday() == user.getBirthday()
        && TextUtils.equals(localProfile.getSignature(), user.getSignature())
        && localProfile.getUri() == null);
  }

  public void uploadEditProfile(Activity activity, UserTaskCallback callback) {
    if (MossProxy.iS(new Object[]{activity, callback}, this, changeQuickRedirect, false, 11800,
        new Class[]{Activity.class, UserTaskCallback.class}, void.class)) {
      MossProxy.aD(new Object[]{activity, callback}, this, changeQuickRedirect, false, 11800,
          new Class[]{Activity.class, UserTaskCallback.class}, void.class);
      return;
    }
    // Each call starts a fresh editor, and the setters below only record fields that differ, so
    // hasAnyUpdate reflects this call's changes alone.
    UserManager.Editor editor = userUpdater.update();
    final User2 user = userCenter.currentUser();
    if (!TextUtils.equals(localProfile.getNickname(), user.getNickName())) {
      editor.setNickName(localProfile.getNickname());
    }
    if (localProfile.getGender() != user.getGender()) {
      editor.setGender(localProfile.getGender());
    }
    if (localProfile.getBirthday() != user.getBirthday()) {
      editor.setBirthday(localProfile.getBirthday());
    }
    if (!TextUtils.equals(localProfile.getSignature(), user.getSignature())) {
      editor.setSignature(localProfile.getSignature());
    }
    // Unlike the fields above, mentioned users are not diffed: any non-null local list is handed
    // to the editor.
    if (localProfile.getAtUsers() != null) {
      editor.setAtUsers(localProfile.getAtUsers());
    }
    // A non-null URI always means a new avatar was picked, because the constructor starts it as
    // null.
    if (localProfile.getUri() != null) {
      editor.setAvatarUrl(localProfile.getUri());
    }

    // With nothing recorded, a toast is shown and no request is made; on this path the callback is
    // never passed on, so it does not run.
    if (!(editor.hasAnyUpdate())) {
      ToastUtils.displayToast(activity, AppContextHolder.getString(R.string.nothing_has_changed));
      return;
    }

    // The dialog is shown first, then the callback goes to applyUpdate, which delivers the result.
    DialogManager.show(activity);
    editor.applyUpdate(callback);
  }

  /**
   * Edited copy of the profile; its avatar URI is the only field that does not come from the user.
   */
  private EditProfileModel localProfile;
  private IUserCenter userCenter;
  private UserManager userUpdater;
  private AvatarChooser avatarChooser;

  public EditProfileViewModel(IUserCenter userCenter, UserManager userUpdater, AvatarChooser avatarChooser) {
    this.userCenter = userCenter;
    this.userUpdater = userUpdater;
    // A current user must exist when the view model is built, otherwise the getter calls below
    // throw NullPointerException.
    User2 user = userCenter.currentUser();
    this.localProfile = new EditProfileModel(user.getGender(), null, user.getNickName(),
        user.getBirthday(), user.getSignature(), user.getAtUsers());
    this.avatarChooser = avatarChooser;
  }

  public boolean hookActivityResult(int requestCode, int resultCode, Intent data) {
    if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
        changeQuickRedirect, false, 11803, new Class[]{int.class, int.class, Intent.class}, boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
          changeQuickRedirect, false, 11803, new Class[]{int.class, int.class, Intent.class}, boolean.class))
          .booleanValue();
    }
    // The returned flag is the chooser's own answer for this result.
    return this.avatarChooser.hookActivityResult(requestCode, resultCode, data);
  }

  public void startChooseAvatar(Activity activity, AvatarChooser.ChooseCallback callback, String createType) {
    if (MossProxy.iS(new Object[]{activity, callback, createType}, this, changeQuickRedirect, false, 11802,
        new Class[]{Activity.class, AvatarChooser.ChooseCallback.class, String.class}, void.class)) {
      MossProxy.aD(new Object[]{activity, callback, createType}, this, changeQuickRedirect, false, 11802,
          new Class[]{Activity.class, AvatarChooser.ChooseCallback.class, String.class}, void.class);
      return;
    }
    // The chooser also receives the same user manager that the edit flow uses.
    this.avatarChooser.startChooseAvatar(activity, callback, createType, userUpdater);
  }

}
