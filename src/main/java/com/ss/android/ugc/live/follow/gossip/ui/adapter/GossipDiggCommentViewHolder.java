/*
 * Shows a gossip row in which the user liked a comment: text naming the comment's author, the
 * comment body, and the video cover. bind does nothing when the item's content has no comment. A
 * cover tap opens the video detail and logs the click, as in GossipCommentViewHolder. A tap on the
 * comment body opens the detail with both the comment id and the id of the comment it replies to.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;
import com.ss.android.ugc.live.follow.gossip.text.GossipNavigator;
import com.ss.android.ugc.live.follow.gossip.text.GossipTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

public class GossipDiggCommentViewHolder extends BaseGossipViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * These three views are bound by id and injected through ButterKnife.
     */
    @BindView(R.id.content_text)
    AutoRTLTextView contentView;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.image)
    ImageView coverView;

    public GossipDiggCommentViewHolder(View itemView, DetailNavigator detailNavigator) {
        super(itemView, detailNavigator);
    }

    @Override
    public void bind(GossipItem gossip) {
        if (MossProxy.iS(new Object[]{gossip}, this, changeQuickRedirect, false, 8812, new Class[]{GossipItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{gossip}, this, changeQuickRedirect, false, 8812, new Class[]{GossipItem.class}, Void.TYPE);
            return;
        }
        // Reads this.gossip, not the parameter. On the base bind path they are the same object,
        // because the base sets this.gossip before calling this method.
        if (this.gossip.getContent().getComment() != null) {
            GossipTextBuilder gossipTextBuilder = new GossipTextBuilder(context, "following");
            // The third argument is the comment's own author, not the media author used by
            // GossipCommentViewHolder.
            contentView.setText(gossipTextBuilder.likeCommentText(user, gossip, gossip.getContent().getComment().getUser(), gossip));
            // RTL direction is forced only in an RTL app on API 17 or later, where
            // setTextDirection exists.
            if (RtlUtils.isAppRTL(context) && Build.VERSION.SDK_INT >= 17) {
                contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            contentView.setOnTouchListener(NoticeTextBuilder.getLister());
            // Null or empty comment text hides the body view with GONE.
            if (!TextUtils.isEmpty(gossip.getContent().getComment().getText())) {
                commentContent.setText(gossip.getContent().getComment().getText());
                commentContent.setVisibility(View.VISIBLE);
            } else {
                commentContent.setVisibility(View.GONE);
            }
            // The cover loads only when the media, video model and cover model are all present;
            // otherwise the ImageView keeps its earlier image.
            if (media != null && media.getVideoModel() != null && media.getVideoModel().getCoverModel() != null) {
                PicassoImageLoader.loadImage(coverView, media.getVideoModel().getCoverModel());
            }
        }
    }

    @OnClick(R.id.image)
    public void onCoverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], Void.TYPE);
            return;
        }
        // Taps that DoubleClickUtils counts as repeats for R.id.image within 1000 ms are dropped,
        // as are taps while media is null.
        if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000L) && media != null) {
            GossipNavigator.goToDetail(detailContext, this.itemView.getContext(), media);
            if (user != null) {
                EventLogger.onEvent(context, "following", "cell_click", user.getId(), gossipType);
            }
            // Logs only when media and the item's content user are present.
            mobVideo(media, this.gossip);
        }
    }

    @OnClick(R.id.comment_content)
    public void onCommentContentClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8814, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8814, new Class[0], Void.TYPE);
            return;
        }
        // Repeat taps on the comment body within 1000 ms end the handler here.
        if (DoubleClickUtils.isDoubleClick(R.id.comment_content, 1000L)) {
            return;
        }
        // Without an item, content or comment, the tap opens nothing.
        if (gossip != null && gossip.getContent() != null && gossip.getContent().getComment() != null){
            ItemComment itemComment = gossip.getContent().getComment();
            long commentId = itemComment.getId();
            // The id of the comment this one replies to, passed on alongside the comment's own id.
            long replyId = itemComment.getReplyToCommentId();

            // media may be null here and is passed on as is.
            GossipNavigator.goToDetail(detailContext, itemView.getContext(), media, commentId, replyId);
        }
    }
}
