/*
 * Empty view holder returned when no factory exists for a view type: its view is a bare View with
 * no content, and binding does nothing.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;

public class PlaceholderViewHolder extends BaseViewHolder<Object> {
    public static IMoss changeQuickRedirect;

    public PlaceholderViewHolder(ViewGroup parent) {
        // A new View made from the parent's context; the constructor does not add it to the
        // parent.
        super(new View(parent.getContext()));
    }

    @Override
    public void bind(Object data, int position) {

    }
}
