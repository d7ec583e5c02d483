/*
 * Data holder for a feed entry: an id and a type that stay mutable through setters, plus an owner
 * id, request id, source and logPb that only the six-argument constructor sets and getters then
 * read.
 */
package com.ss.android.ugc.core.feed;

import com.bytedance.moss.IMoss;

public class FeedItemBase {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private, so classes in this package can read and write it directly as well as
     * through setId.
     */
    long id;
    private int type;
    private String logPb;
    private long ownerId;
    private String requestId;
    private String source;

    public long getId() {
        return this.id;
    }

    public String getLogPb() {
        return this.logPb;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSource() {
        return this.source;
    }

    public int getType() {
        return this.type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves ownerId at 0 and requestId, source and logPb null.
     */
    public FeedItemBase(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public FeedItemBase(long id, int type, long ownerId, String requestId, String source, String logPb) {
        this.id = id;
        this.type = type;
        this.ownerId = ownerId;
        this.requestId = requestId;
        this.source = source;
        this.logPb = logPb;
    }
}
