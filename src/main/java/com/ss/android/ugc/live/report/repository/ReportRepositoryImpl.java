/*
 * Implements the report repository on top of ReportApi. The report methods pass their arguments
 * straight to the API, while queryReasons builds a paging list whose loads come from a nested
 * ReasonDataSource. Each load creates an Observable; on subscription ReasonObservableOnSubscribe
 * calls fetchReasons, which requests reasons on the io scheduler, maps each response with
 * ReasonPairMapper and forwards it. An empty reason list or a failed request is replaced by a
 * default list read from int and string array resources chosen by report type.
 */
package com.ss.android.ugc.live.report.repository;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.live.report.api.ReportApi;
import com.ss.android.ugc.live.report.model.ReportReason;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReportRepositoryImpl implements ReportRepository {

    /**
     * Supplies reason lists to the paging controller, keeping the context for resource lookup plus
     * the API and report type for the request, all fixed at construction.
     */
    static class ReasonDataSource implements ObservableFactory<ReportReason> {
        public static IMoss changeQuickRedirect;
        private Context context;
        private ReportApi reportApi;
        private String reportType;

        ReasonDataSource(Context context, ReportApi reportApi, String reportType) {
            this.context = context;
            this.reportApi = reportApi;
            this.reportType = reportType;
        }


        @Override public Observable<Pair<List<ReportReason>, CacheExtra>> createObservable(boolean loadMore, Long offset, int count) {
            // When MossProxy.iS reports a redirect for this method, the result comes from
            // MossProxy.aD and the body below is skipped; the same guard opens each other method
            // here.
            if (MossProxy.iS(new Object[]{new Byte(loadMore ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 12403, new Class[]{boolean.class, Long.class, int.class}, Observable.class)) {
                return (Observable<Pair<List<ReportReason>, CacheExtra>>) MossProxy.aD(new Object[]{new Byte(loadMore ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 12403, new Class[]{boolean.class, Long.class, int.class}, Observable.class);
            }
            // loadMore, offset and count are not used: every load returns a fresh Observable that
            // fetches the whole reason list once per subscription.
            return Observable.create(new ReasonObservableOnSubscribe(this));
        }

        /**
         * Reached from ReasonObservableOnSubscribe.subscribe, so it runs once for each subscriber
         * and reports results only through the given emitter.
         */
        final void fetchReasons(final ObservableEmitter<Pair<List<ReportReason>, CacheExtra>> emitter) {
            if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 12406, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 12406, new Class[]{ObservableEmitter.class}, Void.TYPE);
                return;
            }
            // subscribeOn(Schedulers.io()) moves the subscription, and so the network call, off
            // the caller's thread; the map step turns each ApiResponse into a data and extra pair
            // before the observer sees it.
            reportApi.reportVideoReasons(reportType)
                    .map(ReasonPairMapper.instance)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Pair<List<ReportReason>, CacheExtra>>() {
                        public static IMoss changeQuickRedirect;

                        @Override public void onSubscribe(Disposable d) {
                            // Handing the inner Disposable to the emitter means disposing the
                            // outer subscription also cancels this request.
                            emitter.setDisposable(d);
                        }

                        @Override
                        public void onNext(Pair<List<ReportReason>, CacheExtra> data) {
                            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 12412, new Class[]{Pair.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 12412, new Class[]{Pair.class}, Void.TYPE);
                                return;
                            }
                            // An empty server list is swapped for the built-in defaults for this
                            // report type, paired with a null cache extra.
                            if (Lists.isEmpty(data.first)) {
                                emitter.onNext(Pair.<List<ReportReason>, CacheExtra>create(getDefaultReasonData(), null));
                            } else {
                                emitter.onNext(data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 12411, new Class[]{Throwable.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 12411, new Class[]{Throwable.class}, Void.TYPE);
                                return;
                            }
                            // A failed request is not passed on: the subscriber gets the default
                            // list followed by completion. Only if building or emitting the
                            // defaults throws does the original request error, not the inner one,
                            // reach the emitter.
                            try {
                                // Use default values on error
                                emitter.onNext(Pair.<List<ReportReason>, CacheExtra>create(getDefaultReasonData(), null));
                                emitter.onComplete();
                            } catch (Throwable inner) {
                                emitter.onError(e);
                            }
                        }

                        @Override public void onComplete() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12410, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12410, new Class[0], Void.TYPE);
                                return;
                            }
                            // Completing the request completes the outer Observable, ending this
                            // single load.
                            emitter.onComplete();
                        }
                    });
        }

        /**
         * Pairs the two arrays index by index, so reasonTypes[i] is the type of reasons[i]. If
         * their lengths differ no pairs are made: types {1, 2} with texts {"a", "b"} give two
         * reasons, while {1, 2} with {"a"} give an empty list.
         */
        private List<ReportReason> buildReasons(int[] reasonTypes, String[] reasons) {
            if (MossProxy.iS(new Object[]{reasonTypes, reasons}, this, changeQuickRedirect, false, 12405, new Class[]{int[].class, String[].class}, List.class)) {
                return (List<ReportReason>) MossProxy.aD(new Object[]{reasonTypes, reasons}, this, changeQuickRedirect, false, 12405, new Class[]{int[].class, String[].class}, List.class);
            }
            List<ReportReason> result = new ArrayList<>();
            if (reasonTypes.length == reasons.length) {
                for (int i = 0; i < reasonTypes.length; i++) {
                    result.add(new ReportReason(reasonTypes[i], reasons[i]));
                }
            }
            return result;
        }

        /**
         * Picks the matching type and text resource arrays for reportType; the values handled are
         * user, video and comment, each with its own pair of arrays.
         */
        public List<ReportReason> getDefaultReasonData() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12404, new Class[0], List.class)) {
                return (List<ReportReason>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12404, new Class[0], List.class);
            }
            int[] types = null;
            String[] reasons = null;
            Resources resources = context.getResources();
            switch (reportType) {
                case "user":
                    types = resources.getIntArray(R.array.user_report_reason_type);
                    reasons = resources.getStringArray(R.array.user_report_reasons);
                    break;
                case "video":
                    types = resources.getIntArray(R.array.video_report_reason_type);
                    reasons = resources.getStringArray(R.array.video_report_reasons);
                    break;
                case "comment":
                    types = resources.getIntArray(R.array.comment_report_reason_type);
                    reasons = resources.getStringArray(R.array.comment_report_reasons);
                    break;
            }
            return buildReasons(types, reasons);
        }

        /**
         * Puts the response's data list and extra side by side in the pair shape the paging code
         * expects; the list passes through unchanged, so an empty list is dealt with later in
         * onNext.
         */
        static final Pair<List<ReportReason>, CacheExtra> toReasonPair(ApiResponse<ReportReason> response) {
            if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 12407, new Class[]{ApiResponse.class}, Pair.class)) {
                return (Pair<List<ReportReason>, CacheExtra>) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 12407, new Class[]{ApiResponse.class}, Pair.class);
            }
            return Pair.create(response.data, response.extra);
        }
    }

    public static IMoss changeQuickRedirect;
    /**
     * Passed on to every ReasonDataSource built by queryReasons.
     */
    private Context context;
    private ReportApi reportApi;

    public ReportRepositoryImpl(Context context, ReportApi reportApi) {
        this.context = context;
        this.reportApi = reportApi;
    }

    @Override
    public Observable<String> reportUser(String type, long itemId, int reason) {
        if (MossProxy.iS(new Object[]{type, new Long(itemId), new Integer(reason)}, this, changeQuickRedirect, false, 12400, new Class[]{String.class, Long.TYPE, Integer.TYPE}, Observable.class)) {
            return (Observable<String>) MossProxy.aD(new Object[]{type, new Long(itemId), new Integer(reason)}, this, changeQuickRedirect, false, 12400, new Class[]{String.class, Long.TYPE, Integer.TYPE}, Observable.class);
        }
        // The same itemId is sent as both object_id and owner_id.
        return reportApi.report(type, itemId, itemId, reason);
    }

    @Override
    public Observable<String> reportVideo(String type, long itemId, long cid, int reason) {
        if (MossProxy.iS(new Object[]{type, new Long(itemId), new Long(cid), new Integer(reason)}, this, changeQuickRedirect, false, 12399, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Observable.class)) {
            return (Observable<String>) MossProxy.aD(new Object[]{type, new Long(itemId), new Long(cid), new Integer(reason)}, this, changeQuickRedirect, false, 12399, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Observable.class);
        }
        // cid is sent in the owner_id field; reportComment builds the same request.
        return reportApi.report(type, itemId, cid, reason);
    }

    @Override
    public Observable<DataResponse<Object>> reportAd(String type, long itemId, long feedId, int reason, int isOrigin, String logExtra, String adReportFrom) {
        if (MossProxy.iS(new Object[]{type, new Long(itemId), new Long(feedId), new Integer(reason), new Integer(isOrigin), logExtra, adReportFrom}, this, changeQuickRedirect, false, 12402, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Observable.class)) {
            return (Observable<DataResponse<Object>>) MossProxy.aD(new Object[]{type, new Long(itemId), new Long(feedId), new Integer(reason), new Integer(isOrigin), logExtra, adReportFrom}, this, changeQuickRedirect, false, 12402, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Observable.class);
        }
        // feedId is sent as item_id and the other ad fields pass through unchanged.
        return reportApi.reportAd(type, itemId, feedId, reason, isOrigin, logExtra, adReportFrom);
    }

    @Override
    public Observable<String> reportComment(String type, long itemId, long cid, int reason) {
        if (MossProxy.iS(new Object[]{type, new Long(itemId), new Long(cid), new Integer(reason)}, this, changeQuickRedirect, false, 12401, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Observable.class)) {
            return (Observable<String>) MossProxy.aD(new Object[]{type, new Long(itemId), new Long(cid), new Integer(reason)}, this, changeQuickRedirect, false, 12401, new Class[]{String.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Observable.class);
        }
        return reportApi.report(type, itemId, cid, reason);
    }

    @Override
    public PagingList<ReportReason> queryReasons(String type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 12398, new Class[]{String.class}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 12398, new Class[]{String.class}, PagingList.class);
        }
        // Each call builds a new paging list with its own ReasonDataSource bound to this type, so
        // lists for different types share no state; the controller's loads go to createObservable.
        return new DelegatingPagingController<ReportReason>()
                .loadMoreCallback(new ReasonDataSource(context, reportApi, type))
                .build();
    }
}
