/*
 * Holds one ad as mapped from server JSON by Gson's SerializedName keys, and presents it to the
 * feed, detail and landing code through the FeedContent, FeedItem2, FeedCard and AdFeedItem
 * interfaces. Most members are plain accessors. The rest turn raw fields into ready values: delays
 * in seconds become milliseconds, colour strings become colour ints, and a show type or show
 * position selects a deeplink tag or a log_extra string. The author view is a User built lazily
 * from the ad's AuthorInfo and cached in a field, so author() and resetAuthor() share that state.
 * Many methods begin by calling MossProxy.iS with the static changeQuickRedirect and a per-method
 * key; when that returns true, the method returns MossProxy.aD's result and skips its own body.
 */
package com.ss.android.ugc.core.model.ad;

import android.graphics.Color;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries no constructor, so Gson builds it through the implicit no-arg one. That is why the field
 * initialisers below (hideNickName = true, showButtonSeconds = 3, supportMultiple = 1 and the
 * rest) survive when the JSON omits those keys. Several interface methods are answered with
 * constants rather than data.
 */
public class SSAd implements com.ss.android.ugc.core.model.feed.FeedContent, com.ss.android.ugc.core.model.feed.FeedItem2, FeedCard, AdFeedItem {
    /**
     * One static value shared by all instances and passed as the third argument of every
     * MossProxy.iS / MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    @SerializedName("is_real_author")
    private boolean isRealAuthor;
    /**
     * Keyed by pop type and read through getCardInfoByPopType; it stays null when the JSON has no
     * card_infos.
     */
    @SerializedName("card_infos")
    Map<String, CardModel> cardInfos;
    /**
     * Raw VAST text as received; the parsed form lives separately in vastInfo and is filled only
     * through setVastInfo.
     */
    @SerializedName("vast")
    private String vast;
    @SerializedName("aggregation_sdk")
    private JsonObject aggregationSdk;
    /**
     * Cache behind author(); it stays null until author() finds an adAuthor or resetAuthor() runs.
     */
    private User user;
    /**
     * Checked by vastInfoReady(), which counts a wrapper entry as not ready.
     */
    private VastAd vastInfo;
    private String playingUrl;

    /**
     * Compared against landingType by isLandingBigVideo; any other value, including the default 0,
     * means neither landing kind.
     */
    private static final int BIG_VIDEO = 1;
    /**
     * Compared against landingType by isLandingFakeDraw.
     */
    private static final int FAKE_DRAW = 2;

    @SerializedName("mma_effective_show_track_url_list")
    private List<String> mmaEffectiveShowTrackUrlList;
    @SerializedName("mma_effective_play_track_url_list")
    private List<String> mmaEffectivePlayTrackUrlList;
    @SerializedName("allow_feed_auto_play")
    private boolean allowFeedAutoPlay;

    public boolean isAdx() {
        return isAdx;
    }

    public void setAdx(boolean adx) {
        this.isAdx = adx;
    }

    /**
     * Converts the stored seconds to milliseconds without rounding, so a card_show_seconds of 1.5
     * gives 1500.0f.
     */
    public float getCardShowDelay() {
        return cardShowSeconds * 1000;
    }

