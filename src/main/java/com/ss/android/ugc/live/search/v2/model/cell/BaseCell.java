/*
 * Base for search result cells, carrying a cell type, a FeedDataKey, the original query string and
 * a query id, all assigned in code.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

public class BaseCell {
    public static IMoss changeQuickRedirect;
    /**
     * All four fields are transient, so Gson and Java serialization skip them by default. Subclass
     * constructors set cellType; the others stay at their defaults until assigned.
     */
    private transient int cellType;
    private transient FeedDataKey feedDataKey;
    private transient String originQuery;
    public transient int queryId;

    public int getCellType() {
        return this.cellType;
    }

    public FeedDataKey getFeedDataKey() {
        return this.feedDataKey;
    }

    public String getOriginQuery() {
        return this.originQuery;
    }

    public void setCellType(int cellType) {
        this.cellType = cellType;
    }

    public void setFeedDataKey(FeedDataKey feedDataKey) {
        this.feedDataKey = feedDataKey;
    }

    public void setOriginQuery(String originQuery) {
        this.originQuery = originQuery;
    }
}
