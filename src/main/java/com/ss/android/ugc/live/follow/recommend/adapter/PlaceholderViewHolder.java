package com.ss.android.ugc.live.follow.recommend.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendCell;

/**
 * Row with no content to bind. Because of the cast, bind accepts only a RecommendCell or null.
 */
public class PlaceholderViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;

    public PlaceholderViewHolder(View view) {
        super(view);
    }

    public void bind(RecommendCell data, int position) {
        // Nothing to bind for this row.
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8942, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 8942, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind((RecommendCell) data, position);
    }
}
