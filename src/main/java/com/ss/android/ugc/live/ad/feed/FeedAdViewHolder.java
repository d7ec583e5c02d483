/*
 * Binds one advertisement cell in a video feed grid on top of the regular video cell, adding an ad
 * label, an action button, an ad-choice badge, a dislike popup and ad-aware click routing. bind
 * stores the feed item and its SSAd and removes a type 1 ad whose video cannot play. It then runs
 * the superclass bind, refreshes each ad view, registers SDK ads for interaction and subscribes to
 * the dislike and ad event streams; unbind releases the SDK registration. Views branch on
 * getSymphonyType: types 0 and 1 are drawn from SSAd fields, type 2 from the AdItem in
 * getSdkAdInfo, and this class's click handlers skip type 2. Most methods first ask MossProxy.iS
 * whether their numbered entry is redirected and, if so, hand their arguments to MossProxy.aD
 * instead of running their body.
 */
package com.ss.android.ugc.live.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.ad.symphony.ad.base.AdItem;
import com.bytedance.ad.symphony.listener.nativead.NativeAdListener;
import com.bytedance.ad.symphony.nativead.admob.AdmobNativeAd;
import com.bytedance.ad.symphony.nativead.fb.FacebookNativeAd;
import com.bytedance.common.utility.Lists;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.FeedItemWithReasons;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.AuthorInfo;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.SelectableItem;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.ad.event.AdChoiceUtils;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.ad.event.EventReporter;
import com.ss.android.ugc.live.ad.widget.FlowNewLineTextView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.adapter.VideoViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.image.BackgroundConfig;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.widget.FlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holder for ad cells; it answers true to isAd and isDislikeReasonSupport, and bind installs it as
 * the click listener of the whole cell view, which sends taps to onClick.
 */
public class FeedAdViewHolder extends VideoViewHolder implements View.OnClickListener {
    /**
     * Static handle passed to every MossProxy.iS and MossProxy.aD call in this class; each
     * anonymous callback class declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Event tag used for the click_source event and stamped onto SDK ad metadata in
     * cleanupInvalidAd; it depends only on AppConfig2.IS_I18N and is fixed once the class loads.
     */
    private static final String adLogTag = AppConfig2.IS_I18N ? "feed_ad" : "embeded_ad";
    /**
     * Filter words the user has picked in the dislike popup. Created lazily, cleared on every bind
     * by updateDislikeButton and whenever the popup is dismissed, and refilled from preselected
     * words when a popup is built; its ids are what submitDislikeFeedback sends.
     */
    private Set<SelectableItem> selectedFilterWords;
    @BindView(R.id.feed_ad_label) TextView mLabelView;
    @BindView(R.id.feed_ad_info_container) View mAdInfoContainer;
    @BindView(R.id.feed_ad_nickname) TextView mAdNickName;
    @BindView(R.id.feed_ad_dislike_button) View mDislikeButton;
    @BindView(R.id.feed_ad_action) TextView mAdAction;
    @BindView(R.id.feed_ad_choice_container) ViewGroup mAdChoiceContainer;
    @BindView(R.id.video_cover_layer) View mVideoCoverLayerView;
    @BindView(R.id.feed_sdk_ad_container) ViewGroup mSdkMediaContainer;
    /**
     * Built anew by each showDislikeReasonWindow call and shown by initViews; null until the first
     * popup is requested.
     */
    private PopupWindow filterPopup;
    private View dislikeCloseButton;
    /**
     * True once bindSdkAdView has registered the SDK ad for this binding, so registration happens
     * only once; unregisterSdkView clears it.
     */
    private boolean sdkAdRegistered;
    /**
     * Cover height in pixels computed by updateCover; bindSdkAdView reuses it to size the AdMob
     * layout, so the value there is only current if updateCover ran for this item first.
     */
    private int coverHeight;
    /**
     * Ad model taken from the bound feed item; most update and click methods read it instead of
     * the feed item.
     */
    private SSAd adModel;
    /**
     * Confirm button of the popup, whose label updateDislikeButtonText switches by selection; null
     * until a popup has been built.
     */
    private TextView dislikeConfirmButton;
    /**
     * Currently bound feed item; its item supplies the mix id used to delete the cell, and its
     * resId is passed to the landing handlers.
     */
    private FeedItem feedItem2;
    /**
     * Optional helper for blurred and palette backgrounds; when null, layoutSdkMedia falls back to
     * the plain fill color.
     */
    private ImageProcessor imageProcessor;
    /**
     * Any of these three streams may be null; bind subscribes only to the ones present.
     */
    private PublishSubject<Object> adEventSubject;
    private PublishSubject<Object> adStateSubject;
    private PublishSubject<Boolean> adVisibleSubject;

