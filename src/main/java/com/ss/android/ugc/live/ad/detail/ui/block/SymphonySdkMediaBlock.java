/*
 * Shows a symphony type 2 SDK native ad inside a feed detail block and publishes its video events
 * as block data. Every method first asks MossProxy.iS whether to hand the call to MossProxy.aD,
 * and skips its own body if so. Once the view exists, the block listens for its FeedItem and for
 * FRAGMENT_PRIMARY. Binding a qualifying FeedItem attaches a NativeAdListener and subscribes a zip
 * of the views other blocks publish under the pre_register_* keys. When those views arrive, they
 * are stored and the ad is registered: the block shows its media or cover image, fills the
 * ad-choice container, and registers the container and call-to-action for interaction. Losing
 * primary status resets the first-play flags and unregisters the ad, destroying the view also
 * unregisters it, and adRegistered keeps the two steps paired.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.ad.symphony.listener.nativead.NativeAdListener;
import com.bytedance.ad.symphony.nativead.admob.AdMobNativeAd;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.GestureEvents;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.image.AdConfig;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymphonySdkMediaBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.video_ad_symphony_sdk_cover)
    HSImageView coverView;

    @BindView(R.id.video_ad_media_root)
    View mediaRootView;
    @BindView(R.id.video_ad_symphony_sdk_media_container)
    ViewGroup mediaContainerView;
    @BindView(R.id.video_ad_media_mask)
    View mediaMaskView;

    /**
     * Stopped when the block becomes primary. Nothing in this class assigns it, so stopPlayer
     * skips it while it is null.
     */
    PlayerListeners player;

    /**
     * True from a registerAd that passed its checks until the next completed unregisterAd. It
     * makes a repeated register or unregister return early.
     */
    private boolean adRegistered;
    /**
     * Filled from the pre-register stream. registerAd needs the container and the call-to-action
     * set, and onDestroyView clears them.
     */
    private ViewGroup preRegisterContainer;
    private ViewGroup adChoiceView;
    private View callToActionView;
    /**
     * Author views followed by text views, in the order buildPreRegisterMap concatenates them.
     */
    private List<View> clickableViews;
    /**
     * Created in onViewCreated. handleMaskTouch uses it, so mask touches must not arrive before
     * then.
     */
    private GestureDetector gestureDetector;

    /**
     * Cleared by the first onVideoPlay or onVideoComplete and set back to true when the block
     * stops being primary. This way each primary visit reports event_play_success and
     * event_first_play_end at most once.
     */
    public boolean firstPlay = true;
    public boolean firstPlayEnd = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3474,
                new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3474,
                    new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Inflated without attaching. The parent only supplies layout params.
        return inflater.inflate(R.layout.layout_symphony_sdk_media, parent, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3475, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3475, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Fills the four @BindView fields from mView; registerAd and setupMediaMask rely on them.
        ButterKnife.bind(this, mView);

        // bind ad data
        register(getObservable(FeedItem.class).subscribe(
                new SymphonySdkMediaFeedConsumer(this),
                EmptyConsumerG.INSTANCE));

        // update when fragment is visible to user
        register(getObservable("FRAGMENT_PRIMARY", Boolean.class).subscribe(
                new SymphonySdkMediaBooleanConsumer(this),
                EmptyConsumerH.INSTANCE));

        // Double taps on the AdMob media mask reach MediaGestureListener through this detector.
        gestureDetector = new GestureDetector(new MediaGestureListener(this));
    }

    /**
     * Maps the ad's video callbacks to block data keyed by itemId. A null adItem returns before
     * any listener is set.
     */
    private void bindAdListener(final long itemId, AdItem adItem) {
        if (MossProxy.iS(new Object[]{new Long(itemId), adItem}, this, changeQuickRedirect, false, 3478,
                new Class[]{Long.TYPE, AdItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(itemId), adItem}, this, changeQuickRedirect, false, 3478,
                    new Class[]{Long.TYPE, AdItem.class}, Void.TYPE);
            return;
        }
        if (adItem == null) {
            return;
        }
        adItem.setNativeAdListener(new NativeAdListener() {
            public static IMoss changeQuickRedirect;

            // Show and click callbacks publish nothing.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onVideoPlay() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3499, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3499, new Class[0], Void.TYPE);
                    return;
                }

                // Example: play, pause, play yields event_play_success, DETAIL_PLAYER_PAUSE and
                // DETAIL_PLAYER_RESUME, all for the same itemId.
                if (firstPlay) {
                    firstPlay = false;
                    putData("event_play_success", itemId);
                } else {
                    putData("DETAIL_PLAYER_RESUME", itemId);
                }
            }

            @Override
            public void onVideoComplete() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3501, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3501, new Class[0], Void.TYPE);
                    return;
                }
                // Example: two full loops yield event_first_play_end once and event_each_play_end
                // twice. The flag only returns to true when the block leaves primary.
                if (firstPlayEnd) {
                    firstPlayEnd = false;
                    putData("event_first_play_end", itemId);
                }
                //auto replay
                if (adItem.getVideoController() != null) {
                    adItem.getVideoController().play();
                }
                // Sent on every completion, after the replay request, whether or not a controller
                // was found.
                putData("event_each_play_end", itemId);
            }

            @Override
            public void onVideoPause() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3500, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3500, new Class[0], Void.TYPE);
                    return;
                }
                putData("DETAIL_PLAYER_PAUSE", itemId);
            }
        });
    }

    /**
     * Only symphony type 2 ads with SDK info go further. item.item.getId() becomes the event key,
     * and each qualifying item subscribes one more pre-register zip.
     */
    final void bindFeedItem(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3490, new Class[]{FeedItem.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3490, new Class[]{FeedItem.class},
                    Void.TYPE);
            return;
        }
        SSAd ssAd = AdFeedUtils.fromFeed(item);
        if (ssAd == null || ssAd.getSymphonyType() != 2 || ssAd.getSdkAdInfo() == null) {
            return;
        }

        // For this type, the SDK info is cast to AdItem; any other object type would throw here.
        AdItem adItem = (AdItem) ssAd.getSdkAdInfo();
        bindAdListener(item.item.getId(), adItem);
        subscribePreRegisterViews();
    }

    private void subscribePreRegisterViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3477, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3477, new Class[0], Void.TYPE);
            return;
        }
        // zip emits only after each of the six sources has produced a new item, pairing them in
        // order. A FRAGMENT_PRIMARY value counts only if it passes
        // SymphonySdkMediaBooleanPredicate, and the author and text sources must emit Lists. The
        // combined value goes to SymphonySdkMediaMapConsumer, and errors go to VoidConsumer.
        register(Observable.zip(
                getObservable("FRAGMENT_PRIMARY", Boolean.class).filter(SymphonySdkMediaBooleanPredicate.INSTANCE),
                getObservable("pre_register_ad_choice", View.class),
                getObservable("pre_register_container", View.class),
                getObservable("pre_register_author", List.class),
                getObservable("pre_register_text", List.class),
                getObservable("pre_register_call_to_action", View.class),
                SymphonySdkMediaCombiner.INSTANCE)
                .subscribe(new SymphonySdkMediaMapConsumer(this), VoidConsumer.INSTANCE));
    }

    static final void ignoreClick(final View v) {
    }

    /**
     * Unboxes the flag, so a null Boolean throws NullPointerException here.
     */
    static final boolean isTrue(Boolean value) {
        if (MossProxy.iS(new Object[]{value}, null, changeQuickRedirect, true, 3489, new Class[]{Boolean.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{value}, null, changeQuickRedirect, true, 3489,
                    new Class[]{Boolean.class}, Boolean.TYPE);
        }
        return value;
    }

    /**
     * Packs the views into the keys readPreRegisterViews reads, merging the author and text views
     * into clickable_views. For example, two author views and one text view give a three-item list
     * with the authors first. Both lists must be non-null, because addAll throws on null.
     */
    static final Map buildPreRegisterMap(Boolean fragmentPrimary, View adChoiceView, View preRegisterContainer,
                                         List authorList, List textList, View callToActionView) {
        if (MossProxy.iS(new Object[]{fragmentPrimary, adChoiceView, preRegisterContainer, authorList, textList,
                        callToActionView}, null, changeQuickRedirect, true, 3488,
                new Class[]{Boolean.class, View.class, View.class, List.class, List.class, View.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{fragmentPrimary, adChoiceView, preRegisterContainer, authorList,
                            textList, callToActionView}, null, changeQuickRedirect, true, 3488,
                    new Class[]{Boolean.class, View.class, View.class, List.class, List.class, View.class}, Map.class);
        }
        List<View> clickableViews = new ArrayList<>();
        clickableViews.addAll(authorList);
        clickableViews.addAll(textList);
        Map<String, Object> map = new HashMap<>();
        map.put("pre_register_container", preRegisterContainer);
        map.put("pre_register_ad_choice", adChoiceView);
        map.put("pre_register_call_to_action", callToActionView);
        map.put("clickable_views", clickableViews);
        return map;
    }

    /**
     * A null map leaves the previously stored views in place. The container and ad-choice entries
     * must be ViewGroups or the casts throw; SymphonyTitleBlock publishes a ViewGroup as the ad
     * choice.
     */
    private void readPreRegisterViews(Map<String, Object> map) {
        if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 3480, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 3480, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        if (map == null) {
            return;
        }
        preRegisterContainer = (ViewGroup) map.get("pre_register_container");
        adChoiceView = (ViewGroup) map.get("pre_register_ad_choice");
        callToActionView = (View) map.get("pre_register_call_to_action");
        clickableViews = (List<View>) map.get("clickable_views");
    }

    /**
     * Treats the arrival of the views as becoming primary: it stores them, then registers the ad
     * and stops the player.
     */
    final void onPreRegisterViews(Map map) {
        if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 3487, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 3487, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        readPreRegisterViews(map);
        onPrimaryChanged(true);
    }

    /**
     * Feeds mask touches to gestureDetector and returns whether the detector consumed them. The
     * view argument is not read.
     */
    final boolean handleMaskTouch(View v, final MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 3486,
                new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 3486,
                    new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        }
        return gestureDetector.onTouchEvent(event);
    }

    final void onPrimaryVisibility(boolean visible) {
        // The flag reaches MossProxy boxed as a Byte: 1 for true, 0 for false.
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3491,
                new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3491,
                    new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        onPrimaryChanged(visible);
    }

    private void onPrimaryChanged(boolean primary) {
        if (MossProxy.iS(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3481,
                new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3481,
                    new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // When primary, binds the ad if it is not bound yet, then stops the block's player. When
        // not primary, resets the play flags so the next visit reports first-play events again,
        // then unregisters.
        if (primary) {
            registerAd();
            stopPlayer();
        } else {
            firstPlay = true;
            firstPlayEnd = true;
            unregisterAd();
        }
    }

    private void stopPlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3482, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3482, new Class[0], Void.TYPE);
            return;
        }
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Synchronized on the block, like unregisterAd, so the two never interleave.
     */
    private synchronized void registerAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3483, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3483, new Class[0], Void.TYPE);
            return;
        }
        // Returns early while already registered, before the pre-register views arrive, and after
        // onDestroyView has cleared them.
        if (adRegistered || preRegisterContainer == null || callToActionView == null) {
            return;
        }
        // Re-reads the block's current FeedItem, which must still be a type 2 ad with SDK info.
        SSAd adData = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (adData == null || adData.getSymphonyType() != 2
                || adData.getSdkAdInfo() == null) {
            return;
        }
        // Set before any binding, so a repeated call stops at the first check.
        adRegistered = true;
        AdItem adItem = (AdItem) adData.getSdkAdInfo();
        if (adItem.isMediaViewSupported()) {
            coverView.setVisibility(View.GONE);

            ViewGroup rootView = (ViewGroup) mView;

            // for admob native ad
            setupMediaMask(adItem);

            // AdMob ads render into the media container under a visible media root. Other
            // media-view ads bind into the whole block view, with the media root hidden.
            if (adItem instanceof AdMobNativeAd) {
                this.mediaRootView.setVisibility(View.VISIBLE);
                rootView = mediaContainerView;
            } else {
                this.mediaRootView.setVisibility(View.GONE);
            }

            adItem.bindMediaView(rootView, 1);

        } else {

            // Without media view support, the cover shows the ad image. An empty URL leaves the
            // cover's visibility unchanged.
            if (!TextUtils.isEmpty(adItem.getImageUrl())) {
                coverView.setVisibility(View.VISIBLE);
                PicassoImageLoader.loadImage(coverView, adItem.getImageUrl());
            }
        }
        // The ad-choice container is optional, and registration continues without it.
        if (adChoiceView != null) {
            adItem.setAdChoiceContainer(adChoiceView);
            adChoiceView.setVisibility(View.VISIBLE);
        }
        // Passes a fresh copy of clickableViews, so the clear() in onDestroyView does not empty
        // the list handed to the ad item. clickableViews must already be set, because copying null
        // throws.
        adItem.registerViewForInteraction(preRegisterContainer, callToActionView, new ArrayList<>(clickableViews));

        // Playback starts only after the views are registered, and only for media-view ads that
        // have a controller.
        if (adItem.isMediaViewSupported() && adItem.getVideoController() != null) {
            adItem.getVideoController().play();
        }
    }

    private void setupMediaMask(AdItem adItem) {
        if (MossProxy.iS(new Object[]{adItem}, this, changeQuickRedirect, false, 3485,
                new Class[]{AdItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adItem}, this, changeQuickRedirect, false, 3485,
                    new Class[]{AdItem.class}, Void.TYPE);
            return;
        }
        // For AdMob ads, the mask is shown and given touch and click listeners. Otherwise it is
        // hidden and both listeners are cleared, so none remain from an earlier AdMob ad.
        if (adItem instanceof AdMobNativeAd) {
            mediaMaskView.setVisibility(View.VISIBLE);
            mediaMaskView.setOnTouchListener(new SymphonySdkMediaTouchListener(this));
            mediaMaskView.setOnClickListener(SymphonySdkMediaClickListener.INSTANCE);
        } else {
            mediaMaskView.setVisibility(View.GONE);
            mediaMaskView.setOnTouchListener(null);
            mediaMaskView.setOnClickListener(null);
        }
    }

    private synchronized void unregisterAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3484, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3484, new Class[0], Void.TYPE);
            return;
        }
        // Runs only after a registerAd that got past its checks.
        if (!adRegistered) {
            return;
        }
        SSAd adData = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (adData == null || adData.getSymphonyType() != 2
                || adData.getSdkAdInfo() == null) {
            return;
        }
        AdItem adItem = (AdItem) adData.getSdkAdInfo();
        // Example: a null config stops the video. A config whose isStopPlayOnUnregister is false
        // leaves playback alone and only unregisters the views.
        AdConfig config = AppSettingKeys.SYMPHONY_SDK_CONFIG.getValue();
        boolean stopPlayer = config == null || config.isStopPlayOnUnregister();
        if (stopPlayer && adItem.getVideoController() != null) {
            adItem.getVideoController().stop();
        }
        adItem.unregisterView(true);
        // Cleared only after unregisterView has returned.
        adRegistered = false;
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3476, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3476, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Unregisters before dropping the views. With the container and call-to-action null, later
        // registerAd calls return at once until new pre-register views arrive.
        unregisterAd();
        preRegisterContainer = null;
        callToActionView = null;
        if (clickableViews != null) {
            clickableViews.clear();
        }
    }

    // Calls a super method chosen by the hash of its name.
    private Object proxySuper11fc(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            case 1227842094:
                super.onDestroyView();
                break;
            // Unmatched names call nothing, and every path returns null.
            default:
                break;
        }
        return null;
    }

    /**
     * Publishes double taps as GestureEvents.ON_DOUBLE_CLICK data for the given BlockInjector; the
     * block passes itself in.
     */
    private class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {
        public static IMoss changeQuickRedirect;
        private BlockInjector doubleTapTarget;

        MediaGestureListener(BlockInjector doubleTapTarget) {
            this.doubleTapTarget = doubleTapTarget;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 3502,
                    new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 3502,
                        new Class[]{MotionEvent.class}, Boolean.TYPE);
            }
            GestureEvents.ON_DOUBLE_CLICK.putData(doubleTapTarget, e);
            // SimpleOnGestureListener's default returns false, so the double tap is reported as
            // not consumed.
            return super.onDoubleTap(e);
        }

        // Calls a super method chosen by the hash of its name.
        private Object proxySuper78b4(String name, Object[] args) {
            switch (name.hashCode()) {
                case 1494142789:
                    // Only this hash calls through, boxing the super result; any other name gives
                    // null.
                    return new Boolean(super.onDoubleTap((MotionEvent) args[0]));
                default:
                    return null;
            }
        }
    }
}
