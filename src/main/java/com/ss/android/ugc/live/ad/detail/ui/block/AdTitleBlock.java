/*
 * Drives the top bar of an ad detail page. For each FeedItem the block receives, it shows or hides
 * the ad label, the report button and a fake status bar, and it hides the whole bar when the item
 * carries no ad. The report button opens an action sheet whose dislike, report and copy-link
 * entries lead to dislikeCurrentAd, launchReport and onShareClick. Dislikes also arrive from a
 * shared subject keyed by ad_position, are matched against the current ad in dislikeAdIfMatch, and
 * go to VideoAdFragmentViewModel. Its dislike result comes back to onAdDisliked, which deletes the
 * item from the feeds, shows a toast and may finish the page after a delay. Most methods first ask
 * MossProxy whether to run a replacement instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.FeedItemWithReasons;
import com.ss.android.ugc.core.model.ad.SelectableItem;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.repository.ItemRepository;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AdTitleBlock extends InjectableBlock {
    /**
     * When MossProxy.iS accepts this redirect for a method's key, that method passes its arguments
     * to MossProxy.aD, returns whatever aD gives and skips its own body; the same guard opens most
     * methods below.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.bury)
    CheckedTextView mBuryView;
    @BindView(R.id.fire_icon)
    View mFireIconView;
    @BindView(R.id.tips)
    TextView mTipsTextView;
    @BindView(R.id.report)
    View mReportView;
    @BindView(R.id.ll_music_info)
    View mMusicInfoView;
    @BindView(R.id.tips_layout)
    View tipsLayout;
    @BindView(R.id.close_view)
    ImageView mCloseView;

    /**
     * Used by onAdDisliked to delete the disliked item from the current feed and from the detail
     * list's raw feed; nothing in this class assigns it, so it must be set before a dislike result
     * arrives.
     */
    FeedDataManager feedDataManager;

    IUserCenter userCenter;

    /**
     * Builds the action sheet in onReportClick; while it is null, a report click shows no sheet
     * and logs no event.
     */
    ShareDialogFactory actionDialogBuilder;

    /**
     * Set in onViewCreated; dislikeCurrentAd, dislikeAd and the dislike-result observer rely on it
     * being set first.
     */
    private VideoAdFragmentViewModel adViewModel;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3392, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3392, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // ButterKnife fills the @BindView fields from mView here; the visibility calls below would
        // dereference null fields if they ran first.
        ButterKnife.bind(this, this.mView);
        this.adViewModel = getViewModel(VideoAdFragmentViewModel.class);
        // Bury, fire icon and music info stay hidden, because nothing in this class shows them
        // again.
        this.mBuryView.setVisibility(View.GONE);
        this.mFireIconView.setVisibility(View.GONE);
        this.mMusicInfoView.setVisibility(View.GONE);
        // Each FeedItem pushed to the block rebinds the bar through bindAdInfo; the empty error
        // handler keeps stream errors from reaching RxJava's global error handler.
        register(getObservable(FeedItem.class).subscribe(this::bindAdInfo, throwable -> {
        }));
        // Results are observed with this block's lifecycle owner, and each one is handled by
        // onAdDisliked.
        this.adViewModel.getDislikeResult().observe(getLifecycleOwner(), this::onAdDisliked);

        // Dislikes with reasons come from a shared subject picked by this block's ad_position, so
        // only events for that slot reach onAdDislike, which still checks the ad id.
        register(DependencyHolder.combinationGraph().provideIAdDislikeSubject().adDislikeSubject(getInt("ad_position"))
                .subscribe(this::onAdDislike, throwable -> {
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates detail_title1 with attachToRoot false, so the returned view is not yet added to
        // the container.
        return (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3391, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3391, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.detail_title1, container, false);
    }

    @OnClick({R.id.close_view})
    public void onCloseClick() {
        // Close maps to the activity's back press and does nothing when the block has no activity.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3394, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3394, new Class[0], Void.TYPE);
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3393, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3393, new Class[0], Void.TYPE);
        } else {
            super.onDestroyView();
        }
    }

    /**
     * Empty hook run at the end of bindAdInfo whenever the feed item carries an ad, so subclasses
     * can adjust views after the bar is bound.
     */
    public void onPostInitView() {

    }

    @OnClick({R.id.report})
    public void onReportClick() {
        // Without a network the click only shows a toast; otherwise the sheet opens only when the
        // current item carries an ad and the dialog factory is set.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0], Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.displayToast(getActivity(), R.string.network_unavailable);
        } else {
            FeedItem feedItem = getData(FeedItem.class);
            SSAd ad = AdFeedUtils.fromFeed(feedItem);
            if (ad != null && this.actionDialogBuilder != null) {
                // Marks the sheet as open in the shared block data before it shows;
                // onReportDialogDismiss resets the flag.
                putData("REPORT_DIALOG_STATUS", true);
                // Dislike is offered only if the ad allows it, report always, and copy link only
                // for the new ad style with sharing allowed and a non-empty share URL; an
                // old-style ad with a share URL gets dislike and report but no copy link. The
                // report entry uses the ad read at click time.
                this.actionDialogBuilder.build(getActivity(), null).setRequestId(getString("request_id")).setDisMissListener(this::onReportDialogDismiss).setSource(getString("source")).setEnterFrom(getString("enter_from")).addIf(ad.isAllowDislike(), ShareDialogAction.DISLIKE, this::dislikeCurrentAd).addAction(ShareDialogAction.REPORT, () -> launchReport(ad)).addIf(AdFeedUtils.isAdNewStyle(feedItem) && ad.isAllowShare() && !TextUtils.isEmpty(ad.getShareUrl()), ShareDialogAction.COPY_LINK, this::onShareClick).showOnlyAction();
                // Logged once per sheet opening, right after the sheet is shown, whichever entry
                // is then picked.
                AdClickHandler.mobAdCooperation(getContext(), "page_ad", ad, "otherclick", "page_tool");
            }
        }
    }

    final void onShareClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3405, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3405, new Class[0], Void.TYPE);
        } else {
            copyShareLink();
        }
    }

    /**
     * The timer's emitted value is ignored; the call only finishes the page.
     */
    final void onFeedChanged(Long sourceId) {
        if (MossProxy.iS(new Object[]{sourceId}, this, changeQuickRedirect, false, 3403, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sourceId}, this, changeQuickRedirect, false, 3403, new Class[]{Long.class}, Void.TYPE);
        } else {
            finish();
        }
    }

    final void onAdDislike(FeedItemWithReasons reasons) {
        if (MossProxy.iS(new Object[]{reasons}, this, changeQuickRedirect, false, 3406, new Class[]{FeedItemWithReasons.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{reasons}, this, changeQuickRedirect, false, 3406, new Class[]{FeedItemWithReasons.class}, Void.TYPE);
        } else {
            dislikeAdIfMatch(reasons);
        }
    }

    private void copyShareLink() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3398, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3398, new Class[0], Void.TYPE);
            return;
        }
        // The ad is read again here rather than taken from the sheet, so a missing ad or an empty
        // share URL ends with an error toast instead of a copy.
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ad == null || TextUtils.isEmpty(ad.getShareUrl())) {
            ToastUtils.displayToast(getActivity(), R.string.ss_error_unknown);
            return;
        }
        // Any exception in this block lands in the catch, which shows the same error toast and
        // skips the share event.
        try {
            ClipboardUtils.setPrimaryText(ad.getShareUrl());
            ToastUtils.displayToast(getActivity(), R.string.already_copy_to_clipboard);
            AdEventReporter.mocAdCommonEvent(getContext(), ad, "draw_ad", "share", 6, false);
        } catch (Exception e) {
            ToastUtils.displayToast(getActivity(), R.string.ss_error_unknown);
        }
    }

    /** Dislikes the given ad rather than the block's current one; an ad that allows no dislike is left alone. */
    final void dislikeAd(SSAd ad) {
        if (ad != null && ad.isAllowDislike()) {
            this.adViewModel.dislikeAd(getContext(), ad.getId(), null, ad.getLogExtraByShowPosition(6));
        }
    }

    final void dislikeCurrentAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3400, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3400, new Class[0], Void.TYPE);
        } else {
            // Hands the whole block to the view model, unlike dislikeAd and dislikeAdIfMatch,
            // which pass an ad id and log extra; any result posted to getDislikeResult reaches
            // onAdDisliked.
            this.adViewModel.dislikeAd(this);
        }
    }

    final void launchReport(SSAd ssAd) {
        if (MossProxy.iS(new Object[]{ssAd}, this, changeQuickRedirect, false, 3399, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ssAd}, this, changeQuickRedirect, false, 3399, new Class[]{SSAd.class}, Void.TYPE);
            return;
        }
        // enter_from and source are fixed for the report page, while the block's own enter_from
        // travels as superior_page_from.
        Bundle bundle = new Bundle();
        bundle.putString("enter_from", "video_detail");
        bundle.putString("source", "top_tab");
        bundle.putString("log_pb", getString("log_pb"));
        bundle.putString("request_id", getString("request_id"));
        bundle.putString("superior_page_from", getString("enter_from"));
        // The log extra is taken for this block's ad_position, not for the fixed position used by
        // dislikeAd and the share event.
        ReportActivity.startAdReportActivity(getContext(), ssAd.getId(), 0, "creative", ssAd.getLogExtraByShowPosition(getInt("ad_position")), bundle);
    }

    final void bindAdInfo(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3404, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3404, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        // A feed item without an ad hides the whole bar and skips every later step, including
        // onPostInitView.
        if (ad == null) {
            this.mView.setVisibility(View.GONE);
            return;
        }
        this.mView.setVisibility(View.VISIBLE);
        // The label shows only when it is non-empty and its style is 0 or 1; a label with style 2,
        // or style 0 with an empty label, hides the tips text. Style 1 also gives the tips layout
        // a 20dp height, 6dp side padding, its own background and the hs_g2 text colour.
        if (TextUtils.isEmpty(ad.getLabel()) || !(ad.getLabelStyle() == 0 || ad.getLabelStyle() == 1)) {
            this.mTipsTextView.setVisibility(View.GONE);
        } else {
            if (ad.getLabelStyle() == 1) {
                ViewGroup.LayoutParams tipsLayoutParams = this.tipsLayout.getLayoutParams();
                tipsLayoutParams.height = (int) UIUtils.dip2Px(getContext(), 20.0f);
                int paddingLeftRight = (int) UIUtils.dip2Px(getContext(), 6.0f);
                this.tipsLayout.setLayoutParams(tipsLayoutParams);
                this.tipsLayout.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                this.tipsLayout.setBackgroundResource(R.drawable.bg_ad_label_center_title);
                this.mTipsTextView.setTextColor(getContext().getResources().getColor(R.color.hs_g2));
            }
            this.mTipsTextView.setText(ad.getLabel());
            this.mTipsTextView.setVisibility(View.VISIBLE);
        }
        // hide_report in the block data hides the report button; otherwise each bind shows it
        // again.
        if (getBoolean("hide_report")) {
            this.mReportView.setVisibility(View.GONE);
        } else {
            this.mReportView.setVisibility(View.VISIBLE);
        }
        // On API 19 and later, unless hide_status_bar is set, the fake status bar view takes the
        // real status bar height.
        boolean tranStatusBar = Build.VERSION.SDK_INT >= 19 && !getBoolean("hide_status_bar");
        if (tranStatusBar) {
            int statusHeight = StatusBarUtils.getStatusBarHeight(getContext());
            View statusView = getView().findViewById(R.id.fake_status_bar);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = statusHeight;
            statusView.setLayoutParams(layoutParams);
        }
        onPostInitView();
    }

    final void onReportDialogDismiss(DialogInterface dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 3401, new Class[]{DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 3401, new Class[]{DialogInterface.class}, Void.TYPE);
        } else {
            // Clears the flag set in onReportClick, however the sheet was closed.
            putData("REPORT_DIALOG_STATUS", false);
        }
    }

    private String joinReasonIds(Set<SelectableItem> selectableItems) {
        if (MossProxy.iS(new Object[]{selectableItems}, this, changeQuickRedirect, false, 3396, new Class[]{Set.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{selectableItems}, this, changeQuickRedirect, false, 3396, new Class[]{Set.class}, String.class);
        } else if (selectableItems == null || selectableItems.isEmpty()) {
            return "";
        } else {
            // Joins ids in the set's iteration order, skipping null items and empty ids, with
            // commas only between kept ids; ids "3", "" and "7" give "3,7", and a null or empty
            // set gives an empty string.
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (SelectableItem item : selectableItems) {
                if (item != null && !TextUtils.isEmpty(item.getId())) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(",");
                    }
                    sb.append(item.getId());
                }
            }
            return sb.toString();
        }
    }

    private void dislikeAdIfMatch(FeedItemWithReasons itemWithReasons) {
        if (MossProxy.iS(new Object[]{itemWithReasons}, this, changeQuickRedirect, false, 3397, new Class[]{FeedItemWithReasons.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemWithReasons}, this, changeQuickRedirect, false, 3397, new Class[]{FeedItemWithReasons.class}, Void.TYPE);
            return;
        }
        // Acts only when the event's id equals the current ad's id and the view model exists; the
        // reasons become a comma list, and the event's own log extra is sent.
        FeedItem feedItem = getData(FeedItem.class);
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (itemWithReasons != null && ad != null && itemWithReasons.getId() == ad.getId() && this.adViewModel != null) {
            this.adViewModel.dislikeAd(getContext(), itemWithReasons.getId(), joinReasonIds(itemWithReasons.getReasons()), itemWithReasons.getLogExtra());
        }
    }

    final void onAdDisliked(DislikeInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 3402, new Class[]{DislikeInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 3402, new Class[]{DislikeInfo.class}, Void.TYPE);
        } else if (info != null) {
            String mixId;
            FeedItem feedItem = getData(FeedItem.class);
            // A missing item or inner item gives an empty mix id, which is still passed to
            // deleteItem.
            if (feedItem == null || feedItem.item == null) {
                mixId = "";
            } else {
                mixId = feedItem.item.getMixId();
            }
            FeedDataKey feedDataKey = getData(FeedDataKey.class);
            // Removes the item from the feed named by the block's FeedDataKey.
            this.feedDataManager.deleteItem(feedDataKey, mixId);
            // The activity's detail list may also hold a raw feed; the item is deleted there too
            // when both the view model and its raw key exist.
            DetailListViewModel detailListViewModel = getViewModelActivity(DetailListViewModel.class);
            if (detailListViewModel != null) {
                FeedDataKey rawDataKey = detailListViewModel.rawFeedDataKey();
                if (rawDataKey != null) {
                    // The detail stream parses the ad anew and each parse stamps its own sub id, so the feed's own
                    // copy of this ad has another mix id: it is found there by the ad's id.
                    String rawMixId = mixId;
                    SSAd shownAd = AdFeedUtils.fromFeed(feedItem);
                    ItemRepository rawRepository = this.feedDataManager.getFeedRepository(rawDataKey);
                    List<FeedItem> rawItems = rawRepository == null ? null : rawRepository.getFeedItems();
                    // Scans every raw item and keeps the mix id of the last one whose ad id equals
                    // the shown ad's; with raw ads of ids 5 (mix "m1") and 9 (mix "m2") and a
                    // shown ad of id 9, "m2" is deleted, and with no match the shown item's mix id
                    // is used.
                    for (int i = 0; shownAd != null && rawItems != null && i < rawItems.size(); i++) {
                        SSAd rawAd = AdFeedUtils.fromFeed(rawItems.get(i));
                        rawMixId = rawAd != null && rawAd.getId() == shownAd.getId() ? rawItems.get(i).item.getMixId() : rawMixId;
                    }
                    this.feedDataManager.deleteItem(rawDataKey, rawMixId);
                }
            }
            // The success toast follows any non-null result.
            ToastUtils.displayToast(getActivity(), R.string.dislike_ad_success);
            SSAd ad;
            if (feedItem == null) {
                ad = null;
            } else {
                ad = AdFeedUtils.fromFeed(feedItem);
            }
            // For a landing fake-draw ad, the page finishes after FAKE_DRAW_FINISH_DELAY
            // milliseconds, with the callback moved to the main thread.
            if (ad != null && ad.isLandingFakeDraw()) {
                register(Observable.timer(AppSettingKeys.FAKE_DRAW_FINISH_DELAY.getValue().intValue(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFeedChanged, throwable -> {
                }));
            }
        }
    }

    // Dispatches super calls on behalf of the Moss hotfix proxy.
    private Object proxySuperec46(String name, Object[] args) {
        // Each case constant is compared with name.hashCode() to pick the superclass method to
        // run; any other name runs nothing, and null is returned in every case.
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            case 1227842094:
                super.onDestroyView();
                break;
            default:
                break;
        }
        return null;
    }
}
