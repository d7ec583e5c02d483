/*
 * Shows a horizontally scrolling row of live-room avatars inside a vertical feed. bind(FeedItem,
 * int) takes the item list from a FollowFeedItem and stores it in the shared data field. It then
 * installs a new horizontal layout manager and adapter, and that adapter and its cells read the
 * field directly. Touch and scroll listeners keep asking the parent not to intercept touches, so
 * horizontal drags stay with the row. Attaching a live-room cell logs show events, tapping one may
 * offer an app upgrade, and scroll2Room moves the row to a given room.
 */
package com.ss.android.ugc.live.feed.adapter.follow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.feed.position.FollowFeedItem;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.widget.HorRecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 关注横滑的ViewHolder
 */
public class FollowFeedViewHolder extends BaseViewHolder {
    /**
     * Every method below first passes its arguments, this object and this field to MossProxy.iS;
     * when that returns true, the same arguments go to MossProxy.aD and its result replaces the
     * normal body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Looked up once in the constructor and given a fresh layout manager, adapter and touch
     * listener on every bind.
     */
    public HorRecyclerView mHorRecyclerView;
    /**
     * The same list object held by the bound FollowFeedItem, not a copy, replaced on each bind;
     * the inner adapter, the cells and scroll2Room all read this field, so they follow whatever
     * list the last bind stored.
     */
    public List<FeedItem> data;
    /**
     * Supplied by the creator and used by each cell's click handler to show the upgrade prompt.
     */
    public UpgradeGuidance appUpgradeGuidance;
    private Context context;

