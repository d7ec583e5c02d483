/*
 * Click listener that passes the clicked view, with a User and a RecommendUser fixed at
 * construction, to onRecUserClick on a RecUserAdapter.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

public final class WatchAllRecUserClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileWatchAllRecUserBlock.RecUserAdapter handler;
    private final User user;
    private final RecommendUser recommendUser;

    /**
     * Both user objects are captured once, so a row rebound to another recommendation needs a
     * fresh listener.
     */
    WatchAllRecUserClickListener(UserProfileWatchAllRecUserBlock.RecUserAdapter handler, User user, RecommendUser recommendUser) {
        this.handler = handler;
        this.user = user;
        this.recommendUser = recommendUser;
    }

    @Override
    public void onClick(View view) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11675, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11675, new Class[]{View.class}, Void.TYPE);
        } else {
            // The adapter receives the exact View that was clicked, alongside the captured user
            // and recommendation.
            this.handler.onRecUserClick(this.user, this.recommendUser, view);
        }
    }
}
