/*
 * Collects the app's remote setting keys as constants. Each one is built by constructing a
 * SettingKey from a string identifier and either a default value or a class literal, sometimes
 * followed by a description and strings that explain each allowed value. The interface has no
 * methods, and every member is an implicitly public static final field shared by whatever code
 * reads it. All fields are created together when the interface is first initialized, so the
 * default objects built with new and the companion getter calls run at that moment. Several
 * defaults are chosen from the build flags AppConfig2.IS_I18N and AppBuildConfig.I18N, which fixes
 * them for the whole process.
 */
package com.ss.android.ugc.live.setting;

import com.ss.android.ugc.core.AppBuildConfig;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.settings.SettingKey;
import com.ss.android.ugc.live.ad.config.MmaConfig;
import com.ss.android.ugc.live.ad.model.AdConfig;
import com.ss.android.ugc.live.feed.image.BackgroundConfig;
import com.ss.android.ugc.live.feed.diffstream.model.config.DetailStreamConfig;
import com.ss.android.ugc.live.location.LocationSetting;
import com.ss.android.ugc.live.main.pendant.PendantItem;
import com.ss.android.ugc.live.manager.model.DisableOthersConfig;
import com.ss.android.ugc.live.notice.model.NoticeOpenTips;
import com.ss.android.ugc.live.upgrade.UpdateConfig;
import com.ss.android.ugc.live.vigoliteupdate.DownloadPersonalDataModel;
import com.ss.android.ugc.live.vigoliteupdate.DeleteAccountConfig;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateData;

/**
 * The fields are object references rather than compile-time constants, so reading any one of them
 * initializes the interface and evaluates every initializer below, top to bottom, once.
 */
public interface AppSettingKeys {
    /**
     * Raw SettingKey construction skips generic checking, so agreement between
     * NoticeOpenTips.class and the declared type argument rests only on this line being written
     * consistently.
     */
    SettingKey<NoticeOpenTips> NOTICE_FLOAT_BAR = new SettingKey("notice_float_bar", NoticeOpenTips.class, "消息push权限弹窗提醒");

    /**
     * The array class literal lets this setting hold a list of PendantItem entries rather than a
     * single object.
     */
    SettingKey<PendantItem[]> PENDANT_CONFIG = new SettingKey("pendant_config", PendantItem[].class, "Feed 页挂件");

    SettingKey<Integer> VIDEO_PLAYER_TYPE = new SettingKey("video_player_type", 0);

    SettingKey<Boolean> ENABLE_MEDIA_PROXY = new SettingKey("enable_media_proxy", true);

    SettingKey<Integer> PRELOAD_VIDEO_SIZE = new SettingKey("preload_video_size", 400);

    SettingKey<Integer> LIVE_ROOM_PROFILE_RANK_STYLE = new SettingKey("live_room_profile_rank_style",1);

    SettingKey<Integer> INTERACT_ADD_TEXT = new SettingKey("interact_add_text", 0);

    /**
     * The identifier passed is feed_unread_threshold, which does not follow the field name; the 0L
     * literal is a long and boxes to Long, which the raw constructor call does not check against
     * the declared type.
     */
    SettingKey<Long> UPLOAD_UNREAD_MEDIA = new SettingKey("feed_unread_threshold", 0L);

    SettingKey<Integer> FEED_PRELOAD = new SettingKey("feed_preload", 4);

    /**
     * 30 * 60 * 1000 is folded to the int 1,800,000, far below Integer.MAX_VALUE, so the product
     * cannot overflow; it equals thirty minutes when counted in milliseconds.
     */
    SettingKey<Integer> MAIN_REFRESH_TIME_OUT = new SettingKey("back_refresh_timeout", 30 * 60 * 1000);

    /**
     * Integer flags here follow one pattern: after the key and default come a description and one
     * string per allowed value, written as value, colon, meaning; here 0 and 1 are the two listed
     * states.
     */
    SettingKey<Integer> FOLLOW_BUBBLE_ABTEST = new SettingKey("follow_bubble_abtest", 0, "关注红点AB", "0:气泡关", "1:气泡开");

    SettingKey<Boolean> IS_BLOCK_WEIBO = new SettingKey("block_weibo", false);

