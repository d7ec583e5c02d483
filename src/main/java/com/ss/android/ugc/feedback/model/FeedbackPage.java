/*
 * Request-and-result holder for one page of feedback messages. The constructor fixes the app key,
 * the id bounds and the count. reqId and type let a handler match a reply to its request, and data
 * carries the fetched messages.
 */
package com.ss.android.ugc.feedback.model;

import java.util.List;

public class FeedbackPage {
    public final String mAppKey;
    public final int mCount;
    public final long mMaxId;
    public final long mMinId;
    public long mReqId;
    public int mType;
    public boolean hasMore;
    public List<FeedbackMessage> tip_item;

    public FeedbackPage(String appKey, long maxId, long minId, int count) {
        // Here -1 stands for both the request id and the type.
        this(appKey, maxId, minId, count, -1L, -1);
    }

    public FeedbackPage(String appKey, long maxId, long minId, int count, long reqId, int type) {
        this.mAppKey = appKey;
        this.mMaxId = maxId;
        this.mMinId = minId;
        this.mCount = count;
        this.mReqId = reqId;
        this.mType = type;
        this.hasMore = true;
    }

    public List<FeedbackMessage> data;
}
