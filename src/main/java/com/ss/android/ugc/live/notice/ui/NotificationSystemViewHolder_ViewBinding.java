/*
 * Injects the five views of NotificationSystemViewHolder from its item layout by id, and unbind
 * sets those fields back to null. No listeners are set here; the holder attaches its own in bind.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.VHeadView;

public class NotificationSystemViewHolder_ViewBinding<T extends NotificationSystemViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public NotificationSystemViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field when the id is missing or the view has
        // the wrong type.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHeadView'", VHeadView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
        target.contentViewSec = Utils.findRequiredViewAsType(source, R.id.content_text_sec, "field 'contentViewSec'", TextView.class);
        target.seeMoreBtn = Utils.findRequiredViewAsType(source, R.id.see_more_btn, "field 'seeMoreBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD instead and the fields
        // stay set.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10889, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10889, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // Unbinding twice throws, because target is cleared at the end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mHeadView = null;
        target.contentView = null;
        target.contentViewTime = null;
        target.contentViewSec = null;
        target.seeMoreBtn = null;
        this.target = null;
    }
}
