/*
 * Fills the author area of an ad detail view, taking the avatar and name from the SDK ad info when
 * it is present. onViewCreated subscribes to the FeedItem stream, so each emitted item reaches
 * bindAdAuthor through FeedItemForwardC. For SDK ads (symphony type 2 with SDK info), the icon and
 * the advertiser or title are set directly and both views are stored under "pre_register_author".
 * Other items fall back to the parent's initView. Author clicks are reported with a photo or name
 * label, depending on which view was tapped.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

import java.util.Arrays;

public class AdAuthorBlock extends AdDetailBottomNameBlock {
    /**
     * Each method here checks MossProxy.iS with its own index first. When iS returns true, the
     * method's body is skipped and MossProxy.aD runs in its place.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3435, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3435, new Class[0], Void.TYPE);
        } else {
            super.onViewCreated();
            // Errors in the FeedItem stream go to EmptyConsumerF, so the subscription does
            // not fail with an unhandled error.
            this.register(this.getObservable(FeedItem.class).subscribe(new FeedItemForwardC(this), EmptyConsumerF.INSTANCE));
        }
    }

    @Override
    public void initView(AdFeedItem adFeedItem) {
        if (MossProxy.iS(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3436, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3436, new Class[]{AdFeedItem.class}, Void.TYPE);
        } else {
            // This override only hides the follow view. The author fields are filled later by
            // bindAdAuthor, which calls the parent's initView for items that are not SDK ads.
            this.mFollowView.setVisibility(View.GONE);
        }
    }

    final void bindAdAuthor(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3438, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3438, new Class[]{FeedItem.class}, Void.TYPE);
        } else {
            SSAd ad = AdFeedUtils.fromFeed(item);
            // Example: an ad with symphony type 1 skips this branch and goes to super.initView,
            // even if SDK info is set. A null ad also takes the else branch.
            if (ad != null && ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null) {
                AdItem sdkAdInfo = (AdItem) ad.getSdkAdInfo();
                if (!TextUtils.isEmpty(sdkAdInfo.getIconUrl())) {
                    PicassoImageLoader.loadImage(this.mAvatarView.getHeadView(), sdkAdInfo.getIconUrl());
                }

                // The advertiser name takes priority over the title. If both are empty, the name
                // view keeps whatever text it already had.
                if (!TextUtils.isEmpty(sdkAdInfo.getAdvertiser())) {
                    this.mNameView.setText(sdkAdInfo.getAdvertiser());
                } else if (!TextUtils.isEmpty(sdkAdInfo.getTitle())) {
                    this.mNameView.setText(sdkAdInfo.getTitle());
                }

                // Both views are stored under this key only on the SDK branch, never on the
                // parent-initView path.
                this.putData("pre_register_author", Arrays.asList(new View[]{this.mAvatarView, this.mNameView}));
            } else {
                super.initView(item.item);
            }

        }
    }

    @Override
    public void reportAuthorClick(View clickedView, SSAd ad) {
        if (MossProxy.iS(new Object[]{clickedView, ad}, this, changeQuickRedirect, false, 3437, new Class[]{View.class, SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clickedView, ad}, this, changeQuickRedirect, false, 3437, new Class[]{View.class, SSAd.class}, Void.TYPE);
        } else if (clickedView != null && ad != null) {
            // Any view other than the avatar, including the name view, is reported with the label
            // "name". Null view or ad skips reporting entirely.
            String label = clickedView.getId() == R.id.avatar ? "photo" : "name";
            AdEventReporter3.onClickEvent(this.getContext(), ad, "draw_ad", label, this.getInt("ad_position"), true);
        }

    }

    // Lets patched code reach super methods, selected by the hash of their name.
    private Object proxySuper33e1(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                return null;
            default:
                return null;
        }
    }
}
