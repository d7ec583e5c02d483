/*
 * Keeps the detail page's slide-tip state in memory and persists it in two SharedPreferences
 * files, "detail_visit_cache" and "detail-tips-cache". onEnterDetail has to run first: it stores
 * the feed key and, unless the key is SINGLE_WITH_ID, reads the up-slide, left-slide and slide-tip
 * flags. The up-slide tip also requires the interval since its last recorded time to have passed.
 * The getters read only memory, while the save methods write preferences through
 * SharedPrefsEditorCompat.apply and lower the matching in-memory flag. Separately, vvNoClick
 * counts views that ended without a click, up to a cap.
 */
package com.ss.android.ugc.live.detail.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.setting.AppSettingKeys;

/**
 * Tip state for one detail page. onEnterDetail loads the flags from the tip preferences, and the
 * save methods persist a change and clear the in-memory flag.
 */
public class VideoSlideRepository {
    public static IMoss changeQuickRedirect;
    /**
     * Set by onEnterDetail; vvNoClick stops counting when it is SINGLE_WITH_ID.
     */
    private FeedDataKey dataKey;
    private boolean enterFlag;
    private long detailId;
    private boolean showUpSlideTips;
    /**
     * When false, saveLastUpDownTime and saveShowVideoUpSlideTipsStatus return without writing
     * anything.
     */
    private boolean upSlideTipEnabled;
    private boolean leftSlideTipEnabled;
    /**
     * Starts true, so the up-slide tip is blocked only after setHasMoreItemLoaded(false).
     */
    private boolean hasMoreItemLoaded = true;

    public boolean canShowVideoLeftSlideTips() {
        return leftSlideTipEnabled;
    }

    public boolean showViewUpSlideTips() {
        return showUpSlideTips;
    }

    /**
     * Both conditions must hold: if the tip is enabled but hasMoreItemLoaded is false, the result
     * is false.
     */
    public boolean canShowVideoUpSlideTips() {
        return upSlideTipEnabled && hasMoreItemLoaded;
    }

