/*
 * On a click it always opens the profile for the stored user id first. It then sends notice events
 * only if NoticeValidator accepts the notice, and gossip events only if a gossip item was set, so
 * one click can send both. The id is stored apart from the User2 object, so the span can be built
 * from an id alone. The name is drawn with no underline and no link colour.
 */
package com.ss.android.ugc.live.notice.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.BaseGossipViewHolder;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;

/**
 * This class handle click event about user name.
 * 1. click from notice item
 * 2. click from gossip item.
 */
public class UserNameSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;
    private Notice notice;
    /**
     * Label passed with the notice click event; setEventType replaces it.
     */
    private String eventType = "message";
    private GossipItem gossip;
    private User2 user;

    /**
     * Used for navigation and for every event. setUser does not update it, so after setUser the id
     * can differ from the new user's own id until setUserId is called.
     */
    private long userId;
    private Context context;

    public User2 getUser() {
        return user;
    }

    public long getUserId() {
        return userId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGossip(GossipItem gossip) {
        this.gossip = gossip;
    }

    public void setUser(User2 user) {
        this.user = user;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Passes a null notice. The user must be non-null because the next constructor reads its id.
     */
    public UserNameSpan(User2 user, Context context) {
        this(user, context, null);
    }

    public UserNameSpan(User2 user, Context context, Notice notice) {
        super();
        this.context = context;
        this.user = user;
        this.userId = user.getId();
        this.notice = notice;
    }

    /**
     * Leaves user null until setUser is called; the gossip profile log receives the user as it
     * stands.
     */
    public UserNameSpan(long userId, Context context, Notice notice) {
        super();
        this.context = context;
        this.userId = userId;
        this.notice = notice;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 10990, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 10990, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        // Unlike ExpandableTextSpan there is no superclass call, so the paint keeps its own
        // colour.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 10991, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 10991, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Navigation runs first, whatever notice or gossip item is set.
        NoticeNavigator.goToProfile(context, getUserId());
        if (NoticeValidator.isValid(notice)) {
            // The notice type falls back to 0 when the notice is null.
            EventLogger.onEvent(context, "other_profile", eventType, getUserId(), notice == null ? 0L : notice.getType());
            NoticeEventTracker.mocCellClick(context, notice, "click_user_name");

        }
        // This is checked apart from the notice, so a span with both a valid notice and a gossip
        // item logs both groups of events.
        if (gossip != null) {
            EventFactory.newEvent("following", "cell_click", getUserId()).extraValue(gossip.getType()).submit();
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "relation", "gossip").put("type", gossip.getType()).put("user_id", getUserId()).submit("cell_click");
            BaseGossipViewHolder.mobProfile("name", user, gossip);
        }
    }
}
