/*
 * Supplies profile-screen dependencies: five methods return the members injector they are given
 * for a profile block, unchanged, and one builds a ProfileViewModel from a user center. The
 * Provide*Factory classes in this package call these methods and null-check each result, so none
 * of them may return null.
 */
package com.ss.android.ugc.live.profile.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.VisitorTipBlock;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;

import dagger.MembersInjector;

public class ProfileModule {
    public static IMoss changeQuickRedirect;

    public ProfileModule() {
    }

    /**
     * Pass-through: the injector comes back as is, and the raw return type drops its generic
     * parameter.
     */
    public MembersInjector provideMyProfileEditBlock(MembersInjector<MyProfileEditBlock> block) {
        return block;
    }

    public MembersInjector provideMyProfileToolBarBlock(MembersInjector<MyProfileToolBarBlock> block) {
        return block;
    }

    public MembersInjector provideUserProfileRotateHeadBlock(MembersInjector<UserProfileRotateHeadBlock> block) {
        return block;
    }

    public MembersInjector provideUserProfileUserSignatureBlock(MembersInjector<UserProfileUserSignatureBlock> block) {
        return block;
    }

    public MembersInjector provideVisitorTipBlock(MembersInjector<VisitorTipBlock> block) {
        return block;
    }

    /**
     * A new ProfileViewModel is built on each call, with null as its second constructor argument,
     * unless MossProxy.iS returns true for these arguments, in which case MossProxy.aD's result is
     * cast to ViewModel and returned instead.
     */
    public ViewModel provideUserProfileViewModel(IUserCenter userCenter) {
        return MossProxy.iS(new Object[]{userCenter}, this, changeQuickRedirect, false, 11972, new Class[]{IUserCenter.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{userCenter}, this, changeQuickRedirect, false, 11972, new Class[]{IUserCenter.class}, ViewModel.class) : new ProfileViewModel(userCenter, null);
    }
}
