package com.ss.android.ugc.live.manager.privacy.permission;

import android.arch.lifecycle.u;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;

public class CommentPermissionModule {
    public static IMoss changeQuickRedirect;

    /**
     * Builds a new CommentPermissionViewModel over the given repository on every call. Nothing
     * here keeps or reuses an instance.
     */
    public u provideCommentPermissionViewModel(PrivacyRepository privacyService) {
        return MossProxy.iS(new Object[]{privacyService}, this, changeQuickRedirect, false, 10292, new Class[]{PrivacyRepository.class}, u.class) ? (u) MossProxy.aD(new Object[]{privacyService}, this, changeQuickRedirect, false, 10292, new Class[]{PrivacyRepository.class}, u.class) : new CommentPermissionViewModel(privacyService);
    }
}
