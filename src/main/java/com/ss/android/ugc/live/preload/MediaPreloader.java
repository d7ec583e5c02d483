/*
 * Warms up media for playback ahead of time and keeps the warmed items in a small map keyed by id.
 * preloadMedia(long) fetches detail from the repository, maps the response to a MediaItem with
 * MediaMapper and hands it to MediaPreloadConsumer. That consumer calls preloadMedia(MediaItem),
 * which stores the item, asks the player to preload it and prefetches its cover image.
 * getPreloadMedia later reads the stored item back. Every read and write of the map happens under
 * this object's monitor, so calls may come from different threads.
 */
package com.ss.android.ugc.live.preload;

import android.content.Context;

import com.bytedance.common.utility.collection.MaxSizeLinkedHashMap;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;

import java.util.LinkedHashMap;

public class MediaPreloader implements com.ss.android.ugc.core.depend.preload.MediaPreloader {
    public static IMoss changeQuickRedirect;
    private final Context context;
    private final MediaDetailRepository detailRepository;
    private final PreloadManager player;
    /**
     * Keyed by media id; it is only touched inside synchronized(this).
     */
    private final LinkedHashMap<Long, MediaItem> mediaCache;
    private final PrefValue<String> mediaCacheStore;

    public MediaPreloader(Context context, MediaDetailRepository detailRepository, PreloadManager player) {
        this.context = context;
        this.detailRepository = detailRepository;
        this.player = player;
        this.mediaCache = new MaxSizeLinkedHashMap(8, 8);
        this.mediaCacheStore = new PrefValue("MediaPreloader", "KEY_MEDIAS", "");
    }

    @Override
    public MediaItem getPreloadMedia(long id) {
        MediaItem result;
        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11372, new Class[]{Long.TYPE}, MediaItem.class)) {
            result = (MediaItem)MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11372, new Class[]{Long.TYPE}, MediaItem.class);
        } else {
            synchronized(this) {
                MediaItem media = null;
                // Returns null when the id was never stored or is no longer held by the map.
                if (this.mediaCache.containsKey(id)) {
                    media = (MediaItem)this.mediaCache.get(id);
                }

                result = media;
            }
        }

        return result;
    }

    @Override
    public void preloadMedia(long id) {
        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11370, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11370, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Runs asynchronously: the result arrives through the consumer, and errors go to
            // NO_OP, so a failed query stores nothing and reports nothing.
            this.detailRepository.queryDetail(id).map(MediaMapper.MAPPER).subscribe(new MediaPreloadConsumer(this), NoOpConsumer.NO_OP);
        }
    }

    @Override
    public void preloadMedia(MediaItem media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 11371, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 11371, new Class[]{MediaItem.class}, Void.TYPE);
        } else if (media != null && media.getVideoModel() != null) {
            synchronized(this) {
                // A repeated id replaces the earlier entry.
                this.mediaCache.put(media.getId(), media);
            }

            // Player and image preloading run outside the lock, so these calls do not hold up
            // getPreloadMedia.
            this.player.preload(media, false);
            PicassoImageLoader.preload(this.context, media.getVideoCoverImage());
        }
    }

    /**
     * Unchecked cast of the response payload, used by MediaMapper; it throws ClassCastException if
     * data is not a MediaItem.
     */
    static final MediaItem extractMedia(ApiResponse2 response) {
        return (MediaItem)response.data;
    }
}
