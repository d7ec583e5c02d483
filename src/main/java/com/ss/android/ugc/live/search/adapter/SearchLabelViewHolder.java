/*
 * Shows one hashtag as a search label row: its title, its video count text and optional activity
 * text, with a click that opens the hashtag page. The adapter calls bind(Object, int), which casts
 * to Challenge and fills the views. Each bind installs a new click listener that captures that
 * Challenge, replacing the previous one. Both bind methods first call MossProxy.iS and defer to
 * MossProxy.aD when it returns true.
 */
package com.ss.android.ugc.live.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

public class SearchLabelViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.video_count)
    TextView videoCount;
    @BindView(R.id.activity_text)
    TextView activityText;

    /**
     * The params array is accepted but not read; only the views are bound.
     */
    public SearchLabelViewHolder(View itemView, Object[] params) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Challenge item, int position) {
        if (!MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12721, new Class[]{Challenge.class, Integer.TYPE}, Void.TYPE)) {
            // A null item leaves the title and count from any earlier bind unchanged, but a click
            // listener is still installed and the activity text is hidden.
            if (item != null) {
                this.title.setText(item.getTitle());
                // The count is formatted by CountFormatter and inserted into the hashtag_videos
                // string resource.
                this.videoCount.setText(AppContextHolder.getString(R.string.hashtag_videos, CountFormatter.getDisplayCount(item.getVideoCount())));
            }
            // The lambda captures this item, even when it is null, and hands it to onHashtagClick.
            this.itemView.setOnClickListener(v -> onHashtagClick(item, v));
            String activityText = item == null ? null : item.getActivityText();
            // Null or empty activity text hides the view with GONE; otherwise the text is set and
            // the view is shown.
            if (TextUtils.isEmpty(activityText)) {
                this.activityText.setVisibility(View.GONE);
                return;
            }
            this.activityText.setText(activityText);
            this.activityText.setVisibility(View.VISIBLE);
            return;
        }
        MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12721, new Class[]{Challenge.class, Integer.TYPE}, Void.TYPE);
    }

    final void onHashtagClick(Challenge c, View view) {
        if (!MossProxy.iS(new Object[]{c, view}, this, changeQuickRedirect, false, 12723, new Class[]{Challenge.class, View.class}, Void.TYPE)) {
            // Opens the hashtag page with fixed arguments: -1, two empty strings, fetchNotice and
            // an empty string; the clicked view is not used.
            HashTagUnionActivity.startHashTag(this.itemView.getContext(), c, -1L, "", "", "fetchNotice", "");
            return;
        }
        MossProxy.aD(new Object[]{c, view}, this, changeQuickRedirect, false, 12723, new Class[]{Challenge.class, View.class}, Void.TYPE);
    }

    @Override
    public void bind(Object object, int position) {
        if (!MossProxy.iS(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12722, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            // The cast is unchecked, so an object that is not a Challenge throws
            // ClassCastException.
            bind((Challenge) object, position);
        } else {
            MossProxy.aD(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12722, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        }
    }
}
