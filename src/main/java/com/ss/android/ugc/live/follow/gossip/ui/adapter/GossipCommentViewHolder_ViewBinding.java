/*
 * Extends the base binding for GossipCommentViewHolder. The super constructor wires the head and
 * time views first, then this one adds content_text, comment_content with a debounced tap to
 * onCommentContentClick, and image with a debounced tap to onCoverClick. unbind runs the base
 * unbind first, which throws on a repeat call before any of this class's fields are touched; it
 * then clears the three views and both listeners. proxySuper22d8 lets the MossProxy path reach the
 * base unbind.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class GossipCommentViewHolder_ViewBinding<T extends GossipCommentViewHolder> extends BaseGossipViewHolder_ViewBinding<T> {
    public static IMoss changeQuickRedirect;
    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    private View commentContentClickView;
    private View coverClickView;

    public GossipCommentViewHolder_ViewBinding(final T target, View source) {
        // The base views and the avatar listener are bound before this class's own views.
        super(target, source);
        // content_text gets no click listener.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
        this.commentContentClickView = Utils.findRequiredView(source, R.id.comment_content, "field 'commentContent' and method 'onCommentContentClick'");
        target.commentContent = Utils.castView(this.commentContentClickView, R.id.comment_content, "field 'commentContent'", TextView.class);
        this.commentContentClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A diverted tap skips onCommentContentClick.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 8810, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 8810, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCommentContentClick();
                }
            }
        });
        this.coverClickView = Utils.findRequiredView(source, R.id.image, "field 'coverView' and method 'onCoverClick'");
        target.coverView = Utils.castView(this.coverClickView, R.id.image, "field 'coverView'", ImageView.class);
        this.coverClickView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // A diverted tap skips onCoverClick.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 8811, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 8811, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCoverClick();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], Void.TYPE);
            return;
        }
        // The target is read before super.unbind sets this.target to null; without this local, the
        // subclass fields could not be cleared.
        GossipCommentViewHolder target = (GossipCommentViewHolder) this.target;
        // On a second call this throws IllegalStateException, so none of the lines below run.
        super.unbind();
        target.contentView = null;
        target.commentContent = null;
        target.coverView = null;
        this.commentContentClickView.setOnClickListener(null);
        this.commentContentClickView = null;
        this.coverClickView.setOnClickListener(null);
        this.coverClickView = null;
    }

    // Lets the hotfix proxy invoke the superclass implementation by its signature hash.
    private Object proxySuper22d8(String methodSignature, Object[] args) {
        // The signature's hashCode is compared with the single handled value; any other signature
        // does nothing. The method returns null in every case, since unbind returns nothing.
        switch (methodSignature.hashCode()) {
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
