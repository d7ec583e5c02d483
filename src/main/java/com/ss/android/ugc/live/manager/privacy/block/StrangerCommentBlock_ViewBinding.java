/*
 * Wires a StrangerCommentBlock to its row. The constructor looks up allow_stranger_comment,
 * assigns it to switchView and routes clicks to resetStatus through ButterKnife's debouncing
 * listener. unbind undoes these links.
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

public class StrangerCommentBlock_ViewBinding<T extends StrangerCommentBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View viewAllowStrangerComment;

    /**
     * findRequiredView throws if the layout lacks the id, and castView throws if the view is not a
     * CheckedTextView. The description strings name the field and method in those errors.
     */
    public StrangerCommentBlock_ViewBinding(final T t, View view) {
        this.target = t;
        View clickView = Utils.findRequiredView(view, R.id.allow_stranger_comment, "field 'switchView' and method 'resetStatus'");
        t.switchView = Utils.castView(clickView, R.id.allow_stranger_comment, "field 'switchView'", CheckedTextView.class);
        this.viewAllowStrangerComment = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            // Runs resetStatus on the bound block. DebouncingOnClickListener drops clicks that
            // arrive in quick succession before they get here.
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10236, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10236, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.resetStatus();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10235, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10235, new Class[0], Void.TYPE);
            return;
        }
        // target doubles as the bound flag. The first call nulls it, so a second call reaches the
        // IllegalStateException.
        T t = this.target;
        if (t != null) {
            t.switchView = null;
            this.viewAllowStrangerComment.setOnClickListener(null);
            this.viewAllowStrangerComment = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
