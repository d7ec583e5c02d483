package com.ss.android.ugc.live.detail.comment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

/**
 * A ButterKnife binding for CommentTitleViewHolder. The constructor fills mType from the row view,
 * and unbind clears mType and the target. Calling unbind a second time throws.
 */
public class CommentTitleViewHolder_ViewBinding<T extends CommentTitleViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public CommentTitleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the source view has no view with the type id, or if that view is not a
        // TextView.
        target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this,
                changeQuickRedirect, false, 5215, new Class[0],
                Void.TYPE)) {
            MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 5215, new Class[0],
                    Void.TYPE);
        } else {
            T target = this.target;
            // A null target means unbind already ran.
            if (target != null) {

                target.mType = null;

                this.target = null;
            } else {
                throw new IllegalStateException("Bindings already cleared.");
            }
        }
    }
}
