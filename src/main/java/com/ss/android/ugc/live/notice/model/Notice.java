/*
 * Gson-mapped notification record holding an id, a type, an extra type, a creation time in seconds
 * and a NoticeDetail payload, plus client-side flags for expansion, list membership and newness.
 * howOldReceive turns the creation time into display text. getTimeUnitString reads pluralised
 * resource strings and uses isBlank to turn blank results into an empty string. Each of these
 * three methods first asks MossProxy.iS whether a redirect is active; if it is, the method returns
 * the value from MossProxy.aD without running its own body.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.feed.cover.TimeFormatUtils;

public class Notice {
    /**
     * Passed to MossProxy by every redirect check in this class.
     */
    public static IMoss changeQuickRedirect;
    /**data*/
    @SerializedName("content")
    NoticeDetail content;
    /**公用字段：通知创建时间，通知类型，通知ID*/
    @SerializedName("id")
    private long id;
    /**通知创建时间需转化为相应事件点*/
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("type")
    private int type;

    /**
     * Public and also reachable through isExpanded and setExpanded, so callers can read or write
     * it either way.
     */
    public boolean isExpanded;
    @SerializedName("extra_type")
    private int extraType;

    private String witchList; //top new read
    private boolean newFlag;

    public NoticeDetail getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getExtraType() {
        return extraType;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getWitchList() {
        return witchList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isNew() {
        return newFlag;
    }

    public String howOldReceive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10647, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10647, new Class[0], String.class);
        }

        // A zero creation time, as DefaultNotice sets, gives an empty string rather than a
        // formatted date.
        if (createTime == 0) {
            return "";
        }

        StringBuilder lineTime = new StringBuilder();
        long current_timestamp = System.currentTimeMillis();
        // createTime is in seconds, so it is scaled to milliseconds before the subtraction; e.g.
        // now 1,000,090,000 ms and createTime 1,000,000 s gives (1,000,090,000 - 1,000,000,000) /
        // 1000 = 90 s.
        long deltaTimeSeconds = (current_timestamp - getCreateTime() * 1000L) / 1000;

        // A creation time equal to or later than the device clock produces no text, so a device
        // clock running behind the server gives an empty label.
        if (deltaTimeSeconds <= 0) {
            return "";
        }

        if (deltaTimeSeconds >= 60 && deltaTimeSeconds < 3600) {
            lineTime.append(getTimeUnitString(R.plurals.time_minute, deltaTimeSeconds / 60));
        } else if (deltaTimeSeconds >= 3600 && deltaTimeSeconds < 86400) {
            lineTime.append(getTimeUnitString(R.plurals.time_hour, deltaTimeSeconds / 60 / 60));
        } else if (deltaTimeSeconds >= 86400 && deltaTimeSeconds < 86400 * 7) {
            lineTime.append(getTimeUnitString(R.plurals.time_day, deltaTimeSeconds / 60 / 60 / 24));
        } else if (deltaTimeSeconds >= 86400 * 7 && deltaTimeSeconds < 86400 * 30) {
            lineTime.append(getTimeUnitString(R.plurals.time_week, deltaTimeSeconds / 60 / 60 / 24 / 7));
        } else if (deltaTimeSeconds >= 86400 * 30) {
            lineTime.append(getTimeUnitString(R.plurals.time_month, deltaTimeSeconds / 60 / 60 / 24 / 30));
        }

        // only the formatted creation time is returned
        return TimeFormatUtils.convertTime(getCreateTime());
    }

    public void setContent(NoticeDetail content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNew(boolean isNew) {
        this.newFlag = isNew;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWitchList(String witchList) {
        this.witchList = witchList;
    }

    /**
     * Treats null, empty and whitespace-only strings as blank; e.g. "  " trims to length 0 and
     * returns true.
     */
    private static boolean isBlank(String string) {
        if (MossProxy.iS(new Object[]{string}, null, changeQuickRedirect, true, 10649, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{string}, null, changeQuickRedirect, true, 10649, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }

        if (string != null && string.length() != 0 && string.trim().length() != 0) {
            return false;
        }

        return true;
    }

    public String getTimeUnitString(int pluralsRun, long interval) {
        String time;
        if (MossProxy.iS(new Object[]{new Integer(pluralsRun), new Long(interval)}, this, changeQuickRedirect, false, 10648, new Class[]{Integer.TYPE, Long.TYPE}, String.class)) {
            time = (String) MossProxy.aD(new Object[]{new Integer(pluralsRun), new Long(interval)}, this, changeQuickRedirect, false, 10648, new Class[]{Integer.TYPE, Long.TYPE}, String.class);
        } else {
            // Only the quantity is passed, with no format arguments, so the plural entry chosen
            // for that count is returned as written; interval is narrowed to int, so values above
            // Integer.MAX_VALUE wrap around.
            time = AppContextHolder.getContext().getResources().getQuantityString(pluralsRun, (int) interval);

            // Turns blank resource text into an empty string, so this branch never returns null or
            // whitespace.
            if (isBlank(time)) {
                time = "";
            }
        }

        return time;
    }
}
