/*
 * Connects an AdBottomVideoDescBlock to its inflated layout. The constructor finds both required
 * views in source and reads three dimensions into the target as pixel sizes. unbind later clears
 * the view references and the target.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.MentionTextView;

public class AdBottomVideoDescBlock_ViewBinding<T extends AdBottomVideoDescBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3357, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3357, new Class[0], Void.TYPE);
            return;
        }
        AdBottomVideoDescBlock t = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Only the view fields are cleared; margin, tailBgRaidus and tailTextSize keep their
            // values.
            t.mContainerView = null;
            t.mVideoDescView = null;
            this.target = null;
        }
    }

    public AdBottomVideoDescBlock_ViewBinding(T target, View source) {
        this.target = target;
        // The string argument names the field in the error raised when the view is missing or of
        // the wrong type.
        target.mContainerView = Utils.findRequiredView(source, R.id.video_desc_container, "field 'mContainerView'");
        target.mVideoDescView = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'mVideoDescView'", MentionTextView.class);
        Resources resources = source.getResources();
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least 1
        // pixel.
        target.margin = resources.getDimensionPixelSize(R.dimen.video_ad_header_item_margin);
        target.tailBgRaidus = resources.getDimensionPixelSize(R.dimen.video_ad_desc_tail_bg_radius);
        target.tailTextSize = resources.getDimensionPixelSize(R.dimen.video_ad_desc_tail_text_size);
    }
}
