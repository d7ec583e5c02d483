/*
 * Shows an ad action guide for one feed item and relays its clicks to a BlockInjector as keyed
 * data. newInstance or reUse supplies the feed item and block. onCreateView inflates the layout
 * and binds the three views through ButterKnife. onViewCreated and reUse both run bindGuideView,
 * which fills the button text and icon from the SSAd and then applies the dynamic color. Clicking
 * the action container posts a guide_action_click pair, and clicking the replay container posts
 * resume and dismiss events plus a replay stat. The block and feed item fields are the state every
 * method shares, and onDestroyView releases the view bindings.
 */
package com.ss.android.ugc.live.ad.detail.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.ui.DisposableFragment;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

import java.util.HashMap;
import java.util.Map;

public class AdGuideFragment extends DisposableFragment {
    public static IMoss changeQuickRedirect;

    /**
     * Set from ButterKnife.bind in onCreateView; onDestroyView unbinds it and nulls it, so a
     * second destroy skips unbind instead of hitting the already-cleared binding, which would
     * throw.
     */
    private Unbinder unbinder;

    /**
     * Filled by the view binding when the view is created and reset to null by unbind, so code
     * that may run outside the view's lifetime must null-check them.
     */
    @BindView(R.id.video_ad_action_guide_action_container) View mNativeAdActionContainer;
    @BindView(R.id.video_ad_action_guide_action_icon) ImageView mNativeAdGuideIconView;
    @BindView(R.id.video_ad_action_guide_action_text) TextView mNativeAdGuideTextView;

    /**
     * Supplied by newInstance, setBlock or reUse and held in fields rather than in the arguments
     * bundle; every click and refresh event is sent through the block.
     */
    private BlockInjector block;
    private FeedItem feedItem;

