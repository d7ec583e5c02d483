/*
 * Creates follow row view holders for the common follow list. It holds the four dependencies each
 * holder needs, so create only has to add the parent and payloads. These are fixed at
 * construction, and the activity stays referenced for as long as this factory lives.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;

public final class FollowItemFactory implements ViewHolderFactory {
	public static IMoss changeQuickRedirect;

	private final FollowService service;
	private final IUserCenter userCenter;
	private final CommonFollowActivity activity;
	private final UpgradeGuidance upgradeManager;

	/**
	 * Package-private, so only classes in this package, such as
	 * CommonFollowModule.followItemFactory, can construct it.
	 */
	FollowItemFactory(FollowService service, IUserCenter userCenter, CommonFollowActivity activity, UpgradeGuidance upgradeManager) {
		this.service = service;
		this.userCenter = userCenter;
		this.activity = activity;
		this.upgradeManager = upgradeManager;
	}

	/**
	 * Each call builds a fresh holder through CommonFollowModule.createFollowViewHolder, passing
	 * the stored fields in that method's parameter order.
	 */
	@Override
	public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
		if (MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4469, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
			return (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 4469, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
		}
		return CommonFollowModule.createFollowViewHolder(service, userCenter, activity, upgradeManager, parent, payloads);
	}
}
