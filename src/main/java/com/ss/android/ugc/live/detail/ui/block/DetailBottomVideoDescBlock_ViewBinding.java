/*
 * ButterKnife-style binding that looks up the block's video_desc view as a MentionTextView in the
 * constructor and clears it again in unbind. unbind can run only once; a second call throws
 * because target is already null.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.MentionTextView;

public class DetailBottomVideoDescBlock_ViewBinding<T extends DetailBottomVideoDescBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5932, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5932, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mVideoDescView = null;
        this.target = null;
    }

    public DetailBottomVideoDescBlock_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if source has no video_desc view or if that view is not a MentionTextView; the
        // quoted field name appears in that error.
        target.mVideoDescView = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'mVideoDescView'", MentionTextView.class);
    }
}
