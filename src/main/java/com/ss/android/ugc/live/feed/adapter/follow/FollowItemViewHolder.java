/*
 * Binds nothing: bind(Object, int) casts the data to FeedItem and forwards it to bind(FeedItem,
 * int), whose body is empty, so the holder shows its view exactly as inflated.
 */
package com.ss.android.ugc.live.feed.adapter.follow;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;

public class FollowItemViewHolder extends BaseViewHolder{
    public static IMoss changeQuickRedirect;

    public FollowItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8066,
                new Class[]{Object.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8066,
                    new Class[]{Object.class, int.class}, void.class);
            return;
        }
        // Any argument that is not a FeedItem throws ClassCastException here, before the empty
        // overload is reached.
        bind((FeedItem) data, position);
    }

    public void bind(FeedItem feedItem, int position) {

    }
}
