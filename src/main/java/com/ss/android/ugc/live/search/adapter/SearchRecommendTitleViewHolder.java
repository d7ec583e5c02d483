/*
 * Shows a single section title string in a text view. The untyped bind casts the item to String
 * and passes it to the typed bind, which sets the text.
 */
package com.ss.android.ugc.live.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;

public class SearchRecommendTitleViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.title)
    TextView title;

    public SearchRecommendTitleViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * A null or empty title is replaced with an empty string, so a recycled holder clears the
     * previous title instead of keeping it.
     */
    public void bind(String text, int position) {
        if (MossProxy.iS(new Object[]{text, position}, this, changeQuickRedirect, false, 12753, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, position}, this, changeQuickRedirect, false, 12753, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
        } else if (!TextUtils.isEmpty(text)) {
            this.title.setText(text);
        } else {
            this.title.setText("");
        }

    }

    /**
     * Casts the item to String, so any other item type throws ClassCastException.
     */
    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, position}, this, changeQuickRedirect, false, 12754, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, position}, this, changeQuickRedirect, false, 12754, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((String) item, position);
        }

    }
}
