package com.ss.android.ugc.live.profile.edit.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.utils.UriUtils;
import com.ss.android.ugc.live.tools.utils.GalleryUtils;

import java.io.FileNotFoundException;

/**
 * The app's AvatarChooser: picks an image from the gallery, then uploads it through
 * UserManager.uploadAvatar to UPDATE_HEAD; the callback gets the server's uri and the local path.
 */
public class GalleryAvatarChooser implements AvatarChooser, UserManager.AvatarUploadCallback {
    static final int REQUEST_CHOOSE_AVATAR = 1001;

    private Context context;
    private ChooseCallback callback;
    private UserManager userManager;

    @Override
    public void startChooseAvatar(Activity activity, ChooseCallback callback, String photoSourceUrl, UserManager userManager) {
        remember(activity, callback, userManager);
        GalleryUtils.startGalleryActivity(activity, null, REQUEST_CHOOSE_AVATAR);
    }

    @Override
    public void startChooseAvatar(AbsFragment fragment, ChooseCallback callback, String photoSourceUrl, UserManager userManager) {
        remember(fragment.getActivity(), callback, userManager);
        GalleryUtils.startGalleryActivity(fragment.getActivity(), fragment, REQUEST_CHOOSE_AVATAR);
    }

    private void remember(Context context, ChooseCallback callback, UserManager userManager) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.userManager = userManager;
    }

    /**
     * True for the gallery's answer; a picked image starts the upload, a cancel ends the choice.
     */
    @Override
    public boolean hookActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_AVATAR || callback == null) {
            return false;
        }
        String path = resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                ? UriUtils.formatUri(context, data.getData()) : null;
        if (TextUtils.isEmpty(path)) {
            if (resultCode == Activity.RESULT_OK) {
                onUploadAvatarFail(new FileNotFoundException(String.valueOf(data == null ? null : data.getData())));
            }
            return true;
        }
        userManager.uploadAvatar(this, 0, path, UserManager.UPDATE_HEAD);
        return true;
    }

    @Override
    public void onUploadAvatarSuccess(FileUriInfo fileUriInfo) {
        if (callback != null) {
            callback.onSuccess(fileUriInfo);
        }
    }

    @Override
    public void onUploadAvatarFail(Throwable throwable) {
        if (callback != null) {
            callback.onFail(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
        userManager = null;
    }
}