    /**
     * This AdConfig is the one imported from the ad.model package, and a fresh instance is built
     * as the default during interface initialization.
     */
    SettingKey<AdConfig> COMMERCE_CONFIG = new SettingKey("commerce_config", new AdConfig());

    /**
     * The default 1 selects the second of the three described options 0, 1 and 2.
     */
    SettingKey<Integer> FEED_DEFAULT_POSITION_TYPE =
        new SettingKey<>("feed_default_position_type",
            1,
            "首次进入app定位的tab.",
            "0:视频,同城定位上一次",
            "1:视频, 同城，关注定位上一次",
            "2:强制定位到 首页-视频");

    SettingKey<Integer> FEED_VIDEO_MIN_DIGG = new SettingKey("video_feed_cell_not_show_icon_threshold", 0);

    SettingKey<Integer> ENABLE_LOCAL_TITLE = new SettingKey<>("enable_local_title", 0, "同城直播间是否展示标题", "0:不展示", "1:展示");

    SettingKey<Integer> ENABLE_LIVE =
            new SettingKey<Integer>("enable_live",0, "直播和引导升级相关的开关", "0:关闭直播和引导升级相关的开关",
                    "1:开启直播和引导升级相关的开关");

    SettingKey<Boolean> DISABLE_DOWNLOAD_VIDEO =
            new SettingKey<Boolean>("disable_download_video",false, "默认允许下载", "true: 不允许下载", "false: 允许下载");

    SettingKey<String> DISABLE_DOWNLOAD_VIDEO_PROMPT =
            new SettingKey<>("disable_download_video_text", "");

    /**
     * Unlike most flags here, the listed values start at 1: the options are 1 and 2, and the
     * default 2 is the second.
     */
    SettingKey<Integer> DETAIL_FAKE_DIGG_GUEST =
        new SettingKey<Integer>("enable_fake_like_action", 2, "详情页未登录放开点赞", "1:未登录放开点赞", "2:未登录不放开点赞");

    SettingKey<Boolean> FEED_VIDEO_WITH_FOLLOW_CARD =
        new SettingKey<Boolean>("feed_video_follow_cell_use_with_card", false, "视频cell是否展示关注信息", "true:显示", "false:不显示");

    SettingKey<Boolean> FEED_VIDEO_DYNAMIC_COVER =
        new SettingKey<Boolean>("feed_video_follow_cell_use_dynamic_cover", false, "视频cell带关注信息的是否显示动态封面", "true:显示", "false:不显示");

    SettingKey<Integer> AUTO_GO_DETAIL = new SettingKey<Integer>("launch_auto_go_detail", 0, "启动是否直接进入详情页");

    SettingKey<Integer> CLOSE_BR_GO_DETAIL = new SettingKey<Integer>("close_br_launch_go_detail_android", 0, "关闭巴西启动进入详情页的实验", "0:不关闭", "1:关闭");

    /**
     * The launch-to-draw keys on this and the neighbouring lines carry a description but no option
     * strings; their defaults are plain counts such as 250, 365 and 3.
     */
    SettingKey<Integer> ENTER_DRAW_VV_PER_ACTIVE_DAY = new SettingKey<Integer>("launch_to_draw_weekly_vv_threshold",250, "进入draw流实验的活跃日均阈值");

    SettingKey<Integer> ENTER_DRAW_DISABLE_DAYS = new SettingKey<Integer>("launch_to_draw_giveup_days", 365, "双feed用户和直播用户禁止直接进入draw的时间");

    SettingKey<Integer> ENTER_DRAW_BACK_TO_FEED_MAX_TIME = new SettingKey<Integer>("launch_to_draw_exit_threshold", 3, "双feed用户:连续不draw直接返回次数");

    SettingKey<Integer> ENTER_DRAW_LIVE_TAB_MIN_TIME = new SettingKey<Integer>("launch_to_draw_live_feed_threshold", 3, "活跃的两天内主动访问直播tab的次数");

    SettingKey<Integer> OLD_USER_GO_DRAW = new SettingKey<Integer>("client_old_user_go_draw", -1, "老用户冷启动进入draw");

    SettingKey<String> DETAIL_DRAW_TOAST = new SettingKey<String>("launch_enter_video_toast", "");

    SettingKey<Boolean> DISABLE_USER_INFO =
        new SettingKey<Boolean>("disable_user_info_api", false, "去除对/user/info/接口的依赖", "true:去除", "false:不去除");

