/*
 * Carries one entry for a comment list: an int type code plus either a count (num) or an
 * ItemComment, and a showtime value. Each constructor sets the type and at most one payload, and
 * the other fields keep Java defaults until a setter fills them.
 */
package com.ss.android.ugc.live.detail.event;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public class CommentItemWrapper {
    public static IMoss changeQuickRedirect;
    private int type;
    private int num;
    private long showtime;
    private ItemComment itemComment;

    public ItemComment getItemComment() {
        return itemComment;
    }

    public int getNum() {
        return num;
    }

    public long getShowtime() {
        return showtime;
    }

    public int getType() {
        return type;
    }

    public void setItemComment(ItemComment itemComment) {
        this.itemComment = itemComment;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommentItemWrapper(int type) {
        this.type = type;
    }

    /**
     * Leaves itemComment null and showtime 0, so a count-only entry carries no comment.
     */
    public CommentItemWrapper(int type, int num) {
        this.type = type;
        this.num = num;
    }

    public CommentItemWrapper(int type, ItemComment itemComment) {
        this.type = type;
        this.itemComment = itemComment;
    }
}
