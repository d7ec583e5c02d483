package com.ss.android.ugc.login.input;

import com.ss.android.ugc.core.model.user.profile.User2;

/**
 * Decides whether the profile editing step follows a login.
 */
public class EditProfileChecker {

    /**
     * Only a user that the login has just created is offered the nickname, gender and avatar step.
     */
    public static boolean canShowEditUserInfo(User2 user) {
        return user != null && user.isNewUser();
    }
}
