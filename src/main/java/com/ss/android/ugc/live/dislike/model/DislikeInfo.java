/*
 * Holds the id and type that a dislike response carries; the repository's mappers cast the
 * response data to this class. Only type can change after construction.
 */
package com.ss.android.ugc.live.dislike.model;

import com.bytedance.moss.IMoss;

public class DislikeInfo {
    public static IMoss changeQuickRedirect;
    private long id;
    private int type;

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DislikeInfo(int type, long id) {
        this.type = type;
        this.id = id;
    }
}
