/*
 * Extends the ad title block with an ad-choice area whose use depends on the symphony type. After
 * the parent's post-init, the container is hidden. A type 1 ad with non-wrapper VAST info then
 * gets an ad-choice view built into the container. A type 2 ad with SDK info instead publishes the
 * container under pre_register_ad_choice, the key SymphonySdkMediaBlock subscribes to, where it is
 * filled and shown. Any other type, or missing data, leaves the container hidden.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.event.AdChoiceUtils;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class SymphonyTitleBlock extends AdTitleBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.symphony_ad_choice)
    ViewGroup adChoiceContainer;

    @Override
    public void onPostInitView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3507, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3507, new Class[0], Void.TYPE);
            return;
        }
        super.onPostInitView();
        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
        // Hidden before the type checks, so every path that does not show it leaves it hidden.
        adChoiceContainer.setVisibility(View.GONE);
        if (ssAd == null) {
            return;
        }
        switch (ssAd.getSymphonyType()) {
            case 1:
                if (ssAd.getVastInfo() != null && !ssAd.getVastInfo().isWrapper()) {
                    bindAdChoiceView(ssAd);
                }
                break;
            case 2:
                if (ssAd.getSdkAdInfo() != null) {
                    // Published rather than filled here; SymphonySdkMediaBlock casts this value to
                    // ViewGroup when it reads the pre-register map.
                    putData("pre_register_ad_choice", adChoiceContainer);
                }
                break;
            default:
                break;
        }
    }

    private void bindAdChoiceView(SSAd ssAd) {
        if (MossProxy.iS(new Object[]{ssAd}, this, changeQuickRedirect, false, 3508,
                new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ssAd}, this, changeQuickRedirect, false, 3508,
                    new Class[]{SSAd.class}, Void.TYPE);
            return;
        }
        // A null view from AdChoiceUtils hides the container. Otherwise the old children are
        // removed so only one ad-choice view is shown, sized to wrap its content.
        View adChoiceView = AdChoiceUtils.createAdChoiceView(getContext(), ssAd);
        if (adChoiceView == null) {
            adChoiceContainer.setVisibility(View.GONE);
        } else {
            adChoiceContainer.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adChoiceContainer.addView(adChoiceView, params);
            adChoiceContainer.setVisibility(View.VISIBLE);
        }
    }

    // Calls a super method chosen by the hash of its name.
    private Object proxySuper6888(String name, Object[] args) {
        // Only the onPostInitView hash calls through, and every name returns null.
        switch (name.hashCode()) {
            case -203529497:
                super.onPostInitView();
                break;
            default:
                break;
        }
        return null;
    }
}
