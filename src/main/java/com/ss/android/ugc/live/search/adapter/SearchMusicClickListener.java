/*
 * Click listener that holds only a SearchMusicViewHolder and forwards the clicked View to
 * onViewClick, unless the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SearchMusicClickListener implements View.OnClickListener {
    private final SearchMusicViewHolder viewHolder;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private. Its only state is the holder, and the clicked View is passed through, so
     * the holder receives the exact view that was tapped.
     */
    SearchMusicClickListener(SearchMusicViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12742, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12742, new Class[]{View.class}, Void.TYPE);
        } else {
            this.viewHolder.onViewClick(view);
        }
    }
}
