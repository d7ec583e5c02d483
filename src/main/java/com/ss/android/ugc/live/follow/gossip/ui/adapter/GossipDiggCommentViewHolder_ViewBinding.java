/*
 * Wires a GossipDiggCommentViewHolder to its inflated view. The constructor looks up the content
 * text, the comment text and the cover image, stores them in the holder's fields, and attaches
 * click listeners that call the holder's onCommentContentClick and onCoverClick. The two clickable
 * views are also kept in this binder so unbind can later detach their listeners. unbind assumes
 * the constructor has filled every field, and it lets the parent release its bindings before
 * clearing this class's own.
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

public class GossipDiggCommentViewHolder_ViewBinding<T extends GossipDiggCommentViewHolder> extends BaseGossipViewHolder_ViewBinding<T> {
	public static IMoss changeQuickRedirect;
	/**
	 * Kept only so unbind can reach this view and remove its listener; it is the same object the
	 * holder stores as commentContent.
	 */
	private View commentContentView;
	private View coverImageView;

	@Override
	public void unbind() {
		// When MossProxy.iS returns true for this call, MossProxy.aD runs in place of the body and
		// nothing here is cleared.
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8815, new Class[0], Void.TYPE)) {
			MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8815, new Class[0], Void.TYPE);
		} else {
			GossipDiggCommentViewHolder holder = (GossipDiggCommentViewHolder)this.target;
			super.unbind();
			holder.contentView = null;
			holder.commentContent = null;
			holder.coverView = null;
			// The listeners capture target, so clearing them drops the views' reference back to
			// the holder; because the fields are nulled right after, a second unbind would throw
			// NullPointerException.
			this.commentContentView.setOnClickListener(null);
			this.commentContentView = null;
			this.coverImageView.setOnClickListener(null);
			this.coverImageView = null;
		}
	}

	public GossipDiggCommentViewHolder_ViewBinding(final T target, View source) {
		super(target, source);
		target.contentView = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
		// Butter Knife's findRequiredView throws if the id is absent from source, and the quoted
		// text names the field and method that needed it.
		View commentView = Utils.findRequiredView(source, R.id.comment_content, "field 'commentContent' and method 'onCommentContentClick'");
		target.commentContent = Utils.castView(commentView, R.id.comment_content, "field 'commentContent'", TextView.class);
		this.commentContentView = commentView;
		commentView.setOnClickListener(new DebouncingOnClickListener() {
			public static IMoss changeQuickRedirect;

			@Override
			public void doClick(View view) {
				if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8816, new Class[]{View.class}, Void.TYPE)) {
					MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8816, new Class[]{View.class}, Void.TYPE);
				} else {
					target.onCommentContentClick();
				}

			}
		});
		// Same pattern as the comment view: one lookup serves both the coverView field and the
		// onCoverClick listener.
		View coverView = Utils.findRequiredView(source, R.id.image, "field 'coverView' and method 'onCoverClick'");
		target.coverView = Utils.castView(coverView, R.id.image, "field 'coverView'", ImageView.class);
		this.coverImageView = coverView;
		coverView.setOnClickListener(new DebouncingOnClickListener() {
			public static IMoss changeQuickRedirect;

			@Override
			public void doClick(View view) {
				if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8817, new Class[]{View.class}, Void.TYPE)) {
					MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8817, new Class[]{View.class}, Void.TYPE);
				} else {
					target.onCoverClick();
				}

			}
		});
	}

	// Invokes super.unbind() when asked for by the hash of its name
	private Object proxySupera9bd(String s, Object[] os) {
		switch (s.hashCode()) {
			case -194261712:
				super.unbind();
				break;
			default:
				break;
		}
		return null;
	}
}
