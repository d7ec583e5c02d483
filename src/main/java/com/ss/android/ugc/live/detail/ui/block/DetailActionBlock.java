/*
 * Supplies the like and profile-opening actions for a detail page item on top of
 * DetailLikeGestureBlock. Likes and guest-mode likes go to the block's DetailFragmentViewModel,
 * and the liked state is read from the stored MediaItem. detailToProfile opens the author's
 * profile and logs two click events, unless the feed key's id matches the author of the item held
 * by the activity-scoped DetailAndProfileViewModel. Each method first calls MossProxy.iS with
 * changeQuickRedirect and its own number. When that returns true, the body is skipped and
 * MossProxy.aD runs instead, and its value is returned for non-void methods.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

public class DetailActionBlock extends DetailLikeGestureBlock {
    /**
     * Static, so every instance shares it; it is passed to each MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void doDigg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6078, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6078, new Class[0], Void.TYPE);
            return;
        }
        // Without a DetailFragmentViewModel the like is skipped silently; the view model receives
        // the block itself.
        DetailFragmentViewModel viewModel = getViewModel(DetailFragmentViewModel.class);
        if (viewModel != null) {
            viewModel.digg(this);
        }
    }

    @Override
    public void fakeDigg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6079, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6079, new Class[0], Void.TYPE);
            return;
        }
        DetailFragmentViewModel viewModel = getViewModel(DetailFragmentViewModel.class);
        if (viewModel != null) {
            // Follows the same path as doDigg, but through the guest-mode call with its flag set
            // to true.
            viewModel.diggGuestMode(this, true);
        }
    }

    @Override
    public boolean isItemDigg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6077, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6077, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A missing MediaItem counts as not liked; any nonzero user-digg value counts as liked,
        // not only 1.
        MediaItem data = getData(MediaItem.class);
        return data != null && data.getUserDigg() != 0;
    }

    // Compares the feed key's id with the author id of the item shown in the shared detail/profile view model.
    private boolean clearLikeViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6080, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6080, new Class[0], Boolean.TYPE)).booleanValue();
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The view model is scoped to the activity, so its feed item can be shared with other
            // fragments. Missing pieces give false, and feed key id 42 against author id 42 gives
            // true.
            DetailAndProfileViewModel profileViewModel = ViewModelProviders.of(activity).get(DetailAndProfileViewModel.class);
            FeedItem feedItem = profileViewModel.feedItem().getValue();
            FeedDataKey feedDataKey = getData(FeedDataKey.class);
            if (feedItem == null || feedItem.item == null || feedItem.item.author() == null || feedDataKey == null) {
                return false;
            }
            return feedDataKey.getId() == feedItem.item.author().getId();
        }
        return false;
    }

    @Override
    public void detailToProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6081, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6081, new Class[0], Void.TYPE);
        } else if (!clearLikeViews()) {
            MediaItem data = getData(MediaItem.class);
            if (data != null && data.getAuthor() != null) {
                // Opens the author's profile with this media's id, fixed source labels, and the
                // request id and log_pb read from the block's string data.
                UserProfileActivity.startActivity(this.mContext, data.author().getId(), -1L, data.getId(), "video_play", "video_detail", getString("request_id"), getString("log_pb"));
                // The click is recorded twice: as enter_profile with action type left_draw through
                // V3Utils, then as other_profile with the v1 source through EventFactory.
                V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("video").putEnterFrom(getString("enter_from")).putSource(getString("source")).putActionType("left_draw").putVideoId(data.getId()).putUserId(data.author().getId()).putRequestId(getString("request_id")).putLogPB("").compatibleWithV1().submit("enter_profile");
                EventFactory.newEvent("other_profile", "video_play", data.author().getId()).vid(data.getId()).logPB("").source(getString("v1_source")).requestId(getString("request_id")).submit();
            }
        }
    }
}
