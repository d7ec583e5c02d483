/*
 * Shows an ad's avatar and title in a landing-page action bar, turns taps on them into ad clicks,
 * and reports show and click events. onPostInit reads the SSAd from the block's FeedItem data,
 * fills the two views and only then makes the bar visible. onViewCreated subscribes to the
 * FRAGMENT_PRIMARY boolean stream; each value passes through AdLandingActionBlockPrimaryConsumer
 * to onPrimaryChanged and then to reportBottomButtonShow. Each method first calls MossProxy.iS
 * with its arguments, and when that returns true it calls MossProxy.aD with the same arguments and
 * skips its own body.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.ad.detail.ui.block.BaseVideoAdActionBlock;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

import java.util.Map;

public class AdLandingActionBlock extends BaseVideoAdActionBlock {
    /**
     * Static, so it is shared by every instance, and passed to each MossProxy.iS and aD call in
     * this class.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.ad_landing_action_avatar)
    HSImageView avatarView;

    @BindView(R.id.ad_landing_action_title)
    TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_ad_landingpage_action_with_avatar;
    }

    @Override
    public void onViewCreated() {
        // When iS returns true, super.onViewCreated and the subscription below are both skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3558, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3558, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();

        // subscribe returns a Disposable, which is handed to register; stream errors go to
        // NoopEventConsumer and are dropped.
        register(getObservable("FRAGMENT_PRIMARY", Boolean.class).subscribe(new AdLandingActionBlockPrimaryConsumer(this), NoopEventConsumer.INSTANCE));
    }

    @OnClick({R.id.ad_landing_action_avatar, R.id.ad_landing_action_title})
    public void onAuthorClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3560, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3560, new Class[0], Void.TYPE);
            return;
        }

        // When the feed item yields no ad, a tap does nothing and reports nothing.
        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ssAd == null) {
            return;
        }
        String requestId = getString("request_id");

        // Only symphony types 0 and 1 react to taps; type 2, which onPostInit fills from SDK data,
        // neither opens anything nor reports.
        if (ssAd.getSymphonyType() == 0 || ssAd.getSymphonyType() == 1) {
            // Ad types other than "app" and "web" open nothing, but the otherclick event below is
            // still reported.
            switch (ssAd.getType()) {
                case "app":
                    AdClickHandler.handleWebAppItem(getContext(), ssAd, 8, requestId);
                    break;
                case "web":
                    AdClickHandler.handleWebItem(getContext(), ssAd, 8, requestId);
                    break;
                default:
                    break;
            }
            // Reported once per handled tap whatever the ad type, always tagged photoname.
            AdEventReporter3.onCommonEvent(
                    getContext(), ssAd, "landing_ad", "otherclick", "photoname", getDisplayPosition());

        }

    }

    @Override
    public void onPostInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3559, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3559, new Class[0], Void.TYPE);
            return;
        }

        // Set before the ad check, so the bar is recoloured even when there is no ad, though it is
        // then not made visible.
        mView.setBackgroundColor(getContext().getResources().getColor(R.color.ad_single_player_action_bg));

        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ssAd == null) {
            return;
        }

        // A background that is not a GradientDrawable throws ClassCastException, which is caught
        // and ignored, so the container keeps its old colour.
        if (containerView != null) {
            int color = ssAd.getLearnMoreBgColor();
            try {
                GradientDrawable drawable = (GradientDrawable) containerView.getBackground();
                if (drawable != null) {
                    drawable.setColor(color);
                }
            } catch (Exception e) {
            }
        }

        // For SDK ads, icon and advertiser are applied only when non-empty; otherwise the views
        // keep whatever they held. A colour int of -1 is 0xFFFFFFFF, opaque white.
        if (ssAd.getSymphonyType() == 2 && ssAd.getSdkAdInfo() != null) {
            AdItem adItem = (AdItem) ssAd.getSdkAdInfo();
            if (!TextUtils.isEmpty(adItem.getIconUrl())) {
                PicassoImageLoader.loadImage(avatarView, adItem.getIconUrl());
            }
            if (!TextUtils.isEmpty(adItem.getAdvertiser())) {
                titleView.setText(adItem.getAdvertiser());
                titleView.setTextColor(-1);
            }
        } else {

            // The avatar falls back to the ad's own image when there is no author or the author
            // has no image.
            if (ssAd.getAdAuthor() != null && ssAd.getAdAuthor().getImageModel() != null) {
                PicassoImageLoader.loadImage(avatarView, ssAd.getAdAuthor().getImageModel());
            } else {
                PicassoImageLoader.loadImage(avatarView, ssAd.getImageModel());
            }

            // The title comes from the author nickname, then the web title; if both are empty the
            // text is left as is, but it is still turned white.
            if (ssAd.getAdAuthor() != null && !TextUtils.isEmpty(ssAd.getAdAuthor().getNickName())) {
                titleView.setText(ssAd.getAdAuthor().getNickName());
            } else if (!TextUtils.isEmpty(ssAd.getWebTitle())) {
                titleView.setText(ssAd.getWebTitle());
            }
            titleView.setTextColor(-1);
        }

        // Reached only when an ad was found, so a bar with no ad stays at its prior visibility.
        this.mView.setVisibility(View.VISIBLE);
    }

    private void reportBottomButtonShow(boolean primary) {
        // The boolean is boxed as Byte 1 or 0 in the argument array handed to MossProxy.
        if (MossProxy.iS(new Object[]{Byte.valueOf(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3562, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3562, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }

        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));

        // A false value, for example when the fragment stops being primary, reports nothing.
        if (primary) {
            AdEventReporter3.onCommonEvent(
                    getContext(), ssAd, "landing_ad", "othershow", "bottom_button", getDisplayPosition());
        }
    }

    @Override
    public void reportActionClick(final SSAd ad, View v, String nextType, Map<String, String> labelMap) {
        if (MossProxy.iS(new Object[]{ad, v, nextType, labelMap}, this, changeQuickRedirect, false, 3561, new Class[]{SSAd.class, View.class, String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, v, nextType, labelMap}, this, changeQuickRedirect, false, 3561, new Class[]{SSAd.class, View.class, String.class, Map.class}, Void.TYPE);
            return;
        } else if (ad == null) {
            return;
        }
        // App ads report click_start_detail with download_button; all others report otherclick
        // with more_button. A null ad returns before any report.
        String type = ad.isAppAd() ? "click_start_detail" : "otherclick";
        String typeTag = ad.isAppAd() ? "download_button" : "more_button";
        AdEventReporter3.onCommonEvent(getContext(), ad, "landing_ad", type, typeTag, getDisplayPosition());
    }

    // Lets patched code invoke super methods, selected by the hash of their key.
    private Object proxySuper(String methodKey, Object[] args) {
        // Only one key hash selects super.onViewCreated; every other key does nothing, and the
        // method always returns null.
        switch (methodKey.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Called from AdLandingActionBlockPrimaryConsumer with each FRAGMENT_PRIMARY value.
     */
    final void onPrimaryChanged(boolean primary) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3563, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3563, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            reportBottomButtonShow(primary);
        }
    }
}
