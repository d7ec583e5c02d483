/*
 * Derives the labels that detail-page analytics events carry: whether the current video was
 * reached by a draw or a click, the gesture direction, and event names with a "_draw" suffix.
 * Subclasses read the fields draw, actionType and lastVideoId while they build events.
 * onLeftRightClick records a gesture for a video id, and a later setAsNext for that same id
 * consumes it. Any other setAsNext call picks UP or DOWN from its source value instead.
 */
package com.ss.android.ugc.live.detail.moc;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.media.MediaItem;

public class BaseDetailMocService implements DetailMocBase {
    /**
     * When MossProxy.iS reports a redirect for a guarded method, that method returns
     * MossProxy.aD's result and skips its own body.
     */
    public static IMoss changeQuickRedirect;
    protected boolean draw;
    protected ActionType actionType;
    /**
     * -1 means no gesture is waiting; onLeftRightClick sets it, and setAsNext clears it when that
     * video arrives.
     */
    private long pendingVideoId = -1;
    protected long lastVideoId;


    public boolean isDraw() {
        return draw;
    }

    public String getRealAction() {
        return draw ? "draw" : "click";
    }

    /**
     * Left and right gestures are reported as down and up: RIGHT gives "up" and LEFT gives "down".
     * A null actionType gives null.
     */
    public String getDrawType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5535, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5535, new Class[0], String.class);
        }
        if (actionType == null)
            return null;
        if (actionType == ActionType.LEFT) {
            return ActionType.DOWN.getName();
        }
        if (actionType == ActionType.RIGHT) {
            return ActionType.UP.getName();
        }
        return actionType.getName();
    }

    public static String getMediaType(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, null, changeQuickRedirect, true, 5536, new Class[]{MediaItem.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{mediaItem}, null, changeQuickRedirect, true, 5536, new Class[]{MediaItem.class}, String.class);
        }
        return MocMediaUtils.getMediaType(mediaItem);
    }

    public String getRealEvent(FeedDataKey key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 5531, new Class[]{FeedDataKey.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 5531, new Class[]{FeedDataKey.class}, String.class);
        }
        // A null key yields an empty string; otherwise the key's label goes through
        // getRealEvent(String), which applies the current draw flag.
        if (key == null) {
            return "";
        }
        return getRealEvent(key.getLabel());
    }

    public String getType(ActionType type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 5534, new Class[]{ActionType.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 5534, new Class[]{ActionType.class}, String.class);
        }
        if (type == null) {
            return null;
        }
        return type.getName();
    }

    public enum ActionType {
        UP("up"), DOWN("down"), LEFT("left"), RIGHT("right");

        public static IMoss changeQuickRedirect;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        ActionType(String name) {
            this.name = name;
        }
    }

    public String getRealEvent(String event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 5532, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 5532, new Class[]{String.class}, String.class);
        }
        return getRealEvent(event, draw);
    }

    public void onLeftRightClick(long videoId, ActionType gestureType) {
        pendingVideoId = videoId;
        actionType = gestureType;
    }

    @Override
    public void setAsNext(long currentVideoId, int videoSetAsNextSource) {
        lastVideoId = currentVideoId;
        // Example: onLeftRightClick(42, LEFT) then setAsNext(42, 1) clears the pending id and
        // keeps LEFT. setAsNext(43, 1) would instead set UP and leave 42 pending. Sources other
        // than 1 and -1 leave actionType unchanged.
        if (pendingVideoId != -1 && currentVideoId == pendingVideoId) {
            pendingVideoId = -1;
        } else {
            if (videoSetAsNextSource == 1)
                actionType = ActionType.UP;
            else if (videoSetAsNextSource == -1)
                actionType = ActionType.DOWN;
        }
    }

    public String getRealEvent(String event, boolean draw) {
        if (MossProxy.iS(new Object[]{event, (byte) (draw ? 1 : 0)}, this, changeQuickRedirect, false, 5533, new Class[]{String.class, boolean.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{event, (byte) (draw ? 1 : 0)}, this, changeQuickRedirect, false, 5533, new Class[]{String.class, boolean.class}, String.class);
        }
        // Example: ("feed", true) gives "feed_draw" and ("feed", false) gives "feed"; a null event
        // gives an empty string.
        if (event == null)
            return "";
        return event + (draw ? "_draw" : "");
    }
}
