/*
 * Click listener that captures a recommended word, its TextView, the word list and a position. On
 * click it hands all four to the holder's onWordClick together with the clicked View, unless the
 * MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class SearchResultRecWordClickListener implements View.OnClickListener {
    private final SearchResultRecWordViewHolder viewHolder;
    private final String word;
    private final TextView textView;
    private final List wordList;
    private final int position;
    public static IMoss changeQuickRedirect;

    /**
     * All values are fixed when the listener is built, so position is not recomputed at click
     * time. wordList is kept by reference with no copy, so changes made to that list afterwards
     * are visible in onWordClick.
     */
    SearchResultRecWordClickListener(SearchResultRecWordViewHolder viewHolder, String word, TextView textView, List wordList, int position) {
        this.viewHolder = viewHolder;
        this.word = word;
        this.textView = textView;
        this.wordList = wordList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12816, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12816, new Class[]{View.class}, Void.TYPE);
        } else {
            // The captured values are passed in constructor order, followed by the clicked View.
            this.viewHolder.onWordClick(this.word, this.textView, this.wordList, this.position, view);
        }
    }
}
