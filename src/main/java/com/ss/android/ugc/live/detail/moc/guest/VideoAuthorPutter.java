/*
 * Wraps a FeedItem2 as a ValueAction. Its call casts the argument to V3Utils.EventBuilder and has
 * CommentMocServiceImpl.putVideoAuthorId write the video author's id as the user id.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class VideoAuthorPutter implements ValueAction {
    private final FeedItem2 video;

    VideoAuthorPutter(FeedItem2 video) {
        this.video = video;
    }

    @Override
    public void call(Object value) {
        CommentMocServiceImpl.putVideoAuthorId(video, (V3Utils.EventBuilder) value);
    }
}
