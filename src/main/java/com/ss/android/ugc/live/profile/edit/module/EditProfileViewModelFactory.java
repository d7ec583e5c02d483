package com.ss.android.ugc.live.profile.edit.module;

import android.arch.lifecycle.ViewModel;

import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for EditProfileViewModelModule.provideEditProfileViewModel.
 */
public final class EditProfileViewModelFactory implements Factory<ViewModel> {
    private final EditProfileViewModelModule module;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AvatarChooser> avatarChooserProvider;

    public EditProfileViewModelFactory(EditProfileViewModelModule module, Provider<IUserCenter> userCenterProvider, Provider<UserManager> userManagerProvider, Provider<AvatarChooser> avatarChooserProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
        this.userManagerProvider = userManagerProvider;
        this.avatarChooserProvider = avatarChooserProvider;
    }

    @Override
    public ViewModel get() {
        return Preconditions.checkNotNull(module.provideEditProfileViewModel(userCenterProvider.get(), userManagerProvider.get(), avatarChooserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditProfileViewModelFactory create(EditProfileViewModelModule module, Provider<IUserCenter> userCenterProvider, Provider<UserManager> userManagerProvider, Provider<AvatarChooser> avatarChooserProvider) {
        return new EditProfileViewModelFactory(module, userCenterProvider, userManagerProvider, avatarChooserProvider);
    }
}
