package com.ss.android.ugc.live.profile.di;

import android.arch.lifecycle.u;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.VisitorTipBlock;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;

import dagger.b;

/**
 * Module for the profile screen. The five block methods return their argument unchanged, so each
 * block binding is exactly the value the caller passes in.
 */
public class ProfileModule {
    public static IMoss changeQuickRedirect;

    public ProfileModule() {
    }

    public b provideMyProfileEditBlock(b<MyProfileEditBlock> block) {
        return block;
    }

    public b provideMyProfileToolBarBlock(b<MyProfileToolBarBlock> block) {
        return block;
    }

    public b provideUserProfileRotateHeadBlock(b<UserProfileRotateHeadBlock> block) {
        return block;
    }

    public b provideUserProfileUserSignatureBlock(b<UserProfileUserSignatureBlock> block) {
        return block;
    }

    public b provideVisitorTipBlock(b<VisitorTipBlock> block) {
        return block;
    }

    public u provideUserProfileViewModel(IUserCenter userCenter) {
        // If MossProxy.iS returns true, the result of MossProxy.aD is returned instead. Otherwise
        // a new ProfileViewModel is built on every call, with null as its second argument.
        return MossProxy.iS(new Object[]{userCenter}, this, changeQuickRedirect, false, 11972, new Class[]{IUserCenter.class}, u.class) ? (u)MossProxy.aD(new Object[]{userCenter}, this, changeQuickRedirect, false, 11972, new Class[]{IUserCenter.class}, u.class) : new ProfileViewModel(userCenter, null);
    }
}
