/*
 * Connects ShareVigoLiteBlock to its row. text_one is bound to the textView field, and text_desc
 * gets a debouncing listener that forwards to onClickDesc, which is where sharing starts. Only
 * text_desc is kept, because it is the only view with a listener to remove. unbind clears
 * everything it set, and a second call throws IllegalStateException.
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

public class ShareVigoLiteBlock_ViewBinding<T extends ShareVigoLiteBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public ShareVigoLiteBlock_ViewBinding(final T target, View source) {
        this.target = target;


        // Throws immediately if text_one is absent or is not a TextView.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textView'", TextView.class);


        // The quoted description names onClickDesc in the error raised when text_desc is missing.
        clickView = Utils.findRequiredView(source, R.id.text_desc, "method 'onClickDesc'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9969, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9969, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // Forwards to the captured constructor parameter, so each debounced tap reaches
                // the block that was bound.
                target.onClickDesc();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9968, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9968, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            if (target == null) {
                // Prevents a double unbind from touching already-cleared references.
                throw new IllegalStateException("Bindings already cleared.");
            }


            target.textView = null;


            // Removing the listener first means text_desc stops retaining the block once clickView
            // is dropped.
            this.clickView.setOnClickListener(null);
            clickView = null;


            this.target = null;
        }
    }
}