    public FollowFeedViewHolder(View itemView, UpgradeGuidance appUpgradeGuidance) {
        super(itemView);
        this.appUpgradeGuidance = appUpgradeGuidance;
        context = itemView.getContext();
        // A touch anywhere on the row asks the parent to stop intercepting the current gesture, so
        // an enclosing scroller does not take over a horizontal drag; returning false lets the
        // touch continue to normal handling.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8048,
                        new Class[]{View.class, MotionEvent.class}, boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8048,
                            new Class[]{View.class, MotionEvent.class}, boolean.class);
                }
                itemView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        mHorRecyclerView = (HorRecyclerView) itemView.findViewById(R.id.item_recyclerView);
        mHorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (MossProxy.iS(new Object[]{view, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 8050,
                        new Class[]{RecyclerView.class, int.class}, void.class)) {
                    MossProxy.aD(new Object[]{view, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 8050,
                            new Class[]{RecyclerView.class, int.class}, void.class);
                    return;
                }
                // These three checks cover every scroll state RecyclerView defines, so each state
                // change repeats the no-intercept request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                        RecyclerView.SCROLL_STATE_DRAGGING == newState ||
                        RecyclerView.SCROLL_STATE_SETTLING == newState) {
                    mHorRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (MossProxy.iS(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this,
                        changeQuickRedirect, false, 8049,
                        new Class[]{RecyclerView.class, int.class, int.class}, void.class)) {
                    MossProxy.aD(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this,
                            changeQuickRedirect, false, 8049,
                            new Class[]{RecyclerView.class, int.class, int.class}, void.class);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Only positive dx, scrolling toward later items, repeats the request here;
                // scrolling back relies on the state-change and touch listeners.
                if (dx > 0) {
                    mHorRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                mHorRecyclerView.scrollBy(0, 0);
            }

            // Calls RecyclerView.OnScrollListener.onScrolled with the arguments unpacked from os
            // when the name's hash matches the single case; any other name does nothing, and null
            // is returned either way.
            private Object proxySuper5b6c(String s, Object[] os) {
                switch (s.hashCode()) {
                    case 1572251438:
                        super.onScrolled((RecyclerView) os[0], ((Number) os[1]).intValue(), ((Number) os[2]).intValue());
                        break;
                    default:
                        break;
                }
                return null;
            }
        }) ;
    }

    /**
     * Null and anything other than a FollowFeedItem are ignored, so the previous row stays in
     * place. Otherwise every call rebuilds the layout manager, adapter and touch listener, so no
     * adapter from an earlier row is reused.
     */
    public void bind(FeedItem data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8045,
                new Class[]{FeedItem.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8045,
                    new Class[]{FeedItem.class, int.class}, void.class);
            return;
        }
        if (data == null || !(data instanceof FollowFeedItem)) {
            return;
        }
        // Must come before setAdapter, because the new adapter reads this field for its item
        // count.
        this.data = ((FollowFeedItem)data).items;
        mHorRecyclerView.setLayoutManager(new SSLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mHorRecyclerView.setBackgroundResource(R.color.white);
        mHorRecyclerView.setAdapter(new HorizontalFeedAdapter());
        mHorRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8051,
                        new Class[]{View.class, MotionEvent.class}, boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8051,
                            new Class[]{View.class, MotionEvent.class}, boolean.class);
                }
                // Both branches make the same request, so every touch action on the row disallows
                // parent interception; returning false leaves the event to the RecyclerView's own
                // scrolling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                        motionEvent.getAction() == MotionEvent.ACTION_MOVE ||
                        motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mHorRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mHorRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /**
     * A non-FeedItem argument throws ClassCastException at this cast, while null passes through to
     * the overload's guard.
     */
    @Override
    public void bind(Object data, int position) {
        if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8047,
                new Class[]{Object.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8047,
                    new Class[]{Object.class, int.class}, void.class);
            return;
        }
        bind((FeedItem) data, position);
    }

    /**
     * Non-static inner adapter with no list of its own: every call reads the outer data field, so
     * its size and items follow the list stored by the last bind.
     */
    private class HorizontalFeedAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        public static IMoss changeQuickRedirect;

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8053,
                    new Class[]{BaseViewHolder.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8053,
                        new Class[]{BaseViewHolder.class, int.class}, void.class);
                return;
            }
            // Out-of-range positions and null entries are skipped, which leaves a recycled cell
            // showing its previous content.
            if (position >= 0 && position < data.size() && data.get(position) != null) {
                holder.bind(data.get(position), position);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 8052,
                    new Class[]{ViewGroup.class, int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this,
                        changeQuickRedirect, false, 8052, new Class[]{ViewGroup.class, int.class},
                        BaseViewHolder.class);
            }
            // Every position uses the same cell layout; viewType is passed along, but the cell
            // constructor does not use it.
            return new RecommendUserViewHolder(R.layout.feed_follow_hor_item_view, parent, viewType);
        }

        @Override
        public int getItemCount() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8054, new Class[0], int.class)) {
                return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8054, new Class[0],
                        int.class);
            }
            // Null entries are counted too; they get a cell that onBindViewHolder leaves unbound.
            return data.size();
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 8055,
                    new Class[]{BaseViewHolder.class}, void.class)) {
                MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 8055,
                        new Class[]{BaseViewHolder.class}, void.class);
                return;
            }
            super.onViewAttachedToWindow(holder);
            // getPosition can be -1 for a holder without an adapter position, which the bounds
            // check below rejects before any list access.
            final int position = holder.getPosition();
            if (position < 0 || position >= data.size()) {
                return;
            }
            final FeedItem feedItem = data.get(position);
            // Only live rooms are logged; other item types attach without events.
            if(feedItem == null || !(feedItem.item instanceof LiveRoom)) {
                return;
            }
            LiveRoom room = (LiveRoom) data.get(position).item;
            // Stays 0 when the room has no owner, so the event still goes out with anchor_id 0.
            long ownerId = 0;
            if(room.owner != null) {
                ownerId = room.owner.getId();
            }

            // Each attach, including a re-attach after a cell scrolls off and back on, sends two
            // events: a V3 live_show event and an EventFactory show event, both carrying the
            // item's request id and the room id.
            V3Utils.newEvent(V3Utils.TYPE.CORE, "live_view", "moment")
                    .put("event_module", "live")
                    .put("anchor_id", ownerId)
                    .put("request_id", feedItem.resId)
                    .put("room_id", room.getId())
                    .put("action_type", "click")
                    .submit("live_show");
            EventFactory.newEvent("show", "moment", room.getId())
                    .put("request_id", feedItem.resId)
                    .put("enter_type", "click")
                    .submit();

        }

        /**
         * Calls RecyclerView.Adapter.onViewAttachedToWindow with the holder from os when the
         * name's hash matches the single case; other names do nothing, and null is returned.
         */
        private Object proxySuper5a68(String s, Object[] os) {
            switch (s.hashCode()) {
                case -1911413847:
                    super.onViewAttachedToWindow((BaseViewHolder) os[0]);
                    break;
                default:
                    break;
            }
            return null;
        }
    }
    /**
     * One avatar cell of the row. The field initializers below run right after super() has stored
     * itemView, so the view lookups see the inflated layout.
     */
    private class RecommendUserViewHolder extends BaseViewHolder {
        public static IMoss changeQuickRedirect;
        private VHeadView avatarView = (VHeadView)itemView.findViewById(R.id.item_avatar_image);
        private TextView nameView = (TextView)itemView.findViewById(R.id.item_user_name);
        private View recommendView = itemView.findViewById(R.id.tv_recommend_follow);
        private ImageView circleView = (ImageView)itemView.findViewById(R.id.vHead_circle_around);

        public RecommendUserViewHolder(int resource, ViewGroup root, int type) {
            super(LayoutInflater.from(root.getContext()).inflate(resource, root, false));
            // Re-applies the avatar's current layout params, which requests a new layout of that
            // view.
            avatarView.setLayoutParams(avatarView.getLayoutParams());
        }

        @Override
        public void bind(Object data, int position) {
            if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8060,
                    new Class[]{Object.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8060,
                        new Class[]{Object.class, int.class}, void.class);
                return;
            }
            bind((FeedItem) data, position);
        }

        public void bind(FeedItem data, int position) {
            if (MossProxy.iS(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8059,
                    new Class[]{FeedItem.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{data, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8059,
                        new Class[]{FeedItem.class, int.class}, void.class);
                return;
            }
            // Only live rooms with an owner fill the cell; anything else returns early and leaves
            // the cell as it was.
            if (data == null || (data != null && !(data.item instanceof LiveRoom))) {
                return;
            }
            User user = ((LiveRoom) data.item).owner;
            if (user == null) {
                return;
            }
            ImageModel imageModel = user.getAvatarThumb();
            // The avatar and ring are hidden while the image load starts and shown again within
            // the same call.
            avatarView.setVisibility(View.GONE);
            circleView.setVisibility(View.GONE);
            PicassoImageLoader.loadImage(avatarView, imageModel);
            avatarView.setVisibility(View.VISIBLE);
            circleView.setVisibility(View.VISIBLE);
            nameView.setText(user.getNickName());

            // The badge shows when any tag equals "recommend": for tags [hot, recommend] the loop
            // stops at index 1 and shows it, and for [hot] it hides it.
            Iterator<String> tagIterator = data.tags.iterator();
            boolean isRecommend = false;
            while(tagIterator.hasNext()) {
                String tag = tagIterator.next();
                if("recommend".equals(tag)) {
                    isRecommend = true;
                    break;
                }
            }
            if(isRecommend){
                recommendView.setVisibility(View.VISIBLE);
            }else {
                recommendView.setVisibility(View.GONE);
            }
            // A new listener is set on each bind and replaces the previous one, so a recycled cell
            // does not keep an old room's handler.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8061,
                            new Class[]{View.class}, void.class)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8061,
                                new Class[]{View.class}, void.class);
                        return;
                    }
                    // A tap does nothing unless LiveGate.canShowUpdate() is true. In that case it
                    // shows the upgrade prompt with the follow_feed source and logs
                    // click_avatar_living with the same source.
                    if (LiveGate.canShowUpdate()) {
                        appUpgradeGuidance.showGuidance(v.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live,
                                "follow_feed", true, UpgradeSource.livefollow);
                        HashMap<String, String> extra = new HashMap<>();
                        extra.put("source", "follow_feed");
                        EventLogger.onEventV3("click_avatar_living", extra);
                    }
                }
            });
        }
    }



    /**
     * Finds the first item whose inner item id equals roomId and scrolls the row there, animated
     * when isSmooth is true. For example, ids [5, 9, 9] with roomId 9 scroll to index 1. If no id
     * matches, the row does not move.
     */
    public void scroll2Room(long roomId, boolean isSmooth) {
        // The boolean is passed on as a Byte, 1 for true and 0 for false.
        if (MossProxy.iS(new Object[]{Long.valueOf(roomId), Byte.valueOf(isSmooth ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 8046, new Class[]{long.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{Long.valueOf(roomId), Byte.valueOf(isSmooth ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 8046, new Class[]{long.class, boolean.class}, void.class);
            return;
        }
        // Returns early when Lists.isEmpty reports the list as empty or when the row view is
        // absent.
        if(Lists.isEmpty(data) || mHorRecyclerView == null) {
            return;
        }
        for (int i = 0;i < data.size(); i++)  {
            FeedItem item = data.get(i);
            if(item != null && item.item != null && item.item.getId() ==  roomId) {
                if(isSmooth) {
                    mHorRecyclerView.smoothScrollToPosition(i);
                }else {
                    mHorRecyclerView.scrollToPosition(i);
                }
                break;
            }
        }
    }

}
