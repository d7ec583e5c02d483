/*
 * Shows a full-screen call-to-action guide over an ad video in a feed, and a two-page pager that
 * can slide from the guide page to a form page. Bus events drive it: feed-item updates bind the ad
 * and start timers that build the pager early at one pixel, play-end events decide when to pause
 * playback and show the guide, and dialog-status events set bits that block showing it. Hiding
 * goes through hideGuide, which may ask playback to resume at once or defer that to onResume. The
 * nested adapter builds the guide and form fragments, and form-page callbacks come back through
 * onFormPageAction to record load state and close the guide.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.fragment.ad.FormAdBrowserFragment;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.ad.CardModel;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.ad.event.EventReporter;
import com.ss.android.ugc.live.ad.detail.ui.fragment.AdGuideFragment;
import com.ss.android.ugc.live.ad.widget.CustomDurationScroller;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActionGuideBlock extends EmptyAdLightBlock implements FormAdBrowserFragment.FormAdBrowserListener {
    /**
     * Passed to the MossProxy checks that open many methods here: when MossProxy.iS returns true
     * for a method's id, the call goes to MossProxy.aD with the same arguments and the body is
     * skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Read by scheduleWebPreload to subtract the current play time from the preload countdown.
     */
    PlayerListeners player;
    @BindView(R.id.video_ad_action_guide_close)
    ImageView mBtnClose;
    @BindView(R.id.video_ad_action_guide_bg)
    ImageView mGuideBgView;
    @BindView(R.id.video_ad_action_guide_viewpager)
    RtlViewPager mViewPager;
    /**
     * Created lazily on the first showGuide and kept afterwards, so the pager setup runs once per
     * block.
     */
    private GuidePagerAdapter pagerAdapter;
    /**
     * Refreshed from the current feed item in bindFeedItem; preview, getGuideType and most
     * reporting read it, and each treats null as "no ad".
     */
    private SSAd adModel;
    /**
     * Shared by replaceViewPagerScroller and setCustomScrollDuration, so a duration set on it
     * after the swap takes effect on the pager.
     */
    private CustomDurationScroller viewPagerScroller;
    /**
     * Counts each play end of the current ad item; the guide appears when it equals the ad's
     * guide-show loop value.
     */
    private int playCount;
    /**
     * Bit set of open overlays: 1 comment dialog, 2 share dialog, 4 report dialog, 8 form card;
     * any set bit blocks showing the guide.
     */
    private int stateFlags;
    /**
     * Lets onEachPlayEnd skip the replay stat for the first play end only.
     */
    private boolean firstPlay = true;
    /**
     * True while the guide is on screen; the back key and onPrimaryChanged use it to decide
     * whether to close it.
     */
    private boolean guideShowing;
    /**
     * Set when the guide was hidden without resuming playback, so onResume can resume it later.
     */
    private boolean resumeNeeded;
    private FeedItem feedItem;
    /**
     * -1 before the pager exists, 0 once showGuide builds it, then 1 after the form page reports
     * loaded (action 4) or 2 after it reports failure (action 3).
     */
    private int formLoadState = -1;
    /**
     * Set by onFormPageAction for action 0 so the next hideGuide skips the click_cancel report;
     * hideGuide clears it again.
     */
    private boolean formDismissed;
    /**
     * Becomes true once showFullScreenGuide has built the pager ahead of time; it blocks the
     * first-play path and enables the play-loop path in onEachPlayEnd.
     */
    private boolean guideReady;
    /**
     * Snapshot of the event_ad_web_load_status value taken when the loop guide is shown; 1 makes
     * the web view visible.
     */
    private int webLoadStatus = -1;
    /**
     * Whether the web layer was shown with the loop guide; it decides the guide view's visibility
     * and the background_type reported.
     */
    private boolean webVisible;
    /**
     * Marks that the guide was shown, so onResume sends one replay or play stat when it resumes
     * playback.
     */
    private boolean replayStatsPending;

    @OnClick({R.id.btn_close})
    public void onCloseClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Void.TYPE);
        } else {
            FeedItem feedItem = getData(FeedItem.class);
            hideGuideAndResumePlay(feedItem != null && feedItem.item != null ? feedItem.item.getId() : 0L);
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (AppConfig2.IS_I18N) {
                AdEventReporter.sendAdReplayStats(getContext(), ad, "replay", false, getInt("ad_position"), false, "background_close", getData("ad_view", View.class));
            } else {
                AdEventReporter.sendAdPlayStats(getContext(), ad, getInt("ad_position"), getData("ad_view", View.class));
            }
        }
    }

    private void hideGuideAndResumePlay(long feedItemId) {
        if (MossProxy.iS(new Object[]{new Long(feedItemId)}, this, changeQuickRedirect, false, 3244, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(feedItemId)}, this, changeQuickRedirect, false, 3244, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            hideGuide(feedItemId, true);
        }
    }

    /**
     * Does nothing unless the id matches the current item and the guide view is VISIBLE, so stale
     * ids and a guide kept GONE are ignored. With resume true it posts action_resume_play and
     * stops intercepting pause/resume; with resume false it sets resumeNeeded so onResume resumes
     * later. A click_cancel form event is sent only when the form page (page 1) was open, a form
     * card exists and the form did not itself dismiss the guide.
     */
    private void hideGuide(long feedItemId, boolean resume) {
        if (MossProxy.iS(new Object[]{new Long(feedItemId), new Byte(resume ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3243, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(feedItemId), new Byte(resume ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3243, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        FeedItem data = getData(FeedItem.class);
        if (data != null && data.item != null && data.item.getId() == feedItemId && this.mView.getVisibility() == View.VISIBLE) {
            putData("action_guide_status", false);
            this.guideShowing = false;
            this.mView.setVisibility(View.GONE);
            if (resume) {
                putData("action_resume_play", Long.valueOf(data.item.getId()));
                putDataWithoutNotify("intercept_pause_resume_action", false);
            }
            this.resumeNeeded = !resume;
            // Re-enables the slide gesture that showGuide may have turned off for the form guide.
            getViewModelActivity(DetailAndProfileViewModel.class).slideToFinish().setValue(true);
            if (this.mViewPager != null && this.mViewPager.getCurrentItem() == 1 && hasFormCard() && !this.formDismissed) {
                AdEventReporter.mocFormAdEvent(getContext(), getAdModel(), "feed_form", "click_cancel", getInt("ad_position"));
            }
            this.formDismissed = false;
        }
    }

    /**
     * True when any of the low eight bits of stateFlags is set; the four setters only use bits 1,
     * 2, 4 and 8. Example: comment and share open gives 3; closing the comment clears bit 1 (3 &
     * -2 = 2), so the guide stays blocked until share closes too.
     */
    private boolean hasAnyStateFlag() {
        if ((this.stateFlags & 255) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public JsonObject getPageData() {
        CardModel formCardModel;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3251, new Class[0], JsonObject.class)) {
            return (JsonObject) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3251, new Class[0], JsonObject.class);
        }
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ad == null || (formCardModel = ad.getCardInfoByPopType(preview() ? "1" : "4")) == null) {
            return null;
        }
        return formCardModel.getCardData();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Called when this page stops being primary, so the next time the item becomes primary it
     * starts from a first play with no overlays counted.
     */
    private void resetState() {
        this.guideShowing = false;
        this.firstPlay = true;
        this.resumeNeeded = false;
        this.replayStatsPending = false;
        this.formDismissed = false;
        this.stateFlags = 0;
    }

    /**
     * Posts false to the web-visibility key so the web layer starts hidden when the view is
     * created.
     */
    private void hideWebView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3232, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3232, new Class[0], Void.TYPE);
        } else {
            putData("event_ad_web_VISIBLE", false);
        }
    }

    /**
     * Reads the ad from the feed item each time instead of the cached adModel, so it follows the
     * latest item.
     */
    private SSAd getAdModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3247, new Class[0], SSAd.class)) {
            return (SSAd) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3247, new Class[0], SSAd.class);
        }
        return AdFeedUtils.fromFeed(getData(FeedItem.class));
    }

    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3231, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3231, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return super.onCreate();
    }

    /**
     * Puts the shared CustomDurationScroller into the ViewPager's scroller field by reflection, so
     * setCustomScrollDuration can change the page-change speed. It starts with duration -1; any
     * reflection failure is swallowed and the pager keeps its own scroller.
     */
    private void replaceViewPagerScroller() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3238, new Class[0], Void.TYPE);
            return;
        }
        try {
            if (this.viewPagerScroller == null) {
                this.viewPagerScroller = new CustomDurationScroller(this.mViewPager.getContext(), new AccelerateDecelerateInterpolator());
                this.viewPagerScroller.setCustomDuration(-1);
            }
            // swap the ViewPager's internal scroller so the page change duration can be controlled
            Field scroller = ViewPager.class.getDeclaredField("m");
            scroller.setAccessible(true);
            scroller.set(this.mViewPager, this.viewPagerScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Returns 2 only for a form ad not in preview mode, whose guide slides from page 0 to the form
     * on page 1; non-form ads, preview-mode form ads and a null ad all give 1.
     */
    private int getGuideType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3241, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3241, new Class[0], Integer.TYPE)).intValue();
        }
        if (this.adModel == null || !TextUtils.equals(this.adModel.getType(), "form")) {
            return 1;
        }
        return preview() ? 1 : 2;
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3234, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3234, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        if (getBoolean("FRAGMENT_PRIMARY") && getData(FeedItem.class) != null && this.resumeNeeded) {
            this.resumeNeeded = false;
            FeedItem data = getData(FeedItem.class);
            // The id falls back to 0 if the item has no media, which matches no item.
            long feedItemId = data != null && data.item != null ? data.item.getId() : 0;
            putData("action_resume_play", Long.valueOf(feedItemId));
            putDataWithoutNotify("intercept_pause_resume_action", false);
            if (this.replayStatsPending) {
                SSAd ad = AdFeedUtils.fromFeed(data);
                if (AppConfig2.IS_I18N) {
                    AdEventReporter.sendAdReplayStats(getContext(), ad, "replay", false, getInt("ad_position"), false, "background_close", getData("ad_view", View.class));
                } else {
                    AdEventReporter.sendAdPlayStats(getContext(), ad, getInt("ad_position"), getData("ad_view", View.class));
                }
            }
        }
        this.replayStatsPending = false;
    }

    /**
     * Non-form ads always count as having a card. For form ads it needs a card of pop type "1" in
     * preview mode or "4" otherwise, with a non-empty URL; a missing ad gives false.
     */
    private boolean hasFormCard() {
        boolean hasFormCard = false;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3246, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3246, new Class[0], Boolean.TYPE)).booleanValue();
        }
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ad != null) {
            if (!TextUtils.equals(ad.getType(), "form")) {
                hasFormCard = true;
            } else if (preview()) {
                if (ad.getCardInfoByPopType("1") != null && !TextUtils.isEmpty(ad.getCardInfoByPopType("1").getCardUrl())) {
                    hasFormCard = true;
                }
            } else if (ad.getCardInfoByPopType("4") != null && !TextUtils.isEmpty(ad.getCardInfoByPopType("4").getCardUrl())) {
                hasFormCard = true;
            }
        }
        return hasFormCard;
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3233, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3233, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        ButterKnife.bind(this, this.mView);
        hideWebView();
        // Two subscribers on the same FeedItem stream: bindFeedItem runs first and sets adModel
        // and feedItem, which the preload path does not read, while the first-play filters do.
        register(getObservableNotNull(FeedItem.class).subscribe(this::bindFeedItem, Throwable::printStackTrace));
        register(getObservableNotNull(FeedItem.class).subscribe(this::scheduleWebPreload, Throwable::printStackTrace));
        // First-play path: the filters run in order (current ad item, preview form loaded, no
        // overlay open, pager not built ahead), then onPausePlay pauses playback, and the guide is
        // shown on the main thread. Any failed filter drops the event, so playback keeps going.
        register(getObservableNotNull("event_first_play_end", Long.class).subscribeOn(Schedulers.io()).filter(this::shouldShowFormGuide).filter(this::isGuideAllowed).filter(this::canShowGuide).filter(this::isGuideHidden).map(this::onPausePlay).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showGuideAfterFirstPlay, Throwable::printStackTrace));
        register(getObservableNotNull("event_each_play_end", Long.class).subscribe(this::onEachPlayEnd, Throwable::printStackTrace));
        // Opening the profile closes the guide and resumes playback for the item id given.
        getViewModelActivity(DetailAndProfileViewModel.class).gotoProfileEvent().observe(getLifecycleOwner(), this::hideGuideAndResumePlay);
        register(getObservableNotNull("event_dismiss_ad_guide", Long.class).subscribe(this::onGuideHidden, Throwable::printStackTrace));
        // swallow clicks on the guide so they don't reach the views below
        this.mView.setOnClickListener(view -> {
        });
        register(getObservableNotNull("guide_action_click", Pair.class).subscribe(this::handleGuideAction, Throwable::printStackTrace));
        // These use getObservable rather than getObservableNotNull, and their handlers unbox the
        // Boolean, so each of these keys needs a non-null value.
        register(getObservable("FRAGMENT_PRIMARY", Boolean.class).subscribe(this::onPrimaryChanged, Throwable::printStackTrace));
        register(getObservable("event_form_card_show", Boolean.class).subscribe(this::setFormCardShowing, Throwable::printStackTrace));
        register(getObservable("COMMENT_DIALOG_STATUS", Boolean.class).subscribe(this::setCommentDialogShowing, Throwable::printStackTrace));
        register(getObservable("SHARE_DIALOG_STATUS", Boolean.class).subscribe(this::setShareDialogShowing, Throwable::printStackTrace));
        register(getObservable("REPORT_DIALOG_STATUS", Boolean.class).subscribe(this::setReportDialogShowing, Throwable::printStackTrace));
    }

    private void handleGuideAction(Pair<Long, Map<String, String>> pair) {
        // Starts false and is set in the type-1 branch before it is read.
        boolean download = false;
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3242, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3242, new Class[]{Pair.class}, Void.TYPE);
        } else if (pair != null && isCurrentFeedItem(pair.first.longValue())) {
            if (getGuideType() == 1) {
                SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
                // Only non-i18n builds showing a non-web ad count as download clicks; only then is
                // playback resumed right away and a play stat sent, while other clicks leave
                // playback to resume in onResume.
                if (AppConfig2.IS_I18N || (ad != null && TextUtils.equals(ad.getType(), "web"))) {
                    download = false;
                } else {
                    download = true;
                }
                hideGuide(pair.first.longValue(), download);
                // Forwards the click pair so another handler performs the conversion.
                putData("action_convert_click", pair);
                if (download) {
                    AdEventReporter.sendAdPlayStats(getContext(), ad, getInt("ad_position"), getData("ad_view", View.class));
                }
            } else if (getGuideType() == 2 && this.mViewPager.getCurrentItem() == 0 && hasFormCard()) {
                setCustomScrollDuration(500);
                this.mViewPager.setCurrentItem(1, true);
                AdEventReporter.reportAdClickEvent(getContext(), this.adModel, getInt("ad_position"), "draw_ad", pair.second);
                if (this.formLoadState == 1) {
                    AdEventReporter.mocFormAdEvent(getContext(), this.adModel, "feed_form", "form_show", getInt("ad_position"));
                } else if (this.formLoadState == 2) {
                    AdEventReporter.mocFormAdEvent(getContext(), this.adModel, "feed_form", "load_fail", getInt("ad_position"));
                }
            }
        }
    }

    /**
     * Compares against the item currently bound to this block; a missing item or media never
     * matches.
     */
    private boolean isCurrentFeedItem(long feedItemId) {
        if (MossProxy.iS(new Object[]{new Long(feedItemId)}, this, changeQuickRedirect, false, 3245, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(feedItemId)}, this, changeQuickRedirect, false, 3245, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        FeedItem data = getData(FeedItem.class);
        return data != null && data.item != null && data.item.getId() == feedItemId;
    }

    /**
     * Only feed items of type 3 are checked, and for them the media item's own promotion flag
     * decides.
     */
    private boolean isPromotionAd(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3248, new Class[]{FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3248, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
        } else if (item == null || item.item == null || item.type != 3) {
            return false;
        } else {
            return ((MediaItem) item.item).isPromotionMediaAd();
        }
    }

    /**
     * Sends one show event for the mode in use: in preview mode form_show plus a click event, only
     * once the form has loaded; when the pager was built ahead, a background othershow with
     * background_type 2 if the web layer was visible or 1 if not; otherwise a button_show. A null
     * ad sends nothing.
     */
    private void reportGuideShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3249, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3249, new Class[0], Void.TYPE);
        } else if (this.adModel != null) {
            if (preview()) {
                if (this.formLoadState == 1) {
                    AdEventReporter.mocFormAdEvent(getContext(), this.adModel, "background_ad", "form_show", getInt("ad_position"));
                    AdEventReporter.reportAdClickEvent(getContext(), this.adModel, getInt("ad_position"), "background_ad", null);
                }
            } else if (this.guideReady) {
                JSONObject extra = new JSONObject();
                JSONObject params = this.adModel.buildEventCommonParams(getInt("ad_position"), "background");
                try {
                    // A JSONException leaves extra off the params, and the event is still sent.
                    extra.put("background_type", this.webVisible ? 2 : 1);
                    params.put("ad_extra_data", extra);
                } catch (JSONException e) {
                }
                EventReporter.onEvent(getContext(), "background_ad", "othershow", this.adModel.getId(), 0L, params);
            } else {
                EventReporter.onEvent(getContext(), "draw_ad", "button_show", this.adModel.getId(), 0L, this.adModel.buildEventCommonParams(getInt("ad_position")));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3230, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3230, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_action_guide, container, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3235, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3235, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (keyCode != 4 || !this.guideShowing || !getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
            return false;
        } else {
            onCloseClick();
            return true;
        }
    }

    /**
     * Creates the scroller if it does not exist yet; if it was made here before
     * replaceViewPagerScroller ran, the swap later reuses it and keeps this duration.
     */
    public void setCustomScrollDuration(int customDuration) {
        if (MossProxy.iS(new Object[]{customDuration}, this, changeQuickRedirect, false, 3239, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{customDuration}, this, changeQuickRedirect, false, 3239, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (this.viewPagerScroller == null) {
            this.viewPagerScroller = new CustomDurationScroller(this.mViewPager.getContext(), new AccelerateDecelerateInterpolator());
        }
        this.viewPagerScroller.setCustomDuration(customDuration);
    }

    /**
     * Preview mode means a form ad that carries a pop type "1" card; the card's URL is not checked
     * here, unlike in hasFormCard.
     */
    public boolean preview() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.adModel == null || !TextUtils.equals(this.adModel.getType(), "form") || this.adModel.getCardInfoByPopType("1") == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the pager once, then on every call jumps without animation to page 1 in preview mode
     * or page 0 otherwise and disables the pager. The slide gesture stays enabled only for guide
     * type 1. Nothing happens unless this fragment is the one shown and an ad is bound.
     */
    private void showGuide() {
        boolean slideToFinish = true;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3237, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3237, new Class[0], Void.TYPE);
        } else if (getBoolean("FRAGMENT_USE_VISIBLE_HINT") && this.adModel != null) {
            if (this.pagerAdapter == null) {
                // For ad position 6 the pages are child fragments of this block's fragment; other
                // positions use the block's fragment manager.
                FragmentManager fragmentManager = getInt("ad_position") == 6 ? getFragment().getChildFragmentManager() : getFragmentManager();
                this.pagerAdapter = new GuidePagerAdapter(fragmentManager, this, this);
                // Keeps the neighbouring page alive, so the form page loads while page 0 is shown.
                this.mViewPager.setOffscreenPageLimit(1);
                this.mViewPager.setAdapter(this.pagerAdapter);
                this.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onPageSelected(int position) {
                        boolean enableSlide;
                        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3294, new Class[]{Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3294, new Class[]{Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        DetailAndProfileViewModel profileViewModel = AdActionGuideBlock.this.getViewModelActivity(DetailAndProfileViewModel.class);
                        if (position != 0 && AdActionGuideBlock.this.mViewPager.isEnabled()) {
                            enableSlide = false;
                        } else {
                            enableSlide = true;
                        }
                        profileViewModel.slideToFinish().setValue(Boolean.valueOf(enableSlide));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (MossProxy.iS(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 3295, new Class[]{Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 3295, new Class[]{Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        super.onPageScrollStateChanged(state);
                        if (state == 0) {
                            AdActionGuideBlock.this.setCustomScrollDuration(-1);
                        }
                    }

                    // Bridge to the super implementations, selected by method-name hash.
                    private Object proxySuperf04a(String name, Object[] args) {
                        switch (name.hashCode()) {
                            case -826218183:
                                super.onPageScrollStateChanged(((Number) args[0]).intValue());
                                break;
                            default:
                                break;
                        }
                        return null;
                    }
                });
                // Runs after the adapter and listener are in place and only on this first build.
                replaceViewPagerScroller();
                this.formLoadState = 0;
            }
            // No animation, so the programmatic jump does not use the custom duration.
            this.mViewPager.setCurrentItem(preview() ? 1 : 0, false);
            // The pager is disabled here; page changes come from setCurrentItem in
            // handleGuideAction.
            this.mViewPager.setEnabled(false);
            DetailAndProfileViewModel profileViewModel = getViewModelActivity(DetailAndProfileViewModel.class);
            if (getGuideType() != 1) {
                slideToFinish = false;
            }
            profileViewModel.slideToFinish().setValue(Boolean.valueOf(slideToFinish));
        }
    }

    /**
     * Filter for the first-play path: passes only while the pager has not been built ahead by
     * showFullScreenGuide.
     */
    final boolean isGuideHidden(Long feedId) {
        return !this.guideReady;
    }

    /**
     * Keeps bit 1 of stateFlags in step with the comment dialog; -2 clears only that bit.
     */
    final void setCommentDialogShowing(Boolean commentDialogShowing) {
        if (MossProxy.iS(new Object[]{commentDialogShowing}, this, changeQuickRedirect, false, 3254, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{commentDialogShowing}, this, changeQuickRedirect, false, 3254, new Class[]{Boolean.class}, Void.TYPE);
        } else if (commentDialogShowing.booleanValue()) {
            this.stateFlags |= 1;
        } else {
            this.stateFlags &= -2;
        }
    }

    /**
     * Keeps bit 8 in step with the form card; -9 clears only that bit.
     */
    final void setFormCardShowing(Boolean formCardShowing) {
        if (MossProxy.iS(new Object[]{formCardShowing}, this, changeQuickRedirect, false, 3255, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{formCardShowing}, this, changeQuickRedirect, false, 3255, new Class[]{Boolean.class}, Void.TYPE);
        } else if (formCardShowing.booleanValue()) {
            this.stateFlags |= 8;
        } else {
            this.stateFlags &= -9;
        }
    }

    /**
     * Passes the first-play event only when no overlay bit is set.
     */
    final boolean canShowGuide(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3261, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3261, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (!hasAnyStateFlag()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Non-preview ads always pass; a preview form ad passes only after its form page reported
     * loaded, so an unloaded form is never shown.
     */
    final boolean isGuideAllowed(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3262, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3262, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (!preview() || this.formLoadState == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the intercept flag without notifying before posting the pause, so the pause is sent
     * while the flag is already set. It uses the bound item's id and passes the event id on
     * unchanged.
     */
    final Long onPausePlay(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3260, new Class[]{Long.class}, Long.class)) {
            return (Long) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3260, new Class[]{Long.class}, Long.class);
        }
        putDataWithoutNotify("intercept_pause_resume_action", true);
        putData("action_pause_play", Long.valueOf(getData(FeedItem.class).item.getId()));
        return feedId;
    }

    /**
     * Gate on the preload timer: it fires only if no overlay bit is set at that moment, and a
     * blocked timer is not retried.
     */
    final boolean canShowFormCard(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3266, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3266, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (!hasAnyStateFlag()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gate on the preview form timer, with the same rule as canShowFormCard.
     */
    final boolean canShowWebAd(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3269, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3269, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (!hasAnyStateFlag()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps bit 2 in step with the share dialog; -3 clears only that bit.
     */
    final void setShareDialogShowing(Boolean isShowing) {
        if (MossProxy.iS(new Object[]{isShowing}, this, changeQuickRedirect, false, 3253, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isShowing}, this, changeQuickRedirect, false, 3253, new Class[]{Boolean.class}, Void.TYPE);
        } else if (isShowing.booleanValue()) {
            this.stateFlags |= 2;
        } else {
            this.stateFlags &= -3;
        }
    }

    /**
     * Only the switch to non-primary acts: an open guide is closed with resume, then per-item
     * state is reset. Becoming primary again does nothing here.
     */
    final void onPrimaryChanged(Boolean isPrimary) {
        if (MossProxy.iS(new Object[]{isPrimary}, this, changeQuickRedirect, false, 3256, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isPrimary}, this, changeQuickRedirect, false, 3256, new Class[]{Boolean.class}, Void.TYPE);
        } else if (!isPrimary.booleanValue()) {
            FeedItem data = getData(FeedItem.class);
            if (this.guideShowing && data != null && data.item != null) {
                hideGuideAndResumePlay(data.item.getId());
            }
            resetState();
        }
    }

    /**
     * First filter: the fragment must be the one shown, an ad and feed item must be bound, the
     * event must be for the current item, and promotion ads are excluded.
     */
    final boolean shouldShowFormGuide(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3263, new Class[]{Long.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3263, new Class[]{Long.class}, Boolean.TYPE)).booleanValue();
        } else if (!getBoolean("FRAGMENT_USE_VISIBLE_HINT") || this.adModel == null || !isCurrentFeedItem(feedId.longValue()) || this.feedItem == null || isPromotionAd(getData(FeedItem.class))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * For mask type 2 ads that are not real native ads, waits until a set share of the video has
     * played and then builds the pager ahead of time. Example: duration 30 with a share of 0.5
     * gives a countdown of 15; at play time 4 the delay is 11 seconds on the timer. A negative
     * delay becomes 0, and a duration of 0 or less schedules nothing.
     */
    final void scheduleWebPreload(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3264, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3264, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        if (item != null && item.item != null && (item.item instanceof FeedCard) && AdFeedUtils.fromFeed(item).getMaskType() == 2 && !AdFeedUtils.isRealNativeAd(item)) {
            double duration = ((FeedCard) item.item).getVideoModel().getDuration();
            if (!(duration <= 0.0d)) {
                long countdown = (long) (AppSettingKeys.AD_WEB_PRELOAD_PERCENT.getValue().doubleValue() * duration);
                long delay = countdown - this.player.getCurPlayTime();
                if (delay <= 0) {
                    delay = 0;
                }
                // The delay is taken as seconds even though it is derived from the player time.
                register(io.reactivex.Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter(this::canShowFormCard).subscribe(this::showFullScreenGuide, Throwable::printStackTrace));
            }
        }
    }

    /**
     * Caches the ad and the item, and for a preview form ad with a usable card schedules the
     * one-time pager build at two thirds of the video. Example: duration 45.7 truncates to 45, and
     * 45 * 2 / 3 = 30 seconds; 10 gives 6 through integer division. Non-card items return before
     * the status-bar step.
     */
    final void bindFeedItem(FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3267, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3267, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        this.adModel = getAdModel();
        this.feedItem = item;
        if (this.adModel != null && TextUtils.equals(this.adModel.getType(), "form")) {
            if (item == null || item.item == null || !(item.item instanceof FeedCard)) {
                return;
            }
            if (preview() && hasFormCard()) {
                double duration = ((FeedCard) item.item).getVideoModel().getDuration();
                if (duration <= 0.0d) {
                    return;
                }
                register(io.reactivex.Observable.timer((((long) duration) * 2) / 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter(this::canShowWebAd).subscribe(this::showFullScreenGuideOnce, Throwable::printStackTrace));
            }
        }
        // Sizes the fake status bar view to the real status bar height so the guide content starts
        // below it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        View fakeStatusBar = this.mView.findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * Runs on every play end of the current ad while this fragment is the one shown. It counts
     * plays, sends the play-over stat, and sends a replay or play stat from the second play end
     * on. Promotion ads are counted but report nothing.
     */
    final void onEachPlayEnd(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3258, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3258, new Class[]{Long.class}, Void.TYPE);
        } else if (getBoolean("FRAGMENT_USE_VISIBLE_HINT") && this.adModel != null && isCurrentFeedItem(feedId.longValue())) {
            this.playCount++;
            if (!isPromotionAd(getData(FeedItem.class))) {
                AdEventReporter.sendAdPlayOverStats(this.mContext, this.adModel, getInt("ad_position"));
                if (!this.firstPlay) {
                    if (AppConfig2.IS_I18N) {
                        AdEventReporter.sendAdReplayStats(this.mContext, this.adModel, "auto_replay", false, getInt("ad_position"), true, getData("ad_view", View.class));
                    } else {
                        AdEventReporter.sendAdPlayStats(this.mContext, this.adModel, getInt("ad_position"), getData("ad_view", View.class));
                    }
                } else {
                    this.firstPlay = false;
                }
                // The loop guide appears once, on the play end where the count equals the ad's
                // loop value, and only if the pager was built ahead and no overlay is open.
                // Example: with a loop value of 2 it appears on the second play end.
                if (this.playCount == this.adModel.getGuideShowLoop() && this.guideReady && !hasAnyStateFlag()) {
                    this.mBtnClose.setVisibility(View.GONE);
                    putData("action_pause_play", Long.valueOf(getData(FeedItem.class).item.getId()));
                    this.webLoadStatus = getData("event_ad_web_load_status", Integer.valueOf(-1)).intValue();
                    // For mask type 2 ads that are not real native ads, the web layer is shown
                    // only if the web reported load status 1; any other status reports load_fail
                    // instead.
                    if (this.adModel.getMaskType() == 2 && !AdFeedUtils.isRealNativeAd(this.feedItem)) {
                        this.webVisible = false;
                        if (this.webLoadStatus == 1) {
                            putData("event_ad_web_VISIBLE", true);
                            this.webVisible = true;
                        } else {
                            EventReporter.onEvent(getContext(), "background_ad", "load_fail", this.adModel.getId(), 0L, this.adModel.buildEventCommonParams(getInt("ad_position"), "background"));
                        }
                    }
                    this.guideShowing = true;
                    this.replayStatsPending = true;
                    // Grows the view from the 1x1 preload size to full screen before showing.
                    ViewGroup.LayoutParams layoutParams = this.mView.getLayoutParams();
                    layoutParams.width = UIUtils.getScreenWidth(getContext());
                    layoutParams.height = UIUtils.getScreenHeight(getContext());
                    this.mView.setLayoutParams(layoutParams);
                    showGuide();
                    // Without the web layer the guide view stays GONE and
                    // guide_with_detail_info_show is posted instead; hideGuide then does nothing
                    // for it, since it checks for VISIBLE.
                    if (this.webVisible) {
                        this.mView.setVisibility(View.VISIBLE);
                    } else {
                        putData("guide_with_detail_info_show", feedId);
                        this.mView.setVisibility(View.GONE);
                    }
                    putData("action_guide_status", true);
                    reportGuideShow();
                }
            }
        }
    }

    /**
     * Hides without resuming, so playback resumes in onResume through resumeNeeded.
     */
    final void onGuideHidden(Long feedItemId) {
        if (MossProxy.iS(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3257, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3257, new Class[]{Long.class}, Void.TYPE);
        } else {
            hideGuide(feedItemId.longValue(), false);
        }
    }

    /**
     * Makes the view visible at 1x1 so the pager and its page fragments are created ahead of time
     * while taking up one pixel, then marks guideReady so the play-loop path can show it later.
     */
    final void showFullScreenGuide(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3265, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3265, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mView.getLayoutParams();
        layoutParams.width = 1;
        layoutParams.height = 1;
        this.mView.setLayoutParams(layoutParams);
        this.mView.setVisibility(View.VISIBLE);
        showGuide();
        this.guideReady = true;
    }

    /**
     * Shows the guide at full screen after the first play; playback was already paused by
     * onPausePlay in the same pipeline.
     */
    final void showGuideAfterFirstPlay(Long feedId) {
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3259, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3259, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        this.replayStatsPending = true;
        this.guideShowing = true;
        ViewGroup.LayoutParams layoutParams = this.mView.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth(getContext());
        layoutParams.height = UIUtils.getScreenHeight(getContext());
        this.mView.setLayoutParams(layoutParams);
        showGuide();
        this.mView.setVisibility(View.VISIBLE);
        putData("action_guide_status", true);
        reportGuideShow();
    }

    /**
     * Same 1x1 pager build as showFullScreenGuide, but guideReady is not set, so the first-play
     * path stays open for preview form ads.
     */
    final void showFullScreenGuideOnce(Long feedItemId) {
        if (MossProxy.iS(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3268, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3268, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mView.getLayoutParams();
        layoutParams.width = 1;
        layoutParams.height = 1;
        this.mView.setLayoutParams(layoutParams);
        this.mView.setVisibility(View.VISIBLE);
        showGuide();
    }

    /**
     * Keeps bit 4 in step with the report dialog; -5 clears only that bit.
     */
    final void setReportDialogShowing(Boolean reportDialogShowing) {
        if (MossProxy.iS(new Object[]{reportDialogShowing}, this, changeQuickRedirect, false, 3252, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{reportDialogShowing}, this, changeQuickRedirect, false, 3252, new Class[]{Boolean.class}, Void.TYPE);
        } else if (reportDialogShowing.booleanValue()) {
            this.stateFlags |= 4;
        } else {
            this.stateFlags &= -5;
        }
    }

    @Override
    public void onFormPageAction(int action) {
        boolean isDismissAction = false;
        if (MossProxy.iS(new Object[]{new Integer(action)}, this, changeQuickRedirect, false, 3250, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(action)}, this, changeQuickRedirect, false, 3250, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        FeedItem data = getData(FeedItem.class);
        if (data != null && data.item != null) {
            SSAd ad = AdFeedUtils.fromFeed(data);
            switch (action) {
                case 0:
                case 2:
                case 5:
                    if (action == 0) {
                        isDismissAction = true;
                    }
                    this.formDismissed = isDismissAction;
                    hideGuideAndResumePlay(data.item.getId());
                    return;
                case 1:
                    hideGuideAndResumePlay(data.item.getId());
                    AdClickHandler.handleWebItem(getContext(), ad, getInt("ad_position"), data.resId);
                    AdEventReporter.reportAdConvertClick(getContext(), this.adModel, "feed_form", "ad_click", getInt("ad_position"));
                    return;
                case 3:
                    // Load events are reported here only outside preview mode and when the form
                    // page is open or the pager is null; on page 0 they are reported later by
                    // handleGuideAction from formLoadState.
                    if (!preview() && (this.mViewPager == null || this.mViewPager.getCurrentItem() != 0)) {
                        AdEventReporter.mocFormAdEvent(getContext(), ad, "feed_form", "load_fail", getInt("ad_position"));
                    }
                    this.formLoadState = 2;
                    return;
                case 4:
                    if (!preview() && (this.mViewPager == null || this.mViewPager.getCurrentItem() != 0)) {
                        AdEventReporter.mocFormAdEvent(getContext(), ad, "feed_form", "form_show", getInt("ad_position"));
                    }
                    this.formLoadState = 1;
                    return;
                default:
                    return;
            }
        }
    }

    // Bridge to the super implementations, selected by method-name hash.
    private Object proxySuperd010(String name, Object[] args) {
        Boolean result = null;
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            case -198339831:
                super.onResume();
                break;
            case 2030034437: {
                boolean created = super.onCreate();
                result = new Boolean(created);
                break;
            }
            default:
                break;
        }
        return result;
    }

    /**
     * Serves two pages: the guide page at 0 and the form page at 1. Position 1 falls back to an
     * empty Fragment when there is no ad or no card URL.
     */
    private class GuidePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * The block the pages read their feed item and ad from, the outer block here.
         */
        private BlockInjector block;
        /**
         * Receives form-page actions; showGuide passes the outer block.
         */
        private FormAdBrowserFragment.FormAdBrowserListener formListener;

        GuidePagerAdapter(FragmentManager fm, BlockInjector block, FormAdBrowserFragment.FormAdBrowserListener formListener) {
            super(fm);
            this.block = block;
            this.formListener = formListener;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3296, new Class[]{Integer.TYPE}, Fragment.class)) {
                return (Fragment) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3296, new Class[]{Integer.TYPE}, Fragment.class);
            }
            SSAd adModel = AdFeedUtils.fromFeed(this.block.getData(FeedItem.class));
            if (position == 0) {
                // 16 dp converted to pixels is passed to the guide fragment. The ad is read before
                // the null check that guards position 1.
                return AdGuideFragment.newInstance(this.block.getData(FeedItem.class), this.block, adModel.getId(), adModel.getLogExtraByShowPosition(AdActionGuideBlock.this.getInt("ad_position")), adModel.getWebUrl(), (int) UIUtils.dip2Px(AdActionGuideBlock.this.getContext(), 16.0f));
            } else if (position == 1 && adModel != null) {
                boolean preview = AdActionGuideBlock.this.preview();
                // Card pop type "1" in preview mode and "4" otherwise, the same choice as
                // getPageData.
                CardModel formCard = adModel.getCardInfoByPopType(preview ? "1" : "4");
                if (formCard != null && !TextUtils.isEmpty(formCard.getCardUrl())) {
                    return FormAdBrowserFragment.newInstance(adModel.getId(), adModel.getLogExtraByShowPosition(AdActionGuideBlock.this.getInt("ad_position")), formCard.getCardUrl(), 0, preview, this.formListener);
                }
            }
            return new Fragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (MossProxy.iS(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 3297, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
                return MossProxy.aD(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 3297, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            }
            SSAd adModel = AdFeedUtils.fromFeed(this.block.getData(FeedItem.class));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof AdGuideFragment) {
                ((AdGuideFragment) fragment).reUse(this.block, this.block.getData(FeedItem.class), adModel.getWebUrl(), (int) UIUtils.dip2Px(AdActionGuideBlock.this.getContext(), 16.0f));
            } else if ((fragment instanceof FormAdBrowserFragment) && adModel != null) {
                CardModel formCard = adModel.getCardInfoByPopType(AdActionGuideBlock.this.preview() ? "1" : "4");
                if (formCard != null && !TextUtils.isEmpty(formCard.getCardUrl())) {
                    ((FormAdBrowserFragment) fragment).reUse(formCard.getCardUrl(), 0, this.formListener);
                }
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        // Bridge to the super implementations, selected by method-name hash.
        private Object proxySuperaac3(String name, Object[] args) {
            Object result;
            switch (name.hashCode()) {
                case 135643466:
                    result = super.instantiateItem((ViewGroup) args[0], ((Number) args[1]).intValue());
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }
    }
}
