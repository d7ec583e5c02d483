/*
 * Binds a section-title row. The item's payload is read as a SectionTitle; its top margin in dp is
 * converted to pixels and applied to the title container, and its text fills the title view. The
 * untyped bind casts the item and forwards it to the typed one.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.model.SectionTitle;

public class FindFriendTitleViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.title_parent_layout)
    LinearLayout titleLayout;

    @BindView(R.id.title)
    TextView title;

    public FindFriendTitleViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills titleLayout and title, which bind below needs to be non-null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 4391, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 4391, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind((RecommendItem) data, position);
    }

    public void bind(RecommendItem recommendItem, int position) {
        if (MossProxy.iS(new Object[]{recommendItem, new Integer(position)}, this, changeQuickRedirect, false, 4390, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recommendItem, new Integer(position)}, this, changeQuickRedirect, false, 4390, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The payload from getObject() must be a SectionTitle; any other payload throws
        // ClassCastException.
        SectionTitle sectionTitle = (SectionTitle) recommendItem.getObject();
        // This cast holds only while titleLayout sits directly in the RecyclerView, so that its
        // params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.topMargin = AppContextHolder.dp2Px(sectionTitle.getTopMargin());
        // Setting the params back requests a new layout, so the changed margin takes effect.
        titleLayout.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(sectionTitle.getTitle())) {
            title.setText(sectionTitle.getTitle());
        } else {
            // Clearing the text explicitly keeps a recycled row from showing the previous item's
            // title.
            title.setText("");
        }
    }
}
