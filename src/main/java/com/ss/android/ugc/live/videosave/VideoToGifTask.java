/*
 * Declares GifCallback, through which a GIF conversion reports error() or success with a result
 * path. VideoSaver.video2gif builds this task from the renamed video path, that callback and a
 * watermark flag, then calls execute(); the class is also a WeakHandler.IHandler.
 */
package com.ss.android.ugc.live.videosave;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;

public class VideoToGifTask implements WeakHandler.IHandler {
    public static IMoss changeQuickRedirect;

    public interface GifCallback {
        void error();

        void success(String path);
    }

    public VideoToGifTask(final String path, final GifCallback callback, boolean useWaterMark) {
    }

    public void setVideoPath(final String videoPath) {
    }

    public void setGifPath(final String gifPath) {
    }

    public String getVideoPath() {
        return null;
    }

    public String getGifPath() {
        return null;
    }

    public String getWaterMarkIconPath() {
        return null;
    }

    public void execute() {
    }

    @Override
    public void handleMsg(Message msg) {
    }

    public void scanFile() {
    }
}
