/*
 * Shows a plain search-suggestion row whose text is the suggested query with the typed query
 * highlighted. bind logs a show event and attaches a listener holding the response and the bind
 * position. onSearchClick asks the SearchSource from the constructor to search for the suggestion,
 * then logs two click events. Rows whose response or search part is null are left untouched.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.util.SpanHighlighter;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

public class SugSearchViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    private SearchSource presenter;
    @BindView(R.id.search_name)
    TextView searchName;

    public SugSearchViewHolder(View view, SearchSource searchSource) {
        super(view);
        this.presenter = searchSource;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, int position) {
        // Each method except the constructor is guarded by MossProxy: a true MossProxy.iS hands
        // the call to MossProxy.aD.
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13065, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 13065, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts without a type check, so a non-SugResponse item throws ClassCastException.
            bind((SugResponse) item, position);
        }
    }

    public void bind(SugResponse sugResponse, int position) {
        if (MossProxy.iS(new Object[]{sugResponse, new Integer(position)}, this, changeQuickRedirect, false, 13064, new Class[]{SugResponse.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sugResponse, new Integer(position)}, this, changeQuickRedirect, false, 13064, new Class[]{SugResponse.class, Integer.TYPE}, Void.TYPE);
        } else if (sugResponse != null && sugResponse.search != null) {
            // The show event is sent on every bind, so rebinding the same row reports it again.
            // words_position is the position passed to bind, for example 2 for the third row.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "search_sug").put("group_id", sugResponse.search.id).put("words_content", sugResponse.search.queryString).put("words_source", "sug").put("words_position", position).submit("trending_words_show");
            this.searchName.setText(SpanHighlighter.getColorString(sugResponse.search.queryString, sugResponse.originQuery, AppContextHolder.getColor(R.color.search_result_hightlight_color)));
            // The bind position position is passed with the response, so the click events report the
            // position as of this bind.
            this.itemView.setOnClickListener(new SearchClickListener(this, sugResponse, position));
        }
    }

    final void onSearchClick(SugResponse sugResponse, int i, View view) {
        if (MossProxy.iS(new Object[]{sugResponse, new Integer(i), view}, this, changeQuickRedirect, false, 13066, new Class[]{SugResponse.class, Integer.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sugResponse, new Integer(i), view}, this, changeQuickRedirect, false, 13066, new Class[]{SugResponse.class, Integer.TYPE, View.class}, Void.TYPE);
            return;
        }
        // The search runs before logging. sugResponse.search is assumed non-null, which bind
        // ensured before attaching the listener.
        this.presenter.doSearch(sugResponse.search.queryString);
        // The first event matches the query click sent by SugHashTagViewHolder.reportClick. The
        // second mirrors the show event from bind, with the same words fields.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_sug").putModule("recommend").put("search_content", sugResponse.search.queryString).put("request_id", sugResponse.reqId).put("search_id", sugResponse.reqId).submit("sug_query_click");
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "search_sug").put("group_id", sugResponse.search.id).put("words_content", sugResponse.search.queryString).put("words_source", "sug").put("words_position", i).submit("trending_words_click");
    }
}
