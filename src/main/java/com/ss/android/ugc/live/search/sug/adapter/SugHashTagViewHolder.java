/*
 * Shows a hashtag suggestion row: bind stores the SugResponse, fills the name with the typed query
 * highlighted, the description and an optional activity label, and installs a click listener. The
 * stored item feeds the analytics: reportShow runs each time onViewAttachedToWindow is called, and
 * onItemClick sends click events through reportClick before HashTagUnionActivity opens the
 * hashtag. Both report methods do nothing until a bind has stored an item with a hashtag, so an
 * attach before any such bind sends no event.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.search.sug.util.SpanHighlighter;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

public class SugHashTagViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.activity_text)
    TextView activityText;
    @BindView(R.id.hashtag_desc)
    TextView hashTagDesc;
    @BindView(R.id.hashtag_name)
    TextView hashTagName;
    /**
     * Set only when bind gets a non-null response with a hashtag; a later bind with null or
     * hashtag-less data leaves the earlier item in place, and the report methods keep using it.
     */
    SugResponse item;
    private int position;

    @Override
    public void onViewAttachedToWindow() {
        // The same MossProxy guard opens every method here except the constructor and
        // proxySuper07db: a true MossProxy.iS hands the call to MossProxy.aD.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13057, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13057, new Class[0], Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow();
        // The show event is sent on each attach, so a row scrolled away and back is reported
        // again.
        reportShow();
    }

    private void reportShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13058, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13058, new Class[0], Void.TYPE);
        } else if (this.item != null && this.item.hashTag != null) {
            // Sent as "hashtag_result_show", with reqId used for both request_id and search_id.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "function", "search_sug").putModule("recommend").put("hashtag_id", this.item.hashTag.getId()).put("hashtag_content", this.item.hashTag.getTitle()).put("request_id", this.item.reqId).put("search_id", this.item.reqId).submit("hashtag_result_show");
        }
    }

    private void reportClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13059, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13059, new Class[0], Void.TYPE);
        } else if (this.item != null && this.item.hashTag != null) {
            // Two click events go out: a general query click carrying originQuery, then a
            // hashtag-specific one carrying the hashtag id and title as well.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_sug").putModule("recommend").put("search_content", this.item.originQuery).put("request_id", this.item.reqId).put("search_id", this.item.reqId).submit("sug_query_click");
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "function", "search_sug").putModule("recommend").put("hashtag_id", this.item.hashTag.getId()).put("hashtag_content", this.item.hashTag.getTitle()).put("search_content", this.item.originQuery).put("search_id", this.item.reqId).put("request_id", this.item.reqId).submit("hashtag_result_click");
        }
    }

    public SugHashTagViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13060, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13060, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts without a type check, so a non-SugResponse item throws ClassCastException;
            // null passes the cast and is ignored by the typed bind.
            bind((SugResponse) item, position);
        }
    }

    final void onItemClick(SugResponse sugResponse, View view) {
        if (MossProxy.iS(new Object[]{sugResponse, view}, this, changeQuickRedirect, false, 13061, new Class[]{SugResponse.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sugResponse, view}, this, changeQuickRedirect, false, 13061, new Class[]{SugResponse.class, View.class}, Void.TYPE);
            return;
        }
        // Reporting comes before navigation and reads the stored item, which was set in the same
        // bind call that created the listener holding sugResponse.
        reportClick();
        // sugResponse.hashTag is not checked here; bind attaches this listener only after
        // confirming hashTag is non-null.
        HashTagUnionActivity.startHashTag(this.itemView.getContext(), sugResponse.hashTag, -1L, "search_sug", "", "recommend", "");
    }

    public void bind(SugResponse sugResponse, int position) {
        String activityLabel;
        if (MossProxy.iS(new Object[]{sugResponse, new Integer(position)}, this, changeQuickRedirect, false, 13056, new Class[]{SugResponse.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sugResponse, new Integer(position)}, this, changeQuickRedirect, false, 13056, new Class[]{SugResponse.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.position = position;
        // A null response or one without a hashtag changes nothing: views, listener and item keep
        // their values from the previous bind.
        if (sugResponse != null && sugResponse.hashTag != null) {
            this.item = sugResponse;
            // An empty title clears hashTagName.
            if (!TextUtils.isEmpty(sugResponse.hashTag.getTitle())) {
                // Marks originQuery inside the title with search_result_hightlight_color.
                this.hashTagName.setText(SpanHighlighter.getColorString(sugResponse.hashTag.getTitle(), sugResponse.originQuery, AppContextHolder.getColor(R.color.search_result_hightlight_color)));
            } else {
                this.hashTagName.setText("");
            }
            // Description order: entryDes if non-empty; otherwise, when AppConfig2.IS_I18N is set,
            // a video-count string; otherwise a plural play-count string. For example, an empty
            // entryDes with IS_I18N false uses getVvCount() both to pick the plural form and,
            // formatted by CountFormatter, as the displayed number.
            if (!TextUtils.isEmpty(sugResponse.hashTag.getEntryDes())) {
                this.hashTagDesc.setText(sugResponse.hashTag.getEntryDes());
            } else if (AppConfig2.IS_I18N) {
                this.hashTagDesc.setText(AppContextHolder.getString(R.string.sug_video_count, CountFormatter.getDisplayCount(sugResponse.hashTag.getVideoCount())));
            } else {
                this.hashTagDesc.setText(AppContextHolder.getQuantityString(R.plurals.hashtag_play_count_new, sugResponse.hashTag.getVvCount(), CountFormatter.getDisplayCount(sugResponse.hashTag.getVvCount())));
            }
            // Replaces any listener from an earlier bind with one bound to this response.
            this.itemView.setOnClickListener(new HashTagClickListener(this, sugResponse));
            if (sugResponse.hashTag == null) {
                activityLabel = null;
            } else {
                activityLabel = sugResponse.hashTag.getActivityText();
            }
            // An empty or missing label hides activityText and returns early; a set label is
            // written and made VISIBLE, which a recycled row that hid it before needs.
            if (TextUtils.isEmpty(activityLabel)) {
                this.activityText.setVisibility(View.GONE);
                return;
            }
            this.activityText.setText(activityLabel);
            this.activityText.setVisibility(View.VISIBLE);
        }
    }

    // Lets hotfix patches reach the superclass implementation.
    private Object proxySuper07db(String str, Object[] objArr) {
        // Dispatches on the hash of the method name; only one hash is handled, and every call
        // returns null.
        switch (str.hashCode()) {
            case -736006677:
                super.onViewAttachedToWindow();
                break;
        }
        return null;
    }
}
