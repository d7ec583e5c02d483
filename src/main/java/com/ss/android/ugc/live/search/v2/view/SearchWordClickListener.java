/*
 * Click listener for one suggested word. It keeps the activity, the Word and its list position,
 * and on click passes them with the clicked view to SearchResultActivityV2.onTopWordClick, unless
 * the MossProxy guard takes the call.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.Word;

public final class SearchWordClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SearchResultActivityV2 activity;
    private final Word word;
    private final int position;

    /**
     * The position is stored with the word so that the activity learns which entry was tapped.
     */
    SearchWordClickListener(SearchResultActivityV2 activity, Word word, int position) {
        this.activity = activity;
        this.word = word;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13549, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13549, new Class[]{View.class}, Void.TYPE);
        } else {
            activity.onTopWordClick(word, position, view);
        }
    }
}
