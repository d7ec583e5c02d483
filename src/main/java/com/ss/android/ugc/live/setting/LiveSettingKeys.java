/*
 * Declares the app's typed setting keys as interface constants. Each key is built from a key
 * string, a default value and a description, and integer keys may also list their allowed values
 * as "value:label" strings.
 */
package com.ss.android.ugc.live.setting;

import com.ss.android.ugc.core.settings.SettingKey;
import com.ss.android.ugc.core.AppBuildConfig;

public interface LiveSettingKeys {
    public static final SettingKey<Boolean> VIDEO_PRELOAD_AFTER_COVER = new SettingKey<>("video_preload_after_cover", Boolean.valueOf(false), "封面显示后再预加载视频");
    public static final SettingKey<Boolean> VIDEO_PRELOAD_PARALLEL = new SettingKey<>("video_preload_parallel", Boolean.valueOf(true), "VideoCache预加载是否并行");
    /**
     * The default 0 selects the first option; the labels map 0 to 4 onto 300ms down to 100ms in
     * 50ms steps.
     */
    public static final SettingKey<Integer> DETAIL_FINISH_ANIM_DURATION = new SettingKey<>("detail_finish_anim_duration", Integer.valueOf(0), "详情页退出动画时长", "0:300ms", "1:250ms", "2:200ms", "3:150ms", "4:100ms");
    public static final SettingKey<Boolean> ANDROID_VIDEO_ENABLE_H265 = new SettingKey<>("android_video_enable_h265", Boolean.valueOf(true), "是否允许播放H265");
    /**
     * Unlike the other keys, this default is not a literal but AppBuildConfig.I18N, so it follows
     * that build flag.
     */
    public static final SettingKey<Boolean> PREPARE_IN_ADVANCE = new SettingKey<>("android_prepare_in_advance", AppBuildConfig.I18N, "是否在详情页启动时prepare");
    public static final SettingKey<Boolean> DETAIL_BLOCK_CREATE_VIEW_ASYNC = new SettingKey<>("android_detail_block_create_view_async", Boolean.valueOf(false), "详情页block的View是否在异步线程里创建");
    public static final SettingKey<Boolean> DETAIL_START_OPTIMIZE = new SettingKey<>("android_detail_start_optimize", Boolean.valueOf(false), "详情页启动优化：动画时间/黑屏问题");
    /**
     * The allowed values are not contiguous: only 0, 6, 8, 9, 10 and 11 are listed, and the
     * default is 0.
     */
    public static final SettingKey<Integer> VIDEO_DETAIL_STYLE = new SettingKey<>("video_detail_layout_style", Integer.valueOf(0), "详情页样式", "0:线上版本", "6:新版本", "8:纵向排列版", "9:纵向排列版头像小", "10:纵向排列版话题音乐在一行", "11:结合9_10");
    public static final SettingKey<Integer> PRELOAD_VIDOE_COUNT = new SettingKey<>("preload_vidoe_count", Integer.valueOf(5), "预加载视频个数");
    public static final SettingKey<Integer> VIDEO_SHOW_PROGRESS_MIN_TIME = new SettingKey<>("video_show_progress_min_time", Integer.valueOf(59000), "视频显示进度的最短片长");
    public static final SettingKey<Integer> VIDEO_SHOW_PROGRESS_GUIDE_TIME = new SettingKey<>("video_show_progress_guide_time", Integer.valueOf(20000), "视频显示引导的时间");
}
