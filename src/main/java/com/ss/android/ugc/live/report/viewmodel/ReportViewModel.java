/*
 * Holds the state of a report screen: a paged list of ReportReason entries loaded through the
 * repository, the one reason the user has picked, and the outcome of sending a report. The UI
 * loads reasons with query, marks a choice with setChecked, and then calls reportUser, report,
 * reportComment or reportAd, each of which reads the chosen reason's type. Every report request
 * runs on the io scheduler, delivers on the main thread, and lands in one of the small Consumer
 * classes, which call back into the matching success or failure method here. Every success posts
 * true and every failure posts false to the same reported LiveData.
 */
package com.ss.android.ugc.live.report.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.repository.ReportRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportViewModel extends PagingViewModel<ReportReason> {
    public static IMoss changeQuickRedirect;
    /**
     * Source of the reason list and of the four report requests; set once in the constructor.
     */
    private ReportRepository repository;
    /**
     * True after a report succeeds, false after it fails; postValue queues the write onto the main
     * thread, so it works from any thread.
     */
    private MutableLiveData<Boolean> reportedResult = new MutableLiveData<>();
    /**
     * Carries (previous index, new index) so a list can redraw just the two rows whose check state
     * changed.
     */
    private MutableLiveData<Pair<Integer, Integer>> selectedChangedResult = new MutableLiveData<>();
    /**
     * Null until setChecked is first called; every report method reads its reason type and so
     * needs it set.
     */
    private ReportReason selectedReason;

    public ReportReason getSelectedReason() {
        return this.selectedReason;
    }

    public LiveData<Boolean> reported() {
        return this.reportedResult;
    }

    public LiveData<Pair<Integer, Integer>> selectedChanged() {
        return this.selectedChangedResult;
    }

    /**
     * Gate for the report methods, which dereference selectedReason and would throw
     * NullPointerException while nothing is chosen.
     */
    public boolean canSubmit() {
        return this.selectedReason != null;
    }

    /**
     * Compares by reference, so a ReportReason that is equal but a different object is not treated
     * as checked.
     */
    public boolean isChecked(ReportReason reason) {
        return reason == this.selectedReason;
    }

    public ReportViewModel(ReportRepository repository) {
        this.repository = repository;
    }

    /**
     * The response is not read; ad, comment, video and user success all post the same true, so
     * observers of reported cannot tell which request finished.
     */
    final void onAdReportSuccess(ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 12451, new Class[]{ApiResponse2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 12451, new Class[]{ApiResponse2.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(true);
        }
    }

    final void onCommentReportSuccess(String result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 12455, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 12455, new Class[]{String.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(true);
        }
    }

    final void onVideoReportSuccess(String result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 12457, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 12457, new Class[]{String.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(true);
        }
    }

    /**
     * The throwable is dropped and only false is posted, so the error detail does not reach
     * observers.
     */
    final void onVideoReportFailure(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12456, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12456, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(false);
        }
    }

    /**
     * Passes the repository's result for this query to the inherited register method; no selection
     * is cleared here, so selectedReason keeps any earlier choice.
     */
    public void query(String query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 12444, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 12444, new Class[]{String.class}, Void.TYPE);
        } else {
            this.register(this.repository.queryReasons(query));
        }
    }

    final void onUserReportSuccess(String result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 12453, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 12453, new Class[]{String.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(true);
        }
    }

    final void onUserReportFailure(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12452, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12452, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(false);
        }
    }

    final void onCommentReportFailure(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12454, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12454, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(false);
        }
    }

    /**
     * Records the new choice and publishes which rows changed; setValue, unlike postValue, must
     * run on the main thread.
     */
    public void setChecked(ReportReason reason) {
        if (MossProxy.iS(new Object[]{reason}, this, changeQuickRedirect, false, 12449, new Class[]{ReportReason.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{reason}, this, changeQuickRedirect, false, 12449, new Class[]{ReportReason.class}, Void.TYPE);
        } else {
            // Stays -1 when nothing was chosen before, so the first pick publishes (-1, new
            // index).
            int previousIndex = -1;
            if (this.selectedReason != null) {
                // Read before selectedReason is replaced, since afterwards the old reason is gone.
                // Example: moving from the reason at index 1 to the one at index 3 publishes (1,
                // 3).
                previousIndex = this.indexOf(this.selectedReason);
            }

            // Passing null clears the choice, and canSubmit then returns false again.
            this.selectedReason = reason;
            this.selectedChangedResult.setValue(Pair.create(previousIndex, this.indexOf(reason)));
        }
    }

    final void onAdReportFailure(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12450, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12450, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.reportedResult.postValue(false);
        }
    }

    /**
     * Requires canSubmit() to be true. The request is subscribed on the io scheduler and observed
     * on the main thread, so both consumers run on the main thread and post to reported.
     */
    public void reportUser(String source, long userId) {
        if (MossProxy.iS(new Object[]{source, new Long(userId)}, this, changeQuickRedirect, false, 12447, new Class[]{String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{source, new Long(userId)}, this, changeQuickRedirect, false, 12447, new Class[]{String.class, Long.TYPE}, Void.TYPE);
        } else {
            this.repository.reportUser(source, userId, this.selectedReason.getReasonType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserReportSuccessConsumer(this), new UserReportFailureConsumer(this));
        }
    }

    /**
     * Same flow as reportUser but for a video, sending videoId and userId with the chosen reason
     * type; outcomes go to the video consumers.
     */
    public void report(String source, long videoId, long userId) {
        if (MossProxy.iS(new Object[]{source, new Long(videoId), new Long(userId)}, this, changeQuickRedirect, false, 12445, new Class[]{String.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{source, new Long(videoId), new Long(userId)}, this, changeQuickRedirect, false, 12445, new Class[]{String.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            this.repository.reportVideo(source, videoId, userId, this.selectedReason.getReasonType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoReportSuccessConsumer(this), new VideoReportFailureConsumer(this));
        }
    }

    /**
     * Same flow for a comment; itemId is sent along with commentId, and outcomes reach
     * onCommentReportSuccess or onCommentReportFailure.
     */
    public void reportComment(String source, long commentId, long itemId) {
        if (MossProxy.iS(new Object[]{source, new Long(commentId), new Long(itemId)}, this, changeQuickRedirect, false, 12446, new Class[]{String.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{source, new Long(commentId), new Long(itemId)}, this, changeQuickRedirect, false, 12446, new Class[]{String.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            this.repository.reportComment(source, commentId, itemId, this.selectedReason.getReasonType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentReportSuccessConsumer(this), new CommentReportFailureConsumer(this));
        }
    }

    /**
     * Ad variant, which also passes extra and note through unchanged plus a flag derived from
     * itemId; like the others it needs a chosen reason.
     */
    public void reportAd(String source, long adId, long itemId, String extra, String note) {
        if (MossProxy.iS(new Object[]{source, new Long(adId), new Long(itemId), extra, note}, this, changeQuickRedirect, false, 12448, new Class[]{String.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{source, new Long(adId), new Long(itemId), extra, note}, this, changeQuickRedirect, false, 12448, new Class[]{String.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            // 1 when an item id is present, 0 otherwise
            int itemFlag;
            // Only strictly positive ids count: itemId 42 gives 1, while 0 or any negative id
            // gives 0.
            if (itemId > 0L) {
                itemFlag = 1;
            } else {
                itemFlag = 0;
            }

            // Arguments go in the order source, adId, itemId, reason type, flag, extra, note; keep
            // this in step with the repository signature.
            this.repository.reportAd(source, adId, itemId, this.selectedReason.getReasonType(), itemFlag, extra, note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdReportSuccessConsumer(this), new AdReportFailureConsumer(this));
        }
    }
}
