/*
 * Connects SetLogoutBlock to its inflated view by using text_one both as the textView field and as
 * the click source for onClickDesc, then undoes that in unbind. The constructor needs the block's
 * root view so that it can look text_one up. unbind clears the field, the listener and the target,
 * and a second call throws. Both the listener and unbind first call MossProxy.iS and hand off to
 * MossProxy.aD when it returns true.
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

public class SetLogoutBlock_ViewBinding<T extends SetLogoutBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Kept until unbind; null means the bindings have already been cleared.
     */
    protected T target;
    /**
     * The same view object as target.textView, kept so that unbind can detach its listener.
     */
    private View clickView;

    public SetLogoutBlock_ViewBinding(final T target, View source) {
        this.target = target;


        // findRequiredView throws if text_one is absent, with the quoted description naming the
        // field and method. castView then checks that the view is a TextView. The assignment
        // inside the call also stores the view in clickView.
        target.textView = Utils.castView(clickView = Utils.findRequiredView(source, R.id.text_one, "field 'textView' and method 'onClickDesc'"), R.id.text_one, "field 'textView'", TextView.class);
        // The debouncing listener filters rapid repeat clicks before doClick runs, so one burst of
        // taps opens a single dialog.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9954, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9954, new Class[]{View.class}, Void.TYPE);
                    return;
                }

                // target is the final constructor parameter captured by this listener, not the
                // field, so the call still works after unbind nulls the field.
                target.onClickDesc();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9953, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // Makes a second unbind fail loudly instead of dereferencing the cleared fields.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }


            target.textView = null;


            // The listener is detached before the reference is dropped, so the view stops holding
            // the anonymous class that captures the block.
            this.clickView.setOnClickListener(null);
            clickView = null;


            this.target = null;
        }
    }
}
