/*
 * Renders one search-correction row. bind accepts a FeedItem only when its payload is an
 * ErrorCorrectCell and its type is 6678, stores that cell, and picks a one-query or two-query tip
 * from the cell's correct type. Each tip helper builds the tip text, colours the query words with
 * spans, logs a search_error_show event and sets a click listener that calls back into
 * onRightQueryClick or onErrorQueryClick. Those handlers start a new search with the chosen query
 * through the host activity. Most methods first ask MossProxy.iS and, when it returns true, let
 * MossProxy.aD run instead of their own body.
 */
package com.ss.android.ugc.live.search.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.activity.ActivityUtils;
import com.ss.android.ugc.live.search.v2.model.cell.ErrorCorrectCell;
import com.ss.android.ugc.live.search.v2.view.SearchStartListener;

public class SearchCorrectViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Stored by bind(FeedItem, int) and read by the tip helpers. The click handlers read the query
     * from this field, not from the FeedItem they receive, so they use whatever cell the latest
     * bind stored.
     */
    private ErrorCorrectCell correctQueryInfo;
    private String displayQuery = "";
    TextView displayText;
    /**
     * Resolved once from the item view's context. The click handlers act only if it implements
     * SearchStartListener, and bindDoubleCorrectTip reads its string resource through it.
     */
    private FragmentActivity hostActivity;

    private void bindSingleCorrectTip(final FeedItem data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 12870, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 12870, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        // The tip is the search_correct_tip_view string formatted with the right query, and the
        // span colours the first occurrence of that query. Example: if the right query "cat"
        // starts at index 10, the span covers 10 to 13. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not coloured.
        String correctKeyTipText = AppContextHolder.getString(R.string.search_correct_tip_view, this.correctQueryInfo.getRightQuery());
        SpannableStringBuilder sb = new SpannableStringBuilder(correctKeyTipText);
        sb.setSpan(new ForegroundColorSpan(AppContextHolder.getColor(R.color.search_correct_key_color)), correctKeyTipText.indexOf(this.correctQueryInfo.getRightQuery()), correctKeyTipText.indexOf(this.correctQueryInfo.getRightQuery()) + this.correctQueryInfo.getRightQuery().length(), 33);
        // This show event reports the error query as search_content, whereas the two-query tip
        // reports the right query.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "search_result").put("search_content", this.correctQueryInfo.getErrorQuery()).put("request_id", data.searchReqId).put("search_id", data.searchId).submit("search_error_show");
        this.displayText.setTextColor(AppContextHolder.getColor(R.color.greyish_brown));
        this.displayText.setText(sb);
        // Tapping anywhere on the row searches the right query.
        this.itemView.setOnClickListener(new RightQueryClickListener(this, data));
    }

    private void bindDoubleCorrectTip(final FeedItem data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 12871, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 12871, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        // The tip is formatted with both queries. Each query gets its own colour span at its first
        // occurrence in the text: the right query in the correction key colour and the error query
        // in black.
        String correctKeyTipText = this.hostActivity.getResources().getString(R.string.search_result_word_correct_tip, new Object[]{this.correctQueryInfo.getRightQuery(), this.correctQueryInfo.getErrorQuery()});
        SpannableStringBuilder sb = new SpannableStringBuilder(correctKeyTipText);
        sb.setSpan(new ForegroundColorSpan(AppContextHolder.getColor(R.color.search_correct_key_color)), correctKeyTipText.indexOf(this.correctQueryInfo.getRightQuery()), correctKeyTipText.indexOf(this.correctQueryInfo.getRightQuery()) + this.correctQueryInfo.getRightQuery().length(), 33);
        sb.setSpan(new ForegroundColorSpan(AppContextHolder.getColor(R.color.black)), correctKeyTipText.indexOf(this.correctQueryInfo.getErrorQuery()), correctKeyTipText.indexOf(this.correctQueryInfo.getErrorQuery()) + this.correctQueryInfo.getErrorQuery().length(), 33);
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "search_result").put("search_content", this.correctQueryInfo.getRightQuery()).put("request_id", data.searchReqId).put("search_id", data.searchId).submit("search_error_show");
        this.displayText.setTextColor(AppContextHolder.getColor(R.color.hs_g3));
        this.displayText.setText(sb);
        // Unlike the one-query tip, tapping the row here searches the error query.
        this.itemView.setOnClickListener(new ErrorQueryClickListener(this, data));
    }

    @Override
    public boolean fullSpan() {
        return true;
    }

    /**
     * Looks up display_text once and resolves the hosting activity, which stays fixed for the
     * holder's life.
     */
    public SearchCorrectViewHolder(View view, String keyword) {
        super(view);
        this.displayText = (TextView) view.findViewById(R.id.display_text);
        this.hostActivity = ActivityUtils.getActivity(view.getContext());
    }

    /**
     * Starts a new search with the error query and logs search_error_click with the FeedItem's
     * request and search ids. When the host activity is not a SearchStartListener, neither the
     * search nor the event happens.
     */
    final void onErrorQueryClick(FeedItem data, View view) {
        if (MossProxy.iS(new Object[]{data, view}, this, changeQuickRedirect, false, 12873, new Class[]{FeedItem.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, view}, this, changeQuickRedirect, false, 12873, new Class[]{FeedItem.class, View.class}, Void.TYPE);
        } else if (this.hostActivity instanceof SearchStartListener) {
            ((SearchStartListener) this.hostActivity).searchStart(this.correctQueryInfo.getErrorQuery(), false, 1, "search_result", null);
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "", "search_result").put("search_content", this.correctQueryInfo.getErrorQuery()).put("request_id", data.searchReqId).put("search_id", data.searchId).submit("search_error_click");
        }
    }

    /**
     * Works like onErrorQueryClick, but uses the right query for both the search and the event.
     */
    final void onRightQueryClick(FeedItem data, View view) {
        if (MossProxy.iS(new Object[]{data, view}, this, changeQuickRedirect, false, 12874, new Class[]{FeedItem.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, view}, this, changeQuickRedirect, false, 12874, new Class[]{FeedItem.class, View.class}, Void.TYPE);
        } else if (this.hostActivity instanceof SearchStartListener) {
            ((SearchStartListener) this.hostActivity).searchStart(this.correctQueryInfo.getRightQuery(), false, 1, "search_result", null);
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "", "search_result").put("search_content", this.correctQueryInfo.getRightQuery()).put("request_id", data.searchReqId).put("search_id", data.searchId).submit("search_error_click");
        }
    }

    @Override
    public void bind(Object object, int position) {
        if (MossProxy.iS(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12872, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object, new Integer(position)}, this, changeQuickRedirect, false, 12872, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException for anything that is not a FeedItem. A null passes
        // through and is ignored by the typed bind.
        bind((FeedItem) object, position);
    }

    /**
     * Ignores null items, null payloads, types other than 6678 and payloads that are not an
     * ErrorCorrectCell. In those cases displayText and the row listener stay as an earlier bind
     * left them.
     */
    public void bind(FeedItem data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 12869, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 12869, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
        } else if (data != null && data.object != null && data.type == 6678 && (data.object instanceof ErrorCorrectCell)) {
            this.correctQueryInfo = (ErrorCorrectCell) data.object;
            // Nothing is shown without the corrected query. The two-query tip also needs the
            // original query.
            if (!TextUtils.isEmpty(this.correctQueryInfo.getRightQuery()) && (this.correctQueryInfo.getCorrectType() != 1 || !TextUtils.isEmpty(this.correctQueryInfo.getErrorQuery()))) {
                // A correct type of 1 selects the two-query tip. Any other value, such as 0 or 2,
                // uses the one-query tip.
                if (this.correctQueryInfo.getCorrectType() == 1) {
                    bindDoubleCorrectTip(data);
                } else {
                    bindSingleCorrectTip(data);
                }
            }
        }
    }

    /**
     * Adds nothing to the super call apart from the MossProxy check.
     */
    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12868, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12868, new Class[0], Void.TYPE);
        } else {
            super.onViewAttachedToWindow();
        }
    }

    // Invokes the super method selected by the hash of its name
    private Object proxySupera054(String methodName, Object[] args) {
        // Only the single listed hash leads to a super call, super.onViewAttachedToWindow. Any
        // other name does nothing, and the result is null in every case.
        switch (methodName.hashCode()) {
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            default:
                break;
        }
        return null;
    }
}
