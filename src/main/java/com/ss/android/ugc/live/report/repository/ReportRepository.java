/*
 * Defines the report operations: three methods report a user, video or comment, one sends an ad
 * report with ad tracking fields, and queryReasons returns a paged list of selectable reasons for
 * a report type.
 */
package com.ss.android.ugc.live.report.repository;

import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.report.model.ReportReason;

import io.reactivex.Observable;

public interface ReportRepository {
    Observable<String> reportUser(String type, long itemId, int reason);

    /**
     * Report video
     */
    Observable<String> reportVideo(String type, long itemId, long cid, int reason);

    /**
     * Report ad
     */
    Observable<DataResponse<Object>> reportAd(String type, long itemId, long feedId, int reason, int isOrigin, String logExtra, String adReportFrom);

    /**
     * Report comment
     */
    Observable<String> reportComment(String type, long itemId, long cid, int reason);

    PagingList<ReportReason> queryReasons(String type);
}