    @Override public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3538, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3538, new Class[0], void.class);
            return;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Tells the block to refresh the current item's status, then, only for dynamic-color ads,
     * paints the action container's background with the ad's learn-more color.
     */
    private void updateDynamicColor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3543, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3543, new Class[0], void.class);
            return;
        }
        // The refresh event is posted before the ad lookup, so it goes out whenever block and item
        // exist, even if the ad is missing or not a dynamic-color style.
        if (block != null && feedItem != null && feedItem.item != null) {
            block.putData("event_refresh_current_status", feedItem.item.getId());
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            return;
        }

        // Either a non-dynamic-color style or an unbound container leaves the background as the
        // layout defines it.
        if (!AdFeedUtils.isDynamicColorStyle(ad.getDetailStyle()) || mNativeAdActionContainer == null) {
            return;
        }

        try {
            // setColor changes the existing drawable in place, so no new background has to be set;
            // a null background also throws inside this try and is caught the same way.
            int color = ad.getLearnMoreBgColor();
            GradientDrawable gradientDrawable = (GradientDrawable) mNativeAdActionContainer.getBackground();
            gradientDrawable.setColor(color);
        } catch (Exception e) {
            // background may not be a GradientDrawable; keep the default look
        }
    }

    /**
     * Builds the click's extra fields and posts them with the item id under guide_action_click.
     * For an app ad the map is tag=background_ad, ref=download_button, action_source=center_bar;
     * any other ad gets ref=more_button.
     */
    @OnClick(R.id.video_ad_action_guide_action_container)
    public void onGuideActionClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3540, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3540, new Class[0], void.class);
            return;
        }
        // Without a feed item or its item there is no id to pair with the extras, so the click is
        // dropped.
        if (feedItem == null || feedItem.item == null) {
            return;
        }

        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            return;
        }

        Map<String, String> extra = new HashMap<>();
        extra.put("tag", "background_ad");
        extra.put("ref", ad.isAppAd() ? "download_button" : "more_button");
        extra.put("action_source", "center_bar");
        block.putData("guide_action_click", new Pair<>(feedItem.item.getId(), extra));
    }

    /**
     * Resumes playback and dismisses the guide through the block, then reports a replay stat when
     * the item carries an ad.
     */
    @OnClick(R.id.video_ad_action_guide_replay_container) public void onReplayClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3539, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3539, new Class[0], void.class);
            return;
        }
        // Falls back to id 0 when the feed item is missing, so the resume and dismiss events are
        // still posted.
        long itemId = 0;
        if (block != null) {
            if (feedItem != null && feedItem.item != null) {
                itemId = feedItem.item.getId();
            }
            // Resume is posted before dismiss, and both carry the same item id.
            block.putData("action_resume_play", itemId);
            block.putData("event_dismiss_ad_guide", itemId);
        }
        // Only an ad item gets the replay stat; the block events above were already sent either
        // way.
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            return;
        }

        // isVideo is true only for feed type 5; the stat also receives the view the block stored
        // under ad_view.
        boolean isVideo = feedItem.type == 5;
        AdEventReporter.sendAdReplayStats(getContext(), ad, "replay", isVideo, 6, false, block.getData("ad_view",View.class));
    }

    /**
     * Fills the guide from the item's ad and then applies its dynamic color; with no ad nothing
     * changes, not even the refresh event that updateDynamicColor would post.
     */
    private void bindGuideView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3542, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3542, new Class[0], void.class);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null) {
            return;
        }

        // The views are null before onCreateView or after unbind, so a reUse outside that window
        // skips the text and icon but still reaches updateDynamicColor.
        if (mNativeAdGuideTextView != null && mNativeAdGuideIconView != null) {
            mNativeAdGuideTextView.setText(ad.getButtonText());
            // 0xffffffff is opaque white in ARGB, applied on every bind whatever the ad type.
            mNativeAdGuideTextView.setTextColor(0xffffffff);
            switch (ad.getType()) {
                case "web":
                    mNativeAdGuideIconView.setImageResource(R.drawable.ic_ad_link_white);
                    break;
                case "app":
                    mNativeAdGuideIconView.setImageResource(R.drawable.ic_ad_download_start_white);
                    break;
                // Other ad types keep whatever icon the layout or an earlier bind left in place.
                default:
            }
        }

        updateDynamicColor();
    }

    public void setBlock(BlockInjector block) {
        this.block = block;
    }

    public void setFeedItem(FeedItem item) {
        this.feedItem = item;
    }

    /**
     * The views were already bound in onCreateView, so the guide can be filled as soon as the base
     * class has run.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3537,
                new Class[]{View.class, Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3537,
                    new Class[]{View.class, Bundle.class}, void.class);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        bindGuideView();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3536,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3536,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Inflates with the fragment's context rather than the given inflater; attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ad_action_guide, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Points an existing fragment at another block and feed item and rebinds it in place; unlike
     * newInstance, nothing is written to the arguments bundle.
     */
    public void reUse(final BlockInjector block, FeedItem feedItem, String url, int position) {
        if (MossProxy.iS(new Object[]{block, feedItem, url, new Integer(position)}, this, changeQuickRedirect, false, 3541,
                new Class[]{BlockInjector.class, FeedItem.class, String.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{block, feedItem, url, new Integer(position)}, this, changeQuickRedirect, false, 3541,
                    new Class[]{BlockInjector.class, FeedItem.class, String.class, int.class}, void.class);
            return;
        }
        this.block = block;
        this.feedItem = feedItem;
        bindGuideView();
    }

    /**
     * Creates the fragment with the item and block in fields and the other values in its
     * arguments: cid as extra_cid, logExtra as extra_log_extra, url as extra_url and position as
     * extra_radius.
     */
    public static AdGuideFragment newInstance(FeedItem item, BlockInjector block, long cid, String logExtra,
        String url, int position) {
        if (MossProxy.iS(new Object[]{item, block, new Long(cid), logExtra, url, new Integer(position)}, null, changeQuickRedirect, true,
                3535, new Class[]{FeedItem.class, BlockInjector.class, long.class, String.class, String.class, int.class},
                AdGuideFragment.class)) {
            return (AdGuideFragment) MossProxy.aD(new Object[]{item, block, new Long(cid), logExtra, url, new Integer(position)}, null,
                    changeQuickRedirect, true, 3535,
                    new Class[]{FeedItem.class, BlockInjector.class, long.class, String.class, String.class, int.class},
                    AdGuideFragment.class);
        }
        AdGuideFragment fragment = new AdGuideFragment();
        fragment.setFeedItem(item);
        fragment.setBlock(block);
        Bundle bundle = new Bundle();
        bundle.putLong("extra_cid",cid);
        bundle.putString("extra_log_extra",logExtra);
        bundle.putString("extra_url",url);
        bundle.putInt("extra_radius",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Invoked by name by the patch runtime to reach the super implementations.
    private Object proxySuper8584(String name, Object[] args) {
        // A name whose hash matches neither case falls through without effect, and every path
        // returns null because both super methods are void.
        switch (name.hashCode()) {
            case -64839378:
                super.onViewCreated((View) args[0], (Bundle) args[1]);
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
