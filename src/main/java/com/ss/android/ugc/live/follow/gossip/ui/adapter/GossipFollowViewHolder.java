/*
 * Renders a gossip item whose sentence comes from GossipTextBuilder.followText and whose grid
 * shows up to three avatars from the item's user list. Each avatar cell loads the user's thumbnail
 * and nickname, and tapping a cell opens that user's profile, then logs the tap through
 * BaseGossipViewHolder.mobProfile. contentView and mCoverList are filled by
 * GossipFollowViewHolder_ViewBinding, and bind relies on them being set; context, user and gossip
 * come from BaseGossipViewHolder.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bytedance.ies.uikit.utils.RtlUtils;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;
import com.ss.android.ugc.live.follow.gossip.text.GossipNavigator;
import com.ss.android.ugc.live.follow.gossip.text.GossipTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;

import java.util.List;

public class GossipFollowViewHolder extends BaseGossipViewHolder {
	public static IMoss changeQuickRedirect;
	@BindView(R.id.content_text)
	AutoRTLTextView contentView;
	@BindView(R.id.cover_list)
	RecyclerView mCoverList;

	@Override
	public void bind(GossipItem item) {
		// If MossProxy.iS accepts the call, MossProxy.aD handles it and none of the views below
		// are touched.
		if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 8818, new Class[]{GossipItem.class}, Void.TYPE)) {
			MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 8818, new Class[]{GossipItem.class}, Void.TYPE);
		} else {
			List userList = item.getContent().getUserList();
			// A null user list leaves the item untouched: neither the text nor the grid's
			// visibility is changed.
			if (userList != null) {
				GossipTextBuilder textBuilder = new GossipTextBuilder(this.itemView.getContext(), "following");
				// The count passed is the full list size, taken before the trim below: with five
				// users the text receives 5 while the grid shows three.
				this.contentView.setText(textBuilder.followText(this.user, item, userList.size()));
				// setTextDirection exists only from API 17, so the SDK check keeps older devices
				// from calling it; it is applied only when the app is laid out right to left.
				if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
					this.contentView.setTextDirection(4);
				}

				this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
				if (userList != null && userList.size() > 0) {
					// Show at most three avatars
					userList = userList.size() > 3 ? userList.subList(0, 3) : userList;
					this.mCoverList.setVisibility(View.VISIBLE);
					// Three columns match the cap of three avatars, so they fit in a single row.
					this.mCoverList.setLayoutManager(new GridLayoutManager(this.context, 3));
					this.mCoverList.setAdapter(new BaseRecyclerAdapter<User>(this.context, userList) {
						public static IMoss changeQuickRedirect;

						@Override
						public int getLayoutResId(int viewType) {
							return R.layout.viewholder_gossip_follow_item;
						}

						public void convert(BaseViewHolder holder, User user, int position) {
							if (MossProxy.iS(new Object[]{holder, user, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8819, new Class[]{BaseViewHolder.class, User.class, Integer.TYPE}, Void.TYPE)) {
								MossProxy.aD(new Object[]{holder, user, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8819, new Class[]{BaseViewHolder.class, User.class, Integer.TYPE}, Void.TYPE);
							} else if (user != null && user.getAvatarThumb() != null) {
								PicassoImageLoader.loadAvatar((ImageView)holder.getView(R.id.image), user.getAvatarThumb());
								holder.setText(R.id.name, user.getNickName());
							}

						}

						public void onItemClick(BaseViewHolder holder, User user, int position) {
							if (MossProxy.iS(new Object[]{holder, user, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8820, new Class[]{BaseViewHolder.class, User.class, Integer.TYPE}, Void.TYPE)) {
								MossProxy.aD(new Object[]{holder, user, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8820, new Class[]{BaseViewHolder.class, User.class, Integer.TYPE}, Void.TYPE);
							} else {
								// Navigates with the outer holder's itemView context, then logs
								// the tap as an avatar click against the holder's gossip.
								GossipNavigator.goToProfile(GossipFollowViewHolder.this.itemView.getContext(), user);
								BaseGossipViewHolder.mobProfile("avatar", user, GossipFollowViewHolder.this.gossip);
							}

						}

					});
				} else {
					this.mCoverList.setVisibility(View.GONE);
				}
			}

		}
	}

	public GossipFollowViewHolder(View view, DetailNavigator detailNavigator) {
		super(view, detailNavigator);
	}
}
