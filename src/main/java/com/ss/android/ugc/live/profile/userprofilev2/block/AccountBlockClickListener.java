/*
 * Forwards a tap on one social media entry of the account block to the block's onSocialMediaClick,
 * passing along the user and entry this listener was built with, so each shown entry needs its own
 * listener instance.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.SocialMediaInfo;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class AccountBlockClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileAccountBlock block;
    private final User2 user;
    private final SocialMediaInfo socialMediaInfo;

    AccountBlockClickListener(UserProfileAccountBlock block, User2 user, SocialMediaInfo socialMediaInfo) {
        this.block = block;
        this.user = user;
        this.socialMediaInfo = socialMediaInfo;
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS reports true, the same view goes to MossProxy.aD instead, and the
        // block is not called for this click.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12155, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12155, new Class[]{View.class}, Void.TYPE);
        } else {
            this.block.onSocialMediaClick(this.user, this.socialMediaInfo, view);
        }

    }
}
