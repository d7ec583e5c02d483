/*
 * Handles taps on a recommended-user view by calling the block's onRecUserClick with the user, the
 * list and the RecommendUser captured at construction, plus the clicked View.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import java.util.List;

public final class RecUserClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final User user;
    private final List list;
    private final RecommendUser item;
    private final UserProfileAboutRecBlock$1 block;

    /**
     * Holds references rather than copies, so the list seen on click is whatever that list object
     * contains at that moment.
     */
    RecUserClickListener(UserProfileAboutRecBlock$1 block, User user, List list, RecommendUser item) {
        this.block = block;
        this.user = user;
        this.list = list;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11446, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11446, new Class[]{View.class}, Void.TYPE);
        } else {
            this.block.onRecUserClick(this.user, this.list, this.item, view);
        }

    }
}