    SettingKey<Boolean> DISABLE_USER_INFO_SESSION_EXPIRE =
        new SettingKey<Boolean>("disable_user_info_session_expire", false, "去除对/user/info/接口下线的依赖", "true:去除", "false:不去除");

    /**
     * Four options, 0 through 3, are described; FOLLOW_GUIDE_VALUE below is a separate Long key
     * with default 0L and no description.
     */
    SettingKey<Integer> FOLLOW_GUIDE_TYPE =
            new SettingKey<Integer>("follow_guide_type",0, "展示关注引导的时机","0:不展示","1:超过VV数量","2:激活时间超过3分55秒","3:视频播放超过17秒");

    SettingKey<Long> FOLLOW_GUIDE_VALUE =
            new SettingKey<Long>("follow_guide_value", 0L);

    SettingKey<Integer> DETAIL_TO_FOLLOW_TIPS_STYLE =
            new SettingKey<Integer>("detail_to_follow_tips_style", 0);

    SettingKey<Integer> CLICK_TO_PROFILE_TIPS_STYLE =
            new SettingKey<Integer>("click_to_profile_tips_style", 0);

    SettingKey<Integer> VIDEO_FOLLOW_GUIDE =
            new SettingKey<Integer>("video_follow_guide", 0, "关注扫光动画的出现时机", "0:不出现", "1:双击点赞", "2:播放完成");

    /**
     * The listed values are 0 and 10, not consecutive, and the default 10 is the second listed
     * option.
     */
    SettingKey<Integer> VIDEO_DETAIL_STYLE =
        new SettingKey<Integer>("video_detail_layout_style", 10, "详情页样式", "0:线上版本", "10:纵向排列版话题音乐在一行");

    SettingKey<LocationSetting> LOCATION_SETTING = new SettingKey<>("location_setting", new LocationSetting());

    /**
     * The default 1 is the middle of the three listed values; the three player keys that follow
     * share one description and default to 2, 0 and 0.
     */
    SettingKey<Integer> ANDROID_TTPLAYER_TYPE = new SettingKey<>("android_ttplayer_type", 1, "TTPlayer type", "0: 自研播放器进程内", "1: 自研播放器进程外", "2: 系统播放器");

    SettingKey<Integer> TTPLAYER_BUFFER_DATA_OF_SECONDS = new SettingKey<>("video_player_buffer_data_seconds", 2, "自研播放器参数");

    SettingKey<Integer> TTPLAYER_BUFFER_TIMEOUT = new SettingKey<>("video_player_buffer_timeout", 0, "自研播放器参数");

    SettingKey<Integer> TTPLAYER_NETWORK_TIMEOUT = new SettingKey<>("video_player_network_timeout", 0, "自研播放器参数");

    /**
     * This is the class-literal form with a description but no default object, so what is produced
     * when nothing is configured depends on SettingKey, unlike COMMERCE_CONFIG, which supplies an
     * instance.
     */
    SettingKey<UpdateConfig> UPDATE_CONFIG = new SettingKey("i18n_full_version_download",UpdateConfig.class, "更新跳转的url");

    SettingKey<Boolean> COMMENT_CLICK_SHOW_POPUP = new SettingKey<>("enable_popup_window_when_clicking_comment", false, "点击评论触发回复还是出弹窗", "false:回复", "true:出弹窗");

    SettingKey<Integer> ENABLE_PROFILE_RECOMMEND_USER = new SettingKey<Integer>("enable_profile_recommend_user", 0, "是否开启他人页用户推荐功能");
    /**
     * This key passes no description, only the identifier and default 0.
     */
    SettingKey<Integer> SHOW_RECOMMEND_FOR_FOLLOWERS= new SettingKey<Integer>("show_recommend_for_followers", 0);

    SettingKey<Boolean> FACEBOOK_FRIEND_AUTH = new SettingKey<>("facebook_friends_authority", false, "facebook 是否打开好友授权");

    SettingKey<String> FLAME_INTRO_URL =
            new SettingKey<String>("flame_into_url", "https://www.video-app.example/app/in_app/new_about_flame/?hide_more=1", "点击个人页火力值跳转的H5地址");

