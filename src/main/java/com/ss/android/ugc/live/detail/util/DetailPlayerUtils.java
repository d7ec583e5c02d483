package com.ss.android.ugc.live.detail.util;

import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.player.VideoPlayerSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player facts that detail blocks and reporters attach to their events.
 */
public class DetailPlayerUtils {

    /**
     * True when the player already holds this item, so it can be re-used instead of prepared again.
     */
    public static boolean isPlayCurrentMedia(PlayerListeners player, FeedCard feedItem) {
        FeedCard playing = player == null ? null : player.getPlayingMedia();
        return playing != null && feedItem != null && playing.getId() == feedItem.getId();
    }

    public static void addPlayerTypeAndH265Info(PlayerListeners player, JSONObject extras) {
        if (player == null || extras == null) {
            return;
        }
        try {
            extras.put("player_type", player.getPlayerType());
            extras.put("is_h265", player.isVideoH265() ? 1 : 0);
        } catch (JSONException e) {
        }
    }

    /**
     * The configured player type (0: ijk, 1: ttengine, 2: ttplayer).
     */
    public static int getPlayerType() {
        return VideoPlayerSettings.VIDEO_PLAYER_TYPE.getValue();
    }

    /**
     * Package name of the app that the item was shared from, or "" when it carries none.
     */
    public static String getMediaSharePkgName(MediaItem media) {
        return media == null || media.getShareSourceInfo() == null ? "" : media.getShareSourceInfo().getPkgName();
    }
}
