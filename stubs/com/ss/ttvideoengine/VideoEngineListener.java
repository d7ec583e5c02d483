// Stand-in for the maker's obfuscated video engine listener, called as a player calls its listener.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.e.VideoEngineError;

public interface VideoEngineListener {
    void onPrepare(VideoEngine engine);

    void onPrepared(VideoEngine engine);

    void onRenderStart(VideoEngine engine);

    void onCompletion(VideoEngine engine);

    void onError(VideoEngineError error);

    void onLoadStateChanged(VideoEngine engine, int loadState);

    void onBufferingUpdate(VideoEngine engine, int percent);

    void onVideoSizeChanged(VideoEngine engine, int width, int height);

    void onVideoStatusException(int status);

    void onPlaybackStateChanged(VideoEngine engine, int playbackState);
}
