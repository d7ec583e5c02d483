/*
 * Declares the HTTP endpoints for reporting with Retrofit annotations. One GET fetches the reason
 * list for a report type. Two form-encoded POSTs to the same report path send a report: one for
 * ordinary objects returns the raw body as a string, and one for ads adds ad fields and returns a
 * typed data response.
 */
package com.ss.android.ugc.live.report.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.live.report.model.ReportReason;

import io.reactivex.Observable;

/**
 * Report Backend API
 *
 */

public interface ReportApi {
    @GET("/hotsoon/feedback/get_report_reasons/")
    Observable<ApiResponse<ReportReason>> reportVideoReasons(@Query("report_type") String reportType);

    @FormUrlEncoded
    @POST("/hotsoon/feedback/report/")
    Observable<String> report(@Field("report_type") String reportType, @Field("object_id") long objectId, @Field("owner_id") long ownerId, @Field("reason") int content);

    /**
     * This hits the same path as report but sends item_id where report sends owner_id, and adds
     * is_origin, log_extra and ad_report_from.
     */
    @FormUrlEncoded
    @POST("/hotsoon/feedback/report/")
    Observable<DataResponse<Object>> reportAd(@Field("report_type") String reportType, @Field("object_id") long objectId, @Field("item_id") long cid, @Field("reason") int content, @Field("is_origin") int isOrigin, @Field("log_extra") String logExtra, @Field("ad_report_from") String adReportFrom);
}