    /**
     * Only the data key, click subject, feed manager and the two repositories reach the
     * superclass; of the rest, the holder keeps the three ad subjects and the image processor.
     */
    public FeedAdViewHolder(View root, FeedDataKey dataKey, PublishSubject<FeedItem> onClickSubject, PublishSubject<Object> eventSubject, PublishSubject<Object> stateSubject, PublishSubject<Boolean> visibilitySubject, PublishSubject<Object> extra, FeedDataManager manager, DislikeRepository dislikeRepository, TabRepository tabRepository, FeedVVMonitor feedVVMonitor, DetailNavigator detailNavigator, LaunchMonitor launchMonitor, PreloadManager preloadManager, PlayerListeners playerListeners, ImageProcessor imageProcessor) {
        super(root, dataKey, onClickSubject, manager, dislikeRepository, tabRepository);
        this.adEventSubject = eventSubject;
        this.adStateSubject = stateSubject;
        this.adVisibleSubject = visibilitySubject;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public boolean isDislikeReasonSupport() {
        return true;
    }

    /**
     * Listener for the ad visibility stream; only a true value resets the ad views, and false
     * leaves them as they are.
     */
    void onAdReady(Boolean ready) {
        // When MossProxy.iS reports this entry as redirected, the arguments go to MossProxy.aD and
        // the body is skipped; every method here uses its own number for both calls.
        if (!MossProxy.iS(new Object[]{ready}, this, changeQuickRedirect, false, 3630, new Class[]{Boolean.class}, Void.TYPE)) {
            if (ready) {
                resetAdViews();
            }
        } else {
            MossProxy.aD(new Object[]{ready}, this, changeQuickRedirect, false, 3630, new Class[]{Boolean.class}, Void.TYPE);
        }
    }

    /**
     * Error path for a dislike request; the failure goes to ApiErrorHandler with the cell's
     * context.
     */
    void handleAdError(Throwable throwable) {
        if (!MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 3626, new Class[]{Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(this.itemView.getContext(), throwable);
        } else {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 3626, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Confirm action of the popup: sends the ids of the selected words with the ad's log extra for
     * show position 1, observes the reply on the main thread and hands the subscription to
     * register.
     */
    void submitDislikeFeedback(Context context, View view) {
        if (!MossProxy.iS(new Object[]{context, view}, this, changeQuickRedirect, false, 3621, new Class[]{Context.class, View.class}, Void.TYPE)) {
            // The ids are read before dismissFilterPopup runs, because dismissing clears
            // selectedFilterWords; in the other order the request would carry an empty id string.
            String ads = joinSelectedFilterIds(this.selectedFilterWords);
            String itemLog = this.adModel.getLogExtraByShowPosition(1);
            register(this.dislikeService.dislikeAd(this.adModel.getId(), "ad", ads, itemLog).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedAdDislikeEventHandler(this), new FeedAdContextErrorConsumer(context)));
            // The popup closes at once, without waiting for the request's result.
            dismissFilterPopup();
        } else {
            MossProxy.aD(new Object[]{context, view}, this, changeQuickRedirect, false, 3621, new Class[]{Context.class, View.class}, Void.TYPE);
        }
    }

    /**
     * Success callback for a dislike request; removes the cell from the feed and shows a toast.
     */
    void onDislikeEventDone(DislikeInfo info) {
        if (!MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 3623, new Class[]{DislikeInfo.class}, Void.TYPE)) {
            deleteDislikedItem();
        } else {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 3623, new Class[]{DislikeInfo.class}, Void.TYPE);
        }
    }

    /**
     * Click handler for one word chip in the popup.
     */
    void toggleFilterWord(View v) {
        if (!MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3620, new Class[]{View.class}, Void.TYPE)) {
            if (this.selectedFilterWords == null) {
                this.selectedFilterWords = new HashSet<>();
            }
            // The tag is the SelectableItem attached when the popup was built, and the view's
            // selected flag mirrors whether that item is in the set.
            SelectableItem filterWord = (SelectableItem) v.getTag();
            if (this.selectedFilterWords.contains(filterWord)) {
                v.setSelected(false);
                this.selectedFilterWords.remove(filterWord);
            } else {
                v.setSelected(true);
                this.selectedFilterWords.add(filterWord);
            }
            // Keeps the confirm label in step: selecting the first word turns not_interested into
            // button_ok, and deselecting the last word turns it back.
            updateDislikeButtonText();
        } else {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3620, new Class[]{View.class}, Void.TYPE);
        }
    }

    /**
     * Shows the already built popup at the cell's position in its window, so the popup, sized to
     * the cell in showDislikeReasonWindow, lies exactly over it. filterPopup must be set first, or
     * the call throws NullPointerException.
     */
    void initViews() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3619, new Class[0], Void.TYPE)) {
            // getLocationInWindow fills index 0 with x and index 1 with y.
            int[] loc = new int[2];
            this.itemView.getLocationInWindow(loc);
            this.filterPopup.setAnimationStyle(R.style.feed_ad_filter_words_anim);
            this.filterPopup.showAtLocation(this.itemView, 51, loc[0], loc[1]);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3619, new Class[0], Void.TYPE);
        }
    }

    /**
     * Closes the popup if it is showing and forgets the selections, so a popup built later starts
     * only from words flagged selected in the model.
     */
    private void dismissFilterPopup() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3608, new Class[0], Void.TYPE)) {
            if (this.filterPopup != null && this.filterPopup.isShowing()) {
                this.filterPopup.dismiss();
            }
            if (this.selectedFilterWords != null) {
                this.selectedFilterWords.clear();
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3608, new Class[0], Void.TYPE);
        }
    }

    /**
     * Superclass cleanup runs first; then the SDK registration is released so a recycled holder
     * can register a different SDK ad.
     */
    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3583, new Class[0], Void.TYPE)) {
            super.unbind();
            clearAdSubscriptions();
            this.unregisterSdkView();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3583, new Class[0], Void.TYPE);
        }
    }

    /**
     * Each attach of the cell to the window can log one feed show event through reportAdShow.
     */
    @Override
    public void onViewAttachedToWindow() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3579, new Class[0], Void.TYPE)) {
            super.onViewAttachedToWindow();
            reportAdShow();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3579, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3580, new Class[0], Void.TYPE)) {
            super.onViewDetachedFromWindow();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3580, new Class[0], Void.TYPE);
        }
    }

    private void resetAdViews() {}

    /**
     * Returns the cell's context when it is an Activity, else the activity monitor's current
     * activity, which may be null; the methods that open screens check the result for null.
     */
    private Context getAvailableContext() {
        Context context = null;
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3614, new Class[0], Context.class)) {
            context = null;
            if (this.itemView != null) {
                context = this.itemView.getContext();
            }

            // fall back to the foreground activity when the cell is not attached to one
            if (context == null || !(context instanceof Activity)) {
                context = DependencyHolder.depends().activityMonitor().currentActivity();
            }
        } else {
            context = (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3614, new Class[0], Context.class);
        }

        return context;
    }

    /**
     * Chooses the ad-choice badge by type: type 1 builds it locally, type 2 hands the container to
     * the SDK ad, and any other type hides it. A null model, or a type 2 ad without SDK info,
     * leaves the container as it was.
     */
    private void updateAdChoiceView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3601, new Class[0], Void.TYPE)) {
            SSAd ad = this.adModel;
            if (ad != null) {
                switch(ad.getSymphonyType()) {
                    case 1:
                        this.bindAdChoiceView();
                        break;
                    case 2:
                        AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                        if (adItem != null) {
                            this.mAdChoiceContainer.setVisibility(View.VISIBLE);
                            adItem.setAdChoiceContainer(this.mAdChoiceContainer);
                        }
                        break;
                    default:
                        this.mAdChoiceContainer.setVisibility(View.GONE);
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3601, new Class[0], Void.TYPE);
        }
    }

    /**
     * Builds the badge from AdChoiceUtils with the available context; no view hides the container.
     */
    private void bindAdChoiceView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3602, new Class[0], Void.TYPE)) {
            Context context = this.getAvailableContext();
            View adView = AdChoiceUtils.createAdChoiceView(context, this.adModel);
            if (adView == null) {
                this.mAdChoiceContainer.setVisibility(View.GONE);
            } else {
                // Earlier badges are removed first so a recycled cell never shows two; the new one
                // is added at its wrapped size.
                this.mAdChoiceContainer.removeAllViews();
                android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(-2, -2);
                this.mAdChoiceContainer.addView(adView, params);
                this.mAdChoiceContainer.setVisibility(View.VISIBLE);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3602, new Class[0], Void.TYPE);
        }
    }

    /**
     * Label is button_ok when at least one word is selected and not_interested when none are;
     * nothing happens before a popup exists.
     */
    private void updateDislikeButtonText() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3607, new Class[0], Void.TYPE)) {
            if (this.dislikeConfirmButton != null) {
                if (this.selectedFilterWords != null && !this.selectedFilterWords.isEmpty()) {
                    this.dislikeConfirmButton.setText(R.string.button_ok);
                } else {
                    this.dislikeConfirmButton.setText(R.string.not_interested);
                }

            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3607, new Class[0], Void.TYPE);
        }
    }

    /**
     * Only type 2 ads get long-click handlers on the label, cover layer, cover and title;
     * bindSdkAdView calls this after registering the SDK views.
     */
    private void setLongClickListeners() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3611, new Class[0], Void.TYPE)) {
            SSAd ad = this.adModel;
            if (ad != null) {
                if (ad.getSymphonyType() == 2) {
                    this.mLabelView.setOnLongClickListener(new FeedAdLongClickHandlerE(this));
                    this.mVideoCoverLayerView.setOnLongClickListener(new FeedAdLongClickHandlerF(this));
                    this.mVideoCoverView.setOnLongClickListener(new FeedAdLongClickHandlerG(this));
                    this.mVideoTitleView.setOnLongClickListener(new FeedAdLongClickHandlerH(this));
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3611, new Class[0], Void.TYPE);
        }
    }

    /**
     * Synchronized with bindSdkAdView so the flag and the SDK registration change together. If the
     * model or its SDK info is gone, nothing is unregistered and the flag stays set.
     */
    private synchronized void unregisterSdkView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3612, new Class[0], Void.TYPE)) {
            if (this.sdkAdRegistered) {
                if (this.adModel != null) {
                    if (this.adModel.getSdkAdInfo() != null) {
                        ((AdItem) this.adModel.getSdkAdInfo()).unregisterView(true);
                        this.sdkAdRegistered = false;
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3612, new Class[0], Void.TYPE);
        }
    }

    /**
     * Logs a feed show for the bound item when it qualifies.
     */
    private void reportAdShow() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3613, new Class[0], Void.TYPE)) {
            // The ad is read again from the bound feed item rather than taken from adModel.
            SSAd ad = AdFeedUtils.fromFeed(this.feedItem2);
            if (ad != null) {
                // Only type 2 ads and ads flagged to show in the feed are reported.
                if (ad.getSymphonyType() == 2 || ad.showInFeed()) {
                    Activity currentActivity = DependencyHolder.depends().activityMonitor().currentActivity();
                    Context context = this.itemView.getContext();
                    // Reports when no foreground activity is known, when the cell's context is not
                    // an activity, or when the foreground activity's class matches that context; a
                    // cell hosted by an activity that is not in front is not counted.
                    if (currentActivity == null || !(context instanceof Activity) || currentActivity.getClass().isInstance(context)) {
                        AdEventReporter3.onFeedShow(context, this.feedItem2);
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3613, new Class[0], Void.TYPE);
        }
    }

    /**
     * Runs during bind and on ad state changes.
     */
    private void cleanupInvalidAd() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3616, new Class[0], Void.TYPE)) {
            if (this.adModel != null) {
                AdItem adItem;
                if (this.adModel.getSymphonyType() == 2 && this.adModel.getSdkAdInfo() != null) {
                    adItem = (AdItem) this.adModel.getSdkAdInfo();
                    if (adItem != null) {
                        // Tags the SDK ad's metadata with adLogTag.
                        adItem.getMetaData().setTag(adLogTag);
                    }
                }

                // A type 1 ad whose video cannot be played is removed from the feed; any exception
                // from the removal is swallowed so binding carries on.
                if (this.adModel.getSymphonyType() == 1 && !this.hasPlayableVideo(this.adModel)) {
                    try {
                        this.feedRepository.deleteItem(this.feedDataKey2, this.feedItem2.item.getMixId());
                    } catch (Exception ignored) {
                    }
                }

            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3616, new Class[0], Void.TYPE);
        }
    }

    /**
     * True only when the ad has VAST info that is not a wrapper and a video model with at least
     * one URL; a null ad gives false.
     */
    private boolean hasPlayableVideo(SSAd ad) {
        return !MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3617, new Class[]{SSAd.class}, Boolean.TYPE) ? ad != null && ad.getVastInfo() != null && !ad.getVastInfo().isWrapper() && ad.getVideoModel() != null && !Lists.isEmpty(ad.getVideoModel().getUrlList()) : (Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3617, new Class[]{SSAd.class}, Boolean.TYPE);
    }

    /**
     * Joins the ids with commas, skipping null items and empty ids; a comma goes only between two
     * kept ids, so a:1, null, b:2 gives "a:1,b:2". Null or empty input gives the empty string, and
     * HashSet iteration decides the order.
     */
    private String joinSelectedFilterIds(Set<SelectableItem> selectedItems) {
        if (!MossProxy.iS(new Object[]{selectedItems}, this, changeQuickRedirect, false, 3606, new Class[]{Set.class}, String.class)) {
            String filterIds = "";
            if (selectedItems != null) {
                if (!selectedItems.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    boolean first = true;

                    for (SelectableItem item : selectedItems) {
                        if (item != null && !TextUtils.isEmpty(item.getId())) {
                            if (first) {
                                first = false;
                            } else {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(item.getId());
                        }
                    }

                    filterIds = stringBuilder.toString();
                }
            }

            return filterIds;
        } else {
            return (String) MossProxy.aD(new Object[]{selectedItems}, this, changeQuickRedirect, false, 3606, new Class[]{Set.class}, String.class);
        }
    }

    /**
     * Handles a dislike-with-reasons event only when the holder has a feed item, an item and a
     * dislike service, and the event's id equals the bound item's id, so events meant for other
     * cells are ignored.
     */
    private void submitDislikeReasons(FeedItemWithReasons feedItemWithReasons) {
        if (!MossProxy.iS(new Object[]{feedItemWithReasons}, this, changeQuickRedirect, false, 3597, new Class[]{FeedItemWithReasons.class}, Void.TYPE)) {
            if (this.feedItem2 != null && this.feedItem2.item != null && this.dislikeService != null && feedItemWithReasons != null) {
                if (feedItemWithReasons.getId() == this.feedItem2.item.getId()) {
                    // The reasons and the log extra come from the event, not from the popup or the
                    // model.
                    String ads = this.joinSelectedFilterIds(feedItemWithReasons.getReasons());
                    this.dislikeService.dislikeAd(feedItemWithReasons.getId(), "ad", ads, feedItemWithReasons.getLogExtra()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedAdDislikeEventConsumer(this), new FeedAdThrowableConsumer(this));
                }
            }
        } else {
            MossProxy.aD(new Object[]{feedItemWithReasons}, this, changeQuickRedirect, false, 3597, new Class[]{FeedItemWithReasons.class}, Void.TYPE);
        }
    }

    /**
     * Only types 0, 1 and 2 take the model's label; any other type, or an empty label, hides the
     * view.
     */
    private void updateLabelView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3595, new Class[0], Void.TYPE)) {
            if (this.adModel != null) {
                if (this.mLabelView != null) {
                    String label = "";
                    switch(this.adModel.getSymphonyType()) {
                        case 0:
                        case 1:
                        case 2:
                            label = this.adModel.getLabel();
                            break;
                    }

                    if (!TextUtils.isEmpty(label)) {
                        this.mLabelView.setText(label);
                        this.mLabelView.setVisibility(View.VISIBLE);
                    } else {
                        this.mLabelView.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3595, new Class[0], Void.TYPE);
        }
    }

    /**
     * Decides whether the dislike button shows and wires its click handler.
     */
    private void updateDislikeButton() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3599, new Class[0], Void.TYPE)) {
            if (this.adModel != null) {
                if (this.mDislikeButton != null) {
                    // Selections are reset on every bind so a recycled holder does not keep
                    // another ad's choices.
                    if (this.selectedFilterWords == null) {
                        this.selectedFilterWords = new HashSet<>();
                    } else {
                        this.selectedFilterWords.clear();
                    }

                    boolean allowed = this.adModel.isAllowDislike();
                    // A true value hides the button. It starts true and becomes !allowed unless
                    // FEED_DISLIKE_WITHOUT_FILTER is on and the ad has no filter words. With the
                    // setting on, no words and dislike allowed, it stays hidden; with the setting
                    // off and dislike allowed, it shows; with dislike not allowed, it is always
                    // hidden.
                    boolean disliked = true;
                    if (!AppSettingKeys.FEED_DISLIKE_WITHOUT_FILTER.getValue().booleanValue() || !Lists.isEmpty(this.adModel.getFilterWords())) {
                        disliked = !allowed;
                    }

                    if (disliked) {
                        this.mDislikeButton.setVisibility(View.GONE);
                    } else {
                        this.mDislikeButton.setVisibility(View.VISIBLE);
                        this.mDislikeButton.setOnClickListener(new FeedAdClickHandlerC(this));
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3599, new Class[0], Void.TYPE);
        }
    }

    /**
     * Type 2 takes the SDK call to action, other types the model's button text; empty text hides
     * the button. adModel must be set, and for type 2 the SDK info must be present, or a
     * NullPointerException follows.
     */
    private void updateActionButton() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3600, new Class[0], Void.TYPE)) {
            String action;
            switch(this.adModel.getSymphonyType()) {
                case 2:
                    AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                    action = adItem.getCallToAction();
                    break;
                default:
                    action = this.adModel.getButtonText();
            }

            if (!TextUtils.isEmpty(action)) {
                this.mAdAction.setText(action);
                this.mAdAction.setVisibility(View.VISIBLE);
            } else {
                this.mAdAction.setVisibility(View.GONE);
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3600, new Class[0], Void.TYPE);
        }
    }

    /**
     * Needs the cell to be at least as tall as it is wide and the ad to carry filter words.
     * 540x720 gives 1.33 and passes, and 540x400 gives 0.74 and fails. With a zero width, a
     * nonzero height gives Infinity and passes, while 0x0 gives NaN and fails.
     */
    @Override
    public boolean isDislikeReasonEnabled() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3581, new Class[0], Boolean.TYPE) ? (float)this.itemView.getHeight() / (float)this.itemView.getWidth() >= 1.0F && this.adModel != null && !Lists.isEmpty(this.adModel.getFilterWords()) : (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3581, new Class[0], Boolean.TYPE);
    }

    /**
     * Real native ads open the profile through the superclass and log a click_source event with
     * position 1 parameters; other ads treat the tap as a photo click through handleAdClick.
     */
    @Override
    public void onEnterProfileClick() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3591, new Class[0], Void.TYPE)) {
            if (this.feedItem2 != null && this.feedItem2.item != null) {
                if (AdFeedUtils.isRealNativeAd(this.feedItem2)) {
                    super.onEnterProfileClick();
                    EventReporter.onEvent(this.itemView.getContext(), adLogTag, "click_source", this.adModel.getId(), 0L, this.adModel.buildEventCommonParams(1));
                } else {
                    this.handleAdClick(this.adModel, "photo");
                }

            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3591, new Class[0], Void.TYPE);
        }
    }

    /**
     * Registers the SDK ad's views for interaction once per binding.
     */
    private synchronized void bindSdkAdView() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3610, new Class[0], Void.TYPE)) {
            // Skipped while registered; unbind resets the flag through unregisterSdkView.
            if (!this.sdkAdRegistered) {
                AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                if (adItem != null) {
                    // Every callback of this listener is empty; it is installed before the views
                    // are registered.
                    adItem.setNativeAdListener(new NativeAdListener() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onAdClick() {}

                        @Override
                        public void onAdShow() {}

                        @Override
                        public void onVideoComplete() {}

                        @Override
                        public void onVideoPause() {}

                        @Override
                        public void onVideoPlay() {}
                    });
                    // The flag is set before registration, so it is true even when the SDK class
                    // is neither of the two handled below.
                    this.sdkAdRegistered = true;
                    // Facebook ads register the whole cell plus the action view.
                    if (adItem instanceof FacebookNativeAd) {
                        adItem.registerViewForInteraction((ViewGroup) this.itemView, this.mAdAction);
                    } else {
                        if (adItem instanceof AdmobNativeAd) {
                            // AdMob ads get an explicit list of clickable views: title, cover,
                            // cover layer, the cell itself and the avatar.
                            List<View> views = new ArrayList<>();
                            views.add(this.mVideoTitleView);
                            views.add(this.mVideoCoverView);
                            views.add(this.mVideoCoverLayerView);
                            views.add(this.itemView);
                            views.add(this.mUserAvatarView);
                            adItem.registerViewForInteraction((ViewGroup) this.itemView, this.mAdAction, views);

                            // The AdMob layout, when the cell has one, takes coverHeight as its
                            // height.
                            View admobLayout = this.itemView.findViewById(R.id.admob_native_ad_view);
                            if (admobLayout != null) {
                                ViewGroup.LayoutParams params = admobLayout.getLayoutParams();
                                params.height = this.coverHeight;
                                admobLayout.setLayoutParams(params);
                            }
                        }

                    }

                    this.setLongClickListeners();
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3610, new Class[0], Void.TYPE);
        }
    }

    /**
     * Sizes and fills the cover for the bound ad.
     */
    @Override
    public void updateCover() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3585, new Class[0], Void.TYPE)) {
            if (this.feedItem2 != null && this.adModel != null) {
                // Sizes and image come from the ad model, or from the media item when the feed
                // item is a native ad.
                int width = this.adModel.getCellWidth();
                int height = this.adModel.getCellHeight();
                ImageModel imageModel = this.adModel.getImageModel();
                if (AdFeedUtils.isNativeAd(this.feedItem2)) {
                    width = ((MediaItem)this.feedItem2.item).getCellWidth();
                    height= ((MediaItem)this.feedItem2.item).getCellHeight();
                    imageModel = ((MediaItem)this.feedItem2.item).getVideoCoverImage();
                }
                // Subtraction binds tighter than the shift, so this is half of screenWidth -
                // coverMargin, rounded down for non-negative values; 1080 and 24 give 528.
                int coverWidth = screenWidth - coverMargin >> 1;
                // calculateCoverHeight also applies the size to the cover and, for type 2, to the
                // cell and media container.
                this.coverHeight = this.calculateCoverHeight(width, height, coverWidth);
                int adType = this.adModel.getSymphonyType();
                // Types 0 and 1 load the cover image; type 2 uses the SDK media view when
                // supported and otherwise the SDK image URL; any other type only gets the height
                // set above.
                if(adType != 0 && adType != 1){
                    if (adType == 2) {
                        AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                        if(adItem != null){
                            if (adItem.isMediaViewSupported()) {
                                // The container's layout is set before the SDK binds its media
                                // view into it.
                                this.layoutSdkMedia(adItem, coverWidth);
                                this.mSdkMediaContainer.setVisibility(View.VISIBLE);
                                adItem.bindMediaView(this.mSdkMediaContainer);
                            } else {
                                this.mSdkMediaContainer.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(adItem.getImageUrl())) {
                                    PicassoImageLoader.loadImage(this.mVideoCoverView, adItem.getImageUrl());
                                }
                            }
                        }
                    }
                }else{
                    this.mSdkMediaContainer.setVisibility(View.GONE);
                    // Center crop fills the sized cover.
                    this.mVideoCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    this.mVideoCoverView.setVisibility(View.VISIBLE);
                    if(imageModel != null){
                        PicassoImageLoader.loadImage(this.mVideoCoverView, imageModel);
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3585, new Class[0], Void.TYPE);
        }
    }

    /**
     * Fills the avatar and nickname for the ad.
     */
    @Override
    public void updateUserInfo() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3587, new Class[0], Void.TYPE)) {
            // Native ads show the regular author info through the superclass.
            if (AdFeedUtils.isNativeAd(this.feedItem2)) {
                super.updateUserInfo();
            } else {
                if (this.adModel != null) {
                    int adType = this.adModel.getSymphonyType();
                    // Types 0 and 1 show the ad author's avatar and the nickname unless hidden;
                    // type 2 uses the SDK icon and advertiser name; other types change nothing.
                    if (adType == 0 || adType == 1) {
                        AuthorInfo author = this.adModel.getAdAuthor();
                        if (author != null && author.getImageModel() != null) {
                            PicassoImageLoader.loadImage(this.mUserAvatarView, author.getImageModel());
                        }

                        if (!this.adModel.isHideNickName() && !TextUtils.isEmpty(this.adModel.getNickName())) {
                            this.mAdNickName.setText(this.adModel.getNickName());
                        }
                    } else if (adType == 2) {
                        AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                        if (adItem != null) {
                            PicassoImageLoader.loadImage(this.mUserAvatarView, adItem.getIconUrl());
                            if (!this.adModel.isHideNickName() && !TextUtils.isEmpty(adItem.getAdvertiser())) {
                                this.mAdNickName.setText(adItem.getAdvertiser());
                            }
                        }
                    }
                }

            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3587, new Class[0], Void.TYPE);
        }
    }

    /**
     * Fills the info bar and title for the ad.
     */
    @Override
    public void updateVideoInfo() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0], Void.TYPE)) {
            if (this.adModel != null) {
                if (this.feedItem2 != null) {
                    int adType = this.adModel.getSymphonyType();
                    if (adType == 0 || adType == 1) {
                        String title = this.adModel.getText();
                        if (AdFeedUtils.isNativeAd(this.feedItem2)) {
                            title = ((MediaItem)this.feedItem2.item).getText();
                        }

                        try {
                            // An empty background string gives a transparent bar over the cover
                            // with the cover layer shown; a color string places the bar below the
                            // cover and hides the layer.
                            boolean bgTransparent = TextUtils.isEmpty(this.adModel.getBackground());
                            int bgColor = 0;
                            if (!bgTransparent) {
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot read; the catch then skips both the color and the layout
                                // change, leaving the bar as it was.
                                bgColor = Color.parseColor(this.adModel.getBackground());
                            }

                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.mAdInfoContainer.getLayoutParams();
                            if (bgTransparent) {
                                // Each branch sets one rule to 0 and sets the other, so only one
                                // placement of the bar stays in effect.
                                lp.addRule(3, 0);
                                lp.addRule(12);
                                this.mVideoCoverLayerView.setVisibility(View.VISIBLE);
                            } else {
                                lp.addRule(12, 0);
                                lp.addRule(3, R.id.video_cover);
                                this.mVideoCoverLayerView.setVisibility(View.GONE);
                            }

                            this.mAdInfoContainer.setBackgroundColor(bgColor);
                            this.mAdInfoContainer.setLayoutParams(lp);
                        } catch (Exception ignored) {
                        }

                        if (!TextUtils.isEmpty(title)) {
                            // Line count comes from the model; the fallback of 2 applies only when
                            // adModel is null.
                            int lines = this.adModel == null ? 2 : this.adModel.getFeedAdTitleLines();
                            this.mVideoTitleView.setMaxLines(lines);
                            this.mVideoTitleView.setText(title);
                        }
                    } else if (adType == 2) {
                        // Type 2 always uses the fixed title background and, when present, the SDK
                        // body text.
                        this.mAdInfoContainer.setBackgroundResource(R.drawable.bg_feed_ad_title);
                        AdItem adItem = (AdItem) this.adModel.getSdkAdInfo();
                        if (adItem != null && !TextUtils.isEmpty(adItem.getBody())) {
                            this.mVideoTitleView.setText(adItem.getBody());
                        }
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0], Void.TYPE);
        }
    }

    /**
     * Runs on ad state changes; repeating cleanupInvalidAd can remove a type 1 ad whose video is
     * no longer playable.
     */
    private void updateRecommendReason() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3593, new Class[0], Void.TYPE)) {
            this.resetAdViews();
            this.cleanupInvalidAd();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3593, new Class[0], Void.TYPE);
        }
    }

    private void sendProfileEvent() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3594, new Class[0], Void.TYPE)) {
            this.clearAdSubscriptions();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3594, new Class[0], Void.TYPE);
        }
    }

    private void clearAdSubscriptions() {}

    void onDislikeCloseClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3624, new Class[]{View.class}, Void.TYPE)) {
            dismissFilterPopup();
        } else {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3624, new Class[]{View.class}, Void.TYPE);
        }
    }

    /**
     * Same effect as onDislikeEventDone: remove the cell and toast.
     */
    void onDislikeEventComplete(DislikeInfo info) {
        if (!MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 3629, new Class[]{DislikeInfo.class}, Void.TYPE)) {
            deleteDislikedItem();
        } else {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 3629, new Class[]{DislikeInfo.class}, Void.TYPE);
        }
    }

    /**
     * Same effect as onDislikeEventDone: remove the cell and toast.
     */
    void onDislikeFeedbackDone(DislikeInfo info) {
        if (!MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 3627, new Class[]{DislikeInfo.class}, Void.TYPE)) {
            deleteDislikedItem();
        } else {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 3627, new Class[]{DislikeInfo.class}, Void.TYPE);
        }
    }

    /**
     * Forwards a dislike-with-reasons event; submitDislikeReasons drops events for other items.
     */
    void onDislikeFeedback(FeedItemWithReasons reasons) {
        if (!MossProxy.iS(new Object[]{reasons}, this, changeQuickRedirect, false, 3634, new Class[]{FeedItemWithReasons.class}, Void.TYPE)) {
            submitDislikeReasons(reasons);
        } else {
            MossProxy.aD(new Object[]{reasons}, this, changeQuickRedirect, false, 3634, new Class[]{FeedItemWithReasons.class}, Void.TYPE);
        }
    }

    /**
     * Removes the bound item from the repository under this holder's data key by mix id, then
     * toasts dislike_ad_success; feedItem2 and its item must be non-null.
     */
    private void deleteDislikedItem() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3598, new Class[0], Void.TYPE)) {
            this.feedRepository.deleteItem(this.feedDataKey2, this.feedItem2.item.getMixId());
            ToastUtils.displayToast(this.itemView.getContext(), R.string.dislike_ad_success);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3598, new Class[0], Void.TYPE);
        }
    }

    /**
     * Action button for ads other than type 2: opens the landing page, then reports the action
     * click; a missing model or context does nothing.
     */
    @OnClick(R.id.feed_ad_action)
    public void onAdActionClick() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3589, new Class[0], Void.TYPE)) {
            if (this.adModel != null && this.adModel.getSymphonyType() != 2) {
                Context context = this.getAvailableContext();
                if (context != null) {
                    this.openAdLanding(this.adModel);
                    AdEventReporter3.onFeedActionClick(context, this.adModel);
                }
            }
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3589, new Class[0], Void.TYPE);
        }
    }

    /**
     * Title taps go through handleAdClick with the title source.
     */
    @OnClick(R.id.video_title)
    public void onTitleClick() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3590, new Class[0], Void.TYPE)) {
            handleAdClick(this.adModel, "title");
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3590, new Class[0], Void.TYPE);
        }
    }

    /**
     * Opens the landing page matching the model's type.
     */
    private void openAdLanding(SSAd ad) {
        if (!MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3615, new Class[]{SSAd.class}, Void.TYPE)) {
            if (ad != null) {
                Context context = this.getAvailableContext();
                if (context != null) {
                    int act;
                    // The type string comes from adModel: app maps to 1, web to 0, and any other
                    // value to -1, which opens nothing.
                    switch (this.adModel.getType()) {
                        case "app":
                            act = 1;
                            break;
                        case "web":
                            act = 0;
                            break;
                        default:
                            act = -1;
                            break;
                    }
                    switch(act) {
                        case 0:
                            // Web video ads open the compound landing page with this cell's data
                            // key; other web ads open the web page.
                            if (ad.isVideoAd()) {
                                AdClickHandler.handleCompoundLandingAd(context, this.feedItem2, 1, this.feedItem2.resId, this.feedDataKey2);
                            } else {
                                AdClickHandler.handleWebItem(context, this.adModel, 1, this.feedItem2.resId);
                            }
                            break;
                        case 1:
                            // App ads use the web-app handler with position 1 and the item's
                            // resId.
                            AdClickHandler.handleWebAppItem(context, this.adModel, 1, this.feedItem2.resId);
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3615, new Class[]{SSAd.class}, Void.TYPE);
        }
    }

    /**
     * Cover long click forwards to coverLongClick for the bound item; its result is not used here.
     */
    void onCoverLongClickAction(View coverView) {
        if (!MossProxy.iS(new Object[]{coverView}, this, changeQuickRedirect, false, 3625, new Class[]{View.class}, Void.TYPE)) {
            this.coverLongClick(this.feedItem2.item);
        } else {
            MossProxy.aD(new Object[]{coverView}, this, changeQuickRedirect, false, 3625, new Class[]{View.class}, Void.TYPE);
        }
    }

    /**
     * Both long-click entry points share handleLongClick.
     */
    boolean onViewLongClick(View v) {
        return !MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3635, new Class[]{View.class}, Boolean.TYPE) ? this.handleLongClick(v) : (Boolean)MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3635, new Class[]{View.class}, Boolean.TYPE);
    }

    boolean onMediaLongClick(View view) {
        return !MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3633, new Class[]{View.class}, Boolean.TYPE) ? this.handleLongClick(view) : (Boolean)MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3633, new Class[]{View.class}, Boolean.TYPE);
    }

    /**
     * Returns whether coverLongClick consumed the press; when it did, the parent is asked not to
     * intercept the touch stream, so a scrolling parent does not take over the gesture.
     */
    private boolean handleLongClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3604, new Class[]{View.class}, Boolean.TYPE)) {
            boolean result = this.coverLongClick(this.feedItem2.item);
            if (result) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }

            return result;
        } else {
            return (Boolean)MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3604, new Class[]{View.class}, Boolean.TYPE);
        }
    }

    /**
     * Shared tap handler for ads other than type 2.
     */
    private void handleAdClick(SSAd ad, String clickEventType) {
        if (!MossProxy.iS(new Object[]{ad, clickEventType}, this, changeQuickRedirect, false, 3609, new Class[]{SSAd.class, String.class}, Void.TYPE)) {
            if (ad != null && ad.getSymphonyType() != 2) {
                Context context = this.getAvailableContext();
                if (context != null) {
                    // With VIGO_FEED_AD_DETAIL on, native ads open the detail page through the
                    // superclass; otherwise non-video ads go to openAdLanding and video ads to the
                    // compound landing page.
                    if (AppSettingKeys.VIGO_FEED_AD_DETAIL.getValue() && AdFeedUtils.isNativeAd(this.feedItem2)) {
                        super.jumpToDetail(this.feedItem2);
                    } else if (!ad.isVideoAd()) {
                        this.openAdLanding(ad);
                    } else {
                        AdClickHandler.handleCompoundLandingAd(context, this.feedItem2, 1, this.feedItem2.resId, this.feedDataKey2);
                    }

                    // The click is reported after navigation with the given source, such as title,
                    // photo, video or image; a null or type 2 ad, or a missing context, reports
                    // nothing.
                    AdEventReporter3.onFeedCellClick(context, this.adModel, clickEventType);
                }
            }
        } else {
            MossProxy.aD(new Object[]{ad, clickEventType}, this, changeQuickRedirect, false, 3609, new Class[]{SSAd.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Computes the cover height for a source size and cover width and applies it to the views.
     */
    private int calculateCoverHeight(int width, int height, int coverViewWidth) {
        int coverHeight;
        if (!MossProxy.iS(new Object[]{new Integer(width), new Integer(height), new Integer(coverViewWidth)}, this, changeQuickRedirect, false, 3603, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            if (width != 0 && height != 0) {
                // cap the cover at an aspect ratio of 1.6
                if ((float)height / (float)width <= 1.6F) {
                    // 720x960 has a ratio of 1.33, so a 528 width gives 528*960/720 = 704;
                    // 720x1280 has 1.78, so the cap gives (int)(1.6*528) = 844. The int product
                    // comes first, so the division truncates.
                    coverHeight = coverViewWidth * height / width;
                } else {
                    coverHeight = (int)(1.6F * (float)coverViewWidth);
                }

                android.view.ViewGroup.LayoutParams lp = this.mVideoCoverView.getLayoutParams();
                lp.width = coverViewWidth;
                lp.height = coverHeight;
                this.mVideoCoverView.setLayoutParams(lp);
                // Type 2 ads also give the whole cell and the media container the cover's size.
                if (this.adModel.getSymphonyType() == 2) {
                    lp = this.itemView.getLayoutParams();
                    lp.width = coverViewWidth;
                    lp.height = coverHeight;
                    this.itemView.setLayoutParams(lp);

                    lp = this.mSdkMediaContainer.getLayoutParams();
                    lp.width = coverViewWidth;
                    lp.height = coverHeight;
                    this.mSdkMediaContainer.setLayoutParams(lp);
                }
            } else {
                // A zero width or height hides the info bar and label, sets the cover width to 0
                // and returns 0.
                this.mAdInfoContainer.setVisibility(View.GONE);
                this.mLabelView.setVisibility(View.GONE);
                android.view.ViewGroup.LayoutParams lp = this.mVideoCoverView.getLayoutParams();
                lp.width = 0;
                this.mVideoCoverView.setLayoutParams(lp);
                coverHeight = 0;
            }
        } else {
            coverHeight = (Integer)MossProxy.aD(new Object[]{new Integer(width), new Integer(height), new Integer(coverViewWidth)}, this, changeQuickRedirect, false, 3603, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        }

        return coverHeight;
    }

    /**
     * Sizes the SDK media container and fills the cover behind it.
     */
    private void layoutSdkMedia(AdItem adItem, int coverWidth) {
        if (!MossProxy.iS(new Object[]{adItem, new Integer(coverWidth)}, this, changeQuickRedirect, false, 3586, new Class[]{AdItem.class, Integer.TYPE}, Void.TYPE)) {
            // Only AdMob ads with positive image sizes and a height-to-width ratio of at most 1.6
            // get an exact media size; every other case makes the container fill its parent.
            if (adItem != null && adItem instanceof AdmobNativeAd && adItem.getImageWidth() > 0 && adItem.getImageHeight() > 0 && !(adItem.getImageHeight() * 1.0F / adItem.getImageWidth() > 1.6F)) {
                // The int product comes before the float scaling: a 1200x628 image at width 528
                // gives 628*528 = 331584, which divided by 1200 is 276.32, cast to 276.
                int mediaHeight = (int) (adItem.getImageHeight() * coverWidth * 1.0F / adItem.getImageWidth());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(coverWidth, mediaHeight);
                params.addRule(15, -1);
                this.mSdkMediaContainer.setLayoutParams(params);
                long startTime = System.currentTimeMillis();
                // Without a configured BackgroundConfig, a default with fill type 0 is used.
                BackgroundConfig imageConfig = AppSettingKeys.SYMPHONY_IMAGE_CONFIG.getValue();
                if (imageConfig == null) {
                    imageConfig = new BackgroundConfig();
                    imageConfig.setFillType(0);
                }
                // fillColor is final so the callbacks below can read it; it is the fallback on
                // every failure path.
                final int fillColor = Color.parseColor(imageConfig.getFillColor());
                // With no image URL, only the plain color is applied, whatever the fill type.
                if (TextUtils.isEmpty(adItem.getImageUrl())) {
                    this.mVideoCoverView.setBackgroundColor(fillColor);
                } else {
                    this.mVideoCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // fill the space around the media: 0 plain color, 1 image, 2 blurred image, 3 palette color
                    switch (imageConfig.getFillType()) {
                        case 0:
                            this.mVideoCoverView.setBackgroundColor(fillColor);
                            break;
                        case 1:
                            PicassoImageLoader.loadImage(this.mVideoCoverView, adItem.getImageUrl());
                            break;
                        case 2:
                            // Blur and palette need imageProcessor; without one the plain color is
                            // used.
                            if (this.imageProcessor == null) {
                                this.mVideoCoverView.setBackgroundColor(fillColor);
                                break;
                            }
                            // A blurred bitmap replaces the cover image; a failure or a null
                            // bitmap falls back to fillColor.
                            this.imageProcessor.blur(adItem.getImageUrl(), 0, 0, imageConfig.getBlurMethod(), imageConfig.getBlurRadius(), new ImageProcessor.ImageCallback() {
                                public static IMoss changeQuickRedirect;

                                @Override
                                public void onFailed(int errorCode, String message) {
                                    if (!MossProxy.iS(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 3657, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                                        FeedAdViewHolder.this.mVideoCoverView.setBackgroundColor(fillColor);
                                    } else {
                                        MossProxy.aD(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 3657, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                                    }
                                }

                                @Override
                                public void onSuccess(int result, Bitmap bitmap) {
                                    if (!MossProxy.iS(new Object[]{new Integer(result), bitmap}, this, changeQuickRedirect, false, 3656, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE)) {
                                        if (bitmap != null) {
                                            FeedAdViewHolder.this.mVideoCoverView.setImageBitmap(bitmap);
                                        } else {
                                            FeedAdViewHolder.this.mVideoCoverView.setBackgroundColor(fillColor);
                                        }
                                    } else {
                                        MossProxy.aD(new Object[]{new Integer(result), bitmap}, this, changeQuickRedirect, false, 3656, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE);
                                    }
                                }
                            });
                            break;
                        case 3:
                            if (this.imageProcessor == null) {
                                this.mVideoCoverView.setBackgroundColor(fillColor);
                                break;
                            }
                            // The palette callback delivers a color that becomes the cover
                            // background; its bitmap is not used.
                            this.imageProcessor.palette(adItem.getImageUrl(), 0, 0, imageConfig.getPaletteType(), new ImageProcessor.ImageCallback() {
                                public static IMoss changeQuickRedirect;

                                @Override
                                public void onFailed(int errorCode, String message) {
                                    if (!MossProxy.iS(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 3659, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
                                        FeedAdViewHolder.this.mVideoCoverView.setBackgroundColor(fillColor);
                                    } else {
                                        MossProxy.aD(new Object[]{new Integer(errorCode), message}, this, changeQuickRedirect, false, 3659, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
                                    }
                                }

                                @Override
                                public void onSuccess(int color, Bitmap bitmap) {
                                    if (!MossProxy.iS(new Object[]{new Integer(color), bitmap}, this, changeQuickRedirect, false, 3658, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE)) {
                                        FeedAdViewHolder.this.mVideoCoverView.setBackgroundColor(color);
                                    } else {
                                        MossProxy.aD(new Object[]{new Integer(color), bitmap}, this, changeQuickRedirect, false, 3658, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE);
                                    }
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                params.addRule(15, -1);
                this.mSdkMediaContainer.setLayoutParams(params);
            }
        } else {
            MossProxy.aD(new Object[]{adItem, new Integer(coverWidth)}, this, changeQuickRedirect, false, 3586, new Class[]{AdItem.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Binds a feed item; null items or items without an item do nothing.
     */
    @Override
    public void bind(FeedItem feedItem, int position) {
        if (!MossProxy.iS(new Object[]{feedItem, position}, this, changeQuickRedirect, false, 3582, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            if (feedItem != null) {
                if (feedItem.item != null) {
                    // The item and model are stored before anything else, since cleanup, the
                    // superclass bind and each update read them. fromFeed must return a model
                    // here, because isAllowDislike is called on it at once.
                    this.feedItem2 = feedItem;
                    this.adModel = AdFeedUtils.fromFeed(feedItem);
                    this.dislikeSupported = this.adModel.isAllowDislike();
                    // Invalid type 1 ads are removed before the cell is drawn.
                    this.cleanupInvalidAd();
                    super.bind(feedItem, position);
                    this.updateLabelView();
                    this.updateDislikeButton();
                    this.updateActionButton();
                    this.updateAdChoiceView();
                    // The holder itself is the cell's click listener; see onClick.
                    this.itemView.setOnClickListener(this);
                    this.itemView.setOnLongClickListener(new FeedAdDislikeLongClick(this));
                    this.resetAdViews();
                    // SDK registration comes after the view updates above, so the views it
                    // registers are already filled.
                    this.bindSdkAdView();
                    // Subscribes to the shared ad dislike subject requested with 1; errors go to a
                    // no-op consumer and every subscription goes through register.
                    this.register(DependencyHolder.combinationGraph().provideIAdDislikeSubject().adDislikeSubject(1).subscribe(new FeedAdEventConsumer(this), FeedAdNoopConsumerM.INSTANCE));
                    if (this.adEventSubject != null) {
                        this.register(this.adEventSubject.subscribe(new FeedAdObjectConsumerB(this), FeedAdNoopConsumerS.INSTANCE));
                    }

                    if (this.adStateSubject != null) {
                        this.register(this.adStateSubject.subscribe(new FeedAdObjectConsumerC(this), FeedAdNoopConsumerU.INSTANCE));
                    }

                    if (this.adVisibleSubject != null) {
                        this.register(this.adVisibleSubject.subscribe(new FeedAdBooleanConsumer(this), FeedAdNoopConsumerW.INSTANCE));
                    }

                }
            }
        } else {
            MossProxy.aD(new Object[]{feedItem, position}, this, changeQuickRedirect, false, 3582, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
        }
    }

    void onAdStateReleased(Object event) {
        if (!MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3631, new Class[]{Object.class}, Void.TYPE)) {
            this.sendProfileEvent();
        } else {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3631, new Class[]{Object.class}, Void.TYPE);
        }
    }

    void onAdStateChanged(Object event) {
        if (!MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3632, new Class[]{Object.class}, Void.TYPE)) {
            this.updateRecommendReason();
        } else {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3632, new Class[]{Object.class}, Void.TYPE);
        }
    }

    /**
     * Error path for a dislike request; the failure goes to ApiErrorHandler with the cell's
     * context.
     */
    void reportDislikeError(Throwable throwable) {
        if (!MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 3628, new Class[]{Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(this.itemView.getContext(), throwable);
        } else {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 3628, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Static error handler for callers that only hold a context; unlike the instance methods, it
     * passes null as the MossProxy target with the flag set to true.
     */
    static void handleAdException(Context context, Throwable throwable) {
        if (!MossProxy.iS(new Object[]{context, throwable}, null, changeQuickRedirect, true, 3622, new Class[]{Context.class, Throwable.class}, Void.TYPE)) {
            ApiErrorHandler.handleException(context, throwable);
        } else {
            MossProxy.aD(new Object[]{context, throwable}, null, changeQuickRedirect, true, 3622, new Class[]{Context.class, Throwable.class}, Void.TYPE);
        }
    }

    /**
     * Quick dislike without reasons: passing null makes the filter id string empty, the log extra
     * is the model's default one, and the id comes from the given item.
     */
    @Override
    public void dislikeItem(AdFeedItem adFeedItem) {
        if (!MossProxy.iS(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3596, new Class[]{AdFeedItem.class}, Void.TYPE)) {
            if (this.dislikeService != null) {
                String ads = this.joinSelectedFilterIds((Set)null);
                String itemLog = this.adModel.getLogExtra();
                this.dislikeService.dislikeAd(adFeedItem.getId(), "ad", ads, itemLog).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedAdDislikeCloseConsumer(this), new FeedAdErrorConsumer(this));
            }
        } else {
            MossProxy.aD(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3596, new Class[]{AdFeedItem.class}, Void.TYPE);
        }
    }

    /**
     * Ignores its argument and routes through handleAdClick with the bound model, like a cell tap.
     */
    @Override
    public void jumpToDetail(FeedItem feedItem) {
        if (!MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3592, new Class[]{FeedItem.class}, Void.TYPE)) {
            if (this.adModel != null) {
                String clickEventType = this.adModel.isVideoAd() ? "video" : "image";
                this.handleAdClick(this.adModel, clickEventType);
            }
        } else {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3592, new Class[]{FeedItem.class}, Void.TYPE);
        }
    }

    /**
     * Cell tap; video ads report the video source and others the image source.
     */
    @Override
    public void onClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3584, new Class[]{View.class}, Void.TYPE)) {
            if (this.adModel != null) {
                String clickEventType = this.adModel.isVideoAd() ? "video" : "image";
                this.handleAdClick(this.adModel, clickEventType);
            }
        } else {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3584, new Class[]{View.class}, Void.TYPE);
        }
    }

    /**
     * Builds the dislike popup and returns true, or returns false when the cell is partly off
     * screen.
     */
    @Override
    public boolean showDislikeReasonWindow(AdFeedItem adFeedItem) {
        if (!MossProxy.iS(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3605, new Class[]{AdFeedItem.class}, Boolean.TYPE)) {
            Rect rect = new Rect();
            this.itemView.getGlobalVisibleRect(rect);
            // only show the popup when the whole cell is visible
            if (rect.bottom - rect.top >= this.itemView.getHeight()) {
                Context context = this.getAvailableContext();
                View popContent = View.inflate(context, R.layout.popup_window_dislike_filter_words, null);
                FlowLayout flowView = popContent.findViewById(R.id.ad_dislike_words_flow_view);
                this.dislikeCloseButton = popContent.findViewById(R.id.ad_dislike_close);
                this.dislikeConfirmButton = popContent.findViewById(R.id.ad_dislike_button);
                this.dislikeCloseButton.setOnClickListener(new FeedAdClickHandlerB(this));
                this.dislikeConfirmButton.setOnClickListener(new FeedAdContextClickHandler(this, context));
                List<SelectableItem> filterWords = this.adModel.getFilterWords();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                if (this.selectedFilterWords == null) {
                    this.selectedFilterWords = new HashSet<>();
                }
                // Selections restart from the words flagged selected in the model.
                this.selectedFilterWords.clear();
                String group = "";
                boolean isBr = false;
                int i = 0;

                // words whose ids share the prefix before ':' stay on one line
                for (SelectableItem item : filterWords) {
                    if (item != null && !TextUtils.isEmpty(item.getName())) {
                        // With ids 1:a, 1:b, 2:c and x, the line breaks are false, false, true,
                        // true: the first sets group 1, the second shares it, the third starts
                        // group 2, and an id without ':' always breaks and resets the group.
                        if (i > 0) {
                            if (!TextUtils.isEmpty(item.getId()) && item.getId().contains(":")) {
                                isBr = false;
                                String[] strings = item.getId().split(":");
                                if (!TextUtils.equals(group, strings[0])) {
                                    isBr = true;
                                    group = strings[0];
                                }
                            } else {
                                isBr = true;
                                group = "";
                            }
                        } else if (!TextUtils.isEmpty(item.getId()) && item.getId().contains(":")) {
                            group = item.getId().split(":")[0];
                        }

                        FlowNewLineTextView itemView = (FlowNewLineTextView)layoutInflater.inflate(R.layout.item_dislike_word, (ViewGroup) popContent, false);
                        String name = item.getName();
                        // Names longer than 8 characters keep the first 8 plus an ellipsis, so a
                        // 10-character name shows 8 characters and "...".
                        if (name.length() > 8) {
                            name = name.substring(0, 8) + "...";
                        }

                        if (item.isSelected()) {
                            itemView.setSelected(true);
                            this.selectedFilterWords.add(item);
                        }

                        itemView.setText(name);
                        itemView.setTag(item);
                        itemView.setOnClickListener(new FeedAdClickHandlerA(this));
                        itemView.setNewLineView(isBr);
                        flowView.addView(itemView);
                        // Only words that get a chip advance i, so a skipped empty name does not
                        // count as the first word.
                        i++;
                    }
                }

                this.updateDislikeButtonText();
                // The popup has the cell's size, is focusable and outside-touchable, and clipping
                // is off so it can sit exactly over the cell.
                this.filterPopup = new PopupWindow(popContent, this.itemView.getWidth(), this.itemView.getHeight(), true);
                this.filterPopup.setOutsideTouchable(true);
                this.filterPopup.setBackgroundDrawable(new BitmapDrawable());
                this.filterPopup.setClippingEnabled(false);
                // A runnable is posted to the cell after the popup is configured; the method
                // returns true without waiting for it.
                this.itemView.post(new FeedAdRunnable(this));
                return true;
            } else {
                return false;
            }
        } else {
            return (Boolean)MossProxy.aD(new Object[]{adFeedItem}, this, changeQuickRedirect, false, 3605, new Class[]{AdFeedItem.class}, Boolean.TYPE);
        }
    }

    /**
     * Dispatches on the hash of methodName to run one superclass method, with args carrying the
     * parameters for bind and jumpToDetail; an unmatched hash does nothing, and null is returned
     * in every case.
     */
    private Object proxySuper27e5(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -1854310674:
                super.onViewDetachedFromWindow();
                break;
            case -1423340750:
                super.updateUserInfo();
                break;
            case -878746485:
                super.bind((FeedItem) args[0], ((Number) args[1]).intValue());
                break;
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            case -194261712:
                super.unbind();
                break;
            case 1696987132:
                super.onEnterProfileClick();
                break;
            case 1803958382:
                super.jumpToDetail((FeedItem) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
