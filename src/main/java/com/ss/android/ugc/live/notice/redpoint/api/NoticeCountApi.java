package com.ss.android.ugc.live.notice.redpoint.api;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.notice.model.NoticeCountInfo;

import io.reactivex.Observable;

public interface NoticeCountApi {
    @GET("/hotsoon/notice/count/")
    Observable<ApiResponse<NoticeCountInfo>> queryNoticeCount();
}
