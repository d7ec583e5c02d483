/*
 * Video playback details that Gson fills from JSON: size, URLs, duration, ids, a transpose value
 * and three lists of tracking URLs. fromVideoModel offers a second way in; it copies only the
 * fields a VideoModel supplies and leaves the rest at their defaults.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.VideoModel;

import java.util.List;

public class VideoPlayInfo {
    public static IMoss changeQuickRedirect;
    /**
     * Kept as an int with no unit fixed here; it is 0 when "effective_play_time" is absent.
     */
    @SerializedName("effective_play_time")
    private int effectivePlayTime;
    @SerializedName("effective_play_track_url_list")
    private List<String> effectivePlayTrackUrlList;
    /**
     * height and width come from "thumb_height" and "thumb_width", not from keys that match their
     * Java names.
     */
    @SerializedName("thumb_height")
    private int height;
    @SerializedName("playover_track_url_list")
    private List<String> playOverTrackUrlList;
    /**
     * playTrackUrlList, playOverTrackUrlList and effectivePlayTrackUrlList are independent lists;
     * each stays null when its JSON key is absent.
     */
    @SerializedName("play_track_url_list")
    private List<String> playTrackUrlList;
    @SerializedName("url_list")
    private List<String> urlList;
    @SerializedName("video_duration")
    private double videoDuration;
    /**
     * A numeric group id, unlike videoId, which is a string; this class never relates the two.
     */
    @SerializedName("video_group_id")
    private long videoGroupId;

    @SerializedName("video_id")
    private String videoId;
    /**
     * A raw int from "video_transpose"; no code here interprets it.
     */
    @SerializedName("video_transpose")
    private int videoTranspose;
    @SerializedName("thumb_width")
    private int width;

    public int getEffectivePlayTime() {
        return this.effectivePlayTime;
    }

    public List<String> getEffectivePlayTrackUrlList() {
        return this.effectivePlayTrackUrlList;
    }

    public int getHeight() {
        return this.height;
    }

    public List<String> getPlayOverTrackUrlList() {
        return this.playOverTrackUrlList;
    }

    public List<String> getPlayTrackUrlList() {
        return this.playTrackUrlList;
    }

    public List<String> getUrlList() {
        return this.urlList;
    }

    public double getVideoDuration() {
        return this.videoDuration;
    }

    public long getVideoGroupId() {
        return this.videoGroupId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public int getVideoTranspose() {
        return this.videoTranspose;
    }

    public int getWidth() {
        return this.width;
    }

    public void setEffectivePlayTime(int effectivePlayTime) {
        this.effectivePlayTime = effectivePlayTime;
    }

    public void setEffectivePlayTrackUrlList(List<String> effectivePlayTrackUrlList) {
        this.effectivePlayTrackUrlList = effectivePlayTrackUrlList;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlayOverTrackUrlList(List<String> playOverTrackUrlList) {
        this.playOverTrackUrlList = playOverTrackUrlList;
    }

    public void setPlayTrackUrlList(List<String> playTrackUrlList) {
        this.playTrackUrlList = playTrackUrlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setVideoDuration(double videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoGroupId(long videoGroupId) {
        this.videoGroupId = videoGroupId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTranspose(int videoTranspose) {
        this.videoTranspose = videoTranspose;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Copies width, height, the URL list and the duration from videoModel; the tracking lists,
     * ids, transpose and effective play time stay null or 0. For example, a 720 by 1280 model
     * yields width 720 and height 1280, with videoId null. A null videoModel throws
     * NullPointerException unless MossProxy redirects the call first.
     */
    public static VideoPlayInfo fromVideoModel(VideoModel videoModel) {
        if (MossProxy.iS(new Object[]{videoModel}, null, changeQuickRedirect, true, 1474, new Class[]{VideoModel.class}, VideoPlayInfo.class)) {
            return (VideoPlayInfo) MossProxy.aD(new Object[]{videoModel}, null, changeQuickRedirect, true, 1474, new Class[]{VideoModel.class}, VideoPlayInfo.class);
        }
        VideoPlayInfo videoPlayInfo = new VideoPlayInfo();
        videoPlayInfo.setWidth(videoModel.getWidth());
        videoPlayInfo.setHeight(videoModel.getHeight());
        // Stores the list that getUrlList returns directly; this method makes no copy.
        videoPlayInfo.setUrlList(videoModel.getUrlList());
        videoPlayInfo.setVideoDuration(videoModel.getDuration());
        return videoPlayInfo;
    }
}
