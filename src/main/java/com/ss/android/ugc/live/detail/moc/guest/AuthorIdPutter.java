/*
 * Adapts a MediaItem into a ValueAction. Its call casts the argument to V3Utils.EventBuilder and
 * lets VideoMocLogger.putAuthorId write the author's id into it.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class AuthorIdPutter implements ValueAction {
    private final MediaItem media;

    AuthorIdPutter(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object value) {
        VideoMocLogger.putAuthorId(media, (V3Utils.EventBuilder) value);
    }
}