    public void saveLastUpDownTime() {
        // If MossProxy.iS reports a redirect, MossProxy.aD runs instead and nothing below
        // executes.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5528, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5528, new Class[0], Void.TYPE);
            return;
        }
        // Skipping when the tip was not enabled keeps an ineligible visit from restarting the
        // interval wait.
        if (!upSlideTipEnabled) {
            return;
        }
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The stored time starts the wait that isUpSlideTipIntervalPassed checks on the next
        // onEnterDetail.
        editor.putLong("show_up_slide_tip_last_time", System.currentTimeMillis());
        SharedPrefsEditorCompat.apply(editor);
        upSlideTipEnabled = false;
    }

    public void saveShowVideoLeftSlideTipsStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5529, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5529, new Class[0], Void.TYPE);
            return;
        }
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // After this write, onEnterDetail reads false and the left tip stays off.
        editor.putBoolean("show_left_profile_tip", false);
        SharedPrefsEditorCompat.apply(editor);
        leftSlideTipEnabled = false;
    }

    private boolean isUpSlideTipIntervalPassed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5526, new Class[0], Boolean.TYPE)) {
            return (boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5526, new Class[0], Boolean.TYPE);
        }
        final SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);
        final long lastTime = prefs.getLong("show_up_slide_tip_last_time", 0);
        // A missing time, which defaults to 0, means no showing was recorded, so the interval
        // counts as passed.
        if (lastTime == 0) {
            return true;
        }
        // The setting's day count is converted to milliseconds; for example, 3 days is
        // 3*24*60*60*1000 = 259,200,000 ms, and less elapsed time blocks the tip. The 24L literal
        // makes the product a long, so large day counts do not overflow int.
        if (System.currentTimeMillis() - lastTime < AppSettingKeys.VIDEO_SCROLL_GUIDE_INTERVAL_LIMIT_DAY.getValue().intValue() * 24L * 60 * 60 * 1000) {
            return false;
        }
        return true;
    }


    public void saveHideVideoUpSlideTipsStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5525, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5525, new Class[0], Void.TYPE);
            return;
        }

        // The slide tip's off state goes to "detail-tips-cache", which is the file onEnterDetail
        // reads showUpSlideTips from.
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail-tips-cache", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("video_slide_tips", false);
        SharedPrefsEditorCompat.apply(editor);

        SharedPreferences prefs2 = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);
        SharedPreferences.Editor editor2 = prefs2.edit();
        editor2.putInt("view_video_times", 2);
        SharedPrefsEditorCompat.apply(editor2);

        showUpSlideTips = false;
    }

    public void saveShowVideoUpSlideTipsStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5527, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5527, new Class[0], Void.TYPE);
            return;
        }
        if (!upSlideTipEnabled) {
            return;
        }
        final SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);
        // The count is capped at 2. A stored 0 becomes 1 and the tip stays enabled; a stored 1
        // becomes 2, which writes show_up_slide_tip false and clears the flag, so later
        // onEnterDetail calls keep it off.
        int currentCount = prefs.getInt("show_up_slide_tip_count", 0);
        ++currentCount;
        if (currentCount > 2) {
            currentCount = 2;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("show_up_slide_tip_count", currentCount);
        // Every counted showing stamps the time, so the next visit must also wait out the
        // interval.
        editor.putLong("show_up_slide_tip_last_time", System.currentTimeMillis());
        if (currentCount >= 2) {
            editor.putBoolean("show_up_slide_tip", false);
            upSlideTipEnabled = false;
        }
        SharedPrefsEditorCompat.apply(editor);
    }

    public void setHasMoreItemLoaded(boolean hasMoreItemLoaded) {
        this.hasMoreItemLoaded = hasMoreItemLoaded;
    }

    public void vvNoClick(boolean isClick, long itemId) {
        if (MossProxy.iS(new Object[]{new Byte(isClick ? (byte)1 : (byte)0), Long.valueOf(itemId)}, this, changeQuickRedirect, false, 5530, new Class[]{Boolean.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isClick ? (byte)1 : (byte)0), Long.valueOf(itemId)}, this, changeQuickRedirect, false, 5530, new Class[]{Boolean.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // Only views without a click, and only outside SINGLE_WITH_ID, are counted.
        if (isClick) {
            return;
        }
        if (dataKey == FeedDataManager.FeedDataKeys.SINGLE_WITH_ID) {
            return;
        }
        SharedPreferences spf = AppContextHolder.getContext().getSharedPreferences("detail-tips-cache", Context.MODE_PRIVATE);
        long lastItemId = spf.getLong("video_vv_end_id", 0);
        // A repeat report for the same item as the last counted one is ignored, so one item counts
        // once in a row.
        if (lastItemId == itemId) {
            return;
        }

        int viewCount = spf.getInt("video_vv_count", 0);
        // Stored values 0, 1 and 2 become 1, 2 and 3; once the count reaches 3, no further writes
        // happen.
        if (viewCount > 2) {
            return;
        }
        final SharedPreferences.Editor editor = spf.edit();
        editor.putInt("video_vv_count", ++viewCount);
        editor.putLong("video_vv_end_id", itemId);

        SharedPrefsEditorCompat.apply(editor);
    }

    public void onEnterDetail(FeedDataKey dataKey, long detailId, boolean enterFlag) {
        if (MossProxy.iS(new Object[]{dataKey, Long.valueOf(detailId), new Byte(enterFlag ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 5524, new Class[]{FeedDataKey.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dataKey, Long.valueOf(detailId), new Byte(enterFlag ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 5524, new Class[]{FeedDataKey.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The key and flag are stored before the early return, so for SINGLE_WITH_ID vvNoClick
        // still sees the key while the tip flags keep their previous values.
        this.dataKey = dataKey;
        this.enterFlag = enterFlag;
        if (dataKey == FeedDataManager.FeedDataKeys.SINGLE_WITH_ID) {
            return;
        }
        this.detailId = detailId;
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("detail_visit_cache", 0);

        // Missing keys default to true, so on a first visit every tip is enabled, with the up tip
        // still subject to the interval. The && skips the interval check when the stored flag is
        // already false.
        upSlideTipEnabled = prefs.getBoolean("show_up_slide_tip", true)
                && isUpSlideTipIntervalPassed();
        leftSlideTipEnabled = prefs.getBoolean("show_left_profile_tip", true);
        showUpSlideTips = AppContextHolder.getContext().getSharedPreferences("detail-tips-cache", 0)
                .getBoolean("video_slide_tips", true);
    }
}
