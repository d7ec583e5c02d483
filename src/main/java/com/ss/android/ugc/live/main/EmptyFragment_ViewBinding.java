/*
 * Binds and releases EmptyFragment's textView. The constructor looks the view up by R.id.text in
 * the given source view, and unbind clears both the field and the target reference.
 */
package com.ss.android.ugc.live.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class EmptyFragment_ViewBinding<T extends EmptyFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public EmptyFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the view is missing or has another type, and names the
        // field in its message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9384, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9384, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A second unbind finds target already null and throws, so each binding can be
            // released only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.textView = null;
                this.target = null;
            }
        }
    }
}
