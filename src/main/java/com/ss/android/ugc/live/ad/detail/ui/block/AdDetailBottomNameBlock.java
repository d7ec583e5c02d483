/*
 * Ad version of the detail page's bottom name block. For fake-native ads it fills the avatar and
 * name from the ad's author, and in every case it hides the follow view. An author click is first
 * reported and then opens the ad as an app item or a web item. The feed comes from getData and the
 * ad from AdFeedUtils.fromFeed. proxySuperInitView lets redirected code still reach the superclass
 * initView.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlock;

public class AdDetailBottomNameBlock extends DetailBottomNameBlock {
    public static IMoss changeQuickRedirect;

    @Override
    public void initView(AdFeedItem adFeedItem) {
        if (MossProxy.iS(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3340, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3340, new Class[]{AdFeedItem.class}, Void.TYPE);
            return;
        }
        FeedItem feedItem = getData(FeedItem.class);
        SSAd ssAd = AdFeedUtils.fromFeed(feedItem);
        // Only a fake-native ad with a non-null SSAd and author uses the ad author's avatar and
        // nickname. Any other case, including a null ad, lets the superclass fill the views from
        // adFeedItem.
        if (AdFeedUtils.isFakeNativeAd(feedItem) && ssAd != null && ssAd.author() != null) {
            PicassoImageLoader.loadAvatar(this.mAvatarView.getHeadView(), ssAd.author().getAvatarThumb());
            this.mNameView.setText(ssAd.author().getNickName());
        } else {
            super.initView(adFeedItem);
        }
        // This runs after both branches, so it overrides whatever super.initView set for the
        // follow view.
        this.mFollowView.setVisibility(View.GONE);
    }

    @Override
    public void onAuthorClick(View v) {
        // eventType is only read by the second switch below: 0 selects the app handler and -1 the
        // web handler.
        int eventType = 0;
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3341, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3341, new Class[]{View.class}, Void.TYPE);
            return;
        }
        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
        // With no ad, or with a symphony type other than 0 or 1, the click does nothing: no report
        // and no navigation.
        if (ssAd != null) {
            String requestId = getString("request_id");
            if (ssAd.getSymphonyType() == 0 || ssAd.getSymphonyType() == 1) {
                // The click is reported before either handler opens anything.
                reportAuthorClick(v, ssAd);
                String type = ssAd.getType();
                // The hash case is confirmed with equals, so only the exact type "app" gives 0.
                // Any other type, including one with the same hash, falls to default and gets -1.
                // For example, type "web" leads to handleWebItem.
                switch (type.hashCode()) {
                    case 96801:
                        if (type.equals("app")) {
                            eventType = 0;
                            break;
                        }
                    default:
                        eventType = -1;
                        break;
                }
                switch (eventType) {
                    case 0:
                        // Both handlers get source 6 and the request_id string read from the
                        // block's data.
                        AdClickHandler.handleWebAppItem(getContext(), ssAd, 6, requestId);
                        return;
                    default:
                        AdClickHandler.handleWebItem(getContext(), ssAd, 6, requestId);
                        return;
                }
            }
        }
    }

    /**
     * Reports through AdEventReporter with the hosting activity, source 6 and the key
     * "click_source". Navigation uses getContext instead.
     */
    public void reportAuthorClick(View v, SSAd ad) {
        if (MossProxy.iS(new Object[]{v, ad}, this, changeQuickRedirect, false, 3342, new Class[]{View.class, SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v, ad}, this, changeQuickRedirect, false, 3342, new Class[]{View.class, SSAd.class}, Void.TYPE);
        } else {
            AdEventReporter.reportAuthorClick(getActivity(), ad, 6, "click_source");
        }
    }

    // Lets hotfix patches reach the superclass initView.
    private Object proxySuperInitView(String str, Object[] objArr) {
        // Only the one matching key calls super.initView, with the first element cast to
        // AdFeedItem. Every key returns null.
        switch (str.hashCode()) {
            case 499907228:
                super.initView((AdFeedItem) objArr[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
