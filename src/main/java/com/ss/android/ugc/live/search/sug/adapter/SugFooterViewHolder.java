/*
 * Renders the footer row of the suggestion list as a hint text containing a colored, tappable
 * search tag. bind builds that text and passes getColorString a FooterClickListener made from this
 * holder and the typed query. onHintClick forwards a query to the SearchSource given at
 * construction by calling its doSearch.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.util.SpanHighlighter;

public class SugFooterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed to each MossProxy call in this class; a method runs its own body only when
     * MossProxy.iS returns false for it.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.bottom_title)
    TextView bottomTitle;
    private SearchSource presenter;

    public void bind(String query) {
        // When MossProxy.iS claims the call, MossProxy.aD gets the same arguments and the normal
        // body is skipped.
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13052, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13052, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Clickable spans in a TextView only receive taps with LinkMovementMethod set; without it
        // the tag would be drawn but would not respond.
        this.bottomTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The hint string, the tag to mark inside it, the tag color and the click listener go to
        // getColorString; the query is captured now, so each bind with a new query builds a new
        // listener.
        this.bottomTitle.setText(SpanHighlighter.getColorString(AppContextHolder.getString(R.string.sug_bottom_hint), AppContextHolder.getString(R.string.sug_search_tag), AppContextHolder.getColor(R.color.hs_d1), new FooterClickListener(this, query)));
    }

    public SugFooterViewHolder(View view, SearchSource searchSource) {
        super(view);
        this.presenter = searchSource;
        // ButterKnife.bind fills bottomTitle through the matching _ViewBinding constructor, which
        // throws if the view has no TextView with R.id.bottom_title.
        ButterKnife.bind(this, view);
    }

    final void onHintClick(String query, View view) {
        if (MossProxy.iS(new Object[]{query, view}, this, changeQuickRedirect, false, 13053, new Class[]{String.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query, view}, this, changeQuickRedirect, false, 13053, new Class[]{String.class, View.class}, Void.TYPE);
        } else {
            // Requires the SearchSource passed to the constructor to be non-null; it is not
            // checked here.
            this.presenter.doSearch(query);
        }
    }
}
