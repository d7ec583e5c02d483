/*
 * Opens the detail screen for a video. The navigator's factory methods first place the item data
 * where the detail side can read it: in FeedDataManager under a key, or in FeedCache under a mix
 * id. Each then returns a DetailIntentBuilder that carries the ids and tracking strings. Callers
 * may chain optional setters on the builder and must then call jump, which packs everything into
 * Intent extras and starts DetailActivity. Nothing is launched until jump is called, and jump does
 * nothing while DetailActivity.zoomAnimating is set.
 */
package com.ss.android.ugc.live.detail;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed2.FeedItemConverter;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

import java.util.List;

/**
 * Instance methods write to the two stores held here. The static ad overload touches neither store
 * and only builds the intent.
 */
public class DetailNavigator {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private and set only by the constructor. with(FeedItem) writes to
     * detailBackUpCenter, and the other instance factories write to feedItemStore.
     */
    FeedCache detailBackUpCenter;
    FeedDataManager feedItemStore;

    /**
     * Collects the values for one detail launch. Fields left unset are still written as extras
     * with their defaults (null, 0 or false), except the two comment ids and the zoom info.
     */
    public static class DetailIntentBuilder {
        public static IMoss changeQuickRedirect;
        private String categoryContent;
        private String categoryId;
        private Context context;
        private String enterFrom;
        private String searchContent;
        private String source;
        private String tabContent;
        private View zoomView;
        private long id;
        private FeedDataKey key;
        private String mixId;
        private boolean pushSlide;
        /**
         * -1 means no comment id. jump writes the extra only for values above 0, so 0 is treated
         * as unset too.
         */
        private long commentId = -1;
        private long replyToCommentId = -1;
        private long pushUserId;
        /**
         * Defaults to -1. Unlike the comment ids, jump always writes this extra, so the receiver
         * sees -1 when no push type was set.
         */
        private int pushType = -1;
        private int pushShowComment;
        private String v1Source;
        private String superiorPageFrom;

        /**
         * Derives mixId from the id as a plain string, so id 42 gives "42", and uses an empty
         * source.
         */
        public DetailIntentBuilder(Context context, FeedDataKey key, long id, String enterFrom) {
            this(context, key, id, String.valueOf(id), enterFrom, "");
        }

