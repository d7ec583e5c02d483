/*
 * Gson model for the four notice lists in a response, keyed new_list, notice_list, read_list and
 * top_list. isNotEmpty reports whether there is anything to show and, like the other model
 * methods, honours a MossProxy redirect first.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeLists {
    public static IMoss changeQuickRedirect;
    /**
     * new_list : []
     * notice_list : []
     * read_list : []
     * top_list : []
     */

    @SerializedName("new_list")
    List<Notice> newList;
    @SerializedName("notice_list")
    List<Notice> noticeList;
    @SerializedName("read_list")
    List<Notice> readList;
    @SerializedName("top_list")
    List<Notice> topList;

    public List<Notice> getNewList() {
        return newList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public List<Notice> getReadList() {
        return readList;
    }

    public List<Notice> getTopList() {
        return topList;
    }

    public boolean isNotEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10646, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10646, new Class[0], Boolean.TYPE)).booleanValue();
        }

        // Only read_list and new_list count: a response whose items sit only in top_list or
        // notice_list reports false, and a null list is treated as empty.
        if ((readList != null && !readList.isEmpty()) || (newList != null && !newList.isEmpty())) {
            return true;
        }

        return false;
    }

    public void setNewList(List<Notice> newList) {
        this.newList = newList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setReadList(List<Notice> readList) {
        this.readList = readList;
    }

    public void setTopList(List<Notice> topList) {
        this.topList = topList;
    }
}
