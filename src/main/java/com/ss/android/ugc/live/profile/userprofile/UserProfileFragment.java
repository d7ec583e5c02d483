/*
 * Builds the view of another user's profile page out of light blocks. onCreateView makes a
 * GestureBlock manager for this fragment, stores an event_page value on it and adds a profile
 * block. It then turns gestures on, adds the coordinator tree from buildBlockTree followed by a
 * toolbar block and an avatar block, and returns what build(-3) produces. buildBlockTree puts the
 * header blocks, whose set depends on AppConfig2.IS_I18N, in a head group and the pager in a
 * scroll group. Both methods first ask MossProxy.iS and, when it answers true, return
 * MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.ugc.live.profile.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.group.LayoutBlockGroup;
import com.ss.android.lightblock.group.SimpleBlockGroup;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;
import com.ss.android.ugc.live.profile.block.UserProfileAvatarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;
import com.ss.android.ugc.live.profile.block.UserProfileBlock;
import com.ss.android.ugc.live.profile.block.UserProfilePagerBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileAccountBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveAndRankBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileShopBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSignatureBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleGiftRankBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;

public class UserProfileFragment extends com.ss.android.ugc.core.injection.UserAwareSupportFragment {
    /**
     * Static, so one value is shared by every instance; both methods pass it to MossProxy.iS
     * before doing their own work.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Only onCreateView assigns this field, so it stays null until that method runs its own body,
     * and each such run replaces any earlier manager.
     */
    com.ss.android.ugc.core.lightblock.GestureBlock lightBlockManager;

    public UserProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When MossProxy.iS returns true, the view comes from MossProxy.aD, no blocks are built
        // and lightBlockManager keeps its previous value.
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12071,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12071,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        this.lightBlockManager = new com.ss.android.ugc.core.lightblock.GestureBlock(this);
        this.lightBlockManager.putData("event_page", "other_profile");
        this.lightBlockManager.addBlock(new UserProfileBlock());
        this.lightBlockManager.supportGesture(true);
        // The tree goes in after UserProfileBlock and before the toolbar and avatar blocks, so the
        // manager receives the blocks in that order.
        this.lightBlockManager.addBlock(this.buildBlockTree());
        this.lightBlockManager.addBlock(new UserProfileToolBarBlock()).addBlock(new UserProfileAvatarBlock());
        return this.lightBlockManager.build(-3);
    }

    private com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup buildBlockTree() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12072, new Class[0],
                com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup.class)) {
            return (com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                    12072, new Class[0], com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup.class);
        }
        com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup blockGroup = new com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup();
        // The top padding equals the title_bar_height dimension, so the coordinator's content
        // starts that far below the group's top edge.
        blockGroup.setPadding(0, AppContextHolder.getDimension(R.dimen.title_bar_height), 0, 0);
        // Java evaluates every argument, so each block here is constructed even when its
        // addBlockIf condition is false; only the adding depends on the condition. With IS_I18N
        // true the header gets the account block. With IS_I18N false it instead gets the
        // horizontal layout holding the shop block, plus the live remind, single live record and
        // live-and-rank blocks. The gift rank and pager tab blocks are added in both cases, in the
        // order written.
        blockGroup.getHeadBlockGroup().setBackgroundColor(-1).addBlock((new SimpleBlockGroup()).addBlock(new UserProfileRotateHeadBlock()).addBlock(new UserProfileFollowBlock()).addBlock(new UserProfileAboutRecBlock()).addBlock(new UserProfileWatchAllRecUserBlock()).addBlock(new UserProfileLocationBlockV2()).addBlock(new UserProfileSignatureBlockV2()).addBlockIf(AppConfig2.IS_I18N, new UserProfileAccountBlock()).addBlockIf(!AppConfig2.IS_I18N, (new LayoutBlockGroup(R.layout.user_horizon_layout)).addBlock(new UserProfileShopBlockV2())).addBlockIf(!AppConfig2.IS_I18N, new UserProfileLiveRemindBlock()).addBlockIf(!AppConfig2.IS_I18N, new UserProfileSingleLiveRecordBlock()).addBlock(new UserProfileSingleGiftRankBlock()).addBlockIf(!AppConfig2.IS_I18N, new UserProfileLiveAndRankBlock()).addBlock(new UserProfilePagerTabBlock()));
        // The pager goes into the scroll group on its own, separate from the header blocks placed
        // in the head group.
        blockGroup.getScrollBlockGroup().addBlock(new UserProfilePagerBlock(true));
        return blockGroup;
    }
}
