/*
 * Network contract for follow actions and for queries of follower and following lists. Every
 * method is void and takes an Android Handler, so results do not come back as return values.
 */
package com.ss.android.ugc.core.depend.follow;

import android.os.Handler;

public interface FollowNetworkApi {
    void follow(Handler handler, long userId, String source);

    void follow(Handler handler, long userId, String source, long extraId);

    void follow(Handler handler, long userId, String source, long extraId, String extra);

    /**
     * queryFollowers pages by an int offset, while the ordered variants page by a long cursor.
     * Only queryFollowingsReverseOrder also takes a type.
     */
    void queryFollowers(Handler handler, long userId, int offset, int count);

    void queryFollowersInOrder(Handler handler, long userId, long cursor, int count);

    void queryFollowersReverseOrder(Handler handler, long userId, long cursor, int count);

    void queryFollowingsInOrder(Handler handler, long userId, long cursor, int count);

    void queryFollowingsReverseOrder(Handler handler, long userId, long cursor, int count, int type);

    void unfollow(Handler handler, long userId, String source);
}
