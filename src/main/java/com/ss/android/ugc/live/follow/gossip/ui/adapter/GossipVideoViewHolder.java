/*
 * Renders a gossip item whose text comes from GossipTextBuilder.likeText and whose list shows one
 * medium-size video cover per media item. bind wraps every media item in a FeedItem so that
 * tapping any cover can open the detail page with the whole set. It then logs the tap through
 * EventLogger and BaseGossipViewHolder.mobVideo. context, user, gossip, gossipType, detailContext
 * and contentViewTime are inherited from BaseGossipViewHolder, while contentView and mCoverList
 * are filled by GossipVideoViewHolder_ViewBinding.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bytedance.ies.uikit.utils.RtlUtils;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;
import com.ss.android.ugc.live.follow.gossip.text.GossipNavigator;
import com.ss.android.ugc.live.follow.gossip.text.GossipTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

public class GossipVideoViewHolder extends BaseGossipViewHolder {
	public static IMoss changeQuickRedirect;
	@BindView(R.id.content_text)
	AutoRTLTextView contentView;
	@BindView(R.id.cover_list)
	RecyclerView mCoverList;

	@Override
	public void bind(GossipItem item) {
		// A true result from MossProxy.iS routes the call to MossProxy.aD and skips the binding
		// below.
		if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 8824, new Class[]{GossipItem.class}, Void.TYPE)) {
			MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 8824, new Class[]{GossipItem.class}, Void.TYPE);
		} else {
			List mediaList = item.getContent().getMediaList();
			// A null media list leaves every view as it was; an empty list still sets the text and
			// time but hides the cover list.
			if (mediaList != null) {
				int size = mediaList.size();
				GossipTextBuilder textBuilder = new GossipTextBuilder(this.context, "following");
				// size is the full media count, and no cap is applied, so the list gets every
				// cover.
				this.contentView.setText(textBuilder.likeText(this.user, item, size));
				this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
				if (RtlUtils.isAppRTL(this.context) && Build.VERSION.SDK_INT >= 17) {
					this.contentView.setTextDirection(4);
				}

				this.contentViewTime.setText(item.howOldReceive());
				if (mediaList.size() > 0) {
					// Feed items handed to the detail page
					final ArrayList feedItems = new ArrayList();

					// One FeedItem per media item, in the same order, so index i in feedItems
					// matches adapter position i; the cast requires each element to be an
					// AdFeedItem and throws ClassCastException otherwise.
					for(int i = 0; i < mediaList.size(); ++i) {
						FeedItem feedItem = new FeedItem();
						feedItem.type = 3;
						feedItem.item = (AdFeedItem)mediaList.get(i);
						feedItems.add(feedItem);
					}

					this.mCoverList.setVisibility(View.VISIBLE);
					// The adapter gets the same mediaList that feedItems was built from, and the
					// anonymous class captures feedItems for the click handler.
					this.mCoverList.setAdapter(new BaseRecyclerAdapter<MediaItem>(this.context, mediaList) {
						public static IMoss changeQuickRedirect;

						@Override
						public int getLayoutResId(int viewType) {
							return R.layout.viewholder_gossip_video_item;
						}

						public void convert(BaseViewHolder holder, MediaItem media, int position) {
							if (MossProxy.iS(new Object[]{holder, media, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8825, new Class[]{BaseViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE)) {
								MossProxy.aD(new Object[]{holder, media, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8825, new Class[]{BaseViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE);
							} else if (media != null) {
								VideoModel videoModel = media.getVideoModel();
								// Only items with a medium cover are drawn; the model's cover type
								// is switched to MEDIUM before loading.
								if (videoModel != null && videoModel.getCoverMediumModel() != null) {
									videoModel.setCoverType(VideoModel.CoverType.MEDIUM);
									PicassoImageLoader.loadImage((ImageView)holder.getView(R.id.image), media.getVideoModel().getCoverMediumModel());
								}
							}

						}

						public void onItemClick(BaseViewHolder holder, MediaItem media, int position) {
							if (MossProxy.iS(new Object[]{holder, media, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8826, new Class[]{BaseViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE)) {
								MossProxy.aD(new Object[]{holder, media, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8826, new Class[]{BaseViewHolder.class, MediaItem.class, Integer.TYPE}, Void.TYPE);
							} else if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000L) && media != null) {
								if (feedItems.size() > 0) {
									GossipNavigator.goToDetail(GossipVideoViewHolder.this.detailContext, GossipVideoViewHolder.this.itemView.getContext(), media, feedItems);
								} else {
									GossipNavigator.goToDetail(GossipVideoViewHolder.this.detailContext, GossipVideoViewHolder.this.itemView.getContext(), media);
								}

								if (GossipVideoViewHolder.this.user != null) {
									// The click event is logged only when the item has a user,
									// with that user's id and the holder's gossipType; mobVideo
									// below runs either way.
									EventLogger.onEvent(this.mContext, "following", "cell_click", GossipVideoViewHolder.this.user.getId(), GossipVideoViewHolder.this.gossipType);
								}

								BaseGossipViewHolder.mobVideo(media, GossipVideoViewHolder.this.gossip);
							}

						}

					});
				} else {
					this.mCoverList.setVisibility(View.GONE);
				}
			}

		}
	}

	public GossipVideoViewHolder(View view, DetailNavigator detailNavigator) {
		super(view, detailNavigator);
	}
}
