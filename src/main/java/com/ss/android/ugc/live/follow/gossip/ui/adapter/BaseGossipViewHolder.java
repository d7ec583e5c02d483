/*
 * Base row for gossip list entries. bind(Object, int) casts to GossipItem; bind(GossipItem, int)
 * copies the user, media and type out of the item's content, draws the avatar and live ring, sets
 * the time text, and submits show events. It then calls the subclass's bind(GossipItem), which
 * relies on user, gossip, media and gossipType already being set. ButterKnife wires headView and
 * contentViewTime in the constructor, and an avatar tap opens the user's profile and logs it
 * through mobProfile. The static mobVideo and mobProfile log click events for subclasses and for
 * this class.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.follow.gossip.text.GossipNavigator;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

public abstract class BaseGossipViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * Taken from itemView once in the constructor and used by subclasses for text building and
     * logging.
     */
    protected Context context;
    @BindView(R.id.head)
    LiveHeadView headView;
    @BindView(R.id.content_time)
    TextView contentViewTime;
    /**
     * media, gossipType, user and gossip are reassigned only by bind(GossipItem, int); a skipped
     * bind leaves the previous item's values in place.
     */
    protected MediaItem media;
    protected int gossipType;
    protected User user;
    protected GossipItem gossip;
    /**
     * Navigator that subclasses hand to GossipNavigator.goToDetail.
     */
    protected DetailNavigator detailContext;
    /**
     * 48 dp converted to pixels once, when the class loads, using the application context; the int
     * cast drops any fraction.
     */
    private final static int avatarSizePx = (int) UIUtils.dip2Px(AppContextHolder.getContext(), 48.0f);

    /**
     * Does nothing until a bind has set a non-null user; otherwise it opens that user's profile
     * and logs the tap with the "avatar" field.
     */
    @OnClick(R.id.head)
    public void onAvatarClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8795, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8795, new Class[0], Void.TYPE);
        } else if (this.user != null) {
            GossipNavigator.goToProfile(this.itemView.getContext(), this.user);
            mobProfile("avatar", this.user, this.gossip);
        }
    }

    /**
     * ButterKnife.bind runs after super(itemView), so the generated binding can fill the annotated
     * views and attach the avatar click listener.
     */
    public BaseGossipViewHolder(View itemView, DetailNavigator detailNavigator) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        this.detailContext = detailNavigator;
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 8798, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 8798, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The adapter's Object item must be a GossipItem, or this cast throws.
            bind((GossipItem) item, position);
        }
    }

    public void bind(GossipItem gossip, int position) {
        if (MossProxy.iS(new Object[]{gossip, new Integer(position)}, this, changeQuickRedirect, false, 8794, new Class[]{GossipItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{gossip, new Integer(position)}, this, changeQuickRedirect, false, 8794, new Class[]{GossipItem.class, Integer.TYPE}, Void.TYPE);
        } else if (gossip != null && gossip.getContent() != null) {
            // user is assigned before its null check, so content without a user clears user
            // (avatar taps then do nothing) but keeps the old gossip, media and type.
            this.user = gossip.getContent().getUser();
            if (this.user != null) {
                this.gossip = gossip;
                this.media = gossip.getContent().getMedia();
                this.gossipType = gossip.getType();
                if (this.user.getAvatarThumb() != null) {
                    PicassoImageLoader.loadAvatar(this.headView.getHeadView(), this.user.getAvatarThumb());
                }
                // A non-zero live room id shows the red live ring; otherwise every live effect is
                // turned off, so a recycled row does not keep a ring from an earlier user.
                if (this.user.getLiveRoomId() != 0) {
                    this.headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                } else {
                    this.headView.disableAllLiveEffect();
                }
                this.contentViewTime.setText(gossip.howOldReceive());
                // The live_show event is sent only for users with a live room, in addition to the
                // two show events below.
                if (this.user.getLiveRoomId() != 0) {
                    V3Utils.newEvent(V3Utils.TYPE.CORE, "live_view", "gossip").putModule("live").put("log_pb", this.user.getLogPb()).put("anchor_id", this.user.getId()).put("room_id", String.valueOf(this.user.getLiveRoomId())).put("action_type", "click").submit("live_show");
                }
                // Both show events are sent on every successful bind, so scrolling a row back into
                // view logs it again.
                EventFactory.newEvent("following", "cell_show", this.user.getId()).extraValue(gossip.getType()).submit();
                V3Utils.newEvent(V3Utils.TYPE.SHOW, "relation", "gossip").put("type", gossip.getType()).put("user_id", this.user.getId()).submit("cell_show");
                // Runs last, so the subclass sees the freshly set fields.
                bind(gossip);
            }
        }
    }

    /**
     * Called only by bind(GossipItem, int), with a non-null item whose content and user are
     * non-null.
     */
    public abstract void bind(GossipItem gossipItem);

    /**
     * Logs nothing unless media, the item, its content and its content's user are all present; the
     * item's type is sent under the "gossip_id" key.
     */
    public static void mobVideo(MediaItem media, GossipItem gossipItem) {
        if (MossProxy.iS(new Object[]{media, gossipItem}, null, changeQuickRedirect, true, 8797, new Class[]{MediaItem.class, GossipItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media, gossipItem}, null, changeQuickRedirect, true, 8797, new Class[]{MediaItem.class, GossipItem.class}, Void.TYPE);
        } else if (media != null && gossipItem != null && gossipItem.getContent() != null && gossipItem.getContent().getUser() != null) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "following").putModule("news").put("video_id", media.getId()).put("user_id", gossipItem.getContent().getUser().getId()).put("gossip_id", gossipItem.getType()).submit("gossip_video_click");
        }
    }

    /**
     * user is the profile being entered. onAvatarClick passes a User here, so a User is accepted
     * as a User2. The item's content user must also be non-null before either event is sent.
     */
    public static void mobProfile(String field, User2 user, GossipItem gossipItem) {
        if (MossProxy.iS(new Object[]{field, user, gossipItem}, null, changeQuickRedirect, true, 8796, new Class[]{String.class, User2.class, GossipItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{field, user, gossipItem}, null, changeQuickRedirect, true, 8796, new Class[]{String.class, User2.class, GossipItem.class}, Void.TYPE);
        } else if (user != null && gossipItem != null && gossipItem.getContent() != null && gossipItem.getContent().getUser() != null) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", "gossip").putModule("news").putUserId(user.getId()).submit("enter_profile");
            EventLogger.onEvent(AppContextHolder.getContext(), "other_profile", "following", user.getId(), gossipItem.getType());
        }
    }
}