	SettingKey<Boolean> FOLLOW_TAB_NUMBER =
            new SettingKey<Boolean>("follow_tab_number", true, "关注tab是否显示数字", "false:不显示数字", "true:显示数字");

	SettingKey<Integer> FOLLOW_RED_POINT_PRIORITY =
            new SettingKey<Integer>("feed_follow_red_point_priority", 1, "关注红点优先级", "1:直播优先级更高", "2:视频优先级更高");

	SettingKey<String> AB_VERSION =new SettingKey<>("ab_version","");

    /**
     * These two keys pass only an identifier and a class literal, the shortest constructor form in
     * the file.
     */
    SettingKey<DetailStreamConfig> DRAW_REFRESH_CONFIG =new SettingKey<>("feed_draw_config", DetailStreamConfig.class);

    SettingKey<DisableOthersConfig> USER_PRIVACY =new SettingKey<>("user_privacy", DisableOthersConfig.class);

    SettingKey<Boolean> AUTO_PRELOAD_COVER =new SettingKey<>("auto_preload_cover", false, "是否开启Feed预加载");

    SettingKey<Integer> FEED_LOAD_TIMES_ABOUT_SHOW_DIALOG =
            new SettingKey<>("feed_video_load_more_times", 2, "视频刷几次就显示切换语言弹窗");

    SettingKey<Boolean> SHOW_CONTACT_ENTRANCE = new SettingKey<Boolean>("show_contact_entrance", false, "显示联系人入口");

    SettingKey<Integer> QUERY_CONTACT_DELAY_MILLISECOND =
            new SettingKey<Integer>("query_contact_delay_millisecond", 3000);

    /**
     * The ternary on AppConfig2.IS_I18N picks one of two API domain strings once, when the
     * interface initializes.
     */
    SettingKey<String> I_18_N_API_DOMAIN = new SettingKey<>("i18n_api_domain", AppConfig2.IS_I18N ? "https://api.video-app.example" : "https://api.video-app-cn.example");
    SettingKey<Integer> CLOSE_QUICK_SEARCH =
        new SettingKey<>("close_quick_search", 0, "是否关闭即搜即得");

    SettingKey<String> HOTSOON_VERIFY_URL = new SettingKey("verify_entrance_url", "", "火山认证入口url");

    /**
     * The f suffix makes 0.1 a float literal, which boxes to Float as the explicit type argument
     * requires; a plain 0.1 would be a double.
     */
    SettingKey<Float> NEW_FOLLOW_SLIDE_LEFT_RADIO =
            new SettingKey<Float>("follow_feed_slide_left_radio", 0.1f, "新follow样式-往左滑动占Item比例可进行滑动");

    SettingKey<Integer> VIDEO_PRELOAD_DETAIL_PLAY_PROGRESS = new SettingKey<Integer>("video_preload_detail_play_progress", 0, "详情页：当前视频无卡顿加载比例后，预加载其他视频");

    SettingKey<Boolean> DETAIL_VIDEO_TAP_TO_PAUSE = new SettingKey("video_detail_tap_to_pause", false,"是否运行单击暂停","true:单击暂停","false:单击不暂停");

    SettingKey<Boolean> PUSH_VIDEO_AUDIO_IN = new SettingKey("push_video_audio_in", false, "push视频声音渐入");

    SettingKey<Boolean> USE_NEW_VIDEO_CACHE = new SettingKey("use_new_video_cache", false, "使用新的 video cache");

    /**
     * This is a raw constructor call; the literal 30 boxes to Integer, which matches the declared
     * type.
     */
    SettingKey<Integer> VIDEO_SPEED_QUEUE_SIZE = new SettingKey("video_speed_queue_size", 30);

    SettingKey<Boolean> SEND_TRACKING_WITH_HEAD_METHOD = new SettingKey<>("send_tracking_with_head_method",
            false, "使用 HEAD 请求 tracking");

    SettingKey<Boolean> SEND_TRACKING_WITH_BUILDIN = new SettingKey<>("send_tracking_with_buildin",
            false, "使用内置HttpURLConnection发送广告 tracking");

    SettingKey<Boolean> TRACK_USE_CUSTOM_UA = new SettingKey("track_use_custom_ua", true, "Tracking 使用自定义 UA");

    SettingKey<Boolean> RETRY_TRACKING_WITH_BUILDIN = new SettingKey("retry_tracking_with_buildin", true, "NetworkUtils失败后使用内置HttpURLConnection重试");

