/*
 * Binds a SetClearCacheBlock to its row. text_one and text_two fill the block's two TextView
 * fields, and text_desc is looked up only to forward debounced clicks to clickClearCache. unbind
 * nulls both fields, detaches the listener and drops the block, and a repeated unbind throws.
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

public class SetClearCacheBlock_ViewBinding<T extends SetClearCacheBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public SetClearCacheBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with IllegalStateException if the id is missing, and the
        // cast to TextView fails if the view has another type, so a wrong layout is caught here.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textView'", TextView.class);
        target.textViewTwo = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textViewTwo'", TextView.class);
        // No field stores this view, so the description names only the click method.
        View view = Utils.findRequiredView(source, R.id.text_desc, "method 'clickClearCache'");
        this.clickView = view;
        // Repeated taps before the listener's posted re-enable runs on the main thread are
        // dropped, so a double tap opens one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9908, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9908, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Calls through the final constructor parameter captured by the listener
                    // rather than through the target field.
                    target.clickClearCache();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9907, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9907, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // Reaching here with a null target means the bindings were cleared already, and the
            // exception stops a second pass.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.textView = null;
        target.textViewTwo = null;
        // Detaching the listener releases the block it captured, and then the view reference is
        // dropped too.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
        this.target = null;
    }
}
