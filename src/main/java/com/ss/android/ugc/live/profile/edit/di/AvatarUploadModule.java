package com.ss.android.ugc.live.profile.edit.di;

import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.live.profile.edit.avatar.GalleryAvatarChooser;

/**
 * Provides the app's avatar service (AvatarChooser): a new GalleryAvatarChooser per call.
 */
public class AvatarUploadModule {
    public AvatarChooser provideAvatarUploadService() {
        return new GalleryAvatarChooser();
    }
}
