/*
 * Builds a CommentPermissionViewModel around the given PrivacyRepository and returns it as a plain
 * ViewModel, unless MossProxy supplies a replacement.
 */
package com.ss.android.ugc.live.manager.privacy.permission;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;

public class CommentPermissionModule {
    public static IMoss changeQuickRedirect;

    public ViewModel provideCommentPermissionViewModel(PrivacyRepository privacyService) {
        // A new view model is created on every call; the module keeps no instance.
        return MossProxy.iS(new Object[]{privacyService}, this, changeQuickRedirect, false, 10292, new Class[]{PrivacyRepository.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{privacyService}, this, changeQuickRedirect, false, 10292, new Class[]{PrivacyRepository.class}, ViewModel.class) : new CommentPermissionViewModel(privacyService);
    }
}
