/*
 * Builds a FeedItem from JSON in two passes: the top-level fields, including type, are read with a
 * plain Gson, then the "data" object is decoded through the deserialization context into the model
 * class that type selects. Media entries (type 3) and standalone ads (type 5) are then
 * post-processed so ad settings and video data agree between the ad object and the video model.
 * Any failure along the way surfaces as a single JsonParseException.
 */
package com.ss.android.ugc.live.serializer.deserializer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import java.lang.reflect.Type;

public class FeedItemDeserializer implements JsonDeserializer {
    public static IMoss changeQuickRedirect;
    /**
     * No adapters are registered on this Gson, so the outer FeedItem parse does not recurse into
     * this deserializer.
     */
    private Gson gson = new Gson();

    // Model class of the "data" payload for a feed item type.
    private Class resolveModelClass(int type) {
        // Type 1 gives LiveRoom, 5 gives SSAd, and every other value, including 3, gives
        // MediaItem.
        switch (type) {
            case 1:
                return LiveRoom.class;
            case 5:
                return SSAd.class;
            default:
                return MediaItem.class;
        }
    }

    public FeedItem deserializeFeedItem(JsonElement json, Type type, JsonDeserializationContext context) {
        if (MossProxy.iS(new Object[]{json, type, context}, this, changeQuickRedirect, false, 10418, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[]{json, type, context}, this, changeQuickRedirect, false, 10418, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, FeedItem.class);
        }
        try {
            FeedItem feedItem = this.gson.fromJson(json, FeedItem.class);
            // Type must be read before data is decoded because it picks the target class; e.g.
            // type 5 decodes "data" as SSAd through the context, which applies any adapter
            // registered for that class. The result is cast to AdFeedItem before it is stored.
            feedItem.item = (AdFeedItem) context.deserialize(json.getAsJsonObject().get("data"), resolveModelClass(feedItem.type));
            // Only types 3 and 5 are post-processed; a LiveRoom from type 1 is returned as
            // decoded.
            if (feedItem.type == 3) {
                prepareMediaItem((MediaItem) feedItem.item);
            } else if (feedItem.type == 5) {
                prepareAdModel((SSAd) feedItem.item);
            }
            return feedItem;
        } catch (Exception e) {
            throw new JsonParseException("error type");
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (MossProxy.iS(new Object[]{json, type, context}, this, changeQuickRedirect, false, 10421, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class)) {
            return MossProxy.aD(new Object[]{json, type, context}, this, changeQuickRedirect, false, 10421, new Class[]{JsonElement.class, Type.class, JsonDeserializationContext.class}, Object.class);
        }
        return deserializeFeedItem(json, type, context);
    }

    /**
     * Takes the native ad info first, or else the promotion ad pack, and syncs it with the media
     * item; a null item or one with neither kind of ad is left unchanged.
     */
    private void prepareMediaItem(MediaItem mediaItem) {
        SSAd ssAd = null;
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 10419, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 10419, new Class[]{MediaItem.class}, Void.TYPE);
        } else if (mediaItem != null) {
            if (mediaItem.isNativeAd()) {
                ssAd = mediaItem.getNativeAdInfo();
            } else if (mediaItem.isPromotionMediaAd()) {
                ssAd = mediaItem.getAdPackInfo();
            }
            if (ssAd != null) {
                // The sub id is the current time in milliseconds at parse time.
                mediaItem.setSubId(System.currentTimeMillis());
                // Comment, dislike and share permissions come from the ad and override whatever
                // the media JSON held.
                mediaItem.setAllowComment(ssAd.isAllowComment());
                mediaItem.setAllowDislike(ssAd.isAllowDislike());
                mediaItem.setAllowShare(ssAd.isAllowShare());
                ssAd.setVideoModel(mediaItem.getVideoModel());
                // Runs after setAllowShare, so the check sees the ad's share flag; a fake native
                // ad that forbids sharing gets the ad_cannot_share string as its share prompt.
                if (!mediaItem.isAllowShare() && mediaItem.isFakeNativeAd()) {
                    mediaItem.setSharePrompts(AppContextHolder.getString(R.string.ad_cannot_share));
                }
                // Video info is built from the video model only when the ad has none.
                if (ssAd.getVideoInfo() == null && mediaItem.getVideoModel() != null) {
                    ssAd.setVideoInfoFromVideoModel(mediaItem.getVideoModel());
                }
                // A nonpositive ad duration is replaced by the video model's, e.g. 0.0 with a
                // model duration of 15.0 becomes 15.0.
                if (ssAd.getVideoInfo() != null && mediaItem.getVideoModel() != null && ssAd.getVideoInfo().getVideoDuration() <= 0.0d) {
                    ssAd.getVideoInfo().setVideoDuration(mediaItem.getVideoModel().getDuration());
                }
            }
        }
    }

    /**
     * Stamps the sub id and, when video info exists, builds a VideoModel from it; without video
     * info only the sub id changes.
     */
    private void prepareAdModel(SSAd ssAd) {
        if (MossProxy.iS(new Object[]{ssAd}, this, changeQuickRedirect, false, 10420, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ssAd}, this, changeQuickRedirect, false, 10420, new Class[]{SSAd.class}, Void.TYPE);
        } else if (ssAd != null) {
            ssAd.setSubId(System.currentTimeMillis());
            if (ssAd.getVideoInfo() != null) {
                // A group id of 0 falls back to the ad's own id, e.g. ad id 42 with group 0 gets
                // group 42; a nonzero group id is kept.
                if (ssAd.getVideoInfo().getVideoGroupId() == 0) {
                    ssAd.getVideoInfo().setVideoGroupId(ssAd.getId());
                }
                // The new model takes URLs, duration, size and the video id as uri from the video
                // info, uses the ad's image model as cover, and replaces any video model the ad
                // already had.
                VideoModel videoModel = new VideoModel();
                videoModel.setUrlList(ssAd.getVideoInfo().getUrlList());
                videoModel.setDuration(ssAd.getVideoInfo().getVideoDuration());
                videoModel.setHeight(ssAd.getVideoInfo().getHeight());
                videoModel.setWidth(ssAd.getVideoInfo().getWidth());
                videoModel.setUri(ssAd.getVideoInfo().getVideoId());
                videoModel.setCoverModel(ssAd.getImageModel());
                videoModel.setAllowCache(true);
                ssAd.setVideoModel(videoModel);
            }
        }
    }
}
