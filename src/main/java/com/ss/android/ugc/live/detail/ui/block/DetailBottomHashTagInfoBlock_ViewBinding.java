/*
 * Binds the hashtag row's three views into DetailBottomHashTagInfoBlock by id and clears them on
 * unbind. No listeners are set here; the block sets its click listener itself in onMediaChanged.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class DetailBottomHashTagInfoBlock_ViewBinding<T extends DetailBottomHashTagInfoBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public DetailBottomHashTagInfoBlock_ViewBinding(T target, View source) {
        this.target = target;
        // mHashTagLayout stays a plain View; the two text fields are cast to TextView and fail if
        // the layout holds another view type.
        target.mHashTagLayout = Utils.findRequiredView(source, R.id.hashtag_layout, "field 'mHashTagLayout'");
        target.mHashTagInfoTv = Utils.findRequiredViewAsType(source, R.id.hashtag_info, "field 'mHashTagInfoTv'", TextView.class);
        target.activityText = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activityText'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5812, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5812, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A second unbind throws, because the first one set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mHashTagLayout = null;
            target.mHashTagInfoTv = null;
            target.activityText = null;
            this.target = null;
        }
    }
}
