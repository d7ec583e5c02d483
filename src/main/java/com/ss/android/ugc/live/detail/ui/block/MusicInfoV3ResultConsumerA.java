package com.ss.android.ugc.live.detail.ui.block;

import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.rxutils.ValueAction;

/**
 * Adds the music fields of the item bound at construction to each builder.
 */
public final class MusicInfoV3ResultConsumerA implements ValueAction {
    private final MediaItem media;

    MusicInfoV3ResultConsumerA(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        DetailBottomMusicInfoBlock.putMusicParams(this.media, (V3Utils.EventBuilder) e);
    }
}
