/*
 * Wires the views of a BaseGossipViewHolder. The constructor looks up the required head view,
 * casts it to LiveHeadView, and gives it a debounced listener that calls onAvatarClick; it then
 * looks up the content_time TextView. unbind clears both fields, detaches the listener and drops
 * the target, and a second unbind throws. Subclass bindings call this constructor first and call
 * super.unbind from their own unbind.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.LiveHeadView;

public class BaseGossipViewHolder_ViewBinding<T extends BaseGossipViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View headClickView;

    public BaseGossipViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // A missing view makes findRequiredView throw, using this description string in its
        // message.
        View view = Utils.findRequiredView(source, R.id.head, "field 'headView' and method 'onAvatarClick'");
        target.headView = Utils.castView(view, R.id.head, "field 'headView'", LiveHeadView.class);
        this.headClickView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        this.headClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A diverted click skips onAvatarClick.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 8800, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 8800, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onAvatarClick();
                }
            }
        });
        target.contentViewTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'contentViewTime'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8799, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8799, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.headView = null;
            target.contentViewTime = null;
            // Detaching the listener stops the view from calling back into a holder that has been
            // unbound.
            this.headClickView.setOnClickListener(null);
            this.headClickView = null;
            this.target = null;
        }
    }
}