    /**
     * Takes seconds despite the name: setCardShowDelay(2) makes getCardShowDelay() return 2000.0f.
     */
    public void setCardShowDelay(float cardShowDelay) {
        this.cardShowSeconds = cardShowDelay;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Truncates toward zero after scaling. The default of 3 seconds yields 3000, and 1.2345 yields
     * 1234.
     */
    public long getDetailButtonDelayTime() {
        return (long) (showButtonSeconds * 1000);
    }

    /**
     * Takes seconds as well; the millisecond conversion happens only in the getter above.
     */
    public void setDetailButtonDelayTime(float detailButtonDelayTime) {
        this.showButtonSeconds = detailButtonDelayTime;
    }

    /**
     * Stores the string as given; the '#' prefix and the fallback colour are applied later, in
     * getLearnMoreBgColor().
     */
    public void setLearnMoreBgColor(String color) {
        this.learnMoreBgColor = color;
    }
    @SerializedName("splash_info")
    private AwesomeSplash splashInfo;
    @SerializedName("use_compound_land_page")
    private boolean useCompoundLandPage;
    @SerializedName("hover_view_style")
    private int hoverViewStyle;
    /**
     * Filled from the is_external_video key but read through isAdx()/setAdx().
     */
    @SerializedName("is_external_video")
    private boolean isAdx;
    @SerializedName("learn_more_bg_color")
    private String learnMoreBgColor;

    @SerializedName("native_card_type")
    private int nativeCardType;

    @SerializedName("card_show_seconds")
    private float cardShowSeconds;

    @SerializedName("app_install")
    private String appInstall;
    @SerializedName("app_category")
    private String appCategory;

    public CardModel.CardDetail getNativeCardInfo() {
        return nativeCardInfo;
    }

    public void setNativeCardInfo(CardModel.CardDetail cardInfo) {
        this.nativeCardInfo = cardInfo;
    }

    public int getNativeCardType() {
        return nativeCardType;
    }

    public void setNativeCardType(int nativeCardType) {
        this.nativeCardType = nativeCardType;
    }

    @SerializedName("native_card_info")
    private CardModel.CardDetail nativeCardInfo;
    /**
     * 视频评论卡片
     */
    @SerializedName("comment_area")
    private ReviewCard commentInfo;

    public ReviewCard getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(ReviewCard commentInfo) {
        this.commentInfo = commentInfo;
    }

    //视频播放页评论卡片开关
    @SerializedName("comment_area_switch")
    private boolean allowCommentConvert;
    //视频播放页广告标签样式
    @SerializedName("ad_label_style")
    private int labelStyle = 0;
    @SerializedName("mask_type")
    private int maskType;

    public int getLandingVideoMaxScale() {
        return landingVideoMaxScale;
    }

    public void setLandingVideoMaxScale(int landingVideoMaxScale) {
        this.landingVideoMaxScale = landingVideoMaxScale;
    }

    public int getLandingVideoMinScale() {
        return landingVideoMinScale;
    }

    public void setLandingVideoMinScale(int landingVideoMinScale) {
        this.landingVideoMinScale = landingVideoMinScale;
    }

    @SerializedName("landing_video_max_scale")
    private int landingVideoMaxScale;
    @SerializedName("landing_video_min_scale")
    private int landingVideoMinScale;

    public boolean isAllowCommentConvert() {
        return allowCommentConvert;
    }

    public void setAllowCommentConvert(boolean allowCommentConvert) {
        this.allowCommentConvert = allowCommentConvert;
    }

    public int getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(int labelStyle) {
        this.labelStyle = labelStyle;
    }

    public int getMaskType() {
        return maskType;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }

    /**
     * Maps a show-type code to the tag used in deeplink parameters. Codes 6 and 7 share
     * "openurldetail", and code 1 and every unlisted code, such as 3 or -1, fall back to
     * "openurlfeed". For example, 11 gives "openlivedetail" and 9 gives "openurlsplash". The
     * method is static and reads no ad fields.
     */
    public static String getDeeplinkParamsShowType(int showType) {
        // This placeholder is always replaced because the default branch covers every code the
        // cases miss.
        String realType = "";
        switch (showType) {
            case 10:
                realType = "openurlbanner";
                break;
            case 6:
            case 7:
                realType = "openurldetail";
                break;
            case 8:
                realType = "openurlh5";
                break;
            case 9:
                realType = "openurlsplash";
                break;
            case 1:
                realType = "openurlfeed";
                break;
            case 11:
                realType = "openlivedetail";
                break;
            case 12:
                realType = "openurlconvert";
                break;
            default:
                realType = "openurlfeed";
                break;
        }
        return realType;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    /**
     * Has no JSON key, so it is only set through setSubId and otherwise stays 0.
     */
    private long subId;

    /**
     * Combines the server id and the sub id with an underscore. An ad with id 42 and subId 3 gives
     * "42_3"; an ad whose subId was never set gives "42_0".
     */
    @Override
    public String getMixId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1447, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1447, new Class[0], String.class);
        }
        return getId() + "_" + getSubId();
    }

    public boolean isHideNickName() {
        return hideNickName;
    }

    public void setHideNickName(boolean hideNickName) {
        this.hideNickName = hideNickName;
    }

    @Override
    public boolean isAllowComment() {
        return allowComment;
    }

    public int getDiggCount() {
        return diggCount;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public int getUserDigg() {
        return userDigg;
    }

    public void setUserDigg(int userDigg) {
        this.userDigg = userDigg;
    }

    /**
     * Returns an int rather than a boolean because allow_left_gesture is mapped as a number.
     */
    public int getIsAllowLeftGesture() {
        return allowLeftGesture;
    }

    public void setIsAllowLeftGesture(int isAllowLeftGesture) {
        this.allowLeftGesture = isAllowLeftGesture;
    }

    public boolean isAllowShare() {
        return allowShare;
    }

    public void setAllowShare(boolean allowShare) {
        this.allowShare = allowShare;
    }

    public boolean isAllowDislike() {
        return allowDislike;
    }

    public void setAllowDislike(boolean allowDislike) {
        this.allowDislike = allowDislike;
    }

    /**
     * Filled from the templet_url key and exposed as getFeedAdUrl()/setFeedAdUrl().
     */
    @SerializedName("templet_url")
    private String feedAdUrl;
    @SerializedName("allow_left_gesture")
    private int allowLeftGesture;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Defaults to true, so the nickname counts as hidden unless the JSON sends hide_nickname
     * false.
     */
    @SerializedName("hide_nickname")
    private boolean hideNickName = true;
    @SerializedName("filter_words")
    private List<SelectableItem> filterWords;
    @SerializedName("music")
    private Music music;
    /**
     * The server ad id, returned by getId() and used as the first half of getMixId().
     */
    @SerializedName("id")
    private long adId;
    @SerializedName("item_id")
    private long itemId;
    @SerializedName("type")
    private String type;
    @SerializedName("log_extra")
    private String logExtra;
    @SerializedName("label")
    private String label;
    @SerializedName("text")
    private String text;
    @SerializedName("cell_style")
    private int cellStyle;
    @SerializedName("cell_width")
    private int cellWidth;
    @SerializedName("cell_height")
    private int cellHeight;
    @SerializedName("image_list")
    private List<ImageModel> imageList;
    @SerializedName("display_type")
    private int displayType;
    @SerializedName("background")
    private String background;
    @SerializedName("author")
    private AuthorInfo adAuthor;
    //跳转链接
    @SerializedName("open_url")
    private String openUrl;
    //网页链接
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("web_title")
    private String webTitle;
    @SerializedName("package")
    private String packageName;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("download_mode")
    private int downloadMode;
    /**
     * Filled from the auto_open key.
     */
    @SerializedName("auto_open")
    private int linkMode;
    @SerializedName("hide_if_exists")
    private int hideIfExists;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("track_url_list")
    private List<String> trackUrlList;
    @SerializedName("click_track_url_list")
    private List<String> clickTrackUrlList;
    @SerializedName("allow_comment")
    private boolean allowComment;
    @SerializedName("allow_dislike")
    private boolean allowDislike;
    @SerializedName("allow_share")
    private boolean allowShare;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_description")
    private String shareDescription;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_icon")
    private ImageModel shareIcon;
    @SerializedName("video_info")
    private VideoPlayInfo videoInfo;
    @SerializedName("draw_log_extra")
    private String drawLogExtra;
    @SerializedName("digg_count")
    private int diggCount;
    private int userDigg;
    /**
     * Drives showInFeed() and showInDraw(); the default 0 makes an ad draw-only.
     */
    @SerializedName("show_type")
    private int showType;
    @SerializedName("is_origin")
    private boolean isOrigin;
    /**
     * isPromotionAd() treats exactly 1 as a promotion ad.
     */
    @SerializedName("system_origin")
    private int systemOrigin;
    @SerializedName("new_cell_style")
    private int newCellStyle;
    @SerializedName("preload_web")
    private int preloadWeb;

    @SerializedName("pause_download_button_style")
    private int pauseDownloadButtonStyle = 1;
    /**
     * The default is chosen when the object is constructed from AppConfig2.IS_I18N: 4 when that
     * flag is true, otherwise 0. A button_type value in the JSON overrides either default.
     */
    @SerializedName("button_type")
    private int detailStyle = AppConfig2.IS_I18N ? 4 : 0;

    //feed详情页延迟多少秒后显示
    @SerializedName("show_button_seconds")
    private float showButtonSeconds = 3;

    //feed流ad的标题最多显示几行
    @SerializedName("feed_ad_title_lines")
    private int feedAdTitleLines = 2;

    @SerializedName("app_like")
    private float appLike = 0;

    //新手引导浮层的循环次数
    @SerializedName("show_mask_times")
    private int guideShowLoop = 1;

    /**
     * Filled from compound_land_page_style and compared with BIG_VIDEO and FAKE_DRAW.
     */
    @SerializedName("compound_land_page_style")
    private int landingType = 0;

    //弹框类型
    @SerializedName("tips_type")
    private int tipsType = 0;
    @SerializedName("landing_style")
    private int landingStyle = 0;
    /**
     * Has no JSON key; it stays 0 unless setSymphonyType is called.
     */
    private int symphonyType = 0;

    //Vast Wrapper的层级
    @SerializedName("vast_wrapper_count")
    private int vastWrapperCount = 1;

    //是否禁掉落地页全屏html
    @SerializedName("disable_full_screen_web")
    private boolean disableFullScreenWeb = false;

    @SerializedName("disable_landing_title")
    private boolean disableLandingTitle = false;

    /**
     * Not mapped from JSON; it starts at 0 and is set only through setLocalId.
     */
    private long localId = 0;

    /**
     * Show type 1 is feed-only, 2 is both feed and draw, and 0 is draw-only (see showInDraw). Any
     * other value, such as 5, shows in neither.
     */
    public boolean showInFeed() {
        return showType == 1 || showType == 2;
    }

    public boolean showInDraw() {
        return showType == 2 || showType == 0;
    }

    /**
     * True for any positive support_multiple. Because the field defaults to 1, an ad whose JSON
     * lacks the key still counts as supporting multiple.
     */
    public boolean isSupportMultiple() {
        return supportMultiple > 0;
    }

    public boolean isLandingBigVideo() {
        return landingType == BIG_VIDEO;
    }

    public boolean isLandingFakeDraw() {
        return landingType == FAKE_DRAW;
    }

    public boolean isPromotionAd() {
        return systemOrigin == 1;
    }

    /**
     * Returns a new list on every call, copying filterWords into it. Callers can therefore change
     * the result without touching the ad, and they get an empty list rather than null when
     * filter_words is missing or empty.
     */
    @Override
    public List<Object> getDislikeReason() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1453, new Class[0], List.class)) {
            return (List<Object>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1453, new Class[0], List.class);
        }
        List<Object> filterWords = new ArrayList<>();
        if (this.filterWords != null && this.filterWords.size() > 0) {
            filterWords.addAll(this.filterWords);
        }

        return filterWords;
    }

    /**
     * Picks the first entry of image_list; an absent or empty list gives null. cover(),
     * getVideoCoverImage() and getCoverImageUrl() all depend on this choice.
     */
    public ImageModel getImageModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1454, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1454, new Class[0], ImageModel.class);
        }
        return imageList != null && !imageList.isEmpty() ? imageList.get(0) : null;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    @SerializedName("title")
    private String title;

    /**
     * Returns an empty string instead of null when the ad has no author object.
     */
    public String getNickName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1457, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1457, new Class[0], String.class);
        }
        return adAuthor == null ? "" : adAuthor.getNickName();
    }

    public AuthorInfo getAdAuthor() {
        return adAuthor;
    }

    /**
     * Builds the User once, copying the AuthorInfo nickname and using the same image for the
     * thumb, medium and large avatars. Later changes to adAuthor, for example through setAdAuthor,
     * are not seen until resetAuthor() runs. When there is no adAuthor and no cached user, the
     * method returns null.
     */
    @Override
    public User2 author() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1448, new Class[0], User2.class)) {
            return (User2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1448, new Class[0], User2.class);
        }
        if (user == null && adAuthor != null) {
            User user = new User();
            user.setNickName(adAuthor.getNickName());
            user.setAvatarThumb(adAuthor.getImageModel());
            user.setAvatarMedium(adAuthor.getImageModel());
            user.setAvatarLarge(adAuthor.getImageModel());
            this.user = user;
        }

        return this.user;
    }

    /**
     * Unlike author(), this always leaves user non-null. With no adAuthor it creates a blank User,
     * so a later author() call returns that blank user instead of null. With an adAuthor it
     * overwrites the nickname and all three avatars on the existing User.
     */
    public void resetAuthor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1449, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1449, new Class[0], void.class);
            return;
        }
        if (user == null) {
            user = new User();
        }
        if (adAuthor != null) {
            user.setNickName(adAuthor.getNickName());
            user.setAvatarThumb(adAuthor.getImageModel());
            user.setAvatarMedium(adAuthor.getImageModel());
            user.setAvatarLarge(adAuthor.getImageModel());
        }
    }

    /**
     * Uses the same first-image rule as getImageModel(); a missing image list gives a null cover.
     */
    @Override
    public ImageModel cover() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1451, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1451, new Class[0], ImageModel.class);
        }
        return getImageModel();
    }

    /**
     * The feed interfaces are satisfied with fixed answers here: no mentioned users, no comment
     * prompt, no comment delay and no comment prefetch.
     */
    @Override
    public List<TextExtraStruct> getAiteUserItems() {
        return null;
    }

    /**
     * The ad's text field doubles as its description, so getText() and getDescription() return the
     * same string.
     */
    @Override
    public String getDescription() {
        return text;
    }

    @Override
    public String getCommentPrompts() {
        return "";
    }

    @Override
    public int getCommentDelay() {
        return 0;
    }

    @Override
    public boolean prefetchComment() {
        return false;
    }

    /**
     * Returns the server id, which is what setId() changes.
     */
    @Override
    public long getId() {
        return adId;
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getType() {
        return type;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getLabel() {
        return label;
    }

    public int getCellStyle() {
        return cellStyle;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public String getBackground() {
        return background;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public int getHideIfExists() {
        return hideIfExists;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<String> getTrackUrlList() {
        return trackUrlList;
    }

    public List<String> getClickTrackUrlList() {
        return clickTrackUrlList;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ImageModel getShareIcon() {
        return shareIcon;
    }

    public VideoPlayInfo getVideoInfo() {
        return videoInfo;
    }

    private VideoModel videoModel;

    public void setVideoModel(VideoModel model) {
        this.videoModel = model;
    }

    @Override
    public VideoModel getVideoModel() {
        return videoModel;
    }

    /**
     * Fills videoInfo only when it is still null and a model is given, so video_info from the JSON
     * is never overwritten. It does not store the model itself; getVideoModel() and isVideoAd()
     * depend on setVideoModel() instead.
     */
    public void setVideoInfoFromVideoModel(VideoModel videoModel) {
        if (MossProxy.iS(new Object[]{videoModel}, this, changeQuickRedirect, false, 1456, new Class[]{VideoModel.class}, void.class)) {
            MossProxy.aD(new Object[]{videoModel}, this, changeQuickRedirect, false, 1456, new Class[]{VideoModel.class}, void.class);
            return;
        }
        if (videoInfo == null && videoModel != null) {
            videoInfo = VideoPlayInfo.fromVideoModel(videoModel);
        }
    }

    public String getDrawLogExtra() {
        return drawLogExtra;
    }

    /**
     * Always reports true, and isDeleted() below always reports false, whatever the ad's data.
     */
    @Override
    public boolean isLocal() {
        return true;
    }

    @Override
    public String subtitle() {
        return null;
    }

    public int getShowType() {
        return showType;
    }

    public boolean isOrigin() {
        return isOrigin;
    }

    public boolean useCompoundLandPage() {
        return useCompoundLandPage;
    }

    public void setUseCompoundLandPage(boolean compoundLandPage) {
        this.useCompoundLandPage = compoundLandPage;
    }

    public int getHoverViewStyle() {
        return hoverViewStyle;
    }

    public void setHoverViewStyle(int hoverViewSize) {
        this.hoverViewStyle = hoverViewSize;
    }

    public int getPreloadWeb() {
        return preloadWeb;
    }

    public String getPlayingUrl() {
        return playingUrl;
    }

    public void setPlayingUrl(String playingUrl) {
        this.playingUrl = playingUrl;
    }

    public boolean isRealAuthor() {
        return isRealAuthor;
    }

    public void setRealAuthor(boolean realAuthor) {
        isRealAuthor = realAuthor;
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    public List<String> getMmaEffectiveShowTrackUrlList() {
        return mmaEffectiveShowTrackUrlList;
    }

    public List<String> getMmaEffectivePlayTrackUrlList() {
        return mmaEffectivePlayTrackUrlList;
    }

    public AwesomeSplash getSplashInfo() {
        return splashInfo;
    }

    public int getPauseDownloadButtonStyle() {
        return pauseDownloadButtonStyle;
    }

    @SerializedName("support_multiple")
    private int supportMultiple = 1;

    public void setFeedAdUrl(String feedAdUrl) {
        this.feedAdUrl = feedAdUrl;
    }

    public String getFeedAdUrl() {
        return feedAdUrl;
    }

    public int getDetailStyle() {
        return detailStyle;
    }

    public String getAppInstall() {
        return appInstall;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public int getFeedAdTitleLines() {
        return feedAdTitleLines;
    }

    public float getAppLike() {
        return appLike;
    }

    public int getGuideShowLoop() {
        return guideShowLoop;
    }

    public List<SelectableItem> getFilterWords() {
        return filterWords;
    }

    public int getLandingType() {
        return landingType;
    }

    public int getTipsType() {
        return tipsType;
    }

    public int getLandingStyle() {
        return landingStyle;
    }

    public void setLandingStyle(int landingStyle) {
        this.landingStyle = landingStyle;
    }

    public void setLandingType(int landingType) {
        this.landingType = landingType;
    }

    public int getSymphonyType() {
        return symphonyType;
    }

    public void setSymphonyType(int symphonyType) {
        this.symphonyType = symphonyType;
    }

    public int getVastWrapperCount() {
        return vastWrapperCount;
    }

    public VastAd getVastInfo() {
        return vastInfo;
    }

    public void setVastInfo(VastAd vastInfo) {
        this.vastInfo = vastInfo;
    }

    public boolean isForbidWebJump() {
        return forbidWebJump;
    }

    public String getVast() {
        return vast;
    }

    public JsonObject getAggregationSdk() {
        return aggregationSdk;
    }

    public boolean getDisableFullScreenWeb() {
        return disableFullScreenWeb;
    }

    public boolean getDisableLandingTitle() {
        return disableLandingTitle;
    }

    public boolean isAllowFeedAutoPlay() {
        return allowFeedAutoPlay;
    }

    public void setAggregationSdk(JsonObject aggregationSdk) {
        this.aggregationSdk = aggregationSdk;
    }

    @Override
    public String title() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], String.class);
        }
        return getTitle();
    }

    @Override
    public boolean isBitRate() {
        return false;
    }

    public void setAdAuthor(AuthorInfo adAuthor) {
        this.adAuthor = adAuthor;
    }

    /**
     * 判断广告是不是APP广告
     */
    public boolean isAppAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1463, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1463, new Class[0], boolean.class);
        }
        return TextUtils.equals("app", getType());
    }

    /**
     * Relies only on a model set through setVideoModel(). An ad with video_info from the JSON but
     * no VideoModel still counts as not a video ad.
     */
    public boolean isVideoAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1470, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1470, new Class[0], boolean.class);
        }
        if (getVideoModel() != null) {
            return true;
        }
        return false;
    }

    /**
     * Ready means a parsed VAST entry exists and it is not a wrapper; null vastInfo and wrapper
     * entries both give false.
     */
    public boolean vastInfoReady() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1469, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1469, new Class[0], boolean.class);
        }
        return vastInfo != null && !vastInfo.isWrapper();
    }

    /**
     * Takes the first URL of videoInfo. The result is null when videoInfo is missing or its URL
     * list is empty.
     */
    @Override
    public String getVideoUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1452, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1452, new Class[0], String.class);
        }
        return getVideoInfo() != null && !Lists.isEmpty(getVideoInfo().getUrlList()) ? getVideoInfo().getUrlList().get(0) : null;
    }

    @Override
    public ImageModel getVideoCoverImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1465, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1465, new Class[0], ImageModel.class);
        }
        return getImageModel();
    }

    /**
     * Chains two first-element picks: the first image of image_list, then that image's first URL.
     * Either step missing gives null.
     */
    public String getCoverImageUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1467, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1467, new Class[0], String.class);
        }
        return getImageModel() != null && !Lists.isEmpty(getImageModel().getUrls()) ? getImageModel().getUrls().get(0) : null;
    }

    /**
     * Falls back to the fixed "#1c83eb" for an empty string and for any string Color.parseColor
     * rejects. A value without a leading '#' is prefixed and written back into the field, so
     * "ff0000" becomes "#ff0000" for this and every later call. The rewrite stays even when
     * parsing then fails, and each later call fails the same way and returns the default.
     */
    public int getLearnMoreBgColor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1468, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1468, new Class[0], int.class);
        }
        if (TextUtils.isEmpty(learnMoreBgColor)) {
            return Color.parseColor("#1c83eb");
        } else if (!learnMoreBgColor.startsWith("#")) {
            learnMoreBgColor = TextUtils.concat("#", learnMoreBgColor).toString();
        }

        try {
            return Color.parseColor(learnMoreBgColor);
        } catch (Exception e) {
            return Color.parseColor("#1c83eb");
        }
    }

    /**
     * Lists a subset of the fields, mainly the identity, display, link, tracking and share data.
     * Fields such as vast, cardInfos, music and the card settings do not appear.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1464, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1464, new Class[0], String.class);
        }
        return "SSAd{" +
                "id=" + adId +
                ", type='" + type + '\'' +
                ", logExtra='" + logExtra + '\'' +
                ", label='" + label + '\'' +
                ", text='" + text + '\'' +
                ", cellStyle=" + cellStyle +
                ", cellWidth=" + cellWidth +
                ", cellHeight=" + cellHeight +
                ", imageList=" + imageList +
                ", background='" + background + '\'' +
                ", adAuthor=" + adAuthor +
                ", openUrl='" + openUrl + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", webTitle='" + webTitle + '\'' +
                ", packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", hideIfExists=" + hideIfExists +
                ", buttonText='" + buttonText + '\'' +
                ", trackUrlList=" + trackUrlList +
                ", clickTrackUrlList=" + clickTrackUrlList +
                ", allowComment=" + allowComment +
                ", allowDislike=" + allowDislike +
                ", allowShare=" + allowShare +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDescription='" + shareDescription + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareIcon=" + shareIcon +
                ", videoInfo=" + videoInfo +
                ", drawLogExtra='" + drawLogExtra + '\'' +
                ", diggCount=" + diggCount +
                ", showType=" + showType +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", hideNickName=" + hideNickName +
                ", filterWords=" + filterWords +
                ", itemId=" + itemId +
                ", isOrigin=" + isOrigin +
                ", title='" + title + '\'' +
                ", newCellStyle=" + newCellStyle +
                ", preloadWeb=" + preloadWeb +
                '}';
    }

    //是否禁止网页跳转
    @SerializedName("forbid_web_jump")
    private boolean forbidWebJump;

    public void setOrigin(boolean origin) {
        isOrigin = origin;
    }

    public int getNewCellStyle() {
        return newCellStyle;
    }

    /**
     * Untyped slot with no JSON key; the ad only stores and returns it.
     */
    private Object sdkAdInfo;

    public int getSystemOrigin() {
        return systemOrigin;
    }

    public Object getSdkAdInfo() {
        return sdkAdInfo;
    }

    public void setSdkAdInfo(Object sdkAdInfo) {
        this.sdkAdInfo = sdkAdInfo;
    }

    public int getSupportMultiple() {
        return supportMultiple;
    }

    public Map<String, CardModel> getCardInfos() {
        return cardInfos;
    }

    public int getDisplayType() {
        return displayType;
    }

    public List<ImageModel> getImageList() {
        return imageList;
    }

    public long getItemId() {
        return itemId;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public Music getMusic() {
        return music;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAllowComment(boolean allowComment) {
        this.allowComment = allowComment;
    }

    public void setAllowFeedAutoPlay(boolean allowFeedAutoPlay) {
        this.allowFeedAutoPlay = allowFeedAutoPlay;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public void setAppInstall(String appInstall) {
        this.appInstall = appInstall;
    }

    public void setAppLike(float appLike) {
        this.appLike = appLike;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Replaces the whole card map that getCardInfoByPopType searches.
     */
    public void setCardInfoes(Map<String, CardModel> cardInfos) {
        this.cardInfos = cardInfos;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public void setCellStyle(int cellStyle) {
        this.cellStyle = cellStyle;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setClickTrackUrlList(List<String> clickTrackUrlList) {
        this.clickTrackUrlList = clickTrackUrlList;
    }

    public void setDetailStyle(int detailStyle) {
        this.detailStyle = detailStyle;
    }

    public void setDisableFullScreenWeb(boolean disableFullScreenWeb) {
        this.disableFullScreenWeb = disableFullScreenWeb;
    }

    public void setDisableLandingTitle(boolean disableLandingTitle) {
        this.disableLandingTitle = disableLandingTitle;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDrawLogExtra(String drawLogExtra) {
        this.drawLogExtra = drawLogExtra;
    }

    public void setFeedAdTitleLines(int feedAdTitleLines) {
        this.feedAdTitleLines = feedAdTitleLines;
    }

    public void setFilterWords(List<SelectableItem> filterWords) {
        this.filterWords = filterWords;
    }

    public void setForbidWebJump(boolean forbidWebJump) {
        this.forbidWebJump = forbidWebJump;
    }

    public void setGuideShowLoop(int guideShowLoop) {
        this.guideShowLoop = guideShowLoop;
    }

    public void setHideIfExists(int hideIfExists) {
        this.hideIfExists = hideIfExists;
    }

    public void setId(long adId) {
        this.adId = adId;
    }

    public void setImageList(List<ImageModel> imageList) {
        this.imageList = imageList;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public void setMmaEffectivePlayTrackUrlList(List<String> mmaEffectivePlayTrackUrlList) {
        this.mmaEffectivePlayTrackUrlList = mmaEffectivePlayTrackUrlList;
    }

    public void setMmaEffectiveShowTrackUrlList(List<String> mmaEffectiveShowTrackUrlList) {
        this.mmaEffectiveShowTrackUrlList = mmaEffectiveShowTrackUrlList;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setNewCellStyle(int newCellStyle) {
        this.newCellStyle = newCellStyle;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPauseDownloadButtonStyle(int pauseDownloadButtonStyle) {
        this.pauseDownloadButtonStyle = pauseDownloadButtonStyle;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPreloadWeb(int preloadWeb) {
        this.preloadWeb = preloadWeb;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareIcon(ImageModel shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSplashInfo(AwesomeSplash splashInfo) {
        this.splashInfo = splashInfo;
    }

    public void setSupportMultiple(int supportMultiple) {
        this.supportMultiple = supportMultiple;
    }

    public void setSystemOrigin(int systemOrigin) {
        this.systemOrigin = systemOrigin;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackUrlList(List<String> trackUrlList) {
        this.trackUrlList = trackUrlList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVast(String vast) {
        this.vast = vast;
    }

    public void setVastWrapperCount(int vastWrapperCount) {
        this.vastWrapperCount = vastWrapperCount;
    }

    public void setVideoInfo(VideoPlayInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Gives null both when card_infos was absent and when no card has that pop type, so callers
     * cannot tell the two apart.
     */
    public CardModel getCardInfoByPopType(String popType) {
        if (MossProxy.iS(new Object[]{popType}, this, changeQuickRedirect, false, 1466, new Class[]{String.class}, CardModel.class)) {
            return (CardModel) MossProxy.aD(new Object[]{popType}, this, changeQuickRedirect, false, 1466, new Class[]{String.class}, CardModel.class);
        }
        return cardInfos == null ? null : cardInfos.get(popType);
    }

    /**
     * Positions 1, 7, 8, 10 and 11 use log_extra, and positions 6 and 12 use draw_log_extra. Every
     * other position, including 0 and 9, throws IllegalArgumentException. So position 6 returns
     * drawLogExtra, while 9, which getDeeplinkParamsShowType accepts, is rejected here.
     */
    public String getLogExtraByShowPosition(int showPosition) {
        if (MossProxy.iS(new Object[]{showPosition}, this, changeQuickRedirect, false, 1458, new Class[]{int.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{showPosition}, this, changeQuickRedirect, false, 1458, new Class[]{int.class}, String.class);
        }
        switch (showPosition) {
            case 1:
            case 7:
            case 8:
            case 10:
            case 11:
                return logExtra;
            case 6:
            case 12:
                return drawLogExtra;
            default:
                throw new IllegalArgumentException("Unknown display position");
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both store "#ffffffff". Only nine-character
     * input is reordered: "#11223344" becomes "#44112233". Anything else, such as "#112233" or a
     * value without '#', is stored unchanged.
     */
    public void setBackground(String background) {
        if (MossProxy.iS(new Object[]{background}, this, changeQuickRedirect, false, 1455, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{background}, this, changeQuickRedirect, false, 1455, new Class[]{String.class}, void.class);
            return;
        }
        if (TextUtils.isEmpty(background)) {
            this.background = "#ffffffff";
        } else {
            // "#RRGGBBAA" is reordered to "#AARRGGBB"
            this.background = background.length() == 9
                    ? background.substring(0, 1) + background.substring(7, 9) + background.substring(1, 7)
                    : background;
        }
    }

    /**
     * Delegates with duration 0 and an empty refer; the full overload omits both keys for those
     * values.
     */
    public JSONObject buildEventCommonParams(int showPosition) {
        if (MossProxy.iS(new Object[]{showPosition}, this, changeQuickRedirect, false, 1459, new Class[]{int.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{showPosition}, this, changeQuickRedirect, false, 1459, new Class[]{int.class}, JSONObject.class);
        }
        return buildEventCommonParams(showPosition, 0L, "");
    }

    /**
     * Delegates with an empty refer, so only a positive duration is added.
     */
    public JSONObject buildEventCommonParams(int showPosition, long duration) {
        if (MossProxy.iS(new Object[]{showPosition, duration}, this, changeQuickRedirect, false, 1461, new Class[]{int.class, long.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{showPosition, duration}, this, changeQuickRedirect, false, 1461, new Class[]{int.class, long.class}, JSONObject.class);
        }
        return buildEventCommonParams(showPosition, duration, "");
    }

    /**
     * Delegates with duration 0, so the result carries refer but no duration.
     */
    public JSONObject buildEventCommonParams(int showPosition, String refer) {
        if (MossProxy.iS(new Object[]{showPosition, refer}, this, changeQuickRedirect, false, 1460, new Class[]{int.class, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{showPosition, refer}, this, changeQuickRedirect, false, 1460, new Class[]{int.class, String.class}, JSONObject.class);
        }
        return buildEventCommonParams(showPosition, 0L, refer);
    }

    /**
     * Every overload ends here. An unknown showPosition makes getLogExtraByShowPosition throw
     * IllegalArgumentException, which this catch does not handle, so it reaches the caller. A
     * JSONException instead makes the method return null, and callers must allow for that.
     */
    public JSONObject buildEventCommonParams(int showPosition, long duration, String refer) {
        if (MossProxy.iS(new Object[]{showPosition, duration, refer}, this, changeQuickRedirect, false, 1462, new Class[]{int.class, long.class, String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{showPosition, duration, refer}, this, changeQuickRedirect, false, 1462, new Class[]{int.class, long.class, String.class}, JSONObject.class);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("is_ad_event", 1);
            // org.json drops a key put with a null value, so an ad without the chosen log extra
            // yields params with no log_extra entry.
            params.put("log_extra", getLogExtraByShowPosition(showPosition));
            // Only positive durations are recorded. For example, position 6, duration 1500 and
            // refer "" give is_ad_event 1, log_extra from drawLogExtra and duration 1500, with no
            // refer key.
            if (duration > 0L) {
                params.put("duration", duration);
            }
            if (!TextUtils.isEmpty(refer)) {
                params.put("refer", refer);
            }
        } catch (JSONException e) {
            params = null;
        }
        return params;
    }

}
