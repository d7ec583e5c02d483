package com.ss.android.ugc.live.profile.edit.module;

import android.arch.lifecycle.ViewModel;

import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.live.profile.edit.vm.EditProfileViewModel;

/**
 * Builds the edit-profile screen's view model.
 */
public class EditProfileViewModelModule {
    public ViewModel provideEditProfileViewModel(IUserCenter userCenter, UserManager userManager, AvatarChooser avatarChooser) {
        return new EditProfileViewModel(userCenter, userManager, avatarChooser);
    }
}
