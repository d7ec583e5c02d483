/*
 * Shows a comment gossip row: text composed by GossipTextBuilder, the comment body (or nothing,
 * when it is empty), and the video cover. A cover tap opens the video detail and logs the click; a
 * tap on the comment body opens the detail at that comment's id. Its bind runs only after
 * BaseGossipViewHolder has set user, media, gossip and gossipType.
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

public class GossipCommentViewHolder extends BaseGossipViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * These three views are filled by GossipCommentViewHolder_ViewBinding.
     */
    @BindView(R.id.content_text)
    AutoRTLTextView contentView;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.image)
    ImageView coverView;

    public GossipCommentViewHolder(View itemView, DetailNavigator detailNavigator){
        super(itemView, detailNavigator);
    }

    @Override
    public void bind(GossipItem gossip) {
        if (MossProxy.iS(new Object[]{gossip}, this, changeQuickRedirect, false, 8806, new Class[]{GossipItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{gossip}, this, changeQuickRedirect, false, 8806, new Class[]{GossipItem.class}, Void.TYPE);
            return;
        }
        // A new builder is made on every bind, with "following" as its second argument.
        GossipTextBuilder gossipTextBuilder = new GossipTextBuilder(context, "following");
        // A null media passes a null author; the same item is given as both the second and fourth
        // arguments.
        contentView.setText(gossipTextBuilder.commentText(user, gossip, media == null ? null : media.getAuthor(), gossip));
        // RTL direction is forced only in an RTL app on API 17 or later, where setTextDirection
        // exists; otherwise the direction is left unchanged.
        if (RtlUtils.isAppRTL(context) && Build.VERSION.SDK_INT >= 17) {
            contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        // Shares the touch listener supplied by NoticeTextBuilder.
        contentView.setOnTouchListener(NoticeTextBuilder.getLister());
        // Requires content that carries a comment, because getComment() is dereferenced without a
        // check; null or empty text hides the view with GONE so it takes no space.
        if (!TextUtils.isEmpty(gossip.getContent().getComment().getText())) {
            commentContent.setText(gossip.getContent().getComment().getText());
            commentContent.setVisibility(View.VISIBLE);
        } else {
            commentContent.setVisibility(View.GONE);
        }
        // The cover loads only when the media, video model and cover model are all present;
        // otherwise the ImageView is left as it was.
        if (media != null && media.getVideoModel() != null && media.getVideoModel().getCoverModel() != null) {
            PicassoImageLoader.loadImage(coverView, media.getVideoModel().getCoverModel());
        }
    }

    @OnClick(R.id.image)
    public void onCoverClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8807, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8807, new Class[0], Void.TYPE);
            return;
        }
        // Taps that DoubleClickUtils counts as repeats for R.id.image within 1000 ms are dropped,
        // as are taps when no media is set.
        if (!DoubleClickUtils.isDoubleClick(R.id.image, 1000L) && media != null){
            GossipNavigator.goToDetail(detailContext, itemView.getContext(), media);
            if (user != null){
                EventLogger.onEvent(context, "following", "cell_click", user.getId(), gossipType);
            }
            // mobVideo logs only when the item's content user is present as well.
            mobVideo(media, gossip);
        }
    }

    @OnClick(R.id.comment_content)
    public void onCommentContentClick(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8808, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8808, new Class[0], Void.TYPE);
            return;
        }
        // The same 1000 ms repeat filter applies here, keyed on the comment view's id.
        if (DoubleClickUtils.isDoubleClick(R.id.comment_content,1000L)){
            return;
        }
        if (gossip != null && gossip.getContent() != null && gossip.getContent().getComment() != null){
            ItemComment itemComment = gossip.getContent().getComment();
            long commentId = itemComment.getId();
            // Opens the detail at the comment's id; media is passed even when it is null.
            GossipNavigator.goToDetail(detailContext, itemView.getContext(), media, commentId);
        }
    }
}
