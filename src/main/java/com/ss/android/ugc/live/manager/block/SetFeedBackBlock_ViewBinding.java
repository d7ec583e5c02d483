/*
 * Binds SetFeedBackBlock's red-dot label, sends taps on R.id.text_desc to its onClickDesc, and
 * undoes both in unbind. The constructor fills target.textView and keeps the clickable view in
 * descView, so unbind can later detach the listener from that same view. Clicks pass through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps, and then through the
 * MossProxy check before reaching onClickDesc.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.RedDotTextView;

public class SetFeedBackBlock_ViewBinding<T extends SetFeedBackBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    private View descView;
    protected T target;

    public SetFeedBackBlock_ViewBinding(final T target2, View view) {
        this.target = target2;
        target2.textView = Utils.findRequiredViewAsType(view, R.id.text_one, "field 'textView'", RedDotTextView.class);
        // The description names the bound method, so if R.id.text_desc is missing from the layout
        // the lookup fails with a readable message.
        View findRequiredView = Utils.findRequiredView(view, R.id.text_desc, "method 'onClickDesc'");
        this.descView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9930, new Class[]{View.class}, Void.TYPE)) {
                    target2.onClickDesc();
                } else {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9930, new Class[]{View.class}, Void.TYPE);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9929, new Class[0], Void.TYPE)) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.textView = null;
            // Removing the listener drops the anonymous class's hold on the block, which it
            // captured as target2.
            this.descView.setOnClickListener(null);
            this.descView = null;
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9929, new Class[0], Void.TYPE);
    }
}