    SettingKey<Boolean> ENABLE_INAPP_UPDATE = new SettingKey("enable_inapp_update", true);

    /**
     * The default comes from AppBuildConfig.I18N, a different flag from the AppConfig2.IS_I18N
     * used elsewhere in this file: it is 1 when that flag is true and 0 otherwise.
     */
    SettingKey<Integer> I18N_SUPPORT_SDK_AD = new SettingKey<Integer>("i18n_enable_sdk_ad", AppBuildConfig.I18N ? 1 : 0, "是否支持 SDK 广告");

    /**
     * The type is fully qualified because a different AdConfig is already imported from the
     * ad.model package for COMMERCE_CONFIG, and the two simple names would clash.
     */
    SettingKey<com.ss.android.ugc.live.feed.image.AdConfig> SYMPHONY_SDK_CONFIG = new SettingKey("symphony_sdk_config", com.ss.android.ugc.live.feed.image.AdConfig.class);

    SettingKey<Boolean> FEED_WITH_AD_USER_AGENT = new SettingKey<Boolean>("feed_with_ad_user_agent", true, "feed 请求添加 ad_user_agent 参数");

    SettingKey<Boolean> FEED_UA_ENCODE = new SettingKey<Boolean>("feed_ua_encode", false, "feed ad_user_agent 是否需要 encode");

    SettingKey<BackgroundConfig> SYMPHONY_IMAGE_CONFIG = new SettingKey<BackgroundConfig>("symphony_image_config", BackgroundConfig.class);

    SettingKey<Boolean> FEED_DISLIKE_WITHOUT_FILTER = new SettingKey<>("i18n_feed_dislike_without_filter", true, "i18n 广告没有 filter words 时是否显示 dislike button");

    SettingKey<Boolean> VIGO_FEED_AD_DETAIL = new SettingKey<Boolean>("vigo_feed_ad_detail", false, "vigo item化广告点击 feed 封面是否进入详情页");

    SettingKey<Boolean> I18N_SUPPORT_DEEPLINK = new SettingKey<Boolean>("i18n_support_deeplink", false, "I18N 是否优先打开open_url");

    /**
     * The boolean default is taken directly from AppConfig2.IS_I18N, so it is true exactly when
     * that flag is.
     */
    SettingKey<Boolean> ENABLE_VIGO_SDK_LOCAL_ID = new SettingKey<Boolean>("enable_vigo_sdk_local_id", AppConfig2.IS_I18N, "vigo sdk 广告支持独立 id");

    SettingKey<Integer> FAKE_DRAW_FINISH_DELAY = new SettingKey<>("fake_draw_finish_delay", 1000, "伪draw流点击dislike退出页面延时");

    SettingKey<MmaConfig> MMA_CONFIG = new SettingKey<MmaConfig>("mma_sdk", MmaConfig.class, "MMA 配置信息");

    /**
     * 0.67 is a double literal and boxes to Double, matching this key's type; compare the float
     * literal used for NEW_FOLLOW_SLIDE_LEFT_RADIO.
     */
    SettingKey<Double> AD_WEB_PRELOAD_PERCENT = new SettingKey<Double>("ad_web_preload_percent",0.67, "draw广告，h5预加载时机");

    SettingKey<Integer> PROFILE_AT_MOST = new SettingKey<Integer>("most_at_friends_count", 3, "profile最多支持@多少人");

    SettingKey<Integer> VIDEO_PLAY_FINISH_ICON_SHARE_STYLE = new SettingKey<Integer>("video_play_finish_icon_share_style",
            0, "播放结束icon分享闪烁开关", "0:不展示", "1:展示");

    SettingKey<Integer> VIDEO_PLAY_FINISH_ICON_SHARE_COUNT = new SettingKey<Integer>("video_play_finish_icon_share_count",2, "播放结束几次出icon分享");

    SettingKey<Integer> VIDEO_PLAY_FINISH_ICON_SHOW_TIME_DAILY = new SettingKey<Integer>("video_play_finish_icon_share_show_times_daily",
            0, "播放结束icon分享每天出现次数");

