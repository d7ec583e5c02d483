package com.ss.android.ugc.live.godetail.enable;

/**
 * 查询当前VV播放是否可用的接口
 */
public interface EnableDrawCallback {

    /**
     * 发起一次VV播放后调用。
     */
    void onViewVideo();

    /**
     * 当前VV是否可以播放。
     *
     * @return true可以播放
     */
    boolean vvEnableDraw();
}
