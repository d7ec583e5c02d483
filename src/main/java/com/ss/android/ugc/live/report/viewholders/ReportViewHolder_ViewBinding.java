/*
 * ButterKnife binding for ReportViewHolder: the constructor looks up the reason text and the
 * selection icon by id and stores them in the holder, and unbind clears them again.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class ReportViewHolder_ViewBinding<T extends ReportViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12443, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12443, new Class[0], Void.TYPE);
            return;
        }

        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reasonTv = null;
        target.selectedImg = null;
    }

    public ReportViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error message.
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'reasonTv'", TextView.class);
        target.selectedImg = Utils.findRequiredViewAsType(source, R.id.img_reason_selected, "field 'selectedImg'", ImageView.class);
    }
}
