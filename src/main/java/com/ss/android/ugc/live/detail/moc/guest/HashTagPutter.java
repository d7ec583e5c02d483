/*
 * Wraps a MediaItem as a ValueAction. Its call casts the argument to V3Utils.EventBuilder and lets
 * VideoMocLogger.putHashTagInfo add the hashtag's title and id.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class HashTagPutter implements ValueAction {
    private final MediaItem media;

    HashTagPutter(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object value) {
        VideoMocLogger.putHashTagInfo(media, (V3Utils.EventBuilder) value);
    }
}
