/*
 * Builds an IMediaPlayer for an int type, so callers pick an implementation without constructing
 * one directly.
 */
package com.ss.android.ugc.core.player;

public interface MediaPlayerFactory {
    IMediaPlayer create(int type);
}