    SettingKey<Integer> VIDEO_PLAY_FINISH_NOT_CLICK_ICON_SHARE_CONSECUTIVE_TIMES = new SettingKey<Integer>("video_play_finish_not_click_icon_share_consecutive_times",
            0, "播放结束icon分享连续几次不点击,则永不出现");

    SettingKey<Integer> VIDEO_SCROLL_GUIDE_INTERVAL_LIMIT_DAY =
            new SettingKey<Integer>("video_scroll_guide_interval_limit_day",
                    7, "两次上下滑引导出现次数间隔天数");

    /**
     * The default is a zero-length Long array rather than null, so with no configured list the
     * setting holds no tab ids.
     */
    SettingKey<Long[]> BOTTOM_TAB_HIDE_TAB_ID =
        new SettingKey<Long[]>("bottom_tab_hide_id_list",
                new Long[]{},
                "上下滑时隐藏底tab");

    SettingKey<Integer> SEARCH_DEFAULT_PAGE = new SettingKey<Integer>("search_default_page", 1,
            "默认搜索页", "0: 旧版搜索页", "1: 新版搜索页");

    SettingKey<String> SEARCH_SUG_SENSITIVE_WORD_TIP = new SettingKey<String>("search_sug_empty_tip",
            "搜索词有问题？换个词试试～", "sug敏感词结果页文案");

    SettingKey<Integer> SEARCH_RECOMMEND_TIP_WORD_SHOW = new SettingKey<Integer>("show_search_rec_words",
            0, "搜索启动页，是否展现推荐词 1：展示 0：不展示");

    SettingKey<Integer> SEARCH_HISTORY_SHOW = new SettingKey<Integer>("show_search_history_words", 1,
            "搜索历史页，是否展现，1：展现");

    SettingKey<Integer> OPEN_SEARCH_SUG = new SettingKey<Integer>("search_sug_ab", 1, "是否开启sug");

    SettingKey<Integer> SEARCHRESULT_GENERAL_TAB_SHOW = new SettingKey<Integer>("search_gereral_tab", 1,
            "判断搜索结果页综合tab是否展现");

    SettingKey<Integer> SEARCHRESULT_USER_TAB_SHOW = new SettingKey<Integer>("search_user_tab", 1,
            "判断搜索结果页用户tab是否展现");

    SettingKey<Integer> SEARCHERESULT_MOMENT_SHOW = new SettingKey<Integer>("search_circle_tab", 0,
            "判断搜索结果页圈子tab是否展现");

    SettingKey<Integer> SEARCHERESULT_HASHTAB_SHOW = new SettingKey<Integer>("search_hashtag_tab", 1,
            "判断搜索结果页hash tab是否展现");

    SettingKey<Integer> SEARCHRESULT_ITEM_SHOW = new SettingKey<Integer>("search_item_tab", 1,
            "判断搜索结果页视频tab是否展现");

    SettingKey<Integer> SEARCHRESULT_SONG_SHOW = new SettingKey<Integer>("search_song_tab", 1,
            "判断搜索结果页song tab是否展现");

    /**
     * The search hint default is empty when AppConfig2.IS_I18N is true and a Chinese prompt
     * otherwise, chosen once at initialization.
     */
    SettingKey<String> SEARCHRESULT_SEARCH_HINT = new SettingKey<String>("search_default_title", AppConfig2.IS_I18N ? "" : "请输入搜索内容",
            "搜索框提示文案");

    SettingKey<Boolean> SYMPHONY_PARAMS_CACHE = new SettingKey<>("symphony_params_cache", true, "symphony 参数 gaid 和 ua 是否使用 sp 缓存");

    /**
     * A second constructor shape starts here: key, description, then two values of the setting's
     * type. In most of these keys the two values are equal, so which one SettingKey uses makes no
     * difference for them.
     */
    SettingKey<Boolean> STATUS_HEADER_SHOW = new SettingKey<>("show_status_header", "是否展现status header", true, true);

    SettingKey<Integer> STATUS_VIDEO_EXPIRE = new SettingKey<>("status_video_expire", "status video 缓存过期时间", 7, 7);

    SettingKey<ImageModel> SHARE_INVITE_BUTTON_IMAGE = new SettingKey<ImageModel>("share_invite_button_image", ImageModel.class);

