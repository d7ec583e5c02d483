/*
 * Connects a FeedAdViewHolder to the views in its inflated layout. The constructor looks up each
 * required view by id, stores it in a field of the holder and attaches debounced click listeners
 * to the ad action and title views; unbind reverses all of this. The base video-holder binding
 * runs first in both directions, so its fields are bound before these ones and released before
 * them. Call unbind only after construction, since it clears the two listener views this object
 * keeps.
 */
package com.ss.android.ugc.live.ad.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.feed.adapter.VideoViewHolder_ViewBinding;

public class FeedAdViewHolder_ViewBinding<T extends FeedAdViewHolder> extends VideoViewHolder_ViewBinding<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Kept only so that unbind can remove the click listener from the ad action view.
     */
    private View adActionView;
    private View titleView;

    public FeedAdViewHolder_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType fails when the id is missing or the view is not a TextView; the
        // quoted text names the field in that error.
        target.mLabelView = Utils.findRequiredViewAsType(source, R.id.feed_ad_label, "field 'mLabelView'", TextView.class);
        target.mDislikeButton = Utils.findRequiredView(source, R.id.feed_ad_dislike_button, "field 'mDislikeButton'");
        target.mAdInfoContainer = Utils.findRequiredView(source, R.id.feed_ad_info_container, "field 'mAdInfoContainer'");
        // The ad action is looked up once as a plain View for its listener and then cast to
        // TextView for the field, so both uses share one lookup.
        View adAction = Utils.findRequiredView(source, R.id.feed_ad_action, "field 'mAdAction' and method 'onAdActionClick'");
        target.mAdAction = Utils.castView(adAction, R.id.feed_ad_action, "field 'mAdAction'", TextView.class);
        this.adActionView = adAction;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a rapid double tap triggers onAdActionClick once.
        adAction.setOnClickListener(new DebouncingOnClickListener() { // from class: com.ss.android.ugc.live.ad.feed.FeedAdViewHolder_ViewBinding.1
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When MossProxy.iS returns true, MossProxy.aD handles the click and
                // onAdActionClick is not called.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 3661, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 3661, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onAdActionClick();
                }
            }
        });
        target.mAdNickName = Utils.findRequiredViewAsType(source, R.id.feed_ad_nickname, "field 'mAdNickName'", TextView.class);
        target.mSdkMediaContainer = Utils.findRequiredViewAsType(source, R.id.feed_sdk_ad_container, "field 'mSdkMediaContainer'", ViewGroup.class);
        target.mAdChoiceContainer = Utils.findRequiredViewAsType(source, R.id.feed_ad_choice_container, "field 'mAdChoiceContainer'", ViewGroup.class);
        target.mVideoCoverLayerView = Utils.findRequiredView(source, R.id.video_cover_layer, "field 'mVideoCoverLayerView'");
        // The title view is bound only for its click handler; no field of the holder receives it.
        View title = Utils.findRequiredView(source, R.id.video_title, "method 'onTitleClick'");
        this.titleView = title;
        title.setOnClickListener(new DebouncingOnClickListener() { // from class: com.ss.android.ugc.live.ad.feed.FeedAdViewHolder_ViewBinding.2
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A true result from MossProxy.iS sends this click to MossProxy.aD, and
                // onTitleClick does not run.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 3662, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 3662, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onTitleClick();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3660, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3660, new Class[0], Void.TYPE);
            return;
        }
        // Copied before super.unbind() so the fields below can still be cleared through the local
        // reference, whatever the base unbind does to this.target.
        T target = this.target;
        super.unbind();
        target.mLabelView = null;
        target.mDislikeButton = null;
        target.mAdInfoContainer = null;
        target.mAdAction = null;
        target.mAdNickName = null;
        target.mSdkMediaContainer = null;
        target.mAdChoiceContainer = null;
        target.mVideoCoverLayerView = null;
        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the holder after unbinding.
        this.adActionView.setOnClickListener(null);
        this.adActionView = null;
        this.titleView.setOnClickListener(null);
        this.titleView = null;
    }

    /**
     * Runs super.unbind() only when the hashCode of the string matches the one listed case; any
     * other string does nothing, and both paths return null.
     */
    private Object proxySuperefca(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -194261712:
                super.unbind();
                return null;
            default:
                return null;
        }
    }
}
