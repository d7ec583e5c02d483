/*
 * Shows an ad's description under a video and turns taps on it into ad clicks. After the view is
 * created and bound, the block subscribes to its FeedItem data, and initView fills the
 * MentionTextView from the item's SSAd. New-style ads get a styled, clickable tail after the text,
 * other ads get plain text, and a missing or empty description hides the view. The tail's tap
 * (label "more") and onTitleClick (label "title") both call onDescContainerClick, which calls
 * reportDescClick and then opens the ad through AdClickHandler.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.widget.DescTailSpan;
import com.ss.android.ugc.live.widget.MentionLinkMovementMethod;
import com.ss.android.ugc.live.widget.MentionTextView;

/**
 * 广告底部视频描述block
 */

public class AdBottomVideoDescBlock extends InjectableBlock {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class. In each method, when iS
     * returns true the arguments go to aD and the method's own body is skipped. The class's
     * methods use ids 3346 to 3352, and the tail span uses 3356.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.video_desc_container)
    View mContainerView;

    @BindView(R.id.video_desc)
    MentionTextView mVideoDescView;
    /**
     * Bottom margin in pixels, used by updateContainerBottomMargin. Like the other dimension
     * fields it is set by the binding class, so it is 0 until ButterKnife.bind runs.
     */
    @BindDimen(R.dimen.video_ad_header_item_margin)
    int margin;

    /**
     * Corner radius given to DescTailSpan for the background behind the link tail.
     */
    @BindDimen(R.dimen.video_ad_desc_tail_bg_radius)
    int tailBgRaidus;
    /**
     * Given to AbsoluteSizeSpan, which reads an int size as pixels.
     */
    @BindDimen(R.dimen.video_ad_desc_tail_text_size)
    int tailTextSize;

    public int getLayoutID() {
        return R.layout.detail_bottom_video_desc;
    }

    /**
     * Takes the container's layout params as MarginLayoutParams. The cast throws
     * ClassCastException if the parent supplies another params type. Nothing happens if the
     * container was never bound or has been unbound.
     */
    final void updateContainerBottomMargin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3352, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3352, new Class[0], Void.TYPE);
            return;
        }
        if (mContainerView != null) {
            final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mContainerView.getLayoutParams();
            lp.bottomMargin = margin;
            mView.setLayoutParams(lp);
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3347, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3347, new Class[0], Void.TYPE);
        } else {
            super.onViewCreated();
            // Binding must come before the subscription below, because initView dereferences
            // mVideoDescView.
            ButterKnife.bind(this, mView);
            // Posted rather than called directly, so BlockDescRunnable runs after this method has
            // returned.
            mView.post(new BlockDescRunnable(this));

            // InitViewConsumer is the item handler for the FeedItem source, and
            // EmptyConsumer.INSTANCE is the second argument to subscribe.
            getObservableNotNull(FeedItem.class)
                    .subscribe(new InitViewConsumer(this), EmptyConsumer.INSTANCE);
        }
    }

    /**
     * Uses the block's current FeedItem and the label "title", which becomes the event label
     * "click_title".
     */
    final void onTitleClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3351, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3351, new Class[]{View.class}, Void.TYPE);
        } else {
            onDescContainerClick(getData(FeedItem.class), "title");
        }
    }

    /**
     * Each branch sets the visibility itself, so a view hidden for one item is shown again for a
     * later item that has a description.
     */
    public void initView(final FeedItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3348, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3348, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(item);
        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the GONE branch.
        if (ad != null && !TextUtils.isEmpty(ad.getDescription())) {
            mVideoDescView.setVisibility(View.VISIBLE);
            // Shadow with radius 3, no horizontal offset and a 1-pixel downward offset.
            mVideoDescView.setShadowLayer(3, 0, 1, AppContextHolder.getColor(R.color.s11));

            if (AdFeedUtils.isAdNewStyle(item)) {

                CharSequence source = TextUtils.concat(ad.getDescription(), " ", getContext().getResources().getString(R.string.link_to_detail));
                // The tail starts after the description and one space. For a 10-character
                // description and a 6-character link string, start is 11 and end is 17, so the
                // space gets no span.
                int start = ad.getDescription().length() + 1, end = source.length();
                DescTailSpan descTailSpan = new DescTailSpan(getContext(), R.drawable.ic_video_desc_link, getContext().getResources().getColor(R.color.bg_video_detail_desc_tail), tailBgRaidus);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(tailTextSize);

                // A tap on the tail calls onDescContainerClick with label "more".
                ClickableSpan tailSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 3356, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 3356, new Class[]{View.class}, Void.TYPE);
                        } else {
                            onDescContainerClick(item, "more");
                        }
                    }
                };

                // All three spans cover the same exclusive range, so text inserted at either edge
                // would not take on the tail styling or its click.
                SpannableString s = new SpannableString(source);
                s.setSpan(descTailSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(tailSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mVideoDescView.setText(s);
                // A TextView passes taps to a ClickableSpan only when a movement method handles
                // its touches, so without this the tail would not respond.
                mVideoDescView.setMovementMethod(MentionLinkMovementMethod.getInstance());

            } else {
                // Old-style ads show the bare description with no tail span.
                mVideoDescView.setText(ad.getDescription());
            }
            // A root click listener is attached only in this branch; the hidden branch sets none
            // here.
            mView.setOnClickListener(new BlockClickListener(this));
        } else {
            mVideoDescView.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and is not given the
        // view.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3346, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 3346, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(getLayoutID(), container, false);
    }

    public void onDescContainerClick(FeedItem item, String label) {
        if (MossProxy.iS(new Object[]{item, label}, this, changeQuickRedirect, false, 3349, new Class[]{FeedItem.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, label}, this, changeQuickRedirect, false, 3349, new Class[]{FeedItem.class, String.class}, Void.TYPE);
            return;
        }
        // The ad comes from the block's own FeedItem data, and the request id from its string data
        // under "request_id".
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ad != null) {
            String request = getString("request_id");
            // Only symphony types 0 and 1 are acted on. Any other value, like a null ad, leads to
            // no report and no navigation.
            if (ad.getSymphonyType() == 0 || ad.getSymphonyType() == 1) {
                reportDescClick(ad, label);
                // Only a type exactly equal to "web" opens as a web item; any other type,
                // including null, goes to handleWebAppItem. Both calls pass the same 6 and request
                // id.
                if (TextUtils.equals("web", ad.getType())) {
                    AdClickHandler.handleWebItem(getActivity(), ad, 6, request);
                } else {
                    AdClickHandler.handleWebAppItem(getActivity(), ad, 6, request);
                }
            }

        }
    }

    public void reportDescClick(SSAd ad, String label) {
        if (MossProxy.iS(new Object[]{ad, label}, this, changeQuickRedirect, false, 3350, new Class[]{SSAd.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, label}, this, changeQuickRedirect, false, 3350, new Class[]{SSAd.class, String.class}, Void.TYPE);
        } else {
            // The event label is "click_" plus the given label, so "more" becomes "click_more".
            AdEventReporter.reportAuthorClick(getActivity(), ad, 6, "click_" + label);
        }
    }

    private Object proxySuperf38e(String s, Object[] os) {
        switch (s.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }

}
