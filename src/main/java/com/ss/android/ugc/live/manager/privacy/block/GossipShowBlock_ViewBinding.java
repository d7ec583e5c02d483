/*
 * Wires a GossipShowBlock to its inflated view. The constructor finds the allow_show_gossip view,
 * stores it as the block's switchView, and routes clicks on it to resetStatus. unbind undoes this
 * by clearing the field, the listener and both references; it must follow construction and can
 * succeed only once.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class GossipShowBlock_ViewBinding<T extends GossipShowBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    @Override
    public void unbind() {
        // When MossProxy.iS returns true, MossProxy.aD takes the call instead and the bindings are
        // left untouched.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10185, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10185, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // Calling unbind twice throws here because target was nulled the first time.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.switchView = null;
        this.clickView.setOnClickListener(null);
        this.clickView = null;
        this.target = null;
    }

    public GossipShowBlock_ViewBinding(final T t, View view) {
        this.target = t;
        // findRequiredView fails with this description when the id is missing; the one view is
        // both the switchView field and the click source.
        View findRequiredView = Utils.findRequiredView(view, R.id.allow_show_gossip, "field 'switchView' and method 'resetStatus'");
        t.switchView = (CheckedTextView) Utils.castView(findRequiredView, R.id.allow_show_gossip, "field 'switchView'", CheckedTextView.class);
        this.clickView = findRequiredView;
        // Debouncing drops extra taps while one is being handled, so a quick double tap does not
        // toggle the setting twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10186, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10186, new Class[]{View.class}, Void.TYPE);
                } else {
                    t.resetStatus();
                }
            }
        });
    }
}
