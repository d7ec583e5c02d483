/*
 * Connects SetLanguageBlock's label to R.id.text_one and forwards debounced taps on R.id.text_desc
 * to its onClickDesc. The constructor must find both views, or the lookup fails with the field or
 * method name in its message. descView is kept so unbind can remove the listener from that same
 * view. unbind clears textView, the listener, descView and target in that order, and a repeat call
 * throws because target is already null.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SetLanguageBlock_ViewBinding<T extends SetLanguageBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    private View descView;
    protected T target;

    public SetLanguageBlock_ViewBinding(final T target2, View view) {
        this.target = target2;
        target2.textView = Utils.findRequiredViewAsType(view, R.id.text_one, "field 'textView'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.text_desc, "method 'onClickDesc'");
        this.descView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // The listener uses MossProxy index 9940 and unbind uses 9939, so the two calls
                // stay separate.
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9940, new Class[]{View.class}, Void.TYPE)) {
                    target2.onClickDesc();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9940, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9939, new Class[0], Void.TYPE)) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.textView = null;
            this.descView.setOnClickListener(null);
            this.descView = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9939, new Class[0], Void.TYPE);
    }
}
