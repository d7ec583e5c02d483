package com.ss.android.ugc.live.profile.edit.di;

import com.ss.android.ugc.core.avatar.AvatarChooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AvatarUploadModule.provideAvatarUploadService.
 */
public final class AvatarUploadServiceFactory implements Factory<AvatarChooser> {
    private final AvatarUploadModule module;

    public AvatarUploadServiceFactory(AvatarUploadModule module) {
        this.module = module;
    }

    @Override
    public AvatarChooser get() {
        return proxyProvideAvatarUploadService(module);
    }

    public static AvatarUploadServiceFactory create(AvatarUploadModule module) {
        return new AvatarUploadServiceFactory(module);
    }

    public static AvatarChooser proxyProvideAvatarUploadService(AvatarUploadModule module) {
        return Preconditions.checkNotNull(module.provideAvatarUploadService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
