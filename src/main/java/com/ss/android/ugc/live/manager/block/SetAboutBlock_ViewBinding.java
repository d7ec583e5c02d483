/*
 * Binds a SetAboutBlock to its row. text_one becomes the block's textView. text_desc is looked up
 * only so its debounced clicks can be forwarded to onClickDesc, and no block field holds it.
 * unbind clears the field, detaches the listener and drops the block, and a second call throws.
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

public class SetAboutBlock_ViewBinding<T extends SetAboutBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public SetAboutBlock_ViewBinding(final T target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textView'", TextView.class);
        // The description names only the method because no field receives this view. If the layout
        // lacks text_desc, binding throws with that message.
        View view = Utils.findRequiredView(source, R.id.text_desc, "method 'onClickDesc'");
        this.clickView = view;
        // Clicks that arrive before the listener's posted re-enable runs on the main thread are
        // ignored, so a quick double tap opens the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9895, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9895, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickDesc();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9894, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9894, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.textView = null;
        // clickView is the binding's only reference to text_desc, and its listener captures the
        // block, so detaching it here is what releases the block from the view.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
        this.target = null;
    }
}
