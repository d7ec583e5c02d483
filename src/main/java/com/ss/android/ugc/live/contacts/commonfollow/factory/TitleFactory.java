/*
 * Creates title row view holders by delegating to CommonFollowModule.createTitleViewHolder; having
 * no fields, it is used through the single shared INSTANCE.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class TitleFactory implements ViewHolderFactory {
	public static IMoss changeQuickRedirect;

	// Stateless, so a single shared instance is used.
	static final ViewHolderFactory INSTANCE = new TitleFactory();

	/**
	 * Private, so INSTANCE is the only object of this type.
	 */
	private TitleFactory() {
	}

	@Override
	public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
		if (MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4470, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
			return (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4470, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
		}
		return CommonFollowModule.createTitleViewHolder(parent, payloads);
	}
}
