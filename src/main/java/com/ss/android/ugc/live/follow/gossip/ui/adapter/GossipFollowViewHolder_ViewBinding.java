/*
 * Binds GossipFollowViewHolder's text view and avatar grid from the inflated view, and releases
 * them on unbind after the parent binder has handled the shared fields.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class GossipFollowViewHolder_ViewBinding<T extends GossipFollowViewHolder> extends BaseGossipViewHolder_ViewBinding<T> {
	public static IMoss changeQuickRedirect;

	@Override
	public void unbind() {
		// If MossProxy.iS accepts the call, MossProxy.aD handles it and the holder's fields stay
		// set.
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8823, new Class[0], Void.TYPE)) {
			MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8823, new Class[0], Void.TYPE);
		} else {
			GossipFollowViewHolder holder = (GossipFollowViewHolder)this.target;
			// The parent releases its fields first, and only then are this subclass's two fields
			// cleared; no listeners were attached here, so there are none to remove.
			super.unbind();
			holder.contentView = null;
			holder.mCoverList = null;
		}
	}

	public GossipFollowViewHolder_ViewBinding(T target, View source) {
		super(target, source);
		target.contentView = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentView'", AutoRTLTextView.class);
		target.mCoverList = Utils.findRequiredViewAsType(source, R.id.cover_list, "field 'mCoverList'", RecyclerView.class);
	}

	// Invokes super.unbind() when asked for by the hash of its name
	private Object proxySuper2a57(String s, Object[] os) {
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
