/*
 * Keeps the detail page's MediaItem current and shares its comment settings with the feed cache.
 * onViewCreated wires four sources: the FRAGMENT_PRIMARY flag, follow-state changes for the
 * author, view model errors, and media detail data. A true primary flag needing a query, or a
 * follow change while FRAGMENT_USE_VISIBLE_HINT holds, calls loadDetail. The result arrives in
 * updateMediaData through MediaChangedObserver, is merged into the stored item, and is offered to
 * feedDataManager for feed items by the same author.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.detail.utils.DetailQueryUtils;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

public class DetailInfoBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Neither field is assigned in this class; updateMediaData reads feedDataManager and
     * onViewCreated reads userCenter.
     */
    FeedDataManager feedDataManager;
    IUserCenter userCenter;
    /**
     * Assigned in onViewCreated; loadDetail dereferences it, so it stays null until that call.
     */
    private DetailFragmentViewModel detailViewModel;

    // True when exactly one of a valid hashtag and a valid music is attached.
    private boolean isNew10Style(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6088, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6088, new Class[]{MediaItem.class}, Boolean.TYPE)).booleanValue();
        } else if (!DetailStyle.isNew10()) {
            return false;
        } else {
            int i = 0;
            Challenge hashTag = mediaItem.getHashTag();
            if (hashTag != null && hashTag.getId() > 0 && !TextUtils.isEmpty(hashTag.getTitle())) {
                i = 1;
            }
            Music music = mediaItem.getMusic();
            if (music != null && music.getId() > 0) {
                i++;
            }
            return i == 1;
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6086, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Each FRAGMENT_PRIMARY value goes to onPrimaryChanged, and errors on this stream are
        // dropped by NoOpConsumer3.
        getObservableNotNull("FRAGMENT_PRIMARY", Boolean.class).subscribe(new PrimaryVisibleConsumer(this), NoOpConsumer3.INSTANCE);
        MediaItem mediaItem = getData(MediaItem.class);
        // Follow changes are watched only when the item and its author exist, and
        // FollowStateFilter lets them through only while FRAGMENT_USE_VISIBLE_HINT is true.
        if (!(mediaItem == null || mediaItem.getAuthor() == null)) {
            register(this.userCenter.followStateChanged(mediaItem.getAuthor().getId()).filter(new FollowStateFilter(this)).subscribe(new FollowStateConsumer(this)));
        }
        this.detailViewModel = getViewModel(DetailFragmentViewModel.class);
        // Query errors go to the API error handler. Media detail updates are observed for the
        // block's lifecycle owner.
        register(this.detailViewModel.error().subscribe(new ErrorLogConsumer(this), NoOpErrorConsumer.INSTANCE));
        this.detailViewModel.getMediaDetail().observe(getLifecycleOwner(), new MediaChangedObserver(this));
        if (mediaItem != null) {
            // International builds store per-text show counts; other builds store only the
            // new-style flag.
            if (AppConfig2.IS_I18N) {
                putI18nTextShowCounts(mediaItem);
            } else {
                putData("new_style10_hashtag_music", Boolean.valueOf(isNew10Style(mediaItem)));
            }
        }
    }

    final void onFollowStateChanged(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 6096, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 6096, new Class[]{FollowPair.class}, Void.TYPE);
        } else {
            // The pair's contents are ignored; any change that passes the filter reloads the
            // detail.
            loadDetail();
        }
    }

    final boolean shouldUseVisibleHint(FollowPair followPair) {
        // The pair is ignored; the answer is the block's FRAGMENT_USE_VISIBLE_HINT boolean.
        return MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 6097, new Class[]{FollowPair.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 6097, new Class[]{FollowPair.class}, Boolean.TYPE)).booleanValue() : getBoolean("FRAGMENT_USE_VISIBLE_HINT");
    }

    private void loadDetail() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6087, new Class[0], Void.TYPE)) {
            // This starts the query. Its errors and media detail updates are observed once in
            // onViewCreated.
            this.detailViewModel.queryDetail(this);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6087, new Class[0], Void.TYPE);
    }

    final void onPrimaryChanged(Boolean primary) {
        if (MossProxy.iS(new Object[]{primary}, this, changeQuickRedirect, false, 6098, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{primary}, this, changeQuickRedirect, false, 6098, new Class[]{Boolean.class}, Void.TYPE);
        } else if (primary.booleanValue() && DetailQueryUtils.needQueryDetail(getData(MediaItem.class))) {
            loadDetail();
        }
    }

    final void updateMediaData(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6092, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6092, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        // A stored MediaItem must already exist. It is updated in place from the incoming item and
        // then stored again with putData.
        MediaItem currentItem = getData(MediaItem.class);
        currentItem.update(mediaItem);
        putData(currentItem);
        // Without an author nothing reaches the feed cache, which keeps isSameAuthor from reading
        // a missing author.
        if (currentItem.getAuthor() != null) {
            this.feedDataManager.handleItem(getData(FeedDataKey.class), new SameAuthorFilter(currentItem), new MediaFeedItemConsumer(currentItem));
        }
    }

    final void handleError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6095, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6095, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            ApiErrorHandler.handleException(getContext(), throwable);
        }
    }

    static final void copyCommentSettings(MediaItem mediaItem, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{mediaItem, feedItem}, null, changeQuickRedirect, true, 6093, new Class[]{MediaItem.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, feedItem}, null, changeQuickRedirect, true, 6093, new Class[]{MediaItem.class, FeedItem.class}, Void.TYPE);
            return;
        }
        // feedItem.item must be a MediaItem or the cast throws. Only the allow-comment flag and
        // comment prompts are copied onto it.
        MediaItem feedMedia = (MediaItem) feedItem.item;
        feedMedia.setAllowComment(mediaItem.isAllowComment());
        feedMedia.setCommentPrompts(mediaItem.getCommentPrompts());
    }

    static final boolean isSameAuthor(MediaItem mediaItem, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{mediaItem, feedItem}, null, changeQuickRedirect, true, 6094, new Class[]{MediaItem.class, FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem, feedItem}, null, changeQuickRedirect, true, 6094, new Class[]{MediaItem.class, FeedItem.class}, Boolean.TYPE)).booleanValue();
        }
        // Null feed items and non-media items never match, and this item's author must be
        // non-null. Author ids 42 and 42 give true; feed media without an author gives false.
        if (feedItem == null || !(feedItem.item instanceof MediaItem)) {
            return false;
        }
        User2 author = ((MediaItem) feedItem.item).getAuthor();
        return author != null && author.getId() == mediaItem.getAuthor().getId();
    }

    private boolean hasValidHashTag(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6089, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6089, new Class[]{MediaItem.class}, Boolean.TYPE)).booleanValue();
        }
        // Applies the same hashtag test as isNew10Style, but a null item gives false instead of
        // failing.
        if (mediaItem == null) {
            return false;
        }
        Challenge hashTag = mediaItem.getHashTag();
        if (hashTag == null || hashTag.getId() <= 0 || TextUtils.isEmpty(hashTag.getTitle())) {
            return false;
        }
        return true;
    }

    private boolean hasValidMusic(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6090, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6090, new Class[]{MediaItem.class}, Boolean.TYPE)).booleanValue();
        }
        if (mediaItem == null) {
            return false;
        }
        // Music counts as valid on a positive id alone.
        Music music = mediaItem.getMusic();
        if (music == null || music.getId() <= 0) {
            return false;
        }
        return true;
    }

    private void putI18nTextShowCounts(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6091, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 6091, new Class[]{MediaItem.class}, Void.TYPE);
            return;
        }
        // The count is 9 in the new-10 style and 6 otherwise, and each key is written only for a
        // valid part. For example, new-10 style with valid music only writes
        // vigo_music_text_show_count as 9 and leaves the hashtag key unset.
        if (AppConfig2.IS_I18N && mediaItem != null) {
            if (isNew10Style(mediaItem)) {
                if (hasValidHashTag(mediaItem)) {
                    putData("vigo_hashtag_text_show_count", 9);
                }
                if (hasValidMusic(mediaItem)) {
                    putData("vigo_music_text_show_count", 9);
                }
            } else {
                if (hasValidHashTag(mediaItem)) {
                    putData("vigo_hashtag_text_show_count", 6);
                }
                if (hasValidMusic(mediaItem)) {
                    putData("vigo_music_text_show_count", 6);
                }
            }
        }
    }

    // Invokes a superclass method chosen by the hash of its name.
    private Object proxySuperce69(String methodName, Object[] args) {
        // Only one hash is handled, and it runs the superclass onViewCreated; any other name does
        // nothing. args is never read, and the result is always null.
        switch (methodName.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }
}
