/*
 * Sends the HTTP requests behind following, unfollowing and list queries. The write path is a POST
 * of form parameters whose parsed FollowPair is then stamped with the target user id. The read
 * path is a GET parsed into a FollowList. Both use NetworkUtils.dataParser and are synchronous,
 * returning only once a parsed result exists. Each method first passes its arguments to MossProxy;
 * when that check returns true, it returns MossProxy's value and skips its own body.
 */
package com.ss.android.ugc.user.follow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.core.model.follow.FollowList;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowApi {
    /**
     * Static and passed to every MossProxy call in this class, so one value is consulted by all
     * three methods.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Delegates with room_id 0 and a null label list, so only from_label ends up in the POST body.
     */
    public static FollowPair dealWithFollow(long userId, String url, String from_label) throws HttpResponseException {
        return MossProxy.iS(new Object[]{new Long(userId), url, from_label}, null, changeQuickRedirect, true, 15298, new Class[]{Long.TYPE, String.class, String.class}, FollowPair.class) ? (FollowPair) MossProxy.aD(new Object[]{new Long(userId), url, from_label}, null, changeQuickRedirect, true, 15298, new Class[]{Long.TYPE, String.class, String.class}, FollowPair.class) : dealWithFollow(userId, url, from_label, 0, null);
    }

    /**
     * Posts from_label always, room_id only when nonzero and common_label_list only when non-null.
     * Example: (42, url, "feed", 0, null) sends just from_label=feed; passing room_id 9 adds
     * room_id=9.
     */
    public static FollowPair dealWithFollow(long userId, String url, String from_label, long room_id, String common_label_list) throws HttpResponseException {
        FollowPair pair;
        if (MossProxy.iS(new Object[]{new Long(userId), url, from_label, new Long(room_id), common_label_list}, null, changeQuickRedirect, true, 15299, new Class[]{Long.TYPE, String.class, String.class, Long.TYPE, String.class}, FollowPair.class)) {
            pair = (FollowPair) MossProxy.aD(new Object[]{new Long(userId), url, from_label, new Long(room_id), common_label_list}, null, changeQuickRedirect, true, 15299, new Class[]{Long.TYPE, String.class, String.class, Long.TYPE, String.class}, FollowPair.class);
        } else {
            List<NameValuePair> params = new ArrayList();
            params.add(new NameValuePair("from_label", from_label));
            if (room_id != 0) {
                params.add(new NameValuePair("room_id", String.valueOf(room_id)));
            }
            if (common_label_list != null) {
                params.add(new NameValuePair("common_label_list", common_label_list));
            }
            pair = NetworkUtils.executePost(url, params, FollowPair.class, NetworkUtils.dataParser);
            // The caller's id is written onto the parsed result here. This happens only on the
            // network path, not when MossProxy supplies the pair.
            pair.setUserId(userId);
        }
        return pair;
    }

    /**
     * GETs the URL exactly as given, query string included, and parses the body into a FollowList.
     */
    public static FollowList queryList(String url) throws HttpResponseException {
        return MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 15300, new Class[]{String.class}, FollowList.class) ? (FollowList) MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 15300, new Class[]{String.class}, FollowList.class) : NetworkUtils.executeGet(url, FollowList.class, NetworkUtils.dataParser);
    }
}
