/*
 * Connects a CommentPermissionBlock to its inflated view. The constructor looks up the two labels
 * by id, stores them in the target's fields, and wires a debounced click on the description view
 * to onClickDesc. unbind undoes all three steps and drops the target, so a second unbind throws.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.RedDotTextView;

public class CommentPermissionBlock_ViewBinding<T extends CommentPermissionBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View descView;

    public CommentPermissionBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // Fails with an error if the view is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.commentPermissionTitle = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'commentPermissionTitle'", RedDotTextView.class);
        target.currentCommentPermission = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'currentCommentPermission'", TextView.class);
        descView = Utils.findRequiredView(source, R.id.text_desc, "method 'onClickDesc'");
        // The debouncing listener from ButterKnife stops rapid repeated taps from opening the
        // activity more than once.
        descView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 10123, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 10123, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Uses the final constructor parameter, not this.target, so it still reaches the
                // block even after unbind nulls the field.
                target.onClickDesc();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10122, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10122, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.commentPermissionTitle = null;
            t.currentCommentPermission = null;

            descView.setOnClickListener(null);
            descView = null;

            this.target = null;
        }
    }
}
