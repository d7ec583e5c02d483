/*
 * Shows the video description for one kind of SDK-backed ad as its body text followed by a styled
 * link tail, and reports description clicks. initView either hands off to the parent block or
 * builds a SpannableString whose tail carries a DescTailSpan with a drawable, a background colour
 * and a corner radius, plus a fixed text size. It then publishes the container view under
 * pre_register_text. Each public method first consults the static changeQuickRedirect hook through
 * MossProxy; when that reports a replacement, the replacement runs and the local body is skipped.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.widget.DescTailSpan;

import java.util.Arrays;

public class AdVideoDescLinkBlock extends AdBottomVideoDescBlock {
    /**
     * Static hook checked at the top of each guarded method; when MossProxy.iS returns true,
     * MossProxy.aD runs in place of the body.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void initView(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3443, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3443, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        // Only ads whose symphony type is 2 and that carry SDK info get the link layout; a null ad
        // and every other type fall back to the parent's rendering.
        if (ad == null || ad.getSymphonyType() != 2 || ad.getSdkAdInfo() == null) {
            super.initView(feedItem);
            return;
        }
        String body = ((AdItem) ad.getSdkAdInfo()).getBody();
        // An empty or null body hides the description entirely rather than showing a lone link
        // tail.
        if (TextUtils.isEmpty(body)) {
            this.mVideoDescView.setVisibility(View.GONE);
            return;
        }
        CharSequence concat;
        this.mVideoDescView.setVisibility(View.VISIBLE);
        this.mVideoDescView.setShadowLayer(3.0f, 0.0f, 1.0f, AppContextHolder.getColor(R.color.s11));
        concat = TextUtils.concat(new CharSequence[]{body, " ", getContext().getResources().getString(R.string.link_to_detail)});
        // the link tail starts after the body and the separating space
        int tailStart = body.length() + 1;
        // Example: an 8-character body puts the tail at index 9, up to the concatenated length, so
        // both spans cover exactly the link text and never the space.
        int tailEnd = concat.length();
        DescTailSpan descTailSpan = new DescTailSpan(getContext(), R.drawable.ic_video_desc_link, getContext().getResources().getColor(R.color.bg_video_detail_desc_tail), this.tailBgRaidus);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(this.tailTextSize);
        SpannableString spannableString = new SpannableString(concat);
        spannableString.setSpan(descTailSpan, tailStart, tailEnd, 33);
        spannableString.setSpan(absoluteSizeSpan, tailStart, tailEnd, 33);
        this.mVideoDescView.setText(spannableString);
        putData("pre_register_text", Arrays.asList(new View[]{this.mContainerView}));
    }

    private Object proxySupera914(String name, Object[] args) {
        switch (name.hashCode()) {
            case 890580594:
                super.initView((FeedItem) args[0]);
                break;
        }
        return null;
    }

    @Override
    public void reportDescClick(SSAd ad, String label) {
        if (MossProxy.iS(new Object[]{ad, label}, this, changeQuickRedirect, false, 3444, new Class[]{SSAd.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, label}, this, changeQuickRedirect, false, 3444, new Class[]{SSAd.class, String.class}, Void.TYPE);
        } else if (ad != null) {
            // Clicks are reported with the draw_ad tag whatever the stored ad_position is, which
            // is passed through as well; a null ad reports nothing.
            AdEventReporter3.onClickEvent(getContext(), ad, "draw_ad", label, getInt("ad_position"), true);
        }
    }
}