        /**
         * Builds and fires the intent in one step. Calling it again on the same builder starts
         * another activity with the same extras.
         */
        public void jump() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4964, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4964, new Class[0], Void.TYPE);
            } else if (!DetailActivity.zoomAnimating) {
                Intent intent = new Intent(this.context, DetailActivity.class);
                // The key goes in as a Serializable or Parcelable extra; this compiles only
                // because FeedDataKey is one of those types.
                intent.putExtra("extra_key_detail_type", this.key);
                intent.putExtra("extra_key_detail_push_slide", this.pushSlide);
                intent.putExtra("show_comment", this.pushShowComment);
                intent.putExtra("extra_key_detail_push_user_id", this.pushUserId);
                intent.putExtra("source", this.source);
                intent.putExtra("extra_key_id", this.id);
                intent.putExtra("extra_mix_id", this.mixId);
                intent.putExtra("enter_from", this.enterFrom);
                intent.putExtra("superior_page_from", this.superiorPageFrom);
                intent.putExtra("v1_source", this.v1Source);
                intent.putExtra("category_id", this.categoryId);
                intent.putExtra("category_content", this.categoryContent);
                intent.putExtra("tab_content", this.tabContent);
                intent.putExtra("search_content", this.searchContent);
                // Only positive ids are sent. The receiver can tell "no comment" from an id only
                // by whether the extra is present.
                if (this.commentId > 0) {
                    intent.putExtra("extra_current_comment_id", this.commentId);
                }
                if (this.replyToCommentId > 0) {
                    intent.putExtra("key_detail_origin_comment_id", this.replyToCommentId);
                }
                // Zoom info is captured from the view now, at jump time, so it reflects the view's
                // state when the launch is fired.
                if (this.zoomView != null) {
                    intent.putExtra("extra_live_detail_zoom_info", ZoomAnimationUtils.getZoomInfo(this.zoomView));
                }
                intent.putExtra("com.ss.android.ugc.live.intent.extra.DETAIL_PUSH_TYPE", this.pushType);
                // The click timestamp is omitted whenever id is 2, which is the fixed id drawOnly
                // uses. SystemClock.elapsedRealtime counts from boot and does not move when the
                // wall clock is changed.
                if (this.id != 2) {
                    intent.putExtra("com.ss.android.ugc.live.intent.extra.DETAIL_CLICK_TIME",
                            SystemClock.elapsedRealtime());
                }
                // The Context given at construction is used here, so the builder should not
                // outlive that context.
                this.context.startActivity(intent);
            }
        }

        /**
         * Each setter only stores a value and returns this for chaining. Values take effect only
         * when jump runs.
         */
        public DetailIntentBuilder categoryContent(String categoryContent) {
            this.categoryContent = categoryContent;
            return this;
        }

        public DetailIntentBuilder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        /**
         * Pass a value above 0 to send it, because 0 and negatives are dropped by jump.
         */
        public DetailIntentBuilder commentId(long commentId) {
            this.commentId = commentId;
            return this;
        }

        public DetailIntentBuilder pushShowComment(int pushShowComment) {
            this.pushShowComment = pushShowComment;
            return this;
        }

        public DetailIntentBuilder pushSlide(boolean pushSlide) {
            this.pushSlide = pushSlide;
            return this;
        }

        public DetailIntentBuilder pushType(int pushType) {
            this.pushType = pushType;
            return this;
        }

        public DetailIntentBuilder pushUserId(long pushUserId) {
            this.pushUserId = pushUserId;
            return this;
        }

        /**
         * Like commentId, this is sent only when it is above 0.
         */
        public DetailIntentBuilder replyToCommentId(long replyToCommentId) {
            this.replyToCommentId = replyToCommentId;
            return this;
        }

        public DetailIntentBuilder searchContent(String searchContent) {
            this.searchContent = searchContent;
            return this;
        }

        public DetailIntentBuilder superiorPageFrom(String superiorPageFrom) {
            this.superiorPageFrom = superiorPageFrom;
            return this;
        }

        public DetailIntentBuilder tabContent(String tabContent) {
            this.tabContent = tabContent;
            return this;
        }

        public DetailIntentBuilder v1Source(String v1Source) {
            this.v1Source = v1Source;
            return this;
        }

        /**
         * A null view, the default, means no zoom info extra is written.
         */
        public DetailIntentBuilder zoomView(View zoomView) {
            this.zoomView = zoomView;
            return this;
        }

        /**
         * The argument order is mixId, enterFrom, source. Factory methods pass these positionally
         * and differ in which caller value lands in enterFrom and which in source.
         */
        public DetailIntentBuilder(Context context, FeedDataKey key, long id, String mixId, String enterFrom,
                                   String source) {
            this.context = context;
            this.key = key;
            this.id = id;
            this.mixId = mixId;
            this.source = source;
            this.enterFrom = enterFrom;
        }
    }

    /**
     * Appends "_0" to the id, so 123 gives "123_0" and drawOnly's id 2 gives "2_0".
     */
    private String buildCacheKey(long id) {
        return MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 4963, new Class[]{Long.TYPE}, String.class) ? (String) MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 4963, new Class[]{Long.TYPE}, String.class) : id + "_" + 0;
    }

    public DetailNavigator(FeedDataManager feedItemStore, FeedCache detailBackUpCenter) {
        this.feedItemStore = feedItemStore;
        this.detailBackUpCenter = detailBackUpCenter;
    }

    /**
     * Uses the fixed id 2 and mix id "2_0". The key's label becomes enterFrom and keyLabel becomes
     * source. Nothing is stored beforehand, and jump leaves out the click time for id 2.
     */
    public DetailIntentBuilder drawOnly(Context context, FeedDataKey key, String keyLabel) {
        if (MossProxy.iS(new Object[]{context, key, keyLabel}, this, changeQuickRedirect, false, 4960, new Class[]{Context.class, FeedDataKey.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, key, keyLabel}, this, changeQuickRedirect, false, 4960, new Class[]{Context.class, FeedDataKey.class, String.class}, DetailIntentBuilder.class);
        }
        return new DetailIntentBuilder(context, key, 2, buildCacheKey(2), key.getLabel(), keyLabel);
    }

    /**
     * Static, so it writes to no store. The id and mix id come from the ad item, the key's label
     * fills enterFrom, and the argument named enterFrom is stored as the builder's source.
     */
    public static DetailIntentBuilder with(Context context, FeedDataKey key, AdFeedItem adFeedItem, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, key, adFeedItem, enterFrom}, null, changeQuickRedirect, true, 4957, new Class[]{Context.class, FeedDataKey.class, AdFeedItem.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, key, adFeedItem, enterFrom}, null, changeQuickRedirect, true, 4957, new Class[]{Context.class, FeedDataKey.class, AdFeedItem.class, String.class}, DetailIntentBuilder.class);
        }
        return new DetailIntentBuilder(context, key, adFeedItem.getId(), adFeedItem.getMixId(), key.getLabel(), enterFrom);
    }

    /**
     * Converts the media item to a FeedItem and stores it under SINGLE_WITH_ID before building.
     * Its id and mix id travel in the intent, and enterFrom and source keep their own positions.
     */
    public DetailIntentBuilder withStore(Context context, MediaItem mediaItem, String source, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, mediaItem, source, enterFrom}, this, changeQuickRedirect, false, 4962, new Class[]{Context.class, MediaItem.class, String.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, mediaItem, source, enterFrom}, this, changeQuickRedirect, false, 4962, new Class[]{Context.class, MediaItem.class, String.class, String.class}, DetailIntentBuilder.class);
        }
        this.feedItemStore.storeItem(FeedDataManager.FeedDataKeys.SINGLE_WITH_ID, FeedItemConverter.toFeedItem(mediaItem));
        return new DetailIntentBuilder(context, FeedDataManager.FeedDataKeys.SINGLE_WITH_ID, mediaItem.getId(), mediaItem.getMixId(), enterFrom, source);
    }

    /**
     * Looks up a preloaded MediaItem for the id. When one exists, it is stored under
     * SINGLE_WITH_ID. When none exists, the builder is still returned with nothing stored, and the
     * mix id is built as id plus "_0".
     */
    public DetailIntentBuilder with(Context context, long id, String source, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, new Long(id), source, enterFrom}, this, changeQuickRedirect, false, 4959, new Class[]{Context.class, Long.TYPE, String.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, new Long(id), source, enterFrom}, this, changeQuickRedirect, false, 4959, new Class[]{Context.class, Long.TYPE, String.class, String.class}, DetailIntentBuilder.class);
        }
        MediaItem mediaItem = DependencyHolder.combinationGraph().mediaPreloader().getPreloadMedia(id);
        if (mediaItem != null) {
            this.feedItemStore.storeItem(FeedDataManager.FeedDataKeys.SINGLE_WITH_ID, FeedItemConverter.toFeedItem(mediaItem));
        }
        return new DetailIntentBuilder(context, FeedDataManager.FeedDataKeys.SINGLE_WITH_ID, id, buildCacheKey(id), enterFrom, source);
    }

    /**
     * Caches the whole FeedItem in detailBackUpCenter under its item's mix id, then builds with
     * the caller's key. The key's label fills enterFrom. A null feedItem or a null item inside it
     * throws NullPointerException before anything is cached.
     */
    public DetailIntentBuilder with(Context context, FeedDataKey key, FeedItem feedItem, String source) {
        if (MossProxy.iS(new Object[]{context, key, feedItem, source}, this, changeQuickRedirect, false, 4958, new Class[]{Context.class, FeedDataKey.class, FeedItem.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, key, feedItem, source}, this, changeQuickRedirect, false, 4958, new Class[]{Context.class, FeedDataKey.class, FeedItem.class, String.class}, DetailIntentBuilder.class);
        }
        String cacheKey = feedItem.item.getMixId();
        this.detailBackUpCenter.cacheFeedItem(cacheKey, feedItem);
        return new DetailIntentBuilder(context, key, feedItem.item.getId(), feedItem.item.getMixId(), key.getLabel(), source);
    }

    /**
     * Stores the full list under the caller's key, while the id and mix id in the intent come from
     * mediaItem. The list and mediaItem are not checked against each other.
     */
    public DetailIntentBuilder withStore(Context context, List<FeedItem> feedItems, MediaItem mediaItem, FeedDataKey key, String source, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, feedItems, mediaItem, key, source, enterFrom}, this, changeQuickRedirect, false, 4961, new Class[]{Context.class, List.class, MediaItem.class, FeedDataKey.class, String.class, String.class}, DetailIntentBuilder.class)) {
            return (DetailIntentBuilder) MossProxy.aD(new Object[]{context, feedItems, mediaItem, key, source, enterFrom}, this, changeQuickRedirect, false, 4961, new Class[]{Context.class, List.class, MediaItem.class, FeedDataKey.class, String.class, String.class}, DetailIntentBuilder.class);
        }
        this.feedItemStore.storeItem(key, feedItems);
        return new DetailIntentBuilder(context, key, mediaItem.getId(), mediaItem.getMixId(), enterFrom, source);
    }
}
