// Stand-in for the maker's obfuscated video engine listener, called as a player calls its listener.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.e.a;

public interface i {
    void onPrepare(e_2 engine);

    void onPrepared(e_2 engine);

    void onRenderStart(e_2 engine);

    void onCompletion(e_2 engine);

    void onError(a error);

    void onLoadStateChanged(e_2 engine, int loadState);

    void onBufferingUpdate(e_2 engine, int percent);

    void onVideoSizeChanged(e_2 engine, int width, int height);

    void onVideoStatusException(int status);

    void onPlaybackStateChanged(e_2 engine, int playbackState);
}
