/*
 * Top-level Gson model for a notice fetch. It holds status_code, the lists under data, and an
 * extra block that adds an optional banner notice to the CacheExtra fields.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.RequestError;

public class NoticeResponse {
    public static IMoss changeQuickRedirect;
    @SerializedName("extra")
    private NoticeExtra extra;
    @SerializedName("data")
    private NoticeLists notice;
    @SerializedName("status_code")
    public int statusCode;
    /**
     * Transient, so Gson skips it both when reading and when writing; it stays null after parsing
     * unless code sets it.
     */
    public transient RequestError error;

    public NoticeExtra getExtra() {
        return extra;
    }

    public NoticeLists getNotice() {
        return notice;
    }

    public void setExtra(NoticeExtra extra) {
        this.extra = extra;
    }

    public void setNotice(NoticeLists notice) {
        this.notice = notice;
    }

    /**
     * The banner notice sits inside extra and is null when banner_notice is absent.
     */
    public static class NoticeExtra extends CacheExtra {
        public static IMoss changeQuickRedirect;
        @SerializedName("banner_notice")
        private Notice bannerNotice;

        public Notice getBannerNotice() {
            return bannerNotice;
        }

        public void setBannerNotice(Notice bannerNotice) {
            this.bannerNotice = bannerNotice;
        }
    }
}
