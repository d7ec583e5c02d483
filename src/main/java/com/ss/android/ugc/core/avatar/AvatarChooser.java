/*
 * Declares a contract for choosing an avatar from either an Activity or an AbsFragment, given a
 * photo source URL and a UserManager, with results reported through ChooseCallback, activity
 * results passed in through hookActivityResult, and cleanup through onDestroy.
 */
package com.ss.android.ugc.core.avatar;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.FileUriInfo;

public interface AvatarChooser {

    void startChooseAvatar(Activity activity, ChooseCallback callback, final String photoSourceUrl, final UserManager userManager);

    void startChooseAvatar(AbsFragment fragment, ChooseCallback callback, final String photoSourceUrl, final UserManager userManager);

    boolean hookActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    interface ChooseCallback {
        void onSuccess(FileUriInfo avatarPaths);

        void onFail(Exception e);
    }

}
