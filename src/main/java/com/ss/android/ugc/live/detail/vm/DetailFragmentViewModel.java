/*
 * Runs the actions for one media item's detail view. Most actions read the MediaItem and keys such
 * as "source" from the BlockInjector passed in, screen it with handleMedia and start an Rx call on
 * the detail or dislike repository. Each subscription is handed to register, and the outcome is
 * published to a LiveData the view observes. Detail-query failures go to the error() stream, play
 * errors are dropped, and the remaining failures are reported through ApiErrorHandler. A
 * successful digg or undigg also marks the user center out of date and refreshes the feed entry by
 * mix id.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.live.detail.event.VideoAction;
import com.ss.android.ugc.live.detail.utils.DetailQueryUtils;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class DetailFragmentViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * A stream with no replay that only queryDetail failures reach. A subscriber sees only the
     * errors emitted after it subscribes.
     */
    private PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private MutableLiveData<DislikeInfo> dislikeResult = new MutableLiveData();
    private MutableLiveData<MediaItem> mediaDetail = new MutableLiveData();
    private MutableLiveData<VideoAction> shareResult = new MutableLiveData();
    private MutableLiveData<VideoAction> diggResult = new MutableLiveData();
    private MutableLiveData<DislikeInfo> adDislikeResult = new MutableLiveData();
    /**
     * The collaborators below are supplied once through the constructor and never reassigned.
     */
    private MediaDetailRepository detailModel;
    private DislikeRepository dislikeService;
    private IUserCenter userCenter;
    private FeedDataManager feedDataUpdater;
    private FeedCache feedMediaCache;
    private VerifyChecker safeVerifier;

    public Observable<Throwable> error() {
        return this.errorSubject;
    }

    public LiveData<MediaItem> getMediaDetail() {
        return this.mediaDetail;
    }

    public LiveData<DislikeInfo> getDislikeResult() {
        return this.dislikeResult;
    }

    public LiveData<VideoAction> shareResult() {
        return this.shareResult;
    }

    public LiveData<VideoAction> getDiggResult() {
        return this.diggResult;
    }

    public MutableLiveData<DislikeInfo> getAdDislikeResult() {
        return this.adDislikeResult;
    }

    /**
     * play subscribes with these no-op consumers, so both the play call's result and any error are
     * dropped.
     */
    static final void ignoreError(Throwable throwable) {
    }

    static final void ignorePlayResult(VideoAction action) {
    }

    final void emitError(Throwable throwable) {
        // When MossProxy.iS reports that this method is redirected, MossProxy.aD handles the call
        // and the local body is skipped. Every other guarded method in this file follows the same
        // pattern.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6496, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6496, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.errorSubject.onNext(throwable);
        }
    }

    static final MediaItem extractMedia(ApiResponse2 response) {
        // Unwraps the payload of a detail response; the cast assumes the data is a MediaItem.
        return (MediaItem)response.data;
    }

    final void replaceMedia(MediaItem media, MediaItem detail) {
        if (MossProxy.iS(new Object[]{media, detail}, this, changeQuickRedirect, false, 6497, new Class[]{MediaItem.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media, detail}, this, changeQuickRedirect, false, 6497, new Class[]{MediaItem.class, MediaItem.class}, Void.TYPE);
        } else {
            // Observers see two values in turn: first the raw server detail, then the original
            // media after update merges the detail into it. Both are written to the feed cache, so
            // the merged object is what the cache holds last.
            this.mediaDetail.setValue(detail);
            this.feedMediaCache.cacheMedia(detail);
            media.update(detail);
            this.mediaDetail.setValue(media);
            this.feedMediaCache.cacheMedia(media);
        }
    }

    public void queryDetail(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 6481, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 6481, new Class[]{BlockInjector.class}, Void.TYPE);
        } else {
            MediaItem media = injector.getData(MediaItem.class);
            // A missing media leaves the view model untouched: there is no cache lookup and no
            // request.
            if (media != null) {
                // Show the cached copy first, then refresh it from the server if needed
                MediaItem cachedMedia = this.feedMediaCache.getMedia(media.getMixId());
                if (cachedMedia != null) {
                    this.mediaDetail.setValue(cachedMedia);
                    // From here the cached object stands in for the injected one. needQueryDetail
                    // tests it, and the later merge updates it rather than the injector's copy.
                    media = cachedMedia;
                }
                if (DetailQueryUtils.needQueryDetail(media)) {
                    // media is reassigned above and so cannot be captured by the lambdas. This
                    // final copy is the object replaceMedia later merges into.
                    final MediaItem target = media;
                    this.register(this.detailModel.queryDetail(target.getId()).map(DetailFragmentViewModel::extractMedia).subscribe(detail -> replaceMedia(target, detail), this::emitError));
                }
            }

        }
    }

    // Returns true when the media can't be operated on, showing a toast where appropriate
    public boolean handleMedia(BlockInjector injector, boolean needVideo) {
        // Starts as not handled, and the checks run in order. A null media returns true without a
        // message, and a deleted one shows the cannot-operate toast. A missing video model only
        // matters when needVideo is set. Example: a live media without a video model returns false
        // when needVideo is false, but shows the loading toast and returns true when needVideo is
        // true.
        boolean handled = false;
        if (MossProxy.iS(new Object[]{injector, needVideo ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6487, new Class[]{BlockInjector.class, Boolean.TYPE}, Boolean.TYPE)) {
            handled = ((Boolean) MossProxy.aD(new Object[]{injector, needVideo ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6487, new Class[]{BlockInjector.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else {
            MediaItem media = injector.getData(MediaItem.class);
            if (media == null) {
                handled = true;
            } else if (media.isDeleted()) {
                ToastUtils.displayToast(injector.getContext(), R.string.media_can_not_op);
                handled = true;
            } else if (media.getVideoModel() == null && needVideo) {
                ToastUtils.displayToast(injector.getContext(), R.string.media_can_not_op_loading);
                handled = true;
            }
        }
        return handled;
    }

    /**
     * The failure path of dislikeMedia; the error is reported against the injector's context.
     */
    static final void handleMediaError(BlockInjector injector, Throwable throwable) {
        if (MossProxy.iS(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6492, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6492, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE);
        } else {
            ApiErrorHandler.handleException(injector.getContext(), throwable);
        }
    }

    public void play(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 6486, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 6486, new Class[]{BlockInjector.class}, Void.TYPE);
        } else {
            MediaItem media = injector.getData(MediaItem.class);
            // A null media ends quietly. handleMedia is asked with needVideo true, so a media
            // whose video model has not loaded yet is not played.
            if (media != null) {
                if (this.handleMedia(injector, true)) {
                    return;
                }

                // The injector's "source" value is sent with the play call; the result and any
                // error go to the no-op consumers.
                this.register(this.detailModel.play(media.getId(), injector.getString("source")).subscribe(DetailFragmentViewModel::ignorePlayResult, DetailFragmentViewModel::ignoreError));
            }

        }
    }

    public void share(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 6485, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 6485, new Class[]{BlockInjector.class}, Void.TYPE);
        } else {
            MediaItem media = injector.getData(MediaItem.class);
            // Screening runs before the null check. A successful share is published to
            // shareResult, and a failure is shown through ApiErrorHandler with the injector's
            // context.
            if (!this.handleMedia(injector, true)) {
                if (media == null) {
                    return;
                }

                this.register(this.detailModel.share(media.getId(), injector.getString("source")).subscribe(this.shareResult::setValue, throwable -> handleShareError(injector, throwable)));
            }

        }
    }

    static final void handleShareError(BlockInjector injector, Throwable throwable) {
        if (MossProxy.iS(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6491, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6491, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE);
        } else {
            ApiErrorHandler.handleException(injector.getContext(), throwable);
        }
    }

    public void dislikeMedia(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 6480, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 6480, new Class[]{BlockInjector.class}, Void.TYPE);
        } else {
            // needVideo is false, so dislike works before the video model loads. Once handleMedia
            // returns false, the media is known to be non-null, which the next lines rely on.
            if (this.handleMedia(injector, false)) {
                return;
            }

            MediaItem media = injector.getData(MediaItem.class);
            // Media that do not allow dislike are skipped without any message.
            if (!media.isAllowDislike()) {
                return;
            }

            // The request is labelled "detail". On success the DislikeInfo reaches dislikeResult
            // through postDislikeResult.
            this.register(this.dislikeService.dislikeMedia(media.getId(), "detail").subscribe(this::postDislikeResult, throwable -> handleMediaError(injector, throwable)));
        }

    }

    final void postDislikeResult(DislikeInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 6499, new Class[]{DislikeInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 6499, new Class[]{DislikeInfo.class}, Void.TYPE);
        } else {
            this.dislikeResult.setValue(info);
        }
    }

    /**
     * Needs no injector. The ad id, reason and extra go to the dislike repository under the label
     * "ad". type is not sent; postAdDislikeResult only stamps it on the result.
     */
    public void dislikeAd(Context context, long id, int type, String reason, String extra) {
        if (MossProxy.iS(new Object[]{context, id, Integer.valueOf(type), reason, extra}, this, changeQuickRedirect, false, 6488, new Class[]{Context.class, Long.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, id, Integer.valueOf(type), reason, extra}, this, changeQuickRedirect, false, 6488, new Class[]{Context.class, Long.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            this.register(this.dislikeService.dislikeAd(id, "ad", reason, extra).subscribe(info -> postAdDislikeResult(type, info), throwable -> handleErrorWithContext(context, throwable)));
        }
    }

    final void postAdDislikeResult(int type, DislikeInfo info) {
        if (MossProxy.iS(new Object[]{type, info}, this, changeQuickRedirect, false, 6490, new Class[]{Integer.TYPE, DislikeInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, info}, this, changeQuickRedirect, false, 6490, new Class[]{Integer.TYPE, DislikeInfo.class}, Void.TYPE);
        } else {
            // The type is written before setValue, so observers of adDislikeResult already see it
            // on the delivered info.
            info.setType(type);
            this.adDislikeResult.setValue(info);
        }
    }

    static final void handleErrorWithContext(Context context, Throwable throwable) {
        if (MossProxy.iS(new Object[]{context, throwable}, (Object)null, changeQuickRedirect, true, 6489, new Class[]{Context.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, throwable}, (Object)null, changeQuickRedirect, true, 6489, new Class[]{Context.class, Throwable.class}, Void.TYPE);
        } else {
            ApiErrorHandler.handleException(context, throwable);
        }
    }

    public void digg(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 6482, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 6482, new Class[]{BlockInjector.class}, Void.TYPE);
        } else {
            if (this.handleMedia(injector, false)) {
                return;
            }

            MediaItem media = injector.getData(MediaItem.class);
            // Toggles on the current state: a userDigg of 0 sends a digg, and any other value
            // sends an undigg. Only the digg path can lead to a verification retry; undigg
            // failures go straight to ApiErrorHandler.
            if (media.getUserDigg() == 0) {
                this.register(this.detailModel.digg(media.getId(), injector.getString("source")).subscribe(action -> onDiggSuccess(injector, media, action), throwable -> handleDiggFailure(injector, throwable)));
            } else {
                this.register(this.detailModel.undigg(media.getId(), injector.getString("source")).subscribe(action -> onUndiggSuccess(injector, media, action), throwable -> handleDiggError(injector, throwable)));
            }

        }
    }

    /**
     * Publishes the server action, flags the user center as out of date and refreshes the feed
     * entry. The same three steps run after an undigg, which also logs a cancel event.
     */
    final void onDiggSuccess(BlockInjector injector, MediaItem media, VideoAction action) {
        if (MossProxy.iS(new Object[]{injector, media, action}, this, changeQuickRedirect, false, 6495, new Class[]{BlockInjector.class, MediaItem.class, VideoAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, media, action}, this, changeQuickRedirect, false, 6495, new Class[]{BlockInjector.class, MediaItem.class, VideoAction.class}, Void.TYPE);
        } else {
            this.diggResult.setValue(action);
            this.userCenter.markOutOfDate(true);
            this.updateFeedData(injector, media.getMixId());
        }
    }

    final void onUndiggSuccess(BlockInjector injector, MediaItem media, VideoAction action) {
        if (MossProxy.iS(new Object[]{injector, media, action}, this, changeQuickRedirect, false, 6493, new Class[]{BlockInjector.class, MediaItem.class, VideoAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, media, action}, this, changeQuickRedirect, false, 6493, new Class[]{BlockInjector.class, MediaItem.class, VideoAction.class}, Void.TYPE);
        } else {
            this.diggResult.setValue(action);
            this.userCenter.markOutOfDate(true);
            this.updateFeedData(injector, media.getMixId());
            // Only the undigg path logs an event. The v1_source and request_id values come from
            // the injector and are sent together with the media id.
            EventFactory.newEvent("cancel_like_video", "btn_cancel_like", media.getId()).source(injector.getString("v1_source"))
                    .requestId(injector.getString("request_id")).submit();
        }
    }

    static final void handleDiggError(BlockInjector injector, Throwable throwable) {
        if (MossProxy.iS(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6498, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, throwable}, (Object)null, changeQuickRedirect, true, 6498, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE);
        } else {
            ApiErrorHandler.handleException(injector.getContext(), throwable);
        }
    }

    /**
     * Called only after a successful digg, a successful undigg or an accepted guest-mode digg. The
     * FeedDataKey comes from the same injector as the media.
     */
    private void updateFeedData(BlockInjector injector, String mixId) {
        if (MossProxy.iS(new Object[]{injector, mixId}, this, changeQuickRedirect, false, 6484, new Class[]{BlockInjector.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, mixId}, this, changeQuickRedirect, false, 6484, new Class[]{BlockInjector.class, String.class}, Void.TYPE);
        } else {
            this.feedDataUpdater.update(injector.getData(FeedDataKey.class), mixId);
        }
    }

    final void handleDiggFailure(final BlockInjector injector, Throwable throwable) {
        if (MossProxy.iS(new Object[]{injector, throwable}, this, changeQuickRedirect, false, 6494, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, throwable}, this, changeQuickRedirect, false, 6494, new Class[]{BlockInjector.class, Throwable.class}, Void.TYPE);
        } else {
            // A positive result from shouldShowSafeVerifyCode starts the verifier with that type;
            // zero or a negative value falls through to ordinary error handling.
            int verifyType = ApiErrorHandler.shouldShowSafeVerifyCode(throwable);
            if (verifyType > 0) {
                // Retry the digg once the safety verification has passed
                this.safeVerifier.check(verifyType, new VerifyCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onVerifySuccess(String result){
                        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 6516, new Class[]{String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 6516, new Class[]{String.class}, Void.TYPE);
                        }else {
                            // The retry re-runs digg from the start, so the media is read and
                            // screened again, and its current userDigg decides between digg and
                            // undigg.
                            DetailFragmentViewModel.this.digg(injector);
                        }
                    }

                });
            } else {
                ApiErrorHandler.handleException(injector.getContext(), throwable);
            }

        }
    }

    /**
     * Changes the like state locally, with no server call. The change applies only when item stats
     * exist and the media is not already in the requested state. Example: digg true, userDigg 0
     * and a digg count of 10 publish an action with count 11 and userDigg 1, while digg true with
     * userDigg 1 publishes nothing. The MediaItem itself is not modified; only the action is
     * published and the feed data refreshed.
     */
    public void diggGuestMode(BlockInjector injector, boolean digg) {
        if (MossProxy.iS(new Object[]{injector, digg ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6483, new Class[]{BlockInjector.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, digg ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6483, new Class[]{BlockInjector.class, Boolean.TYPE}, Void.TYPE);
        } else if (injector != null) {
            MediaItem media = injector.getData(MediaItem.class);
            if (media != null) {
                if (media.getItemStats() != null && (!digg || media.getUserDigg() != 1) && (digg || media.getUserDigg() != 0)) {
                    VideoAction action = new VideoAction();
                    action.setActionType(1);
                    action.setDiggCount(media.getItemStats().getDiggCount() + (digg ? 1 : -1));
                    action.setUserDigg(digg ? 1 : 0);
                    this.diggResult.setValue(action);
                    this.updateFeedData(injector, media.getMixId());
                }
            }
        }
    }

    /**
     * Takes every collaborator from the caller. The LiveData fields and the error subject already
     * exist from their field initializers.
     */
    public DetailFragmentViewModel(MediaDetailRepository detailModel, DislikeRepository dislikeService, IUserCenter userCenter, FeedDataManager feedDataUpdater, FeedCache feedMediaCache, VerifyChecker safeVerifier) {
        this.detailModel = detailModel;
        this.dislikeService = dislikeService;
        this.userCenter = userCenter;
        this.feedDataUpdater = feedDataUpdater;
        this.feedMediaCache = feedMediaCache;
        this.safeVerifier = safeVerifier;
    }
}