    /**
     * Both value slots hold the same link string.
     */
    SettingKey<String> SHARE_INVITE_JUMP_LINK = new SettingKey<String>("vigo_lite_share_invite_page", "激励拉新入口点击所跳转的链接",
            " https://api.video-app.example/node/app/in_app/lite/lucky_invite/"," https://api.video-app.example/node/app/in_app/lite/lucky_invite/");

    SettingKey<Long> VIGOLITE_SHARE_INVITE_INTERVAL = new SettingKey<>("vigolite_share_invite_interval", "share invite 的轮询间隔（单位：秒", 120L, 120L);

    /**
     * The two values differ here, false then true, so the result depends on which slot SettingKey
     * reads in a given case; the three size and interval keys after it repeat equal pairs such as
     * 10L and 500L.
     */
    SettingKey<Boolean> CLEAR_CACHE_SHOW_FLAG = new SettingKey<>("clear_cache_show_flag", "清理缓存总开关", false, true);
    SettingKey<Long> CLEAR_CACHE_SHOW_INTERVAL = new SettingKey<>("clear_cache_show_interval", "清理缓存弹框展示间隔,单位:天", 10L, 10L);
    SettingKey<Long> MAX_AVAILABLE_MEMORY_SIZE = new SettingKey<>("max_available_memory_size", "缓存清理时用户手机剩余空间,单位:M", 500L, 500L);
    SettingKey<Long> MAX_CACHE_SIZE = new SettingKey<>("max_cache_size", "缓存清理阈值,单位:M", 300L, 300L);

    // 好评引导开关
    SettingKey<Integer> PRAISE_DIALOG_PERIOD_DAYS =
        new SettingKey<Integer>("praise_dialog_period_days", "最近几天内用户打开App会展示好评弹窗", 0, 7);

    /**
     * The praise dialog keys all give differing pairs: 0 and 7, 0 and 4, 0 and 5, 0 and 1, and
     * true and false for the frequency control flag.
     */
    SettingKey<Integer> PRAISE_DIALOG_RECENT_DAYS
        = new SettingKey<Integer>("praise_dialog_recent_days", "最近几天后用户打开App会展示好评弹窗", 0, 4);

    SettingKey<Integer> PRAISE_DIALOG_REQUIRE_ACTIVE_DAYS
        = new SettingKey<Integer>("praise_dialog_request_active_days", "需要展示安装后激活超过的时间", 0, 5);

    SettingKey<Integer> VIGO_PRAISE_DIALOG_SHOW =
        new SettingKey<Integer>("vigo_praise_dialog_show", "Vigo好评弹窗是否显示开关", 0, 1);

    SettingKey<Boolean> PRAISE_DIALOG_SHOW_FREQUENCY_CONTROL_ENABLE
        = new SettingKey<Boolean>("praise_dialog_show_frequency_control_enable", "是否需要频控，仅测试使用", true, false);
    //互关-关注流，负反馈
    SettingKey<Long> ENABLE_FOLLOW_FEED_ITEM_UNFOLLOW =
        new SettingKey("enable_follow_feed_item_unfollow", "关注负反馈a/b", 0L, 1L, "0: 不展示", "1: 展示");

    /**
     * This is raw construction with the key, default 0 and a description only.
     */
    SettingKey<Integer> EMOJI_MONITOR_WAY = new SettingKey(
        "emoji_monitor_keyboard", 0, "emoji键盘高度计算方式");

    /**
     * The Kotlin companion getter is called twice during interface initialization, once for each
     * value slot; whether it returns one shared object is up to VigoUpdateData.
     */
    SettingKey<VigoUpdateData> VIGO_UPGRADE_POPUP =
        new SettingKey<VigoUpdateData>("vigo_upgrade_popup", "升级弹窗的配置", VigoUpdateData.Companion.getINVALID_DATA(),
            VigoUpdateData.Companion.getINVALID_DATA());

    /**
     * This key and the next each build a new default model with its no-argument constructor at
     * interface initialization, so each key holds its own instance.
     */
    SettingKey<DeleteAccountConfig> DELETE_ACCOUNT_ENTRANCE =
        new SettingKey<DeleteAccountConfig>("delete_account_entrance", new DeleteAccountConfig());

    SettingKey<DownloadPersonalDataModel> DOWNLOAD_PERSONAL_DATA_MODEL =
        new SettingKey<DownloadPersonalDataModel>("download_personal_data_model", new DownloadPersonalDataModel());
}
