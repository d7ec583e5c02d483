/*
 * Declares typed setting keys for video playback and preloading, each pairing a string key with a
 * value and, for most, descriptive text. Interface fields are implicitly public static final, so
 * each key is built once when the interface initializes and is shared by all users.
 */
package com.ss.android.ugc.live.player;

import com.ss.android.ugc.core.settings.SettingKey;

public interface VideoPlayerSettings {
    SettingKey<Boolean> VIDEO_USE_READ_DATA_SPEED = new SettingKey<>("video_use_read_data_speed", false);
    /**
     * The description text maps codes 0, 1 and 2 to player kinds.
     */
    SettingKey<Integer> VIDEO_PLAYER_TYPE = new SettingKey<>("video_player_type", Integer.valueOf(1), "播放器类型, 0: ijk, 1: ttengine, 2: ttplayer");
    SettingKey<Integer> VIDEO_PRELOAD_MIN_SPEED = new SettingKey<>("video_preload_min_speed", Integer.valueOf(0), "最小开启预加载的网速，单位：KB");
    SettingKey<Boolean> ANDROID_VIDEO_ENABLE_H265 = new SettingKey<>("android_video_enable_h265", true, "是否允许播放H265");
    /**
     * Extra trailing strings give one description per code, 0 through 2.
     */
    SettingKey<Integer> ANDROID_TTPLAYER_TYPE = new SettingKey<>("android_ttplayer_type", Integer.valueOf(1), "TTPlayer type", "0: 自研播放器进程内", "1: 自研播放器进程外", "2: 系统播放器");
    /**
     * Buffer amounts exist in both milliseconds and seconds under separate key strings, so each is
     * read independently.
     */
    SettingKey<Integer> TTPLAYER_BUFFER_DATA_OF_MILLISECONDS = new SettingKey<>("video_player_buffer_data_milliseconds", Integer.valueOf(1000), "VIGO自研播放器参数");
    SettingKey<Integer> TTPLAYER_BUFFER_DATA_OF_SECONDS = new SettingKey<>("video_player_buffer_data_seconds", Integer.valueOf(2), "自研播放器参数");
    SettingKey<Integer> TTPLAYER_NETWORK_TIMEOUT = new SettingKey<>("video_player_network_timeout", Integer.valueOf(0), "自研播放器参数");
    SettingKey<Integer> TTPLAYER_BUFFER_TIMEOUT = new SettingKey<>("video_player_buffer_timeout", Integer.valueOf(0), "自研播放器参数");
    SettingKey<Boolean> VIDEO_PRELOAD_PARALLEL = new SettingKey<>("video_preload_parallel", true, "VideoCache预加载是否并行");
    SettingKey<Boolean> VIDEO_CACHE_TTNET_ENABLE = new SettingKey<>("android_video_cache_ttnet_enable", false, "VideoCache是否使用TTNet");
    SettingKey<Integer> TTPLAYER_PRELOADER_TYPE = new SettingKey<>("video_preloader", Integer.valueOf(0), "自研播放器预加载组件类型");
    SettingKey<Boolean> ENABLE_MEDIA_PROXY = new SettingKey<>("enable_media_proxy", true);
    /**
     * The literal 400 is autoboxed to Integer, matching the Integer.valueOf calls used elsewhere.
     */
    SettingKey<Integer> PRELOAD_VIDEO_SIZE = new SettingKey<>("preload_video_size", 400);
    SettingKey<Boolean> VIDEO_CACHE_PRELOAD_DNS_ENABLE = new SettingKey<>("video_cache_enable_dns", true);
    SettingKey<Boolean> ENABLE_FEEDBACK_IMG = new SettingKey<>("enable_feedback_img", true);
}
