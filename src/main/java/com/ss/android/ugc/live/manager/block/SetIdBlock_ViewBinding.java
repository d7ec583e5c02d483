/*
 * Wires SetIdBlock's label and value text views, and its tap target, to views in the inflated
 * layout, then releases them in unbind. The constructor requires R.id.text_one, R.id.text_two and
 * R.id.text_desc to exist. It keeps the last one in descView and attaches a debounced click
 * listener that calls onClickDesc. unbind clears both fields, detaches that listener and nulls
 * target, so it can succeed only once.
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

public class SetIdBlock_ViewBinding<T extends SetIdBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    private View descView;
    protected T target;

    public SetIdBlock_ViewBinding(final T target2, View view) {
        this.target = target2;
        target2.textView = Utils.findRequiredViewAsType(view, R.id.text_one, "field 'textView'", TextView.class);
        target2.textViewTwo = Utils.findRequiredViewAsType(view, R.id.text_two, "field 'textViewTwo'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.text_desc, "method 'onClickDesc'");
        this.descView = findRequiredView;
        // target2 is final so that the anonymous listener can call onClickDesc on the block.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9935, new Class[]{View.class}, Void.TYPE)) {
                    target2.onClickDesc();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9935, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9934, new Class[0], Void.TYPE)) {
            T t = this.target;
            if (t == null) {
                // This is reached on a second unbind, because the first one sets target to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.textView = null;
            t.textViewTwo = null;
            this.descView.setOnClickListener(null);
            this.descView = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9934, new Class[0], Void.TYPE);
    }
}
