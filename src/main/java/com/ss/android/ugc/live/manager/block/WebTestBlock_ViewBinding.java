/*
 * Binds a WebTestBlock's textView and sends taps on R.id.text_desc to onClickDesc. That view is
 * kept only in textDescView, not in any block field, so unbind uses it to remove the listener
 * before nulling textView and the target. A second unbind throws IllegalStateException.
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

public class WebTestBlock_ViewBinding<T extends WebTestBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View textDescView;

    public WebTestBlock_ViewBinding(final T t, View view) {
        this.target = t;
        t.textView = Utils.findRequiredViewAsType(view, R.id.text_one, "field 'textView'", TextView.class);
        // The description names only the method, since R.id.text_desc is required for the click
        // handler but is not stored on the block.
        View findRequiredView = Utils.findRequiredView(view, R.id.text_desc, "method 'onClickDesc'");
        this.textDescView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                // When MossProxy.iS accepts the click, MossProxy.aD handles it and onClickDesc is
                // not called.
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9984, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9984, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.onClickDesc();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9983, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9983, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only textView is cleared on the block, because the text_desc view was never assigned to
        // it.
        t.textView = null;
        this.textDescView.setOnClickListener(null);
        this.textDescView = null;
        this.target = null;
    }
}
