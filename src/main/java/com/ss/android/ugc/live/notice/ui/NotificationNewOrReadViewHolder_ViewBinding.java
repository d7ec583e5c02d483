/*
 * Binds the header's R.id.new_or_read TextView into mText; unbind clears the field and the target
 * and throws if it is called again.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class NotificationNewOrReadViewHolder_ViewBinding<T extends NotificationNewOrReadViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10848, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10848, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mText = null;
        this.target = null;
    }

    /**
     * Utils.findRequiredViewAsType fails with the given description when the layout has no
     * new_or_read view or when it is not a TextView.
     */
    public NotificationNewOrReadViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.mText = Utils.findRequiredViewAsType(view, R.id.new_or_read, "field 'mText'", TextView.class);
    }
}
