/*
 * Click listener that pairs one emoji model with the grid adapter that bound it, and forwards each
 * tap with the clicked view to that adapter's handleItemClick.
 */
package com.ss.android.ugc.live.emoji.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.model.EmojiModel;

public final class EmojiItemClickAction implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final EmojiGridAdapter adapter;
    private final EmojiModel model;

    EmojiItemClickAction(EmojiGridAdapter adapter, EmojiModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy
                .iS(new Object[]{view}, this, changeQuickRedirect, false, 7547,
                        new Class[]{View.class},
                        Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{view}, this, changeQuickRedirect, false, 7547,
                            new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The model is fixed when the cell is bound, so the tap reports the item shown at that
        // bind.
        adapter.handleItemClick(model, view);
    }
}
