package com.ss.android.ugc.live.detail.ui.block;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Adds the author id of the item bound at construction to each builder.
 */
public final class MusicInfoV3ResultConsumerB implements ValueAction {
    private final MediaItem media;

    MusicInfoV3ResultConsumerB(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        DetailBottomMusicInfoBlock.putAuthorParams(this.media, (V3Utils.EventBuilder) e);
    }
}
