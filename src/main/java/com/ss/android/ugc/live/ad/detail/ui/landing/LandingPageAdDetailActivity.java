/*
 * Shows a single ad feed item in a full-screen landing page built from detail blocks. On create,
 * router extras and any saved state pick the item, prepareAdData looks it up in the feed cache and
 * seeds the shared block manager, and the ad's symphony type chooses which blocks to add. Pause
 * and resume flip the manager's primary and visible-hint flags. Finish signals player release with
 * the item's id before releasing the injected player.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.router.SmartRouter;
import com.bytedance.router.annotation.LightAutowired;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdLandingActionBlock;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdPlayEndBlock;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.ui.block.DetailGradientBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

public class LandingPageAdDetailActivity extends InjectableActivity {
    FeedDataManager feedDataManager;
    PlayerListeners playerManager;
    /**
     * Shared data store and layout builder for all blocks; it is null until onCreate, so the
     * lifecycle callbacks check it first.
     */
    private GestureBlock blockManager;
    MocVideoCallback detailMocService;

    @Override
    public void onPause() {
        super.onPause();
        if (blockManager != null) {
            blockManager.putData("FRAGMENT_USE_VISIBLE_HINT", false);
            blockManager.putData("FRAGMENT_PRIMARY", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (blockManager != null) {
            blockManager.putData("FRAGMENT_USE_VISIBLE_HINT", true);
            blockManager.putData("FRAGMENT_PRIMARY", true);
        }
    }

    @Override
    public void finish() {
        if (blockManager != null) {
            FeedItem feedItem = blockManager.getData(FeedItem.class);
            // A missing feed item or missing inner item yields group id 0 in the release event.
            long groupId = (feedItem != null && feedItem.item != null) ? feedItem.item.getId() : 0;
            blockManager.putData("event_player_release", groupId);
        }
        playerManager.release();
        super.finish();
    }

    @LightAutowired(name = "extra_key_id")
    long id;
    @LightAutowired(name = "extra_mix_id")
    String mixId;
    @LightAutowired(name = "source")
    String source;
    @LightAutowired(name = "enter_from")
    String enterFrom;
    @LightAutowired(name = "com.ss.android.ugc.live.intent.extra.REQUEST_ID")
    String resId;
    @LightAutowired(name = "extra_key_detail_type")
    FeedDataKey feedDataKey;

    /**
     * Runs after autowiring, so on restore the values saved in onSaveInstanceState replace the
     * intent values; a key missing from the bundle reads back as 0 or null, not as the intent
     * value.
     */
    private void readExtras(Bundle bundle) {
        if (null != bundle) {
            id = bundle.getLong("extra_key_id");
            mixId = bundle.getString("extra_mix_id");
            source = bundle.getString("source");
            enterFrom = bundle.getString("enter_from");
            resId = bundle.getString("com.ss.android.ugc.live.intent.extra.REQUEST_ID");
            feedDataKey = bundle.getParcelable("extra_key_detail_type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            bundle.putLong("extra_key_id", id);
            bundle.putString("extra_mix_id", mixId);
            bundle.putString("source", source);
            bundle.putString("enter_from", enterFrom);
            bundle.putString("com.ss.android.ugc.live.intent.extra.REQUEST_ID", resId);
            bundle.putParcelable("extra_key_detail_type", feedDataKey);
        }
    }

    /**
     * Returns false, leaving the manager unchanged, when mixId is empty, the cached item is
     * missing or not an ad, or no ad can be built from it; onCreate builds the page only when this
     * returns true.
     */
    private boolean prepareAdData(GestureBlock blockManager) {
        if (TextUtils.isEmpty(mixId)) {
            return false;
        }
        FeedItem feedItem = feedDataManager.getFeedItem(feedDataKey, mixId);
        if (feedItem == null || !AdFeedUtils.isAD(feedItem)) {
            return false;
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            return false;
        }
        // Stores the feed item, its inner item and the data key so blocks can read them by type;
        // the keys after it carry launch values and display flags for the blocks.
        blockManager.putAll(feedItem, feedItem.item, feedDataKey);
        blockManager.putData("source", source);
        blockManager.putData("request_id", resId);
        blockManager.putData("enter_from", enterFrom);
        blockManager.putData("extra_key_id", id);
        blockManager.putData("extra_mix_id", mixId);
        blockManager.putData("hide_report", true);
        blockManager.putData("hide_status_bar", true);
        blockManager.putData("ad_position", 8);
        blockManager.supportGesture(true);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Fills fields from the intent first; readExtras below then overrides them when a saved
        // bundle exists.
        SmartRouter.autowire(this);
        super.onCreate(bundle);
        blockManager = new GestureBlock(this);
        readExtras(bundle);
        // The early exit still goes through finish, which releases the player even though no
        // blocks were built.
        if (!prepareAdData(blockManager)) {
            finish();
            return;
        }
        FeedItem feedItem = blockManager.getData(FeedItem.class);
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            finish();
            return;
        }
        // Type 2 with SDK info adds only the SDK media, tracking, title and action blocks; type 2
        // without SDK info gets neither player nor SDK media blocks but keeps the play-end block;
        // any other type gets the five player blocks, the three shared blocks and play-end.
        boolean isNormal = ad.getSymphonyType() != 2;
        boolean isSdk = ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null;
        blockManager.addBlockIf(isNormal, new DetailPlayerBlock())
                .addBlockIf(isNormal, new DetailVideoPreloadBlock())
                .addBlockIf(isNormal, new VideoCacheHitBlock())
                .addBlockIf(isNormal, new DetailVideoBlock())
                .addBlockIf(isNormal, new DetailGradientBlock())
                .addBlockIf(isSdk, new SymphonySdkMediaBlock())
                .addBlock(new AdVideoTrackingBlock())
                .addBlock(new SymphonyTitleBlock())
                .addBlock(new AdLandingActionBlock())
                .addBlockIf(!isSdk, new AdPlayEndBlock());
        setContentView(blockManager.build(-3));
        StatusBarUtils.hideStatusBar(LandingPageAdDetailActivity.this);
        // The playback callback is optional and receives the built manager together with the same
        // feed item.
        if (detailMocService != null) {
            detailMocService.mocVideoPlay(this, blockManager.getData(FeedItem.class), blockManager);
        }
    }
}
